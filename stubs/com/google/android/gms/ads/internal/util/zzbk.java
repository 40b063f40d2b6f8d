/*
 * Stand-in for Google Play services' ads JSON utility (zzbk.o: JSON object to Bundle).
 * o turns a JSON object into a Bundle: booleans, numbers, strings and nested objects keep their
 * type; an array becomes an array of the type of its first element (string, int, double, boolean
 * or Bundle). A null value or an array of other elements is left out with a warning.
 */
package com.google.android.gms.ads.internal.util;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

public final class zzbk {
    private zzbk() {}

    public static Bundle o(JSONObject json) {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof JSONObject) {
                bundle.putBundle(key, o((JSONObject) value));
            } else if (value instanceof JSONArray) {
                putArray(bundle, key, (JSONArray) value);
            } else {
                Log.w("Ads", "Unsupported type for key: " + key);
            }
        }
        return bundle;
    }

    private static void putArray(Bundle bundle, String key, JSONArray array) {
        int length = array.length();
        Object first = length == 0 ? "" : array.opt(0);
        if (first instanceof String) {
            String[] values = new String[length];
            for (int i = 0; i < length; i++) values[i] = array.optString(i);
            bundle.putStringArray(key, values);
        } else if (first instanceof Integer) {
            int[] values = new int[length];
            for (int i = 0; i < length; i++) values[i] = array.optInt(i);
            bundle.putIntArray(key, values);
        } else if (first instanceof Number) {
            double[] values = new double[length];
            for (int i = 0; i < length; i++) values[i] = array.optDouble(i);
            bundle.putDoubleArray(key, values);
        } else if (first instanceof Boolean) {
            boolean[] values = new boolean[length];
            for (int i = 0; i < length; i++) values[i] = array.optBoolean(i);
            bundle.putBooleanArray(key, values);
        } else if (first instanceof JSONObject) {
            Bundle[] values = new Bundle[length];
            for (int i = 0; i < length; i++) {
                JSONObject element = array.optJSONObject(i);
                values[i] = element == null ? null : o(element);
            }
            bundle.putParcelableArray(key, values);
        } else {
            Log.w("Ads", "Unsupported array element type for key: " + key);
        }
    }
}
