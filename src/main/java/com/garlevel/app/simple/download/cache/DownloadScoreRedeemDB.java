/*
 * Keeps a local SQLite table of score-redeem records, each with a product id, a package name, a
 * user id and an integer status. insert adds a row. getProductId finds the product id of a row for
 * a user and package whose status is still 0. updatePackageStatus changes the status of the row
 * matching a package and user. Each call opens its own database handle through the helper.
 * onCreate builds the table on first open, and onUpgrade drops it and rebuilds it empty.
 */
package com.garlevel.app.simple.download.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.garlevel.app.simple.utils.Log;

public class DownloadScoreRedeemDB extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "score_redeem.db";
    /**
     * Raising this number makes onUpgrade run on the next open, which deletes every stored row.
     */
    private static final int DATABASE_VERSION = 1;

    public DownloadScoreRedeemDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both product_id and package_name are UNIQUE, so a second row reusing either value
        // conflicts. Status defaults to 0, the value getProductId searches for.
        db.execSQL("CREATE TABLE " + ScoreRedeemItem.TABLE_NAME + " (" +
                ScoreRedeemItem._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                ScoreRedeemItem.COLUMN_PRODUCT_ID + " INTEGER NOT NULL UNIQUE," +
                ScoreRedeemItem.COLUMN_USER_ID + " TEXT NOT NULL ," +
                ScoreRedeemItem.COLUMN_PACKAGE_NAME + " TEXT NOT NULL UNIQUE," +
                ScoreRedeemItem.COLUMN_STATUS + " INTEGER DEFAULT ( 0 )" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ScoreRedeemItem.TABLE_NAME);
        onCreate(db);
    }

    public void insert(int procuctId, String USER_ID, String packageName, int status) {
        // The user id column is NOT NULL, so a null argument is stored as an empty string instead.
        String userId = "";
        if (USER_ID != null) {
            userId = USER_ID;
        }
        SQLiteDatabase mWriteDatabase = getWritableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put(ScoreRedeemItem.COLUMN_PRODUCT_ID, procuctId);
        initialValues.put(ScoreRedeemItem.COLUMN_USER_ID, userId);
        initialValues.put(ScoreRedeemItem.COLUMN_PACKAGE_NAME, packageName);
        initialValues.put(ScoreRedeemItem.COLUMN_STATUS, status);
        // With CONFLICT_IGNORE, a duplicate product id or package name leaves the existing row
        // untouched. The call then returns -1, which is logged as a failed insert.
        long count = mWriteDatabase.insertWithOnConflict(ScoreRedeemItem.TABLE_NAME, null, initialValues, SQLiteDatabase.CONFLICT_IGNORE);
        if (count > 0) {
            Log.i("DownloadScoreRedeemDB", "insert success:" + packageName);
        } else {
            Log.i("DownloadScoreRedeemDB", "insert failed:" + packageName);
        }
        mWriteDatabase.close();
    }

    /**
     * Returns -1 when either argument is empty or no status-0 row matches. Because package_name is
     * unique, at most one row can match, and moveToLast reads that row.
     */
    public int getProductId(String USER_ID, String packageName) {
        int product_id = -1;
        if (!TextUtils.isEmpty(packageName)
                && !TextUtils.isEmpty(USER_ID)) {
            SQLiteDatabase db = getReadableDatabase();
            String sql = "select * from " + ScoreRedeemItem.TABLE_NAME + " where " + ScoreRedeemItem.COLUMN_USER_ID + " = ? and " + ScoreRedeemItem.COLUMN_PACKAGE_NAME + " = ? and " + ScoreRedeemItem.COLUMN_STATUS + " = ?";
            Cursor c = db.rawQuery(sql, new String[]{USER_ID, packageName, "0"});
            if (c.moveToLast()) {
                product_id = c.getInt(c.getColumnIndex(ScoreRedeemItem.COLUMN_PRODUCT_ID));
            }
            // A stored product id of 0 or less is logged as a failure but is still returned to the
            // caller.
            if (product_id > 0) {
                Log.i("DownloadScoreRedeemDB", "getProductId success:" + packageName);
            } else {
                Log.i("DownloadScoreRedeemDB", "getProductId failed:" + packageName);
            }
            c.close();
            db.close();
        }
        return product_id;
    }

    /**
     * Returns the number of rows changed. This is 0 when packageName is empty, or when no row has
     * both this package and this user id.
     */
    public int updatePackageStatus(String USER_ID, String packageName, int state) {
        int count = 0;
        if (!TextUtils.isEmpty(packageName)) {
            SQLiteDatabase mWriteDatabase = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ScoreRedeemItem.COLUMN_STATUS, state);
            count = mWriteDatabase.updateWithOnConflict(ScoreRedeemItem.TABLE_NAME, values, ScoreRedeemItem.COLUMN_PACKAGE_NAME + "=? and " + ScoreRedeemItem.COLUMN_USER_ID + "=?", new String[]{packageName, USER_ID}, SQLiteDatabase.CONFLICT_IGNORE);
            if (count > 0) {
                Log.i("DownloadScoreRedeemDB", "updatePackageStatus success:" + packageName + ",state:" + state);
            } else {
                Log.i("DownloadScoreRedeemDB", "updatePackageStatus failed:" + packageName);
            }
            Log.i("DownloadScoreRedeemDB", "========================================================");
        }
        return count;
    }

    /**
     * Holds the table and column names shared by the schema and every query. _ID comes from
     * BaseColumns, and the private constructor prevents instances.
     */
    public final static class ScoreRedeemItem implements BaseColumns {
        public static final String TABLE_NAME = "score_redeem";//表名

        public static final String COLUMN_PACKAGE_NAME = "package_name";//包名
        public static final String COLUMN_PRODUCT_ID = "product_id";//id
        public static final String COLUMN_USER_ID = "user_id";//用户id
        public static final String COLUMN_STATUS = "status";//status


        private ScoreRedeemItem() {
        }
    }
}
