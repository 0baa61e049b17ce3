// Stand-in for AndroidX's differ config (the differ's field c; library not on the class path). Its
// background executor runs each task inline, so list results are deterministic under Robolectric.
package d.s.b;

import java.util.concurrent.Executor;

public final class c_2 {
    public final Executor a = Runnable::run;
}
