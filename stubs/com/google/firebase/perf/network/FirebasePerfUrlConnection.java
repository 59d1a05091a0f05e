// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (library firebase-perf):
// hands the connection and stream back unmeasured. When the system property api.endpoint.override
// is set, a connection or stream for https://HOST/PATH is opened to OVERRIDE/HOST/PATH instead, as
// for the API clients.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        if (!(connection instanceof URLConnection)) return connection;
        URL url = ((URLConnection) connection).getURL();
        // When redirected, the result is a fresh connection to the new URL, not the given one,
        // which the library's wrapper keeps using.
        return url.equals(target(url)) ? connection : target(url).openConnection();
    }

    public static InputStream openStream(URL url) throws IOException {
        return target(url).openStream();
    }

    private static URL target(URL url) throws IOException {
        String override = System.getProperty("api.endpoint.override");
        if (override == null || override.isEmpty() || url.getHost() == null || url.getHost().isEmpty()
                || override.contains("//" + url.getHost() + ":")) return url;
        return new URL(override.replaceAll("/+$", "") + "/" + url.getHost() + url.getFile());
    }
}
