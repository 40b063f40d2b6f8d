/*
 * Holds the label, integer code and subtitle of one entry shown by DeviceItemAdapter, or the label,
 * icon and target activity of a menu row. imageResId stays at -1, the value hasImage treats as
 * meaning no image, unless a menu row sets it.
 */
package com.talsator.all.remote.control;

import android.app.Activity;

class DeviceItem {

    private String label;
    private int imageResId = -1, code;
    private String subtitle;
    private Class<?> targetClass;

    DeviceItem(Activity activity, String label, String model, int code, String subTitle) {
        this.label = label;
        this.code = code;
        this.subtitle = subTitle;
    }

    DeviceItem(String label, int imageResId, Class<?> targetClass) {
        this.label = label;
        this.imageResId = imageResId;
        this.targetClass = targetClass;
    }

    Class<?> getTargetClass() {
        return targetClass;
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
