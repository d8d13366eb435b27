// Stand-in for rxhttp (rxhttp.wrapper.param.Param): a request's URL, method, headers and body, built into an OkHttp Request.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param {
    private String url;
    private final Method method;
    private final Headers.Builder headersBuilder = new Headers.Builder();

    public Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public abstract void add(String key, Object value);

    public void addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    /** The URL without query. */
    public String getSimpleUrl() {
        return url;
    }

    /**
     * Same as getSimpleUrl() here, while rxhttp adds the query parameters.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Headers getHeaders() {
        return headersBuilder.build();
    }

    public void addHeader(String key, String value) {
        headersBuilder.add(key, value);
    }

    /** Replaces every header of that name by this one. */
    public void setHeader(String key, String value) {
        headersBuilder.set(key, value);
    }

    public void removeAllHeader(String key) {
        headersBuilder.removeAll(key);
    }

    public HttpUrl getHttpUrl() {
        return HttpUrl.get(getUrl());
    }

    public RequestBody getRequestBody() {
        return null;
    }

    /** URL and body first: subclasses move or add headers while making them. */
    public Request buildRequest() {
        HttpUrl httpUrl = getHttpUrl();
        RequestBody body = getRequestBody();
        return new Request.Builder()
                .url(httpUrl)
                .headers(getHeaders())
                .method(method.name(), body)
                .build();
    }
}
