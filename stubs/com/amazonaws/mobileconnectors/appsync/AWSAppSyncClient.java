// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient (library
// aws-android-sdk-appsync): a client of an AppSync GraphQL API that posts each operation by name,
// with its variables, to the API's endpoint, and runs subscriptions by long polling.
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * {@link #execute} posts {@code {"operationName", "variables"}} and returns the reply's
 * {@code data}; an error status throws {@link AmazonClientException} with the error body as its
 * message. {@link #subscribe} polls the subscription from a background thread, each poll holding
 * until the server has something new, and hands each new item to its callback until cancelled.
 * Like the API Gateway stand-in, the calls name the credentials' identity in an unsigned SigV4
 * {@code Authorization} header, and the system property {@code api.endpoint.override} sends a call
 * for {@code https://HOST/PATH} to {@code OVERRIDE/HOST/PATH}.
 */
public class AWSAppSyncClient {
    private final String serverUrl;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;

    private AWSAppSyncClient(Builder builder) {
        this.serverUrl = builder.serverUrl;
        this.region = builder.region;
        this.credentialsProvider = builder.credentialsProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Runs a query or mutation and returns its data. */
    public JsonElement execute(String operationName, JsonObject variables) {
        JsonObject request = new JsonObject();
        request.addProperty("operationName", operationName);
        request.add("variables", variables);
        try {
            URI uri = URI.create(serverUrl);
            String override = System.getProperty("api.endpoint.override");
            URL url = new URL(override == null || override.isEmpty() ? serverUrl
                    : override.replaceAll("/+$", "") + "/" + uri.getHost() + uri.getRawPath());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(60_000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (credentialsProvider != null) {
                connection.setRequestProperty("Authorization", "AWS4-HMAC-SHA256 Credential="
                        + credentialsProvider.getCredentials().getAWSAccessKeyId() + "/"
                        + LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                        + region.getName() + "/appsync/aws4_request");
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            String body;
            try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (status / 100 != 2) throw new AmazonClientException(body);
            return JsonParser.parseString(body).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    /** Starts a subscription; its items reach the callback on the polling thread. */
    public SubscriptionCall subscribe(String operationName, JsonObject variables, SubscriptionCallback callback) {
        SubscriptionCall call = new SubscriptionCall();
        call.thread = new Thread(() -> {
            JsonObject poll = variables.deepCopy();
            try {
                while (!call.cancelled) {
                    JsonObject data = execute(operationName, poll).getAsJsonObject();
                    poll.add("cursor", data.get("cursor"));
                    for (JsonElement item : data.getAsJsonArray("items")) {
                        if (!call.cancelled) callback.onResponse(item);
                    }
                }
            } catch (RuntimeException e) {
                if (!call.cancelled) callback.onFailure(e);
            }
        }, "appsync-" + operationName);
        call.thread.setDaemon(true);
        call.thread.start();
        return call;
    }

    public interface SubscriptionCallback {
        void onResponse(JsonElement item);

        void onFailure(Exception e);
    }

    /** A running subscription. */
    public static final class SubscriptionCall {
        private volatile boolean cancelled;
        private Thread thread;

        public void cancel() {
            cancelled = true;
            thread.interrupt();
        }
    }

    public static final class Builder {
        private String serverUrl;
        private Regions region;
        private AWSCredentialsProvider credentialsProvider;

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder region(Regions region) {
            this.region = region;
            return this;
        }

        public Builder credentialsProvider(AWSCredentialsProvider credentialsProvider) {
            this.credentialsProvider = credentialsProvider;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}
