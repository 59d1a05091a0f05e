/*
 * Hosts one fragment in a generic activity with an optional toolbar title. The static open methods
 * store the fragment in a shared static field and build an intent that may carry the title. Once
 * the screen is ready, a transition handler replaces the content container with whatever fragment
 * the field holds at that moment, so the field must be set before the screen is created.
 */
package com.pelnotro.label.gui.screens.general;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GeneralScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.base.transaction.BaseFragmentTransaction;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class GeneralScreen extends BaseScreen<GeneralScreenBinding> {

    // Fragment shown by the next opened screen
    public static Fragment fragment;
    /**
     * This stays null when no bundle arrives; the toolbar setup treats null like an empty title
     * and hides the bar.
     */
    private String actionBarTitle;

    public static void openScreen(Fragment fragment) {
        // A null fragment opens nothing, and without a title the toolbar stays hidden.
        if (fragment != null)
            ActivityUtils.startActivity(getOpenIntent(fragment));
    }

    public static void openScreen(Fragment fragment, String title) {
        if (fragment != null) {
            GeneralScreen.fragment = fragment;
            Intent intent = new Intent(getIntentContext(), GeneralScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("EXTRA_TITLE", title);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Unlike openScreen, these methods only return the intent and skip the null check, so a null
     * fragment is stored as given.
     */
    public static Intent getOpenIntent(Fragment fragment) {
        GeneralScreen.fragment = fragment;
        Intent intent = new Intent(getIntentContext(), GeneralScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static Intent getOpenIntent(Fragment fragment, String title) {
        GeneralScreen.fragment = fragment;
        Intent intent = new Intent(getIntentContext(), GeneralScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("EXTRA_TITLE", title);
        return intent;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // The title is read under the same EXTRA_TITLE key the open methods write, and a missing
        // key yields an empty string.
        if (bundle != null)
            actionBarTitle = bundle.getString("EXTRA_TITLE", "");
    }

    @Override
    public GeneralScreenBinding getContent() {
        return GeneralScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(GeneralScreenBinding binding) {
        addInitActionBar();

        getBaseFragmentTransaction().registerFragmentTransition(new BaseFragmentTransaction.TransitionHandler() {

            @Override
            public void onTransitionAvailable(FragmentManager fragmentManager) {
                try {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(binding.generalContent.getId(),
                            fragment, fragment.getClass().getName());

                    // Allowing state loss lets the commit go ahead even after the activity state
                    // has been saved, where a plain commit would throw.
                    fragmentTransaction.commitAllowingStateLoss();

                    // Pending work runs at once so the fragment attaches immediately, which is
                    // skipped on a destroyed manager.
                    if (!fragmentManager.isDestroyed()) {
                        fragmentManager.executePendingTransactions();
                    }
                }
                catch (Exception exception) {
                    // Any failure here, including a null stored fragment, is logged instead of
                    // crashing the screen.
                    AppExceptionManager.getInstance().logException(exception);
                }
            }

        });
    }

    private void addInitActionBar() {
        if (!TextUtils.isEmpty(getActionBarTitle())) {
            getBinding().generalScreenActionBar.setVisibility(View.VISIBLE);
            setActionBar((MaterialToolbar) findViewById(R.id.toolbar), getActionBarTitle());
        } else
            getBinding().generalScreenActionBar.setVisibility(View.GONE);
    }

    private String getActionBarTitle() {
        return actionBarTitle;
    }

    public static Fragment getFragment() {
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before closing, so a caller that started this screen for a result sees
        // success on back.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {}

    @Override
    public void onUserUpdate(User user) {}

    @Override
    public void onOrganizationUpdate(Organization organization) {}
}
