/*
 * Handles an app event message: it reads name and info from the data map and passes both to the
 * zzaha listener. A message without a name is passed to zzaza.i and dropped.
 */
package com.google.android.gmc.internal.ads;

import java.util.Map;

public final class AppEventMessageHandler implements zzahv<Object> {
    private final zzaha a;

    public AppEventMessageHandler(zzaha listener) {
        this.a = listener;
    }

    @Override
    public final void a(Object event, Map<String, String> data) {
        String name = data.get("name");
        if (name == null) {
            zzaza.i("App event with no name parameter.");
        } else {
            // info may be absent, and then null is passed as the second argument.
            a.z(name, data.get("info"));
        }
    }
}
