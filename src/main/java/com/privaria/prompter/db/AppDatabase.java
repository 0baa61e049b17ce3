/*
 * The Room database class, which hands out the single word DAO; AppDatabase_Impl supplies the
 * concrete body.
 */
package com.privaria.prompter.db;

import androidx.room.RoomDatabase;

import app.word.dao.WordDao;

/**
 * The app's database, opened by PrompterViewModel as "PrompterDB". Its one table holds the words.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract WordDao wordDao();
}
