/*
 * Stores ads, saved places and saved trips in a local SQLite database and converts rows to and
 * from Place, Trip and a name-to-id map. The constructor only builds a DataBaseHelper, so open()
 * must run first: every query and close() goes through the db field that open() sets. get_Ads
 * reads the Ads table. When that table is empty, get_Ads seeds it from the bundled Ads.json asset
 * through loadJSONFromAsset and process_json, then stores the result with insert_Ads. Places and
 * Trips each get an add, a list and a delete-by-ID method over their own table.
 */
package com.melveza.navigation.trucknavigation.maps.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.melveza.navigation.trucknavigation.maps.models.Place;
import com.melveza.navigation.trucknavigation.maps.models.Trip;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class DataBaseAdapter {
    static final String DATABASE_NAME = "data.db";
    /**
     * Raising this number makes DataBaseHelper.onUpgrade run the next time an existing database
     * file is opened.
     */
    static final int DATABASE_VERSION = 9;
    static final String DATABASE_Ads =
            "CREATE TABLE IF NOT EXISTS Ads( "
                    + "ID integer primary key autoincrement,"
                    + "name text,"
                    + "ad_id text"
                    + "); ";
    /**
     * Places keeps lat and lng as text columns, read back as strings, while Trips uses Numeric
     * columns that are read back with getDouble.
     */
    static final String DATABASE_Places=
            "create table Places(" +
                    "ID integer primary key, "+
                    "title text," +
                    "address text," +
                    "lat text," +
                    "lng text" +
                    ")";

    static final String DATABASE_Trips=
            "create table Trips(" +
                    "ID integer primary key, "+
                    "title text," +
                    "source_address text," +
                    "dest_address text," +
                    "source_lat Numeric," +
                    "source_lng Numeric," +
                    "dest_lat Numeric," +
                    "dest_lng Numeric" +
                    ")";




    /**
     * Null until open() is called; it is public, so callers can also run their own SQL on it.
     */
    public SQLiteDatabase db;
    private final Context context;
    private DataBaseHelper dbHelper;

    public DataBaseAdapter(Context _context)
    {
        this.context = _context;
        dbHelper = new DataBaseHelper(context, DATABASE_NAME,
                null, DATABASE_VERSION);
    }

    /**
     * getWritableDatabase creates the file and tables through DataBaseHelper.onCreate on first
     * use, or runs onUpgrade when the stored version is lower than DATABASE_VERSION.
     */
    public DataBaseAdapter open() throws SQLException
    {
        db = dbHelper.getWritableDatabase();
        return this;
    }

    public void close()
    {
        db.close();
    }

    public SQLiteDatabase getDatabaseInstance()
    {
        return db;
    }

    /**
     * Writes one Ads row per map entry, using the key as name and the value's toString as ad_id.
     * Returns true if at least one insert produced a positive row id; an empty map inserts nothing
     * and returns false. Rows are appended, so a key that is already stored gets a second row.
     */
    public boolean insert_Ads(Map<String, Object> dataset) {
        long newRowId;
        Boolean returnValue=false;
        for (String key :dataset.keySet())
        {
            String value1 = dataset.get(key).toString();
            ContentValues cv=new ContentValues();
            cv.put("name",key);
            cv.put("ad_id",value1);
            newRowId=db.insert("Ads",null,cv);
            if (newRowId>0){
                returnValue=true;
            }
        }
        return returnValue;
    }
    public Map<String,Object> get_Ads(){
        Map<String, Object> dataset=new HashMap<>();

        Cursor cursor = db.rawQuery("select * from Ads", null);

        // looping through all rows and adding to the map
        if (cursor.moveToFirst()) {
            do {

                    // Column order follows DATABASE_Ads: 0 ID, 1 name, 2 ad_id.
                    String key=cursor.getString(1);
                    String ad_id=cursor.getString(2);
                    dataset.put(key,ad_id);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // An empty table means the defaults have not been stored yet, so the asset map is both
        // returned and written back; later calls then read it from the table.
        if (dataset.isEmpty()){
            dataset= loadJSONFromAsset();
            insert_Ads(dataset);
        }

        return dataset;
    }
    /**
     * Reads the whole asset in one read sized by available(), decodes it as UTF-8 and hands it to
     * process_json; an IOException is printed and the method returns null.
     */
    public Map<String,Object> loadJSONFromAsset() {
        String json = null;
        try {

            InputStream is = context.getAssets().open("Ads.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return process_json(json);
    }
    /**
     * Parses the text as a JSON array and converts each element to a map with Gson. Each pass
     * replaces _map, so the result is the object of the last element. An empty array gives an
     * empty map, and a parse failure is printed and also gives an empty map.
     */
    public Map<String,Object> process_json(String json_file){
        Map<String,Object> _map=new HashMap<>();
        try {
            JSONArray m_jArry = new JSONArray(json_file);
            Gson gson=new Gson();
            for (int i = 0; i < m_jArry.length(); i++) {
                _map=gson.fromJson(m_jArry.get(i).toString(), Map.class);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return _map;

    }

    /**
     * An empty title is stored as "No title"; returns false only when SQLite reports a failed
     * insert with -1.
     */
    public boolean addPlace(Place place) {
        ContentValues values = new ContentValues();

        // Add data into Places table
        if (place.getTitle().isEmpty()){
            values.put("title","No title");
        }else{
            values.put("title",place.getTitle());

        }

        values.put("address",place.getAddress());
        values.put("lat",place.getLat());
        values.put("lng",place.getLng());

        // Check entry in Places table
        return db.insert("Places", null, values) != -1;
    }

    public ArrayList<Place> getPlaces(){
        Cursor cursor = db.rawQuery("select * from Places ", null);

        ArrayList<Place> places = new ArrayList<Place>();
        if (cursor.moveToFirst()) {
            do {
               // Columns 1 to 4 are title, address, lat and lng in table order, all read as
               // strings; column 0 becomes the id.
               Place place=new Place(cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4));
               place.setId(cursor.getInt(0));
               places.add(place) ;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return places;
    }
    /**
     * Returns the number of rows removed, which is 0 when no place has that ID.
     */
    public int deletePlace(int id)
    {
        return db.delete("Places", "ID=?", new String[]{id + ""});
    }

    /**
     * Uses the same title rule as addPlace; each LatLng is split into its own latitude and
     * longitude columns.
     */
    public boolean addTrip(Trip trip) {
        ContentValues values = new ContentValues();

        // Add data into Trips table
        if (trip.getTitle().isEmpty()){
            values.put("title","No title");
        }else{
            values.put("title",trip.getTitle());

        }

        values.put("source_address",trip.getSourceAddress());
        values.put("dest_address",trip.getDestinationAddress());
        values.put("source_lat",trip.getSource_location().latitude);
        values.put("source_lng",trip.getSource_location().longitude);

        values.put("dest_lat",trip.getDestination_location().latitude);
        values.put("dest_lng",trip.getDestination_location().longitude);

        // Check entry in Trips table
        return db.insert("Trips", null, values) != -1;
    }

    public ArrayList<Trip> getTrips(){
        Cursor cursor = db.rawQuery("select * from Trips ", null);

        ArrayList<Trip> trips = new ArrayList<Trip>();
        if (cursor.moveToFirst()) {
            do {
                // Columns 4 and 5 rebuild the source LatLng and columns 6 and 7 the destination,
                // following the column order in DATABASE_Trips.
                Trip trip=new Trip(cursor.getString(1),cursor.getString(2),cursor.getString(3),new LatLng(cursor.getDouble(4),cursor.getDouble(5)),new LatLng(cursor.getDouble(6),cursor.getDouble(7)));
                trip.setId(cursor.getInt(0));
                trips.add(trip) ;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return trips;
    }
    public int deleteTrip(int id)
    {
        return db.delete("Trips", "ID=?", new String[]{id + ""});
    }
}
