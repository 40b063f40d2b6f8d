/*
 * POST <base>/keypress/<key>: one key press on the Roku.
 */
package roku.api.request;

public class DeviceCommand extends EcpCommand {
    public DeviceCommand(String baseUrl, String keyCode) {
        super(baseUrl, "/keypress/" + keyCode, "POST");
    }
}
