// Stand-in for AndroidX AsyncDifferConfig (recyclerview, an AAR not on the class path). Its background
// executor runs each task inline, so list results are deterministic under Robolectric.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class AsyncDifferConfig {
    /**
     * AndroidX's default background executor is a shared thread pool, not the calling thread.
     */
    private final Executor backgroundThreadExecutor = Runnable::run;

    public Executor getBackgroundThreadExecutor() {
        return backgroundThreadExecutor;
    }
}
