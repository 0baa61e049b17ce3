// Stands in for androidx.room.CoroutinesRoom (Room runtime, not on the class path).
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutinesRoom {

    private CoroutinesRoom() {
    }

    /**
     * Runs the callable on the caller's thread and returns its result, which a suspend
     * caller takes as the value (every caller already runs on Dispatchers.IO). The callable opens
     * its own transaction when it needs one.
     */
    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        try {
            return callable.call();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception) {
            // Checked exceptions come out wrapped in RuntimeException; through Room's coroutine
            // path they reach the caller unwrapped.
            throw new RuntimeException(exception);
        }
    }
}
