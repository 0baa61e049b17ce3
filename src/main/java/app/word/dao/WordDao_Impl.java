/*
 * Room-backed implementation of WordDao over the wordBean table. The constructor builds one insert
 * adapter, one update adapter and one shared delete statement, which the methods reuse. Each
 * method wraps its SQL in a Callable and passes it with the Continuation to
 * CoroutinesRoom.execute, with inTransaction true for the three writes and false for the read.
 * Only the read runs its Callable directly, and only when the database is open and already inside
 * a transaction. Each statement is acquired at the start of a call and released at its end, so the
 * cached one is free for the next caller.
 */
package app.word.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.word.WordBean;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every write wraps its statements in beginTransaction() before the work and endTransaction() last.
 * setTransactionSuccessful() runs only after the work finished without throwing.
 */
public final class WordDao_Impl implements WordDao {

    /**
     * Open database used to compile statements, run queries, and begin and end each write
     * transaction.
     */
    public final RoomDatabase db;

    /**
     * Compiles INSERT OR REPLACE, so inserting a bean whose id already exists overwrites that row
     * instead of failing.
     */
    public final EntityInsertionAdapter<WordBean> insertAdapter;

    /**
     * Compiles UPDATE OR ABORT keyed on id; a constraint conflict aborts the statement, and its
     * exception rolls back the batch.
     */
    public final EntityDeletionOrUpdateAdapter<WordBean> updateAdapter;

    /**
     * Reusable DELETE by id; acquire hands out the cached statement when its lock is free.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public WordDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter<WordBean>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `wordBean` (`id`,`title`,`content`,`createTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WordBean wordBean) {
                WordBean bean = wordBean;
                String id = bean.id;
                // Slots 1 to 4 follow the column list. A null field takes the bindNull branch and a
                // non-null one takes the bindString branch.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String title = bean.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String content = bean.content;
                if (content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, content);
                }
                // createTime is a primitive long, so slot 4 is always bound as a number and never
                // as null.
                statement.bindLong(4, bean.createTime);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WordBean>(database) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `wordBean` SET `id` = ?,`title` = ?,`content` = ?,`createTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WordBean wordBean) {
                WordBean bean = wordBean;
                String id = bean.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String title = bean.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String content = bean.content;
                if (content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, content);
                }
                statement.bindLong(4, bean.createTime);
                // Slot 5 is the WHERE id, taken from the same field as slot 1, so the row is found
                // by its id and that id is rewritten to itself; a bean with id "a" updates only
                // the row with id "a".
                String whereId = bean.id;
                if (whereId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, whereId);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // A single parameter; an id that matches no row deletes nothing and raises no
                // error.
                return "DELETE FROM wordBean WHERE id = ?";
            }
        };
    }

    @Override // app.word.dao.WordDao
    public Object getAllWords(Continuation<? super List<WordBean>> continuation) {
        // No bind arguments; rows come newest first, ordered by createTime descending.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wordBean ORDER BY createTime DESC", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        final RoomDatabase db = this.db;
        Callable<List<WordBean>> callable = new Callable<List<WordBean>>() {

            @Override // java.util.concurrent.Callable
            public List<WordBean> call() {
                String id;
                // false asks for no copy of the cursor, and null passes no cancellation signal.
                Cursor query = DBUtil.query(WordDao_Impl.this.db, statement, false, null);
                try {
                    // Column indexes are looked up by name once before the loop; a missing column
                    // throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int createTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "createTime");
                    // Presized to the row count; an empty table gives an empty list, not null.
                    ArrayList<WordBean> words = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String title = null;
                        if (query.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = query.getString(idIndex);
                        }
                        if (!query.isNull(titleIndex)) {
                            title = query.getString(titleIndex);
                        }
                        words.add(new WordBean(id, title, query.isNull(contentIndex) ? null : query.getString(contentIndex), query.getLong(createTimeIndex)));
                    }
                    return words;
                } finally {
                    // The cursor is closed and the pooled query released on every path, even if
                    // mapping a row throws.
                    query.close();
                    statement.release();
                }
            }
        };
        // When either check is false, the query goes through CoroutinesRoom.execute like the writes,
        // and the result is the list.
        if (!db.isOpen() || !db.inTransaction()) {
            return CoroutinesRoom.execute(db, false, callable, continuation);
        }
        // Already inside an open transaction: query on the current thread
        try {
            // Runs the query synchronously on the caller's thread, and the List itself is returned
            // as the Object result.
            return callable.call();
        } catch (RuntimeException exception) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped in
            // RuntimeException because the method declares none.
            throw exception;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override // app.word.dao.WordDao
    public Object deleteWord(final String id, Continuation<? super kotlin.Unit> continuation) {
        Callable<kotlin.Unit> callable = new Callable<kotlin.Unit>() {

            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() {
                // The id is bound before the transaction opens; a null id binds NULL, which "id =
                // ?" never matches in SQL, so nothing is deleted.
                SupportSQLiteStatement statement = WordDao_Impl.this.deleteAdapter.acquire();
                String idValue = id;
                if (idValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idValue);
                }
                WordDao_Impl.this.db.beginTransaction();
                kotlin.Unit result;
                try {
                    statement.executeUpdateDelete();
                    WordDao_Impl.this.db.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // On failure, endTransaction runs without setTransactionSuccessful, so the
                    // delete is rolled back, and the statement is released before the throwable is
                    // rethrown.
                    WordDao_Impl.this.db.endTransaction();
                    WordDao_Impl.this.deleteAdapter.release(statement);
                    throw throwable;
                }
                // The success path ends the transaction first, then frees the statement.
                WordDao_Impl.this.db.endTransaction();
                SharedSQLiteStatement adapter = WordDao_Impl.this.deleteAdapter;
                // Only the shared cached statement has its lock cleared; a separately created one
                // is simply dropped.
                if (statement == adapter.mStmt) {
                    adapter.mLock.set(false);
                }
                return result;
            }
        };
        // inTransaction is true, so Room dispatches this write as a transaction, and the result is
        // Unit.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    @Override // app.word.dao.WordDao
    public Object updateWords(final WordBean[] words, Continuation<? super kotlin.Unit> continuation) {
        Callable<kotlin.Unit> callable = new Callable<kotlin.Unit>() {

            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() {
                // One beginTransaction()/endTransaction() pair covers the whole batch, and
                // setTransactionSuccessful() is reached only if every row succeeded.
                WordDao_Impl.this.db.beginTransaction();
                try {
                    EntityDeletionOrUpdateAdapter<WordBean> adapter = WordDao_Impl.this.updateAdapter;
                    WordBean[] beans = words;
                    // One statement is acquired for the whole batch rather than one per bean.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        // A single statement is rebound and executed for each bean. An empty array
                        // executes nothing but still reaches setTransactionSuccessful().
                        for (WordBean wordBean : beans) {
                            // bind overwrites all five slots each time, so nothing from the
                            // previous bean carries over.
                            adapter.bind(statement, wordBean);
                            // The changed-row count is ignored; a bean whose id matches no row
                            // updates nothing and raises no error.
                            statement.executeUpdateDelete();
                        }
                        adapter.release(statement);
                        WordDao_Impl.this.db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        // release(statement) runs on both paths before the outer finally reaches
                        // endTransaction().
                        adapter.release(statement);
                        throw throwable;
                    }
                } finally {
                    // Runs on every path; when an exception skipped setTransactionSuccessful, rows
                    // updated earlier in the call are rolled back along with the failing one.
                    WordDao_Impl.this.db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    @Override // app.word.dao.WordDao
    public Object insertWords(final WordBean[] words, Continuation<? super kotlin.Unit> continuation) {
        Callable<kotlin.Unit> callable = new Callable<kotlin.Unit>() {

            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() {
                // Same bracketing as updateWords. The insert statement is reused for each bean,
                // and an empty array still reaches setTransactionSuccessful().
                WordDao_Impl.this.db.beginTransaction();
                try {
                    EntityInsertionAdapter<WordBean> adapter = WordDao_Impl.this.insertAdapter;
                    WordBean[] beans = words;
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        for (WordBean wordBean : beans) {
                            adapter.bind(statement, wordBean);
                            // INSERT OR REPLACE means two beans with the same id in one array
                            // leave only the later one; ids "a" then "a" keep the second bean.
                            statement.executeInsert();
                        }
                        adapter.release(statement);
                        WordDao_Impl.this.db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        adapter.release(statement);
                        throw throwable;
                    }
                } finally {
                    // Runs on every path, so a failed insert also rolls back every row inserted
                    // earlier in the same call.
                    WordDao_Impl.this.db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
