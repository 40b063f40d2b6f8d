/*
 * Stand-in for the Google Mobile Ads SDK's initialization status; the callers read nothing from it.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
