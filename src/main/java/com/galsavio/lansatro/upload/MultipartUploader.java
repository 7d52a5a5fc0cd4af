/*
 * Buffers a whole multipart/form-data body in memory and posts it over one HttpURLConnection. Each
 * addFormField or addFilePart appends one boundary-delimited part, in call order. send adds the
 * closing boundary, fixes the content length to the buffer size and writes the buffer; getResponse
 * then reads the answer. An instance serves one request, because send closes the body.
 */
package com.galsavio.lansatro.upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends form fields and files as one multipart/form-data POST. Nothing is sent before send(), so
 * a caller may still set headers on getConnection().
 */
public class MultipartUploader {

    private static final String LINE = "\r\n";

    public final HttpURLConnection connection;
    /**
     * Fixed when the instance is created and written into both the Content-Type header and every
     * part delimiter.
     */
    public final String boundary = "----FieldVisit" + System.currentTimeMillis();
    /**
     * The whole body, files included, stays in this buffer until send, so memory use grows with
     * file size.
     */
    public final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public MultipartUploader(String url) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public static MultipartUploader create(String url) throws IOException {
        return new MultipartUploader(url);
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + LINE + "Content-Disposition: form-data; name=\"" + name + "\"" + LINE + LINE
                + value + LINE);
    }

    public void addFilePart(String fieldName, String fileName, File file) throws IOException {
        write("--" + boundary + LINE + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\""
                + fileName + "\"" + LINE + "Content-Type: application/octet-stream" + LINE + LINE);
        try (InputStream in = new FileInputStream(file)) {
            // The file's bytes are copied raw after the part headers, and the CRLF written next
            // ends the part.
            copy(in, body);
        }
        write(LINE);
    }

    /**
     * Ends the body, sends it and tells whether the server answered HTTP 200.
     */
    public boolean send() throws IOException {
        write("--" + boundary + "--" + LINE);
        // Fixed-length mode announces exactly the buffered size, so the body must be complete
        // before this line.
        connection.setFixedLengthStreamingMode(body.size());
        try (OutputStream out = connection.getOutputStream()) {
            body.writeTo(out);
        }
        // Any status other than 200 returns false, other 2xx codes included.
        return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
    }

    public String getResponse() throws IOException {
        // HttpURLConnection's getInputStream throws for error statuses, so this is meant for use
        // after send returned true.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            copy(in, answer);
            return answer.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private void write(String text) throws IOException {
        body.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
