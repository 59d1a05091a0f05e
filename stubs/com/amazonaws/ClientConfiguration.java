// Stand-in for com.amazonaws.ClientConfiguration (library aws-android-sdk-core): the timeouts that
// the clients use for their connections, in milliseconds.
package com.amazonaws;

public class ClientConfiguration {
    private int connectionTimeout = 15000;
    private int socketTimeout = 15000;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    /** Request logging as curl commands; the stand-in logs nothing either way. */
    public void setCurlLogging(boolean curlLogging) {
    }
}
