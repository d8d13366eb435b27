// Stand-in for rxhttp (rxhttp.wrapper.exception.HttpStatusCodeException): a response with a non-2xx status.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    private final String statusCode;

    public HttpStatusCodeException(Response response) {
        super("HTTP " + response.code() + " " + response.request().url());
        this.statusCode = String.valueOf(response.code());
    }

    public String getStatusCode() {
        return statusCode;
    }
}
