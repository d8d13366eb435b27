// Stand-in for rxhttp (rxhttp.wrapper.param.NoBodyParam): no body; added pairs make the query.
package rxhttp.wrapper.param;

import android.net.Uri;

/**
 * Query stays off the URL, unlike rxhttp.
 */
public class NoBodyParam extends Param {
    private final StringBuilder queryParam = new StringBuilder();

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public void add(String key, Object value) {
        if (queryParam.length() > 0) {
            queryParam.append('&');
        }
        queryParam.append(Uri.encode(key))
                .append('=')
                .append(Uri.encode(String.valueOf(value)));
    }

    /** The encoded query, "" when there is none. */
    public String getQueryParam() {
        return queryParam.toString();
    }
}
