// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (library RxAndroid): a
// scheduler that runs its work on the main Looper.
package io.reactivex.rxjava3.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AndroidSchedulers {
    /**
     * Delayed work is timed by RxJava's executor scheduler here, not by the Handler as in
     * RxAndroid.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
