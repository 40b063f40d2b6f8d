/*
 * Stand-in for the Facebook Audience Network ad type handed to listener callbacks.
 */
package com.facebook.ads;

public interface Ad {
}
