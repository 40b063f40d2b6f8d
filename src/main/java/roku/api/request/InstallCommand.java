/*
 * POST <base>/install/<appId>: asks the Roku to open the store page of a channel.
 */
package roku.api.request;

public class InstallCommand extends EcpCommand {
    public InstallCommand(String baseUrl, String appId) {
        super(baseUrl, "/install/" + appId, "POST");
    }
}
