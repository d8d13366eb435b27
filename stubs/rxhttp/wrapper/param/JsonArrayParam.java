// Stand-in for rxhttp (rxhttp.wrapper.param.JsonArrayParam): a JSON array body.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds no body, unlike rxhttp's JSON array.
 */
public class JsonArrayParam extends Param {
    private final List<Object> bodyParam = new ArrayList<>();

    public JsonArrayParam(String url, Method method) {
        super(url, method);
    }

    public void add(Object element) {
        bodyParam.add(element);
    }

    /** A key/value pair goes in as a one-entry object. */
    @Override
    public void add(String key, Object value) {
        bodyParam.add(Collections.singletonMap(key, value));
    }

    public List<Object> getBodyParam() {
        return bodyParam;
    }
}
