/*
 * Stand-in for RxHttp's entry class (rxhttp.wrapper.param), which no registry here serves:
 * postForm(path) starts a form POST to AppConfig's base URL + path.
 */
package rxhttp.wrapper.param;

public class RxHttp {
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }
}
