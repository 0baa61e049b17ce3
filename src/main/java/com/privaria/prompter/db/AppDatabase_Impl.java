/*
 * Supplies the concrete helper that creates the single wordBean table at schema version 1, and
 * hands out one WordDao_Impl per database instance. The DAO is created lazily on first use under a
 * lock, so threads that ask at the same time still share one instance. Upgrades have no steps
 * because only one version exists.
 */
package com.privaria.prompter.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.word.dao.WordDao;
import app.word.dao.WordDao_Impl;

/**
 * The schema behind AppDatabase, made by the builder by reflection. The wordBean table matches
 * the SQL in WordDao_Impl: id is the key, so INSERT OR REPLACE overwrites a stored id.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile makes a DAO written inside the lock visible to threads that read it without the
     * lock.
     */
    private volatile WordDao wordDao;

    @Override
    protected SQLiteOpenHelper createOpenHelper(Context context, String name) {
        // Version 1 and a null cursor factory, so the default cursors are used.
        return new SQLiteOpenHelper(context, name, null, 1) {

            @Override
            public void onCreate(SQLiteDatabase db) {
                // title and content may be null, while id and createTime may not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wordBean` (`id` TEXT NOT NULL, `title` TEXT, `content` TEXT, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Version 1 is the only schema, so there is nothing to migrate.
            }
        };
    }

    @Override
    public WordDao wordDao() {
        // The first check avoids taking the lock once the DAO exists; the second one, inside the
        // lock, stops two racing threads from each creating one.
        if (wordDao == null) {
            synchronized (this) {
                if (wordDao == null) {
                    wordDao = new WordDao_Impl(this);
                }
            }
        }
        return wordDao;
    }
}
