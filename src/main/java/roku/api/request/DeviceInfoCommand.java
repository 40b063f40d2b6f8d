/*
 * GET <base>/query/device-info: the Roku's description, read with ResponseParser.
 */
package roku.api.request;

public class DeviceInfoCommand extends EcpCommand {
    public DeviceInfoCommand(String baseUrl) {
        super(baseUrl, "/query/device-info", "GET");
    }
}
