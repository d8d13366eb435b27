// Stand-in for rxhttp (rxhttp.wrapper.param.RxHttp): one factory per @Param methodName in app.sign.param; executes through OkHttp.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.Map;

import app.sign.param.EncryptedFormParam;
import app.sign.param.EncryptedJsonArrayParam;
import app.sign.param.EncryptedJsonParam;
import app.sign.param.SignedFormParam;
import app.sign.param.SignedGetParam;
import app.sign.param.SignedJsonParam;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class RxHttp {
    private final Param param;

    public RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttp postEncryptJson(String url) {
        return new RxHttp(new EncryptedJsonParam(url));
    }

    public static RxHttp postEncryptJsonArray(String url) {
        return new RxHttp(new EncryptedJsonArrayParam(url));
    }

    public static RxHttp postEncryptForm(String url) {
        return new RxHttp(new EncryptedFormParam(url));
    }

    public static RxHttp getSignParam(String url) {
        return new RxHttp(new SignedGetParam(url));
    }

    public static RxHttp postSignForm(String url) {
        return new RxHttp(new SignedFormParam(url));
    }

    public static RxHttp postSignJsonParam(String url) {
        return new RxHttp(new SignedJsonParam(url));
    }

    public RxHttp addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }

    /** Blocking; a non-2xx status raises HttpStatusCodeException. */
    public Response execute() throws IOException {
        Request request = RxHttpPlugins.onParamAssembly(param).buildRequest();
        Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new HttpStatusCodeException(response);
        }
        return response;
    }
}
