/*
 * SQLite store for resumable downloads, with one row per download path and thread id holding that
 * thread's recorded position. getData reads a path's rows into a map, save replaces them all in
 * one transaction, update rewrites rows that already exist, and delete drops the path's rows. save
 * must come before update, because update never inserts. Every public method is synchronized on
 * this helper.
 */
package com.garlevel.app.simple.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 断点下载记录：每个下载地址下各线程已下载到的位置
 */
public class FileService extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "download_log.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "filedownlog";

    public FileService(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, downpath TEXT, threadid INTEGER, downlength INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any schema version change discards every recorded position, so nothing recorded before
        // an upgrade can be resumed.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * 取得各线程已下载到的位置，key为线程id
     */
    public synchronized Map<Integer, Integer> getData(String path) {
        // An empty map means the path has no record. If several rows share a thread id, the last
        // one read wins.
        Map<Integer, Integer> data = new HashMap<Integer, Integer>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT threadid, downlength FROM " + TABLE_NAME + " WHERE downpath=?", new String[]{path});
        while (cursor.moveToNext()) {
            data.put(cursor.getInt(0), cursor.getInt(1));
        }
        cursor.close();
        return data;
    }

    /**
     * 保存各线程的下载位置（覆盖原有记录）
     */
    public synchronized void save(String path, Map<Integer, Integer> map) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and the inserts share one transaction, so if anything throws,
            // endTransaction without setTransactionSuccessful rolls back and the previous rows
            // stay intact.
            db.delete(TABLE_NAME, "downpath=?", new String[]{path});
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("downpath", path);
                values.put("threadid", entry.getKey());
                values.put("downlength", entry.getValue());
                db.insert(TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 更新各线程的下载位置
     */
    public synchronized void update(String path, Map<Integer, Integer> map) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("downlength", entry.getValue());
                // Matches on path and thread id. An entry with no existing row updates nothing and
                // is dropped without any error.
                db.update(TABLE_NAME, values, "downpath=? AND threadid=?",
                        new String[]{path, String.valueOf(entry.getKey())});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 下载完成或取消后删除记录
     */
    public synchronized void delete(String path) {
        getWritableDatabase().delete(TABLE_NAME, "downpath=?", new String[]{path});
    }
}
