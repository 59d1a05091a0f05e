// Stand-in for com.android.volley.RequestQueue (library Volley): runs each added request on a
// worker thread (HttpURLConnection) and delivers its result or error on the main thread. When the
// system property api.endpoint.override is set, a request for https://HOST/PATH goes to
// OVERRIDE/HOST/PATH, as for the API clients.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "volley-worker");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(Request<T> request) {
        workers.execute(() -> {
            try {
                T response = request.parseResponse(fetch(request.getUrl()));
                main.post(() -> request.deliverResponse(response));
            } catch (Exception e) {
                main.post(() -> request.deliverError(new VolleyError(e)));
            }
        });
        return request;
    }

    /** Stops the worker threads; a request already running still delivers its result. */
    public void stop() {
        workers.shutdown();
    }

    private static byte[] fetch(String url) throws IOException {
        String override = System.getProperty("api.endpoint.override");
        URI uri = URI.create(url);
        URLConnection connection = new URL(override == null || override.isEmpty() || uri.getHost() == null ? url
                : override.replaceAll("/+$", "") + "/" + uri.getHost() + uri.getRawPath()
                + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "")).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        if (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode() + " for " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toByteArray();
        }
    }
}
