/*
 * Serves a client request for one source url from its local cache file. processRequest first makes
 * sure the file is complete under the instance lock, calling fetch when it is not. It then writes
 * an HTTP status line and headers built from the cached length and the stored mime type, and
 * streams the file from the requested offset. fetch resumes the source at the cached length,
 * records its content type in the shared SourceInfoStorage, appends the body to the cache and
 * reports progress to listener. shutdown closes the cache.
 */
package proxy;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import cache.CacheListener;
import file.FileCache;
import storage.SourceInfoStorage;

/**
 * Serves one url to local clients from its cache file: what the file lacks is first read from the
 * source (resuming where the file ends), then the asked range is sent from the file.
 */
public final class ProxyCache {
    public final SourceConfig source;
    public final FileCache cache;
    public CacheListener listener;

    public ProxyCache(SourceConfig source, FileCache cache) {
        this.source = source;
        this.cache = cache;
    }

    public void processRequest(ProxyRequest request, Socket socket) throws IOException, ProxyCacheException {
        // The lock makes concurrent requests on this instance wait for a single fetch; a request
        // arriving after it ends finds the cache completed and skips fetching.
        synchronized (this) {
            if (!cache.isCompleted()) {
                fetch();
            }
        }
        long length = cache.available();
        // A range past the end is clamped: with 1000 bytes cached and rangeOffset 1500, offset
        // becomes 1000 and Content-Length is 0.
        long offset = Math.min(request.rangeOffset, length);
        SourceInfoStorage storage = (SourceInfoStorage) source.sourceInfoStorage;
        String mime = storage == null ? null : storage.mime(source.url);
        StringBuilder headers = new StringBuilder(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\n" : "HTTP/1.1 200 OK\n");
        headers.append("Accept-Ranges: bytes\nContent-Length: ").append(length - offset).append('\n');
        if (request.partial) {
            // Example: offset 200 of 1000 cached bytes gives "bytes 200-999/1000" with
            // Content-Length 800.
            headers.append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\n", offset, length - 1, length));
        }
        if (mime != null) {
            headers.append("Content-Type: ").append(mime).append('\n');
        }
        headers.append('\n');
        OutputStream out = new BufferedOutputStream(socket.getOutputStream());
        out.write(headers.toString().getBytes(StandardCharsets.UTF_8));
        byte[] buffer = new byte[8192];
        int read;
        // Reads from the cache at the running offset until read returns zero or less, moving
        // offset on by each chunk.
        while ((read = cache.read(buffer, offset, buffer.length)) > 0) {
            out.write(buffer, 0, read);
            offset += read;
        }
        // Without this flush the last buffered bytes would stay unsent; the socket itself is left
        // open.
        out.flush();
    }

    // Reads the rest of the source into the cache, telling listener the percentage cached.
    private void fetch() throws ProxyCacheException {
        HttpURLConnection connection = null;
        try {
            // Starting at the cached length means a partly filled file only asks the source for
            // the rest.
            long offset = cache.available();
            connection = source.open(offset);
            boolean resumed = connection.getResponseCode() == 206;
            long length = connection.getContentLengthLong();
            // total is the full size: a 206 answer's Content-Length counts only the rest, so 300
            // cached plus 700 sent gives 1000; a 200 answer counts everything; no length gives -1.
            long total = length < 0 ? -1 : resumed ? offset + length : length;
            SourceInfoStorage storage = (SourceInfoStorage) source.sourceInfoStorage;
            if (storage != null) {
                storage.put(source.url, connection.getContentType());
            }
            InputStream in = connection.getInputStream();
            // a server that ignores the range sends the whole body; the cached part is skipped
            long skip = resumed ? 0 : offset;
            // skip may move fewer bytes than asked, so it repeats until the remainder is zero or a
            // call moves nothing.
            while (skip > 0) {
                long skipped = in.skip(skip);
                if (skipped <= 0) {
                    break;
                }
                skip -= skipped;
            }
            byte[] buffer = new byte[8192];
            int read;
            int percents = -1;
            while ((read = in.read(buffer)) != -1) {
                cache.append(buffer, read);
                // The product is a long, so large files do not overflow; 650 of 1000 bytes gives
                // 65, and an unknown total reports 0 until the final 100.
                int now = total > 0 ? (int) (cache.available() * 100 / total) : 0;
                // percents starts at -1, so the first chunk always reports; later chunks report
                // only when the whole percent changes.
                if (now != percents && listener != null) {
                    listener.onCacheAvailable(cache.file, source.url, now);
                }
                percents = now;
            }
            // Marking the cache complete lets later requests skip fetch entirely.
            cache.complete();
            if (listener != null) {
                listener.onCacheAvailable(cache.file, source.url, 100);
            }
        } catch (IOException e) {
            // A connect or read failure surfaces as a ProxyCacheCauseException naming the url, and
            // the finally block still disconnects.
            throw new ProxyCacheCauseException("Error reading source " + source.url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void shutdown() {
        cache.close();
    }
}
