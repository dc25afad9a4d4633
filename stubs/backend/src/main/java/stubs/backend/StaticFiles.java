/*
 * Part of the backend stand-in (stubs/backend): serves the static media the app's CDN would
 * (mascots, blur images, gesture samples named in the app's files/static-media-prod.json, and the
 * animated gift's video and sound) from
 * stubs/backend/static, under GET /static/<path>. The app points its CDN URLs here with the same
 * lola.backend.url setting as the REST calls.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class StaticFiles {
    private final Path root;

    StaticFiles(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    /** The folder of the stand-in's sources, found from the working directory (the repository root). */
    static StaticFiles fromWorkingDirectory() {
        return new StaticFiles(Paths.get("stubs/backend/static"));
    }

    void serve(HttpExchange ex) throws IOException {
        String rel = ex.getRequestURI().getPath().replaceAll("/{2,}", "/").substring("/static/".length());
        Path file = root.resolve(rel).normalize();
        boolean ok = "GET".equalsIgnoreCase(ex.getRequestMethod()) && file.startsWith(root) && Files.isRegularFile(file);
        byte[] bytes = ok ? Files.readAllBytes(file) : new byte[0];
        if (ok) ex.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        ex.sendResponseHeaders(ok ? 200 : 404, ok ? bytes.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }
}
