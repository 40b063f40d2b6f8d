/*
 * Stand-in for the Google Mobile Ads SDK ad request. It carries nothing: the ads in this folder
 * never load.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
