/*
 * An External Control Protocol request to a Roku: an HTTP method and a path under the device's
 * base address ("http://<ip>:8060").
 */
package roku.api.request;

public abstract class EcpCommand {
    private final String url;
    private final String method;

    protected EcpCommand(String baseUrl, String path, String method) {
        this.url = baseUrl + path;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }
}
