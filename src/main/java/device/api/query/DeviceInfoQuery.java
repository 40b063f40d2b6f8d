/*
 * Blocking GET <base>/query/device-info for the device finder; same request and parser as the
 * remote's power query.
 */
package device.api.query;

import java.io.IOException;

import roku.api.core.CommandRequest;
import roku.api.model.DeviceResponse;
import roku.api.parser.ResponseParser;
import roku.api.request.DeviceInfoCommand;

public class DeviceInfoQuery {
    public static DeviceResponse fetch(String baseUrl) throws IOException {
        return (DeviceResponse) new CommandRequest(new DeviceInfoCommand(baseUrl), new ResponseParser()).send();
    }
}
