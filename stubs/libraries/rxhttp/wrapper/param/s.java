/*
 * Stand-in for RxHttp's entry class (rxhttp.wrapper.param), which no registry here serves, under
 * the name this app calls it: r(path) starts a form POST to AppConfig's base URL + path.
 */
package rxhttp.wrapper.param;

public class s {
    public static u r(String path) {
        return new u(path);
    }
}
