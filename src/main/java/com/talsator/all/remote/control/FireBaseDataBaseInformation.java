/*
 * Holds three public String fields with matching getters; @Keep stops code shrinking from removing
 * or renaming them.
 */
package com.talsator.all.remote.control;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class FireBaseDataBaseInformation {
    public String fragment;
    public String main_frame;
    public String frequency;

    public String getFragment() {
        return fragment;
    }

    public String getMain_frame() {
        return main_frame;
    }

    public String getFrequency() {
        return frequency;
    }
}
