// Stand-in for rxhttp (rxhttp.wrapper.param.Method): the HTTP methods the Param classes use.
package rxhttp.wrapper.param;

public enum Method {
    GET, POST
}
