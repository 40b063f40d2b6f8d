/*
 * Handles a metadata message. It reads name and the JSON text under info from the map, converts
 * that JSON to a Bundle with zzbk.o and passes both to the zzagy listener. A missing name becomes
 * an empty string, but a missing or unparsable info means the listener is not called.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzbk;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetadataMessageHandler implements zzahv<Object> {
    private final zzagy a;

    public MetadataMessageHandler(zzagy listener) {
        this.a = listener;
    }

    @Override
    public final void a(Object responseObject, Map<String, String> responseData) {
        // With a null listener the whole call does nothing, and no parsing happens.
        if (a == null) {
            return;
        }

        String name = responseData.get("name");
        if (name == null) {
            zzaza.h("Ad metadata with no name parameter.");
            name = "";
        }

        Bundle metadata = null;
        if (responseData.containsKey("info")) {
            try {
                // Example: info of {"a":1} parses as a JSONObject, while malformed text throws
                // JSONException and leaves metadata null.
                metadata = zzbk.o(new JSONObject(responseData.get("info")));
            } catch (JSONException ex) {
                zzaza.c("Failed to convert ad metadata to JSON.", ex);
            }
        }

        if (metadata == null) {
            zzaza.g("Failed to convert ad metadata to Bundle.");
        } else {
            a.c(name, metadata);
        }
    }
}
