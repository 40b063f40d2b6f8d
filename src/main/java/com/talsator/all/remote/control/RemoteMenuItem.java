/*
 * Holds a menu label and a target class. No constructor or setter touches iconResId, so it stays
 * at the -1 default and hasIcon always returns false.
 */
package com.talsator.all.remote.control;

public class RemoteMenuItem {
    private String name;
    private int iconResId = -1;
    private Class targetClass;

    public RemoteMenuItem(String name,Class targetClass) {
        this.name = name;
        this.targetClass = targetClass;
    }

    int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }

    boolean hasIcon() {
        return iconResId != -1;
    }

    public Class getTargetClass() {
        return targetClass;
    }
}
