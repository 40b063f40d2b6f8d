/*
 * Holds a label, an icon resource id and a code string, set once in the constructor and only
 * readable afterwards.
 */
package com.talsator.all.remote.control;

class DeviceEntry {
    private String label;
    private int iconRes;
    private String code;

    DeviceEntry(String label, int iconRes, String code) {
        this.label = label;
        this.iconRes = iconRes;
        this.code = code;
    }

    String getLabel() {
        return label;
    }

    int getIconRes() {
        return iconRes;
    }

    String getCode() {
        return code;
    }

}
