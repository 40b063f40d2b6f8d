/*
 * Same shape as FireBaseDataBaseInformation except that frequency is an int, so an unset value
 * reads as 0; @Keep preserves the names.
 */
package com.talsator.all.remote.control;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class FireBaseDataBaseInformationInt {
    public String fragment;
    public String main_frame;
    public int frequency;

    public String getFragment() {
        return fragment;
    }

    public String getMain_frame() {
        return main_frame;
    }

    public int getFrequency() {
        return frequency;
    }

}
