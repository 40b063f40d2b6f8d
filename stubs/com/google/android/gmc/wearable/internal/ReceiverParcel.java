/*
 * Stand-in for Google Play services' wearable ReceiverParcel result type.
 * A result type delivered to WearableCallbacks; nothing in this library builds or reads one.
 */
package com.google.android.gmc.wearable.internal;

public final class ReceiverParcel {}
