/*
 * Keeps one SQLite table of direct-call entries at schema version 1. InsertDirect replaces the
 * whole table, and getDirectList reads it back as string maps in insertion order. Both sides use
 * COLUMNS, so callers get back the same keys they put in; _no stays internal and is never
 * returned.
 */
package kr.e777.daeriya.jang1335.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

//바로 호출 목록 저장
public class DBHelper extends SQLiteOpenHelper {

    private static final String TABLE = "direct";
    /**
     * The order matters, because getDirectList reads cursor index i as COLUMNS[i].
     */
    private static final String[] COLUMNS = {"id", "phone", "name", "service_type", "lat_lon", "icon_security_key"};

    public DBHelper(Context context) {
        super(context, "daeriya.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_no INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, phone TEXT, name TEXT, service_type TEXT, lat_lon TEXT, icon_security_key TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops all stored entries instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Deletes every row and then inserts each map, all in one transaction. A missing key stores
     * null, and an empty list leaves the table empty and returns true. If any insert throws,
     * success is never marked, so endTransaction rolls back, the old rows remain and the method
     * returns false.
     */
    public boolean InsertDirect(ArrayList<HashMap<String, String>> list) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, null, null);
            for (HashMap<String, String> map : list) {
                ContentValues values = new ContentValues();
                for (String column : COLUMNS) {
                    values.put(column, map.get(column));
                }
                db.insertOrThrow(TABLE, null, values);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    public int getCountOfRecords() {
        // queryNumEntries returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    public ArrayList<HashMap<String, String>> getDirectList() {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "_no")) {
            while (cursor.moveToNext()) {
                HashMap<String, String> map = new HashMap<>();
                for (int i = 0; i < COLUMNS.length; i++) {
                    map.put(COLUMNS[i], cursor.getString(i));
                }
                list.add(map);
            }
        }
        return list;
    }
}
