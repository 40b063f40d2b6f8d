/*
 * Roku remote keys and their ECP key names (POST /keypress/<code>).
 */
package roku.api.core;

/**
 * Each constant carries the key name ECP expects after /keypress/, returned unchanged by getCode.
 * These names differ from the constants' own (VOLUME_UP sends "VolumeUp"), so requests must use
 * getCode, not name().
 */
public enum RemoteKey {
    BACK("Back"),
    HOME("Home"),
    INFO("Info"),
    UP("Up"),
    DOWN("Down"),
    LEFT("Left"),
    RIGHT("Right"),
    SELECT("Select"),
    VOLUME_UP("VolumeUp"),
    VOLUME_DOWN("VolumeDown"),
    CHANNELUP("ChannelUp"),
    CHANNELDOWN("ChannelDown"),
    INTANT_REPLAY("InstantReplay"),
    REV("Rev"),
    PLAY("Play"),
    FWD("Fwd"),
    POWER_OFF("PowerOff"),
    POWER_ON("PowerOn"),
    BACKSPACE("Backspace"),
    ENTER("Enter");

    private final String code;

    RemoteKey(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
