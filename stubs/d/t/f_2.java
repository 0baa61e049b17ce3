// Stands in for androidx.room.CoroutinesRoom (Room runtime, not on the class path).
package d.t;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class f_2 {

    private f_2() {
    }

    /**
     * execute: runs the callable on the caller's thread and returns its result, which a suspend
     * caller takes as the value (every caller already runs on Dispatchers.IO). The callable opens
     * its own transaction when it needs one.
     */
    public static <R> Object a(n db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        try {
            return callable.call();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
