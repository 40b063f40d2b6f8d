/*
 * Stand-in for Google Play services' api.Status (result status of a call).
 * The result status of a wearable call, as delivered to WearableCallbacks.onStatus.
 */
package com.google.android.gmc.common.api;

public final class Status {}
