/*
 * Stand-in for the Facebook Audience Network choice of what an ad caches before it is shown.
 */
package com.facebook.ads;

public enum CacheFlag {
    ALL
}
