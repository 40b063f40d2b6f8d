/*
 * Pairs a menu label with a target class and an optional drawable id. A value of -1 means no icon:
 * the two-argument constructor leaves that default, and hasIcon compares against it.
 */
package com.talsator.all.remote.control;

public class RemoteMenuEntry {
    private String name;
    private int iconResId = -1;
    private Class targetClass;

    public RemoteMenuEntry(String name, int iconResId,Class targetClass) {
        this.name = name;
        this.iconResId = iconResId;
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

    public RemoteMenuEntry(String name, Class targetClass) {
        this.name = name;
        this.targetClass = targetClass;
    }
}
