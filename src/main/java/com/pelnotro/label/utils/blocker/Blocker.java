package com.pelnotro.label.utils.blocker;

import android.os.Handler;
import android.os.Looper;

/**
 * Debounce guard: the first call inside a window passes and each later call is refused until the
 * window ends.
 */
public class Blocker {

    private static final int DEFAULT_BLOCK_TIME = 1000;
    private boolean isBlockClick = false;

    public Blocker() {
    }

    /**
     * Использется для блокировки старта какого-либо кода
     *
     * @return true - блокировать выполнение кода, false - не блокировать
     */
    public boolean block(int blockTime) {
        if (!isBlockClick) {
            isBlockClick = true;

            //задаем время блокирования
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isBlockClick = false;
                }
            }, blockTime);
        } else {
            // Already inside a window: tell the caller to skip its code.
            return true;
        }

        return false;
    }

    /**
     * Использется для блокировки старта какого-либо кода
     *
     * @return true - блокировать выполнение кода, false - не блокировать
     */
    public boolean block() {
        return block(DEFAULT_BLOCK_TIME);
    }
}
