// Part of the stand-in for the app's HTTP backend (see BackendServer): the file storage that COSClient uploads to.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps uploaded files in memory and serves them back. An upload is a multipart POST to cos/upload
 * with the file in the part "file" and the upload token (handed out by qcloud/get/signs) in the
 * Authorization header; the answer is {"url": the file's address on this server}. A thumbnail
 * query (?imageMogr2/...) on that address gets the file as it is. The seed banners' picture,
 * stubs/server/banner.png, is stored from the start at cos/files/banners/banner.png.
 */
final class Files {
    /** One part of a multipart body. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final Map<String, Part> stored = new HashMap<>();

    Files() {
        // the classpath resource /server/banner.png, beside seed.json
        try (InputStream in = Files.class.getResourceAsStream("/server/banner.png")) {
            stored.put("banners/banner.png", new Part("banner.png", "image/png", BackendServer.readAll(in)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(BackendServer.Routes routes) {
        routes.on("cos/upload", r -> {
            if (!r.st.uploadTokens.contains(r.s("_authorization"))) {
                throw new Fail(Fail.FORBIDDEN);
            }
            Part file = r.parts.get("file");
            if (file == null) {
                throw new Fail(Fail.NOT_FOUND);
            }
            String name = (file.filename == null || file.filename.isEmpty() ? "file" : file.filename)
                    .replaceAll("[^A-Za-z0-9._-]", "_");
            String key = State.token().substring(0, 12) + "/" + name;
            synchronized (stored) {
                stored.put(key, file);
            }
            return new BackendServer.Raw(State.o("url", "http://" + r.s("_host") + "/cos/files/" + key));
        });
    }

    /** Answers GET cos/files/<key>. */
    void serve(HttpExchange ex, String path) throws IOException {
        Part p;
        synchronized (stored) {
            p = stored.get(path.substring("cos/files/".length()));
        }
        if (p == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", p.contentType != null ? p.contentType : "application/octet-stream");
        ex.sendResponseHeaders(200, p.data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(p.data);
        }
    }

    /** Splits a multipart/form-data body: plain fields into params, files into parts. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, Part> parts) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            String type = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    parts.put(name, new Part(filename, type, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
