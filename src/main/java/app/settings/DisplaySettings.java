/*
 * Defaults are speed 10, text size 24 sp and alpha 100 percent, not mirrored; the tests restore
 * exactly these.
 */
package app.settings;

/**
 * Process-wide values shared by the floating window and its seek bars. Alpha is a percentage.
 */
public final class DisplaySettings {
    /**
     * Page mode scrolls (int) (speed * 0.2) pixels per tick, so 10 gives 2.
     */
    public static int speed = 10;
    public static int textSize = 24;
    public static int alpha = 100;

    public static boolean mirrored;
}
