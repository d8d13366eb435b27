// Stand-in for rxhttp (rxhttp.wrapper.param.JsonParam): a JSON object body.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds no JSON body, unlike rxhttp's JsonParam.
 */
public class JsonParam extends Param {
    private final Map<String, Object> bodyParam = new LinkedHashMap<>();

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public void add(String key, Object value) {
        bodyParam.put(key, value);
    }

    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }
}
