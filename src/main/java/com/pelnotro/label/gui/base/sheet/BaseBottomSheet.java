/*
 * Base for bottom-sheet dialogs that keeps the host activity from onAttach, hands the fragment
 * arguments to subclasses through onBundle, and logs a screen analytics event when the sheet is
 * created. Listeners added through registerSheetLifecycleCallbacks share one list. They get
 * onCreate during the fragment's onCreate, or at once if the fragment is already added when they
 * register. They get onDestroy when the fragment is destroyed, and the list is emptied afterwards.
 */
package com.pelnotro.label.gui.base.sheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticScreen;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executors;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    private AppCompatActivity activity;
    private final ArrayList<SheetLifecycle> sheetLifecycleStack = new ArrayList<>();

    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the host context must be a BaseScreen, otherwise this cast throws
        // ClassCastException.
        this.activity = (BaseScreen) context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners registered before this point are told first, and subclasses read their
        // arguments only after that.
        this.doLifecycleOnCreate(this.sheetLifecycleStack);
        this.onBundle(this.getArguments());
        Handler uiHandler = new Handler(Looper.getMainLooper());
        // A new single-thread executor builds the event from the arguments off the main thread,
        // and the tracker call is then posted back to the main looper.
        Executors.newSingleThreadExecutor().execute(() -> {
            AnalyticsEvent event = AwsAnalyticScreen.SCREEN.getEvent(this.getArguments());
            uiHandler.post(() -> {
                AwsAnalyticsTracker.getInstance().createEvent(event);
            });
        });
    }

    protected AppCompatActivity getCompactActivity() {
        return this.activity;
    }

    public void registerSheetLifecycleCallbacks(SheetLifecycle lifecycle) {
        // Null listeners are ignored.
        if (lifecycle != null) {
            synchronized(this.sheetLifecycleStack) {
                this.sheetLifecycleStack.add(lifecycle);
                // If the fragment is already added, the listener's onCreate runs right away
                // instead of waiting for the loop in onCreate.
                if (this.isAdded()) {
                    lifecycle.onCreate();
                }

            }
        }
    }

    private synchronized void doLifecycleOnCreate(ArrayList<SheetLifecycle> sheetLifecycleStack) {
        if (sheetLifecycleStack != null && sheetLifecycleStack.size() != 0) {
            Iterator<SheetLifecycle> lifecycles = sheetLifecycleStack.iterator();

            while(lifecycles.hasNext()) {
                SheetLifecycle lifecycle = lifecycles.next();
                lifecycle.onCreate();
            }

        }
    }

    private synchronized void doLifecycleOnDestroy(ArrayList<SheetLifecycle> sheetLifecycleStack) {
        if (sheetLifecycleStack != null && sheetLifecycleStack.size() != 0) {
            Iterator<SheetLifecycle> lifecycles = sheetLifecycleStack.iterator();

            while(lifecycles.hasNext()) {
                SheetLifecycle lifecycle = lifecycles.next();
                lifecycle.onDestroy();
            }

            // Emptying the list after notifying means each listener gets onDestroy from this pass
            // and is not kept by the fragment afterwards.
            sheetLifecycleStack.clear();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        this.doLifecycleOnDestroy(this.sheetLifecycleStack);
    }

    /**
     * Receives getArguments(), which can be null when the sheet was created without arguments.
     */
    public abstract void onBundle(Bundle bundle);

    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Callback pair that lets other code follow the sheet's create and destroy events without
     * subclassing it.
     */
    public interface SheetLifecycle {
        void onCreate();

        void onDestroy();
    }
}
