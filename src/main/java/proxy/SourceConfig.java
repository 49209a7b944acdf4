package proxy;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import file.DiskUsage;
import file.FileNameGenerator;
import storage.SourceInfoStorage;

/**
 * Two roles. Built with a url it is the HTTP source of that url; built with a cache root it is the
 * proxy's configuration (where and under what names files are cached), and url is null. Either way
 * headerInjector gives the extra request headers for a url.
 */
public final class SourceConfig {
    public final String url;
    public Object sourceInfoStorage;
    public Function<String, Map<String, String>> headerInjector;
    public HostnameVerifier hostnameVerifier;
    public TrustManager[] trustManagers;
    public Object cacheRoot;
    public Object fileNameGenerator;
    public Object diskUsage;

    public SourceConfig(String url, SourceInfoStorage sourceInfoStorage, Function<String, Map<String, String>> headerInjector, HostnameVerifier hostnameVerifier, TrustManager[] trustManagers) {
        this.url = url;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
        this.hostnameVerifier = hostnameVerifier;
        this.trustManagers = trustManagers;
    }

    public SourceConfig(File cacheRoot, FileNameGenerator fileNameGenerator, DiskUsage diskUsage, SourceInfoStorage sourceInfoStorage, Function<String, Map<String, String>> headerInjector) {
        this(null, sourceInfoStorage, headerInjector, null, null);
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
    }

    // A connection to url asking for the bytes from offset on.
    public HttpURLConnection open(long offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection https = (HttpsURLConnection) connection;
            if (hostnameVerifier != null) {
                https.setHostnameVerifier(hostnameVerifier);
            }
            if (trustManagers != null) {
                try {
                    SSLContext ssl = SSLContext.getInstance("TLS");
                    ssl.init(null, trustManagers, null);
                    https.setSSLSocketFactory(ssl.getSocketFactory());
                } catch (GeneralSecurityException e) {
                    throw new IOException(e);
                }
            }
        }
        if (headerInjector != null) {
            for (Map.Entry<String, String> header : headerInjector.apply(url).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return connection;
    }
}
