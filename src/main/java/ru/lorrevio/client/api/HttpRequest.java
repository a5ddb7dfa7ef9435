/*
 * Wraps one HttpURLConnection that getConnection opens lazily, so header and the other setters
 * open it before anything is sent. form, send and the part methods only append bytes to the
 * in-memory buffer and set contentType. sendIfNeeded, reached through code and so through ok and
 * body, closes a multipart body, sets Content-Type and a fixed length, and writes the buffer once.
 * body then reads the answer or error stream, unpacking gzip on request, while the static URL
 * helpers touch no request state.
 */
package ru.lorrevio.client.api;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * One HTTP request of the old API methods ({@link AbstractMambaAPIMethod}): the URL helpers that
 * build its address, the headers, a form, JSON or multipart body, and the answer. The body is
 * collected first and sent when the answer is asked for ({@link #ok()}, {@link #body()}). Network
 * and I/O failures are thrown as {@link HttpRequestException}.
 */
public class HttpRequest {

    /**
     * Named in the Content-Type strings and used to decode the answer; the body bytes themselves
     * are encoded with StandardCharsets.UTF_8.
     */
    private static final String CHARSET = "UTF-8";

    private final URL url;
    private final String method;
    private HttpURLConnection connection;

    /**
     * The whole body, file parts included, is held in memory, because setFixedLengthStreamingMode
     * needs its size before anything is written.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * Set by the last of form, send or startPart; a non-null boundary marks a multipart body, and
     * sent keeps sendIfNeeded to a single run.
     */
    private String contentType;
    private String boundary;
    private boolean sent;
    private boolean uncompress;

    public HttpRequest(String url, String method) {
        try {
            // A malformed address throws MalformedURLException, an IOException, which is rethrown
            // unchecked.
            this.url = new URL(url);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        this.method = method;
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url, "GET");
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url, "POST");
    }

    /**
     * Appends name/value pairs (name, value, name, value ...) to the URL's query.
     */
    public static String append(String url, Object... params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                builder.appendQueryParameter(String.valueOf(params[i]), String.valueOf(params[i + 1]));
            }
        }
        return builder.build().toString();
    }

    /**
     * Appends every entry of the bundle (when there is one) to the URL's query.
     */
    public static String append(String url, Bundle params) {
        if (params == null) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Entries with a null value are skipped; others are written with String.valueOf.
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build().toString();
    }

    /**
     * Percent-encodes the characters a URL may not carry, leaving its structure as it is.
     */
    public static String encode(String url) {
        // The second argument lists characters left as they are, so a space becomes %20 while / ?
        // & = stay. Because % is among them, sequences that are already encoded are not encoded
        // twice.
        return Uri.encode(url, ":/?&=#%@+;,$!*'()[]~");
    }

    public URL url() {
        return url;
    }

    public HttpURLConnection getConnection() {
        if (connection == null) {
            try {
                // openConnection does not connect yet; setRequestMethod throws ProtocolException,
                // an IOException, for an unknown method.
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(method);
            } catch (IOException e) {
                throw new HttpRequestException(e);
            }
        }
        return connection;
    }

    public HttpRequest header(String name, String value) {
        // Headers must be set before sendIfNeeded connects, since HttpURLConnection refuses
        // request properties after connecting.
        getConnection().setRequestProperty(name, value);
        return this;
    }

    public HttpRequest acceptJson() {
        return header("Accept", "application/json");
    }

    public HttpRequest acceptGzipEncoding() {
        return header("Accept-Encoding", "gzip");
    }

    /**
     * Whether a gzip-encoded answer is unpacked when read.
     */
    public HttpRequest uncompress(boolean uncompress) {
        // body checks this against the answer's Content-Encoding, so only answers the server marks
        // gzip are unpacked.
        this.uncompress = uncompress;
        return this;
    }

    public HttpRequest basic(String name, String password) {
        // Name and password are joined by a colon and Base64-encoded without line breaks; for
        // example "a" and "b" give "Basic YTpi".
        String credentials = name + ':' + password;
        return header("Authorization",
                "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /**
     * Accepts every certificate of an HTTPS server, for servers with a self-signed one.
     */
    public HttpRequest trustAllCerts() {
        HttpURLConnection connection = getConnection();
        if (connection instanceof HttpsURLConnection) {
            TrustManager[] trustAll = {new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, trustAll, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
            } catch (GeneralSecurityException e) {
                throw new HttpRequestException(new IOException(e));
            }
        }
        return this;
    }

    /**
     * Accepts an HTTPS server whatever host name its certificate names.
     */
    public HttpRequest trustAllHosts() {
        HttpURLConnection connection = getConnection();
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier((hostname, session) -> true);
        }
        return this;
    }

    /**
     * The bundle's entries as a URL-encoded form body.
     */
    public HttpRequest form(Bundle values) {
        // contentType is set even for a null bundle, but nothing is written then, so no body and
        // no Content-Type are sent.
        contentType = "application/x-www-form-urlencoded; charset=" + CHARSET;
        if (values != null) {
            Uri.Builder builder = new Uri.Builder();
            for (String key : values.keySet()) {
                Object value = values.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, String.valueOf(value));
                }
            }
            // Gives the encoded pairs such as "a=1&b=x%20y", or null when no pair was appended.
            String query = builder.build().getEncodedQuery();
            if (query != null) {
                write(query.getBytes(StandardCharsets.UTF_8));
            }
        }
        return this;
    }

    /**
     * The text as the body (the JSON methods send their JSON so).
     */
    public HttpRequest send(String body) {
        // A contentType set earlier, for example by form, is kept; only when none was set does the
        // body default to JSON.
        if (contentType == null) {
            contentType = "application/json; charset=" + CHARSET;
        }
        write(body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /**
     * A text part of a multipart body.
     */
    public HttpRequest part(String name, String value) {
        startPart("form-data; name=\"" + name + '"', null);
        // The value follows the part headers directly; the CRLF before the next delimiter is
        // written by the next startPart or by sendIfNeeded.
        write(value.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /**
     * A file part of a multipart body.
     */
    public HttpRequest part(String name, String filename, String partContentType, File file) {
        startPart("form-data; name=\"" + name + "\"; filename=\"" + filename + '"', partContentType);
        // The file is copied into the buffer in 8 KB chunks. A file that cannot be read throws,
        // after the part's headers are already in the buffer.
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        return this;
    }

    private void startPart(String disposition, String partContentType) {
        // The first part opens the body with the delimiter; later ones start with CRLF, which ends
        // the previous part's content. contentType becomes multipart either way.
        if (boundary == null) {
            boundary = "----" + UUID.randomUUID();
            contentType = "multipart/form-data; boundary=" + boundary;
            write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
        } else {
            write(("\r\n--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder headers = new StringBuilder("Content-Disposition: ").append(disposition).append("\r\n");
        if (partContentType != null) {
            headers.append("Content-Type: ").append(partContentType).append("\r\n");
        }
        // The empty line separates a part's headers from its content.
        headers.append("\r\n");
        write(headers.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void write(byte[] bytes) {
        output.write(bytes, 0, bytes.length);
    }

    /**
     * Sends the request with its body, once.
     */
    private void sendIfNeeded() throws IOException {
        if (sent) {
            return;
        }
        // sent is set before anything is written, so a call after a failed send does not resend;
        // it only asks for the response code.
        sent = true;
        HttpURLConnection connection = getConnection();
        if (boundary != null) {
            // The closing delimiter is added only here. Anything appended to the buffer after the
            // first code() call is never sent.
            write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // With an empty buffer no output stream is opened, so a GET goes out without a body.
        if (output.size() > 0) {
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(output.size());
            try (OutputStream stream = connection.getOutputStream()) {
                output.writeTo(stream);
            }
        }
    }

    public int code() {
        try {
            sendIfNeeded();
            // getResponseCode connects first if nothing has done so yet.
            return getConnection().getResponseCode();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /**
     * Whether the answer is 200 OK.
     */
    public boolean ok() {
        return code() == HttpURLConnection.HTTP_OK;
    }

    /**
     * The answer's text (the error answer's, when the code is an error).
     */
    public String body() {
        int code = code();
        HttpURLConnection connection = getConnection();
        try {
            // Codes of 400 and above are read from the error stream, which can be null; the method
            // then returns an empty string.
            InputStream input = code < HttpURLConnection.HTTP_BAD_REQUEST
                    ? connection.getInputStream() : connection.getErrorStream();
            if (input == null) {
                return "";
            }
            if (uncompress && "gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                input = new GZIPInputStream(input);
            }
            try (InputStream stream = input) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    answer.write(buffer, 0, read);
                }
                // The answer is decoded as UTF-8 whatever charset the server declares.
                return answer.toString(CHARSET);
            }
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    public HttpRequest disconnect() {
        // Before getConnection has run there is nothing to close.
        if (connection != null) {
            connection.disconnect();
        }
        return this;
    }

    /**
     * An I/O failure of the request.
     */
    public static class HttpRequestException extends RuntimeException {

        public HttpRequestException(IOException cause) {
            super(cause);
        }
    }
}
