package file;

public interface FileNameGenerator {
    // The cache file name for url.
    String generate(String url);
}
