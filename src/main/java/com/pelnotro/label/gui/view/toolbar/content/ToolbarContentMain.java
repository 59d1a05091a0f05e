/*
 * Inflates three data-bound parts, adds them to one frame at start, center and end, and binds the
 * same organization to each. A click on the start part flips business mode in GlobalOrganization
 * and then tells the callback. A click on the end part only forwards to the callback. The user
 * part is filled from GlobalUser and AppPreferences in addUpdate, which runs on every attach to a
 * window. The avatar, points and message count shown are therefore those read at the last attach.
 */
package com.pelnotro.label.gui.view.toolbar.content;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelnotro.label.databinding.ToolbarContentBusinessBinding;
import com.pelnotro.label.databinding.ToolbarContentLogoBinding;
import com.pelnotro.label.databinding.ToolbarContentUserBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.utils.image.load.AppImageLoad;

/**
 * Content of the main screen's toolbar: the business mode switch at the start, the club logo in
 * the middle and the user's avatar, points and new messages at the end.
 */
public class ToolbarContentMain extends FrameLayout {
    /**
     * May be null. Both click handlers check it, so the view works without a callback.
     */
    private final OnMainToolbarCallback callback;
    private final ToolbarContentBusinessBinding businessBinding;
    private final ToolbarContentUserBinding userBinding;

    public ToolbarContentMain(@NonNull Context context, OnMainToolbarCallback callback) {
        super(context);
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToParent false and then added below with explicit frame params,
        // which set each part's gravity.
        businessBinding = ToolbarContentBusinessBinding.inflate(inflater, this, false);
        ToolbarContentLogoBinding logoBinding = ToolbarContentLogoBinding.inflate(inflater, this, false);
        userBinding = ToolbarContentUserBinding.inflate(inflater, this, false);
        // The organization is read and bound only here, in the constructor.
        businessBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        logoBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        userBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // All three parts wrap their width and fill the height. Only the gravity differs: start,
        // center or end, each centered vertically.
        addView(businessBinding.getRoot(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(logoBinding.getRoot(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(userBinding.getRoot(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        businessBinding.getRoot().setOnClickListener(v -> {
            // Fan and business users switch between the two modes of the app.
            GlobalOrganization.getInstance().setLocalBusinessModEnabled(!GlobalOrganization.getInstance().isBusinessModeEnabled());
            // GlobalOrganization is updated first and the callback is told after it. The toolbar
            // does not refresh its own views here, because addUpdate runs only on attach.
            if (this.callback != null)
                this.callback.onBusinessStatusChange();
        });
        userBinding.getRoot().setOnClickListener(v -> {
            if (this.callback != null)
                this.callback.onUserClickListener();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach means that re-attaching the toolbar picks up sign-in, mode and
        // message changes made in the meantime.
        addUpdate();
    }

    /**
     * Shows the current user; the switch shows only for a user registered as fan and business.
     */
    private void addUpdate() {
        boolean logged = GlobalUser.getInstance().isLogged(false);
        // The switch shows only when all three hold: the user is signed in, the organization is
        // fan and business, and the user is registered as business. Otherwise it is GONE and takes
        // no space at the start.
        businessBinding.getRoot().setVisibility(logged && GlobalOrganization.getInstance().isFanAndBusiness()
                && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser() ? View.VISIBLE : View.GONE);
        // The avatar follows the mode: the business icon URL in business mode, the personal one
        // otherwise. It is loaded even when no one is signed in.
        AppImageLoad.getInstance().user(GlobalOrganization.getInstance().isBusinessModeEnabled()
                ? GlobalUser.getInstance().getBusinessIconUrl() : GlobalUser.getInstance().getIconUrl(), userBinding.itemLogo, null, false);
        // The points text is set even when signed out, but is then hidden by the next line.
        userBinding.itemPoints.setText(String.valueOf(GlobalUser.getInstance().getPointsValue()));
        userBinding.itemPoints.setVisibility(logged ? View.VISIBLE : View.GONE);
        // When signed out, the preferences are not read and the count is 0, so the badge hides.
        // For example, signed in with 3 new messages shows "3"; with 0 messages the badge is GONE.
        int newMessages = logged ? AppPreferences.getInstance().getUserNewMessages().getNewMessagesCount() : 0;
        userBinding.itemMessages.setText(String.valueOf(newMessages));
        userBinding.itemMessages.setVisibility(newMessages > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Both methods are called from click listeners, so on the UI thread, and only when a non-null
     * callback was given.
     */
    public interface OnMainToolbarCallback {
        void onBusinessStatusChange();

        void onUserClickListener();
    }
}
