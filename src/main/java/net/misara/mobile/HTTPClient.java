/*
 * A blocking HTTP helper. get and post open an HttpURLConnection with 15-second connect and read
 * timeouts, and post writes the JSON body as UTF-8. read returns the whole body as a UTF-8 string,
 * using the error stream for status 400 and above, and then disconnects. The calls block, so on
 * Android they must run off the main thread.
 */
package net.misara.mobile;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class HTTPClient {
    private static final int TIMEOUT = 15000;

    static String get(String url) throws IOException {
        return read(open(url, "GET"));
    }

    static String post(String url, JSONObject body) throws IOException {
        HttpURLConnection connection = open(url, "POST");
        connection.setDoOutput(true);
        // The declared charset matches the UTF-8 bytes written below.
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        return read(connection);
    }

    private static HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // getErrorStream can return null when there is no error body. The loop checks for null, so
        // such a response gives an empty string instead of failing.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // The disconnect in finally runs even when reading throws.
            connection.disconnect();
        }
    }
}
