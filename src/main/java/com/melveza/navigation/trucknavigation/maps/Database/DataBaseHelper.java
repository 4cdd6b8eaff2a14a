/*
 * Opens data.db for DataBaseAdapter and builds its schema. SQLiteOpenHelper runs onCreate when the
 * file is new, creating the Ads, Places and Trips tables in that order. It runs onUpgrade when the
 * version passed in is higher than the stored one; onUpgrade drops Ads and Notes and then reruns
 * onCreate.
 */
package com.melveza.navigation.trucknavigation.maps.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper {

    DataBaseAdapter dba;

    Context con;
    public DataBaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, factory, version);

    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {

        db.execSQL(DataBaseAdapter.DATABASE_Ads);
        db.execSQL(DataBaseAdapter.DATABASE_Places);
        db.execSQL(DataBaseAdapter.DATABASE_Trips);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        Log.w("TaskDBAdapter", "Upgrading from version " +
                oldVersion + " to " +
                newVersion + ", which will destroy all old data");

        // With Ads dropped, the next get_Ads call finds the table empty and reseeds it from
        // Ads.json.
        db.execSQL("DROP TABLE IF EXISTS " + "Ads");
        db.execSQL("DROP TABLE IF EXISTS " + "Notes");
        onCreate(db);
    }
}
