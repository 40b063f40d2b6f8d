/*
 * Keeps one shared DatabaseManager around the app database (DatabaseHelper). The first getInstance call
 * creates it from the context it is given; later calls return that object. close does nothing
 * until open has fetched a writable database.
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.local.db.DatabaseHelper;

public class DatabaseManager {
    private static DatabaseManager instance;
    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    private DatabaseManager(Context context) {
        helper = new DatabaseHelper(context);
    }


    static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public void close() {
        if (database != null) {
            database.close();
        }

    }

    void open() {
        database = helper.getWritableDatabase();
    }
}
