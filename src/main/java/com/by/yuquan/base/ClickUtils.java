package com.by.yuquan.base;

import android.os.SystemClock;

public class ClickUtils {
    // 两次点击之间的最小间隔
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -1;

    /**
     * Returns true when the click may go ahead: the first one, or one at least the minimal
     * interval after the last that went ahead.
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = SystemClock.uptimeMillis();
        if (lastClickTime >= 0 && curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = curClickTime;
        return true;
    }
}
