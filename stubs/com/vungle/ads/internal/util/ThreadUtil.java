// Stand-in for com.vungle.ads.internal.util.ThreadUtil (Vungle SDK utility, pulled in through ad
// mediation): runOnUiThread posts the block to the main thread. Kotlin callers pass a lambda,
// which converts to Runnable.
package com.vungle.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void runOnUiThread(Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }
}
