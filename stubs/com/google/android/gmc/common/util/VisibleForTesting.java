/*
 * Stand-in for Google Play services' VisibleForTesting annotation.
 * Marks a member that is wider than its callers need so tests can reach it.
 */
package com.google.android.gmc.common.util;

public @interface VisibleForTesting {}
