package app.word.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.word.WordBean;

import d.t.i;
import d.t.j;
import d.t.n;
import d.t.p;
import d.t.r;
import d.v.a.f_2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every write wraps its statements in c() before the work and f() last. n() runs only after the
 * work finished without throwing.
 */
public final class WordDao_Impl implements WordDao {

    public final n db;

    public final j<WordBean> insertAdapter;

    public final i<WordBean> updateAdapter;

    public final r deleteAdapter;

    public WordDao_Impl(n database) {
        this.db = database;
        this.insertAdapter = new j<WordBean>(database) {

            @Override
            public String c() {
                // INSERT OR REPLACE means a bean whose id is already stored overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `wordBean` (`id`,`title`,`content`,`createTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(f_2 statement, WordBean wordBean) {
                WordBean bean = wordBean;
                String id = bean.id;
                // Slots 1 to 4 follow the column list. A null field takes the p branch and a
                // non-null one takes the j branch.
                if (id == null) {
                    statement.p(1);
                } else {
                    statement.j(1, id);
                }
                String title = bean.title;
                if (title == null) {
                    statement.p(2);
                } else {
                    statement.j(2, title);
                }
                String content = bean.content;
                if (content == null) {
                    statement.p(3);
                } else {
                    statement.j(3, content);
                }
                statement.D(4, bean.createTime);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new i<WordBean>(database) {

            @Override
            public String c() {
                // UPDATE OR ABORT stops the statement on a conflict. A bean whose id has no stored
                // row matches nothing and changes nothing.
                return "UPDATE OR ABORT `wordBean` SET `id` = ?,`title` = ?,`content` = ?,`createTime` = ? WHERE `id` = ?";
            }

            @Override
            public void e(f_2 statement, WordBean wordBean) {
                WordBean bean = wordBean;
                String id = bean.id;
                if (id == null) {
                    statement.p(1);
                } else {
                    statement.j(1, id);
                }
                String title = bean.title;
                if (title == null) {
                    statement.p(2);
                } else {
                    statement.j(2, title);
                }
                String content = bean.content;
                if (content == null) {
                    statement.p(3);
                } else {
                    statement.j(3, content);
                }
                statement.D(4, bean.createTime);
                // Slot 5 is the WHERE id, read again from the same bean, so a row is matched by
                // the id it is set to.
                String whereId = bean.id;
                if (whereId == null) {
                    statement.p(5);
                } else {
                    statement.j(5, whereId);
                }
            }
        };
        this.deleteAdapter = new r(database) {

            @Override
            public String c() {
                // Deleting an id that isn't stored affects no rows and does not fail.
                return "DELETE FROM wordBean WHERE id = ?";
            }
        };
    }

    @Override // app.word.dao.WordDao
    public Object getAllWords(Continuation<? super List<WordBean>> continuation) {
        // Rows come back newest first by createTime. Rows with equal createTime have no defined
        // order.
        final p statement = p.h("SELECT * FROM wordBean ORDER BY createTime DESC", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        final n db = this.db;
        Callable<List<WordBean>> callable = new Callable<List<WordBean>>() {

            @Override // java.util.concurrent.Callable
            public List<WordBean> call() {
                String id;
                Cursor query = d.t.v.b_2.c(WordDao_Impl.this.db, statement, false, null);
                try {
                    int idIndex = d.i.b.f_2.v(query, "id");
                    int titleIndex = d.i.b.f_2.v(query, "title");
                    int contentIndex = d.i.b.f_2.v(query, "content");
                    int createTimeIndex = d.i.b.f_2.v(query, "createTime");
                    // The list is sized to the row count and always returned, so an empty table
                    // gives an empty list, never null.
                    ArrayList<WordBean> words = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String title = null;
                        // Id, title and content are null when their column is NULL. createTime is
                        // always read with getLong.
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
                    query.close();
                    statement.k();
                }
            }
        };
        // When either check is false, the query goes through d.t.f_2.a like the writes, and the
        // result is the list.
        if (!db.l() || !db.h()) {
            return d.t.f_2.a(db, false, callable, continuation);
        }
        // Already inside an open transaction: query on the current thread
        try {
            return callable.call();
        } catch (RuntimeException exception) {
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
                // The delete statement is taken from deleteAdapter and rebound with the id on
                // every call.
                f_2 statement = WordDao_Impl.this.deleteAdapter.a();
                String idValue = id;
                if (idValue == null) {
                    statement.p(1);
                } else {
                    statement.j(1, idValue);
                }
                WordDao_Impl.this.db.c();
                kotlin.Unit result;
                try {
                    statement.l();
                    WordDao_Impl.this.db.n();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable throwable) {
                    WordDao_Impl.this.db.f();
                    WordDao_Impl.this.deleteAdapter.d(statement);
                    throw throwable;
                }
                WordDao_Impl.this.db.f();
                r adapter = WordDao_Impl.this.deleteAdapter;
                if (statement == adapter.c) {
                    adapter.a.set(false);
                }
                return result;
            }
        };
        return d.t.f_2.a(db, true, callable, continuation);
    }

    @Override // app.word.dao.WordDao
    public Object updateWords(final WordBean[] words, Continuation<? super kotlin.Unit> continuation) {
        Callable<kotlin.Unit> callable = new Callable<kotlin.Unit>() {

            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() {
                // One c()/f() pair covers the whole batch, and n() is reached only if every row
                // succeeded.
                WordDao_Impl.this.db.c();
                try {
                    i<WordBean> adapter = WordDao_Impl.this.updateAdapter;
                    WordBean[] beans = words;
                    f_2 statement = adapter.a();
                    try {
                        // A single statement is rebound and executed for each bean. An empty array
                        // executes nothing but still reaches n().
                        for (WordBean wordBean : beans) {
                            adapter.e(statement, wordBean);
                            statement.l();
                        }
                        adapter.d(statement);
                        WordDao_Impl.this.db.n();
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        // d(statement) runs on both paths before the outer finally reaches f().
                        adapter.d(statement);
                        throw throwable;
                    }
                } finally {
                    WordDao_Impl.this.db.f();
                }
            }
        };
        return d.t.f_2.a(db, true, callable, continuation);
    }

    @Override // app.word.dao.WordDao
    public Object insertWords(final WordBean[] words, Continuation<? super kotlin.Unit> continuation) {
        Callable<kotlin.Unit> callable = new Callable<kotlin.Unit>() {

            @Override // java.util.concurrent.Callable
            public kotlin.Unit call() {
                // Same bracketing as updateWords. The insert statement is reused for each bean,
                // and an empty array still reaches n().
                WordDao_Impl.this.db.c();
                try {
                    j<WordBean> adapter = WordDao_Impl.this.insertAdapter;
                    WordBean[] beans = words;
                    f_2 statement = adapter.a();
                    try {
                        for (WordBean wordBean : beans) {
                            adapter.e(statement, wordBean);
                            statement.P();
                        }
                        adapter.d(statement);
                        WordDao_Impl.this.db.n();
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        adapter.d(statement);
                        throw throwable;
                    }
                } finally {
                    WordDao_Impl.this.db.f();
                }
            }
        };
        return d.t.f_2.a(db, true, callable, continuation);
    }
}
