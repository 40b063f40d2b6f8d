/*
 * One Roku as its device-info document describes it: the name shown in the device list, its
 * device id, its power mode (getPowerMode: "PowerOn", "DisplayOff", "Ready", ...) and the ECP base
 * address it was reached at ("http://<ip>:8060"), which the finder sets after the query.
 */
package roku.api.model;

public class DeviceResponse {
    private final String name;
    private final String deviceId;
    private final String powerMode;
    private String host;

    public DeviceResponse(String name, String deviceId, String powerMode) {
        this.name = name;
        this.deviceId = deviceId;
        this.powerMode = powerMode;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPowerMode() {
        return powerMode;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
