package com.evvitec.cosmosnew.reptile.core.basic;

/**
 * Guards a button against repeated taps: a second tap on the same id within DIFF milliseconds of
 * the last accepted one counts as a double click.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
