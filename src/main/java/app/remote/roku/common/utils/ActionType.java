/*
 * What a Roku command does; handed back to the caller with the result.
 */
package app.remote.roku.common.utils;

public enum ActionType {
    keypress,
    query_device_info,
    install
}
