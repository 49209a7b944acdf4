/*
 * Holds the state of one RTSP session and its helpers for building Authorization headers and
 * writing messages. AuthenticationInfo turns a UserInfo into a Basic or Digest header value,
 * hashing with md5 for Digest. MessageChannel joins a serialized LineList with CRLF and writes it
 * with a single flush. dispatchError hands failures to errorListener when one is set. The session
 * fields are public and mutable, so they hold whatever callers last assigned.
 */
package rtsp;

import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import collect.LineList;
import parser.ParserException;
import playback.RtspPlaybackException;

/**
 * One RTSP session: the requests sent and awaiting an answer by CSeq, the credentials for servers
 * that ask for them, and errorListener, which hears of failures.
 */
public final class RtspClient {
    public final String userAgent;
    public final MessageChannel messageChannel;
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    public String sessionId;
    public AuthenticationInfo authenticationInfo;
    public UserInfo authUserInfo;
    public ErrorListener errorListener;

    public RtspClient(String userAgent, MessageChannel messageChannel) {
        this.userAgent = userAgent;
        this.messageChannel = messageChannel;
    }

    /**
     * With no errorListener set the error is dropped without notice.
     */
    public static void dispatchError(RtspClient client, RtspPlaybackException error) {
        if (client.errorListener != null) {
            client.errorListener.onError(error);
        }
    }

    public interface ErrorListener {
        void onError(RtspPlaybackException error);
    }

    public static final class UserInfo {
        public final String username;
        public final String password;

        public UserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    // What the server asked for: Basic, or Digest with its realm and nonce (opaque may be null).
    public static final class AuthenticationInfo {
        /**
         * When false, Basic is used and realm, nonce and opaque play no part in the header.
         */
        public final boolean digest;
        public final String realm;
        public final String nonce;
        public final String opaque;

        public AuthenticationInfo(boolean digest, String realm, String nonce, String opaque) {
            this.digest = digest;
            this.realm = realm;
            this.nonce = nonce;
            this.opaque = opaque;
        }

        /**
         * method is a number that RtspMessageUtil.methodName turns into a name; the same uri text
         * is hashed and written, so the server can recompute the response.
         */
        public String getAuthorizationHeaderValue(UserInfo user, Uri uri, int method) throws ParserException {
            if (!digest) {
                // NO_WRAP keeps the Base64 text on a single line, as a header value needs.
                byte[] pair = (user.username + ":" + user.password).getBytes(StandardCharsets.UTF_8);
                return "Basic " + Base64.encodeToString(pair, Base64.NO_WRAP);
            }
            try {
                // Digest response is MD5(HA1:nonce:HA2), where HA1 hashes user, realm and password
                // and HA2 hashes the method name and uri; the password itself is never sent.
                String ha1 = md5(user.username + ":" + realm + ":" + user.password);
                String ha2 = md5(RtspMessageUtil.methodName(method) + ":" + uri);
                String response = md5(ha1 + ":" + nonce + ":" + ha2);
                return "Digest username=\"" + user.username + "\", realm=\"" + realm + "\", nonce=\"" + nonce
                        + "\", uri=\"" + uri + "\", response=\"" + response + "\""
                        + (opaque == null ? "" : ", opaque=\"" + opaque + "\"");
            } catch (NoSuchAlgorithmException e) {
                // A missing MD5 algorithm is reported as a ParserException carrying the cause.
                throw new ParserException("MD5 is unavailable", e);
            }
        }

        /**
         * Returns 32 lowercase hex digits, two per digest byte; a byte of -1 formats as "ff".
         */
        private static String md5(String text) throws NoSuchAlgorithmException {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
    }

    // Writes messages to the server, each line ended by CRLF.
    public static final class MessageChannel {
        private final OutputStream out;

        public MessageChannel(OutputStream out) {
            this.out = out;
        }

        public void send(LineList message) {
            try {
                // Lines are joined with CRLF between them: request line, headers, an empty line,
                // then the body, so an empty body leaves the message ending in a blank line.
                out.write(String.join("\r\n", message).getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                // Wrapping the IOException lets send be called without a checked exception.
                throw new UncheckedIOException(e);
            }
        }
    }
}
