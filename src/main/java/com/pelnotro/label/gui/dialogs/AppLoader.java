/*
 * Builds and shows one non-cancelable loading dialog at a time, reached through a single shared
 * instance. A getLoader call inflates the loading layout, binds the current organization and
 * stores a new dialog in the field. show then displays that stored dialog on the UI thread of the
 * application's current activity. close dismisses it and clears the field, so callers chain
 * getLoader(...) before every show(...). A show without a prior getLoader, or after close, does
 * nothing because the field is null.
 */
package com.pelnotro.label.gui.dialogs;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GeneralDialogLoadBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.blankj.utilcode.util.ActivityUtils;
import com.brasator.fancydialogs.FancyDialog;

public class AppLoader {
    /********************************************
     * NESTED
     ******************************************/
    // Callback fired once the loader dialog is shown
    public interface OnShowListener{
        void onShow(FancyDialog dialog);
    }

    /********************************************
     * FIELDS
     ******************************************/
    private FancyDialog dialog;

    /********************************************
     * SINGLETON
     ******************************************/
    // Singleton instance
    private static class Loader{
        /**
         * Holder idiom: the JVM creates the instance when the nested class is first initialized,
         * which happens on the first getInstance call.
         */
        static volatile AppLoader INSTANCE = new AppLoader();
    }

    // Return class instance
    public static AppLoader getInstance() {
        return AppLoader.Loader.INSTANCE;
    }

    // Private constructor
    private AppLoader(){}

    /********************************************
     * GETTERS / SETTERS
     ******************************************/
    @NonNull
    public AppLoader getLoader(){
        // The top activity supplies the inflater; the layout is inflated with no parent and not
        // attached because the dialog takes its root view.
        AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
        GeneralDialogLoadBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.general_dialog_load,
                null,
                false
        );
        
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // Replaces any dialog already in the field, so a later show or close acts only on this
        // newly built one.
        dialog = FancyDialog.newInstance();
        dialog.withCancelable(false);
        dialog.withView(binding.getRoot());
        dialog.withAnimation(false);
        return this;
    }

    @NonNull
    public AppLoader getLoader(String message){
        AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();

        GeneralDialogLoadBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.general_dialog_load,
                null,
                false
        );

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // A null or empty message falls back to the default load text; for example, "" shows
        // general_load_message while "Saving" shows "Saving".
        binding.itemMessage.setText(TextUtils.isEmpty(message)? activity.getString(R.string.general_load_message): message);

        dialog = FancyDialog.newInstance();
        dialog.withCancelable(false);
        dialog.withView(binding.getRoot());
        dialog.withAnimation(false);
        return this;
    }

    /********************************************
     * INIT
     ******************************************/
    public void show(){
        AppCompatActivity activity = AppApplication.getCompactActivity();
        // Skips showing when there is no current activity, no dialog has been built, or the
        // activity is finishing, since the fragment manager of a finishing activity should not
        // receive a new dialog.
        if(activity != null && dialog != null && !activity.isFinishing()){
            // Posting to the UI thread lets callers on background threads show the loader.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show(activity.getSupportFragmentManager());
                }
            });
        }
    }

    public void show(@Nullable OnShowListener listener){
        AppCompatActivity activity = AppApplication.getCompactActivity();
        if(activity != null && dialog != null && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Wraps the caller's listener so a null listener simply shows the dialog with
                    // no callback.
                    dialog.show(activity.getSupportFragmentManager(), new FancyDialog.OnShowListener() {
                        @Override
                        public void onShow(FancyDialog dialog) {
                            if(listener != null){
                                listener.onShow(dialog);
                            }
                        }
                    });
                }
            });
        }
    }

    public void close(){
        AppCompatActivity activity = AppApplication.getCompactActivity();
        // No dialog is checked here; the null check runs inside the posted task, so it sees the
        // field as it is when the task runs.
        if(activity != null && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(dialog != null){
                        // dismissAllowingStateLoss dismisses even after the activity has saved its
                        // state, where a plain dismiss would throw. Clearing the field makes
                        // repeated close calls no-ops.
                        dialog.dismissAllowingStateLoss();
                        dialog = null;
                    }
                }
            });
        }
    }
}
