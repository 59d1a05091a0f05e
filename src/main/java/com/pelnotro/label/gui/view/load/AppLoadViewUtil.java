/*
 * Toggles a loading indicator with the R.id.progress_load id, found either in an activity's layout
 * or under a given view. The single shared instance comes from getInstance and is created by the
 * holder class when it is first used. Show calls make the indicator VISIBLE only if it is
 * INVISIBLE or GONE. Hide calls set it to GONE. A missing target or indicator is ignored.
 */
package com.pelnotro.label.gui.view.load;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelnotro.label.R;

public class AppLoadViewUtil {

    @NonNull
    public static AppLoadViewUtil getInstance() {
        return AppLoadViewUtil.Loader.INSTANCE;
    }

    private static class Loader {
        static volatile AppLoadViewUtil INSTANCE = new AppLoadViewUtil();
    }

    private AppLoadViewUtil() {
    }

    public void showBigLoad(AppCompatActivity activity) {
        // A null or finishing activity is skipped, so calls that arrive while the screen closes
        // change nothing.
        if (activity == null || activity.isFinishing()) return;
        View view = activity.findViewById(R.id.progress_load);
        if (view != null) {
            if (view.getVisibility() == View.INVISIBLE || view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideBigLoad(AppCompatActivity activity) {
        if (activity == null || activity.isFinishing()) return;
        View view = activity.findViewById(R.id.progress_load);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * This searches the given view and its children, for layouts that are not an activity's
     * content.
     */
    public void showBigLoad(View view) {
        if (view == null) {
            return;
        }

        View view_big_load = view.findViewById(R.id.progress_load);
        if (view_big_load != null) {
            if ((view_big_load.getVisibility() == View.INVISIBLE) || (view_big_load.getVisibility() == View.GONE)) {
                view_big_load.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideBigLoad(View view) {
        if (view == null) {
            return;
        }

        View view_big_load = view.findViewById(R.id.progress_load);
        if (view_big_load != null) {
            view_big_load.setVisibility(View.GONE);
        }
    }
}
