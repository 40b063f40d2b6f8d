/*
 * The app's one database, "visio" version 1, shipped prefilled as assets/databases/visio and copied
 * on first open by SQLiteAssetHelper. Every screen opens it through this class.
 */
package app.data.local.db;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {
    public DatabaseHelper(Context context) {
        // Gives SQLiteAssetHelper the name "visio", a null third argument and 1.
        super(context, "visio", null, 1);

    }
}
