/*
 * Wraps one StartActivityForResult launcher registered on an activity, plus one mutable callback.
 * launch stores the callback and starts the intent. The registered lambda forwards each result to
 * the callback stored last.
 */
package com.pelnotro.label.gui.base.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity result launcher of a screen that takes its callback at launch time instead of at
 * registration, so each launch handles its own result.
 */
public class BaseResult {
    private final ActivityResultLauncher<Intent> launcher;
    /**
     * Null until the first launch, so a result that arrives before then is dropped.
     */
    private OnActivityResult<ActivityResult> onActivityResult;

    /**
     * Must be made before the screen is started, like every activity result registration.
     */
    public BaseResult(AppCompatActivity activity) {
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (onActivityResult != null)
                onActivityResult.onActivityResult(result);
        });
    }

    /**
     * Starts the intent for a result; the callback replaces the one of an earlier launch.
     */
    public void launch(Intent intent, OnActivityResult<ActivityResult> onActivityResult) {
        // Stored before launching so that the result, which arrives later, finds it. If two
        // launches happen before a result, both results go to the second callback.
        this.onActivityResult = onActivityResult;
        launcher.launch(intent);
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
