/*
 * The DAO that AppDatabase hands out. WordDao_Impl carries the SQL for reading, inserting,
 * replacing and deleting rows of the wordBean table.
 */
package app.word.dao

import app.word.WordBean

/**
 * Asynchronous access to stored words. Each call suspends until the database answers; a Java
 * implementation takes a continuation instead of returning its result directly.
 */
interface WordDao {

    suspend fun getAllWords(): List<WordBean>

    suspend fun deleteWord(id: String)

    suspend fun insertWords(vararg words: WordBean)

    suspend fun updateWords(vararg words: WordBean)
}
