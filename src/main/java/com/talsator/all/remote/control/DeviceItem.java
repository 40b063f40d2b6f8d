/*
 * Holds the label, integer code and subtitle of one entry shown by DeviceItemAdapter. imageResId
 * stays at -1, the value hasImage treats as meaning no image.
 */
package com.talsator.all.remote.control;

import android.app.Activity;

class DeviceItem {

    private String label;
    private int imageResId = -1, code;
    private String subtitle;

    DeviceItem(Activity activity, String label, String model, int code, String subTitle) {
        this.label = label;
        this.code = code;
        this.subtitle = subTitle;
    }

    int getImageResId() {
        return imageResId;
    }

    String getLabel() {
        return label;
    }

    int getCode() {
        return code;
    }

    String getSubtitle() {
        return subtitle;
    }

    boolean hasImage() {
        return imageResId != -1;
    }

}
