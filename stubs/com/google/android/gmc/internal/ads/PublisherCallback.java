/*
 * Stand-in for Google Play services' IPublisherCallback interface.
 * The publisher callback interface (IPublisherCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface PublisherCallback extends IInterface {
}
