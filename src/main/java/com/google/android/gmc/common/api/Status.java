/*
 * The result status of a wearable call, as delivered to WearableCallbacks.onStatus.
 */
package com.google.android.gmc.common.api;

public final class Status {}
