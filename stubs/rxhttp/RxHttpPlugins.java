// Stand-in for rxhttp (rxhttp.RxHttpPlugins): the OkHttp client requests go through and a hook run on each Param before sending.
package rxhttp;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static OkHttpClient okHttpClient;
    private static Consumer<Param> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Runs on every send (also on a retry), so it must set rather than add. */
    public static void setOnParamAssembly(Consumer<Param> callback) {
        onParamAssembly = callback;
    }

    /**
     * Unlike rxhttp, no Param can skip this hook.
     */
    public static Param onParamAssembly(Param param) {
        if (onParamAssembly != null) {
            onParamAssembly.accept(param);
        }
        return param;
    }
}
