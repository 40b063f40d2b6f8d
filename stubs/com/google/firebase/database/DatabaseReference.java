// Stand-in for the online database client's reference to one node (Firebase DatabaseReference).
// addValueEventListener(listener) reads the node once over HTTP in the database's REST shape,
// GET <url>.json, on a worker thread and hands the parsed tree, or the failure, to the listener on
// the main thread. The stand-in delivers once; it does not follow later changes.
// removeEventListener(listener) stops delivery to a listener that has not been called yet.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String url;
    /** Listeners added and not removed; touched on the main thread only. */
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String url) {
        this.url = url;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final DataSnapshot snapshot = read();
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onDataChange(snapshot);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onCancelled(new DatabaseError(e));
                            }
                        }
                    });
                }
            }
        }, "online-database-read").start();
        return listener;
    }

    private DataSnapshot read() throws Exception {
        URL node = new URL(url);
        String path = node.getPath();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        // Node names may hold spaces (remote titles), so the path is quoted for the request.
        URL rest = new URI(node.getProtocol(), null, node.getHost(), node.getPort(), path + ".json", null, null).toURL();
        HttpURLConnection connection = (HttpURLConnection) rest.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("GET " + rest + " answered " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            String text = body.toString("UTF-8").trim();
            Object value = text.isEmpty() ? null : new JSONTokener(text).nextValue();
            return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), value);
        } finally {
            connection.disconnect();
        }
    }
}
