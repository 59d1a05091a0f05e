/*
 * Shows a web page in AppCompactWebFragment. getOpenIntent puts the title and URL in the intent,
 * onBundle reads them back into fields, and onScreenReady passes those fields to a new fragment.
 * The fragment gets whatever onBundle stored, which is null for both when no bundle arrived.
 */
package com.pelnotro.label.gui.screens.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.AppWebScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

/**
 * Screen that shows a web page in the app's web fragment.
 */
public class AppWebScreen extends BaseScreen<AppWebScreenBinding> {
    /**
     * getOpenIntent and onBundle share these keys; renaming one without the other loses the title
     * or the URL.
     */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_URL = "EXTRA_URL";
    private String title;
    private String url;

    /**
     * NEW_TASK lets the screen be started from a non-activity context.
     */
    public static Intent getOpenIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, AppWebScreen.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing title becomes an empty string, while a missing URL stays null.
            title = bundle.getString(EXTRA_TITLE, "");
            url = bundle.getString(EXTRA_URL);
        }
    }

    @Override
    public AppWebScreenBinding getContent() {
        return AppWebScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(AppWebScreenBinding binding) {
        // The replace is registered with the base fragment transaction helper rather than
        // committed here. commitAllowingStateLoss lets it go through even if the activity's state
        // was already saved, though the change is then not part of that saved state.
        getBaseFragmentTransaction().registerFragmentTransition(fragmentManager -> fragmentManager.beginTransaction()
                .replace(R.id.web_content_replace, AppCompactWebFragment.newInstance(title, url))
                .commitAllowingStateLoss());
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    @Override
    public void onUserUpdate(User user) {
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
}
