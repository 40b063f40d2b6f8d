/*
 * Stand-in for Google Play services' data.DataHolder (block of result rows).
 * A block of rows delivered to WearableCallbacks.onDataHolder.
 */
package com.google.android.gms.common.data;

public final class DataHolder {}
