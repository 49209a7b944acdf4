package compressor;

/**
 * Hears how a video compression goes: progress in percent, then success with the output path, or
 * failure.
 */
public interface CompressListener {
    void onProgress(int percent);

    void onSuccess(String path);

    void onFailure();
}
