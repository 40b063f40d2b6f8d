/*
 * Stand-in for the Google Mobile Ads SDK options of a publisher ad view loaded by an ad loader; it
 * travels as a Parcelable with no fields read here.
 */
package com.google.android.gms.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

public final class PublisherAdViewOptions implements Parcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new Parcelable.Creator<PublisherAdViewOptions>() {
        @Override
        public PublisherAdViewOptions createFromParcel(Parcel in) {
            return new PublisherAdViewOptions();
        }

        @Override
        public PublisherAdViewOptions[] newArray(int size) {
            return new PublisherAdViewOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
