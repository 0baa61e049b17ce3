/*
 * Resolves each intent to an activity in the app's package, builds it with Robolectric, and moves
 * the previous one through pause, stop and, when it is finishing, destroy, following the order
 * Android uses when one activity starts another. The loop follows the chain until the last
 * activity starts nothing, then reports on that one. A decor view that has no size is laid out at
 * a fixed 1080×1920 so that the bitmap can be created.
 */
package com.privaria.prompter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's runner, not a test (the normal run leaves it out): does the launcher's part.
 * Starts the manifest's MAIN/LAUNCHER activity, lets the splash's two seconds pass, follows the
 * activities it starts, then prints the activity on screen with its visible texts and writes a
 * screenshot of it to target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ActivityController<? extends Activity> shown = null;
        while (intent != null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            // An intent that resolves to nothing or to another package is only printed; shown
            // stays the same, and the loop takes that activity's next queued intent.
            if (found.isEmpty() || !app.getPackageName().equals(found.get(0).activityInfo.packageName)) {
                System.out.println("Started outside the app: " + intent);
            } else {
                String name = found.get(0).activityInfo.name;
                // Makes the intent explicit, so the built activity receives an intent that names
                // it, as a launched one would.
                intent.setClassName(app.getPackageName(), name);
                // The previous activity is paused before the next is created and stopped
                // afterwards; it is destroyed only when finishing, since otherwise it would stay
                // on the back stack.
                if (shown != null) shown.pause();
                ActivityController<? extends Activity> next =
                        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
                if (shown != null) {
                    shown.stop();
                    if (shown.get().isFinishing()) shown.destroy();
                }
                shown = next;
                // Advances the looper clock 2.5 seconds, past the splash's two-second delay, so
                // its delayed start has run; the extra idle runs whatever that posted.
                ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Null once the current activity has started nothing more, which ends the loop.
            intent = shadowOf(shown.get()).getNextStartedActivity();
        }

        Activity activity = shown.get();
        System.out.println("On screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);

        // A view that has never been laid out measures 0, and Bitmap.createBitmap rejects a zero
        // width or height, so a fixed layout is forced first.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The basedir system property picks the output root, and the current directory is used
        // when it is unset.
        File file = new File(System.getProperty("basedir", "."), "target/start-screenshot.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    // Texts of the visible TextViews (EditText and Button among them), in layout order.
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Falls back to the hint when the text is empty; a view that has neither prints
            // nothing.
            if (text.getText().length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + " (hint): " + text.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
