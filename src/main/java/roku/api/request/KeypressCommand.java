/*
 * POST <base>/keypress/<key>: one key press on the Roku.
 */
package roku.api.request;

public class KeypressCommand extends EcpCommand {
    public KeypressCommand(String baseUrl, String keyCode) {
        super(baseUrl, "/keypress/" + keyCode, "POST");
    }
}
