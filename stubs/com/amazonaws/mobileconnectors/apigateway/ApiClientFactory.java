// Stand-in for com.amazonaws.mobileconnectors.apigateway.ApiClientFactory (library
// aws-android-sdk-apigateway-core): builds a client for an annotated API interface that makes the
// real HTTP calls.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link #build(Class)} returns a {@link Proxy} of the interface. Each method's {@link Operation}
 * gives the path and HTTP method; its {@link Parameter}s fill the path placeholders, the query
 * string and the headers (null arguments are left out), and an argument without one is sent as
 * the JSON body (Gson). A 2xx response is parsed with Gson into the method's generic return type
 * ({@code void} ignores it); any other status throws {@link ApiClientException} with the status
 * code, the error body as its message. A method without an {@link Operation} is the raw form: it
 * sends the {@link ApiRequest} it is given and returns the {@link ApiResponse}. When a credentials
 * provider is set, each request names its access key in an {@code Authorization} header of the
 * SigV4 form (not signed), so a server can tell who calls.
 * <p>
 * The system property {@code api.endpoint.override} (for example {@code http://127.0.0.1:8080})
 * points the clients at this machine: when it is set, a call to the endpoint
 * {@code https://HOST/PATH} goes to {@code OVERRIDE/HOST/PATH} followed by the operation path, so
 * one local server can tell the APIs apart by the host segment; when it is not set, the endpoint
 * is used as given. It is read at each call.
 */
public class ApiClientFactory {
    private static final Gson GSON = new Gson();

    private String endpoint;
    private String region;
    private ClientConfiguration clientConfiguration = new ClientConfiguration();
    private AWSCredentialsProvider credentialsProvider;

    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public ApiClientFactory region(String region) {
        this.region = region;
        return this;
    }

    public ApiClientFactory clientConfiguration(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
        return this;
    }

    public ApiClientFactory credentialsProvider(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
        return this;
    }

    public <T> T build(Class<T> apiClass) {
        final String apiEndpoint = endpoint != null ? endpoint : apiClass.getAnnotation(Service.class).endpoint();
        return apiClass.cast(Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : invoke(apiEndpoint, method, args)));
    }

    private Object invoke(String apiEndpoint, Method method, Object[] args) {
        Operation operation = method.getAnnotation(Operation.class);
        if (operation == null) {
            return execute(apiEndpoint, (ApiRequest) args[0]);
        }
        ApiRequest request = new ApiRequest(method.getDeclaringClass().getSimpleName())
                .withHttpMethod(HttpMethodName.valueOf(operation.method()));
        String path = operation.path();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            Parameter parameter = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Parameter) parameter = (Parameter) annotation;
            }
            if (args[i] == null) continue;
            String value = String.valueOf(args[i]);
            if (parameter == null) request.withBody(GSON.toJson(args[i]));
            else if ("path".equals(parameter.location())) path = path.replace("{" + parameter.name() + "}", encode(value));
            else if ("header".equals(parameter.location())) request.addHeader(parameter.name(), value);
            else request.withParameter(parameter.name(), value);
        }
        ApiResponse response = execute(apiEndpoint, request.withPath(path));
        String body = new String(read(response.getContent()), StandardCharsets.UTF_8);
        if (response.getStatusCode() / 100 != 2) {
            ApiClientException exception = new ApiClientException(body);
            exception.setStatusCode(response.getStatusCode());
            exception.setServiceName(request.getApiName());
            throw exception;
        }
        Type type = method.getGenericReturnType();
        return type == void.class || body.trim().isEmpty() ? null : GSON.fromJson(body, type);
    }

    private ApiResponse execute(String apiEndpoint, ApiRequest request) {
        StringBuilder url = new StringBuilder(baseUrl(apiEndpoint)).append(request.getPath());
        char separator = '?';
        for (Map.Entry<String, String> parameter : request.getParameters().entrySet()) {
            url.append(separator).append(encode(parameter.getKey())).append('=').append(encode(parameter.getValue()));
            separator = '&';
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(clientConfiguration.getConnectionTimeout());
            connection.setReadTimeout(clientConfiguration.getSocketTimeout());
            connection.setRequestMethod(request.getHttpMethod().name());
            connection.setRequestProperty("Accept", "application/json");
            if (credentialsProvider != null) {
                // Only the credential scope is sent, with no SignedHeaders, Signature, X-Amz-Date
                // or session token; the SDK signs the whole request with SigV4.
                connection.setRequestProperty("Authorization", "AWS4-HMAC-SHA256 Credential="
                        + credentialsProvider.getCredentials().getAWSAccessKeyId() + "/"
                        + LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                        + region + "/execute-api/aws4_request");
            }
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getRawContent() != null) {
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getRawContent());
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) headers.put(header.getKey(), header.getValue().get(0));
            }
            ApiResponse response = new ApiResponse(status, connection.getResponseMessage(), headers,
                    in != null ? read(in) : new byte[0]);
            connection.disconnect();
            return response;
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    private static String baseUrl(String apiEndpoint) {
        String override = System.getProperty("api.endpoint.override");
        if (override == null || override.isEmpty()) return trimSlash(apiEndpoint);
        URI uri = URI.create(apiEndpoint);
        return trimSlash(override) + (uri.getHost() != null ? "/" + uri.getHost() + trimSlash(uri.getRawPath()) : "");
    }

    private static String trimSlash(String url) {
        return url == null ? "" : url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static byte[] read(InputStream in) {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AmazonClientException("Unable to read the HTTP response: " + e.getMessage(), e);
        }
    }
}
