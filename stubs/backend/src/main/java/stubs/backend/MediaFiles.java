/*
 * Stand-in for the backend's media storage (stubs/backend): the upload URLs that POST uploads hands
 * out, the bytes the app puts there (PUT media/{id}?ticket=...; the bytes must match the content hash
 * named when the URL was asked for) and serving them back (GET media/{id}). In memory.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.HashMap;
import java.util.Map;

final class MediaFiles {
    /** One upload URL handed out: its owner, ticket, content hash and kind; bytes once put. */
    static final class Upload {
        String mediaId, owner, ticket, contentHash, kind, context, filename;
        byte[] bytes;
    }

    private final Map<String, Upload> uploads = new HashMap<>();
    private final Object store;

    MediaFiles(Object store) {
        this.store = store;
    }

    Upload issue(String owner, String filename, String kind, String context, String contentHash) {
        synchronized (store) {
            Upload u = new Upload();
            u.mediaId = Store.newId();
            u.owner = owner;
            u.ticket = Store.newId();
            u.filename = filename;
            u.kind = kind;
            u.context = context;
            u.contentHash = contentHash;
            uploads.put(u.mediaId, u);
            return u;
        }
    }

    /** Deletes an upload of [owner]; false when there is none. */
    boolean delete(String owner, String mediaId) {
        synchronized (store) {
            Upload u = uploads.get(mediaId);
            if (u == null || !u.owner.equals(owner)) return false;
            uploads.remove(mediaId);
            return true;
        }
    }

    /** The stored bytes of a media id, or null when nothing was put there. */
    byte[] bytes(String mediaId) {
        synchronized (store) {
            Upload u = uploads.get(mediaId);
            return u == null ? null : u.bytes;
        }
    }

    void serve(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/media/".length());
        String query = ex.getRequestURI().getQuery();
        String method = ex.getRequestMethod().toUpperCase();
        byte[] body = ex.getRequestBody().readAllBytes();
        int status;
        byte[] out = new byte[0];
        String type = "application/json; charset=utf-8";
        synchronized (store) {
            Upload u = uploads.get(id);
            if (u == null) {
                status = 404;
            } else if (method.equals("PUT")) {
                if (query == null || !query.equals("ticket=" + u.ticket)) status = 403;
                else if (u.contentHash != null && !u.contentHash.equalsIgnoreCase(sha256(body))) status = 400;
                else {
                    u.bytes = body;
                    status = 200;
                }
            } else if (method.equals("GET") && u.bytes != null) {
                status = 200;
                out = u.bytes;
                type = "VIDEO".equals(u.kind) ? "video/mp4" : "image/jpeg";
            } else {
                status = method.equals("GET") ? 404 : 405;
            }
        }
        if (status >= 400) out = ("{\"error\":{\"statusCode\":" + status + "}}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
