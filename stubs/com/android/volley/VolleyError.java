// Stand-in for com.android.volley.VolleyError (library Volley): why a request failed.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
