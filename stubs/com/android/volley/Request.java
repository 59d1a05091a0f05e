// Stand-in for com.android.volley.Request (library Volley): a GET of a URL whose body a subclass
// turns into its result.
package com.android.volley;

public abstract class Request<T> {
    private final String url;
    private final Response.ErrorListener errorListener;

    protected Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    String getUrl() {
        return url;
    }

    /** The result that the downloaded body gives; throws when it gives none. */
    protected abstract T parseResponse(byte[] body) throws Exception;

    protected abstract void deliverResponse(T response);

    void deliverError(VolleyError error) {
        if (errorListener != null) errorListener.onErrorResponse(error);
    }
}
