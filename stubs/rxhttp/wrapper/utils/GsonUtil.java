// Stand-in for rxhttp (rxhttp.wrapper.utils.GsonUtil): JSON through Gson.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
