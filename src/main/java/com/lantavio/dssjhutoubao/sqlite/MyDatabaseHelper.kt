/*
 * Creates the single remote_control table of remote.db, at schema version 1, the first time the
 * database is opened on a device.
 */
package com.lantavio.dssjhutoubao.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The remote screens' database: the saved remote controls (bean.RemoteControl). */
class MyDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "remote.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE remote_control (id INTEGER PRIMARY KEY AUTOINCREMENT, category_id INTEGER, category_name TEXT, " +
                "brand_id INTEGER, brand_name TEXT, city_code TEXT, city_name TEXT, operator_id TEXT, operator_name TEXT, " +
                "protocol TEXT, remote TEXT, remote_map TEXT, sub_category INTEGER)"
        )
    }

    /**
     * Does nothing, so raising the version alone leaves existing tables and rows as they were;
     * only a fresh database gets onCreate's schema.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
