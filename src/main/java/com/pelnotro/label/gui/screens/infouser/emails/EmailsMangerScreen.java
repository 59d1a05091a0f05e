/*
 * Shows the signed-in user's email addresses: a header with avatar, business badge, username and
 * display name, and a one-column list with the primary email first and the approved extra emails
 * after it. Both onScreenReady and onUserUpdate go through addUserData, which reads the shared
 * user from GlobalUser. The list is built on a worker thread and applied on the main thread,
 * creating the adapter on the first pass and updating it on later passes. Add, make-main and
 * delete actions change that same shared user after the user confirms or after the server
 * succeeds, then rebuild the list from it.
 */
package com.pelnotro.label.gui.screens.infouser.emails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sdk.model.UserEmailPrimaryInput;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.UserEmailStatus;
import com.pelnotro.label.databinding.EmailsManagerScreenBinding;
import com.pelnotro.label.databinding.InfoHeaderContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseAbstractScreen;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.email.AccountEmailControl;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.infouser.emails.adapter.EmailManagerAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserEmailDeleteObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.UserEmailTurnMainObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public class EmailsMangerScreen extends BaseScreen<EmailsManagerScreenBinding> {

    /**
     * Serializes the analytics params to JSON under the "EXTRA_ANALITYC_PARAMS" extra and starts
     * the screen straight away.
     */
    public static void openScreen(AwsAnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), EmailsMangerScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        ActivityUtils.startActivity(intent);
    }

    /**
     * Builds the same intent as openScreen but returns it without starting it, so the caller
     * decides how to launch the screen.
     */
    public static Intent getOpenScreen(AwsAnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), EmailsMangerScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        return intent;
    }

    @Override
    public EmailsManagerScreenBinding getContent() {
        return EmailsManagerScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(EmailsManagerScreenBinding binding) {
        // Order matters: the toolbar is set before the header and list are filled, and the add
        // button is wired last. The header and list use getBinding() while the add button uses the
        // binding passed in.
        addInitActionBar(getBinding());
        addUserData(getBinding(), GlobalUser.getInstance().getAWSUser());
        addInitAddEmail(binding);
    }

    @Override
    public void onUserUpdate(User user) {
        addUserData(getBinding(), GlobalUser.getInstance().getAWSUser());
    }

    private void addInitActionBar(EmailsManagerScreenBinding binding) {
        setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "");
        // The offset listener is tied to the screen lifecycle, added in onCreate and removed in
        // onDestroy, so the AppBarLayout stops calling into this screen once it is destroyed.
        registerScreenLifecycleCallbacks(new BaseAbstractScreen.ScreenLifecycle() {

            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Starts as null, so the first offset callback always applies one of the two back
                // icons.
                private AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // The bar counts as collapsed when |offset| is within APP_BAR_LIMIT of the
                    // total scroll range. For example, with a range of 300 and an offset of -298
                    // the gap is 2, which counts as collapsed whenever APP_BAR_LIMIT is above 2.
                    if (Math.abs(Math.abs(i) - appBarLayout.getTotalScrollRange()) < APP_BAR_LIMIT) {
                        // The toolbar is reset only when the state flips, not on every scroll
                        // frame. Collapsed uses the black back arrow and expanded uses the white
                        // one.
                        if (appBarState != AppBarState.COLLAPSED) {
                            setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_black_24);
                        }
                        appBarState = AppBarState.COLLAPSED;
                    } else {
                        if (appBarState != AppBarState.EXPANDED) {
                            setActionBar((MaterialToolbar) findViewById(R.id.toolbar), "", R.drawable.baseline_arrow_back_white_24);
                        }
                        appBarState = AppBarState.EXPANDED;
                    }

                    // Fraction of the collapse, from 0 when fully expanded to 1 when fully
                    // collapsed. With a range of 300 and an offset of -150 it is 0.5, so the
                    // header shifts by 20dp, which is half of 40dp, and it shifts by negative 20dp
                    // in RTL layouts.
                    float totalScrollRange = (float) Math.abs(i) / appBarLayout.getTotalScrollRange();
                    binding.infoHeaderContent.getRoot().setTranslationX((AppLocaleHelper.getInstance().isRTL() ?
                            -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * totalScrollRange);
                }
            };

            @Override
            public void onCreate() {
                // Add an AppBarLayout.OnOffsetChangedListener to the AppBarLayout to monitoring when and how the AppBarLayout
                // changes
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy() {
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
            }
        });
    }

    /**
     * The header is filled first, then the email list, both from the same user.
     */
    private void addUserData(EmailsManagerScreenBinding binding, User user) {
        addHeaderData(binding.infoHeaderContent, user);
        addUserEmails(binding.emailsManagerEmails, user);
    }

    private void addHeaderData(InfoHeaderContentBinding binding, User user) {
        // With a null user the header keeps whatever it already shows.
        if (user != null) {
            final String iconUrl;
            final String businessIconUrl;
            // In business mode the main image shows the business icon and the badge shows the
            // personal icon. Otherwise the two are swapped.
            if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
                iconUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
                businessIconUrl = GlobalUser.getInstance().getIconUrl(user);
            } else {
                iconUrl = GlobalUser.getInstance().getIconUrl(user);
                businessIconUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
            }

            AppImageLoad.getInstance().user(
                    iconUrl,
                    binding.itemImage,
                    AppImageLoad.USER_DEFAULT_SIZE,
                    false
            );

            AppImageLoad.getInstance().user(
                    businessIconUrl,
                    binding.itemBusinessImage,
                    AppImageLoad.USER_DEFAULT_SIZE,
                    false
            );

            // The badge shows only when three things all hold: the organization is
            // fan-and-business, isLogged(false) passes, and the user is already registered as a
            // business user.
            binding.itemBusinessImage.setVisibility(GlobalOrganization.getInstance().isFanAndBusiness() && GlobalUser.getInstance().isLogged(false)
                    && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser() ? View.VISIBLE : View.GONE);

            // String.valueOf turns a null username into the text "null" instead of throwing.
            binding.itemTitle.setText(String.valueOf(user.getUsername()));

            binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(user));

        }
    }

    private void addInitAddEmail(EmailsManagerScreenBinding binding) {
        // The add button is shown only when the organization enables the email manager. The click
        // listener is attached either way.
        final boolean visibility = GlobalOrganization.getInstance().isEmailManagerEnabled();
        binding.emailsManagerAdd.setVisibility(visibility ? View.VISIBLE : View.GONE);
        binding.emailsManagerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account email control opens only when isLogged(true) passes.
                if (GlobalUser.getInstance().isLogged(true)) {
                    new AccountEmailControl.Builder(EmailsMangerScreen.this.getCompactActivity(), new AccountEmailControl.AccountEmailCallback() {
                        @Override
                        public void onSuccess(String email) {
                            // The new entry is secondary and already marked approved, so the
                            // approved-only filter in addUserEmails keeps it.
                            final User aswUser = GlobalUser.getInstance().getAWSUser();
                            UserEmailItem userEmailItem = new UserEmailItem();
                            userEmailItem.setEmail(email);
                            userEmailItem.setIdentityId(aswUser.getIdentityId());
                            userEmailItem.setPrimary(false);
                            userEmailItem.setState(UserEmailStatus.APPROVED.getStatus());

                            List<UserEmailItem> items;

                            // An existing email list is changed in place. A new list is made only
                            // when the user has none.
                            if (aswUser.getEmails() != null) {
                                items = aswUser.getEmails();
                            } else {
                                items = new ArrayList<>();
                            }

                            // The user's emails may hold it already, as the server's update can
                            // come first.
                            items.removeIf(item -> email.equals(item.getEmail()));
                            // Example: with stored emails [a, b] and b added again, removeIf drops
                            // the old b and the list becomes [a, b(new)], with no duplicate.
                            items.add(userEmailItem);
                            aswUser.setEmails(items);

                            // The changed user is stored back before onUserUpdate reads it again
                            // from GlobalUser to redraw the header and list.
                            GlobalUser.getInstance().setAWSUser(aswUser);

                            onUserUpdate(aswUser);
                        }
                    }).isForMainEmail(false).build().start();
                }
            }
        });
    }

    /**
     * A null user leaves the list as it is. The items are built on a separate single-thread
     * executor, and the RecyclerView is touched only inside the runnable posted to the main
     * looper.
     */
    private void addUserEmails(RecyclerView recyclerView, User user) {
        if (user != null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            Executors.newSingleThreadExecutor().execute(() -> {
                final List<UserEmailItem> items = new ArrayList<>();
                // The primary entry is built from user.getEmail() rather than taken from the
                // emails list. It is always first and is marked primary and approved.
                final UserEmailItem primaryEmail = new UserEmailItem();
                primaryEmail.setIdentityId(user.getIdentityId());
                primaryEmail.setEmail(user.getEmail());
                primaryEmail.setState(UserEmailStatus.APPROVED.getStatus());
                primaryEmail.setPrimary(true);
                items.add(primaryEmail);

                // Extra emails are copied in order, and only those whose state equals the APPROVED
                // status are kept; a null state is skipped. Example: [x approved, y pending] gives
                // [primary, x].
                if (user.getEmails() != null && !user.getEmails().isEmpty()) {
                    for (UserEmailItem email : user.getEmails()) {
                        if (email.getState() != null && email.getState().equals(UserEmailStatus.APPROVED.getStatus())) {
                            items.add(email);
                        }
                    }
                }
                mainHandler.post(() -> {
                    // Only the first build sets the layout manager, the decoration and the
                    // adapter. Later builds pass the new list to onUpdate, so decorations do not
                    // pile up on each refresh.
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 1));
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(0), false));
                        recyclerView.setAdapter(new EmailManagerAdapter(items, new EmailManagerAdapter.OnItemOptions() {
                            @Override
                            public void onTurnAsMain(UserEmailItem item) {
                                // Reads the current global user at click time, not the user
                                // captured when the list was built.
                                addTurnAsMainAction(GlobalUser.getInstance().getAWSUser(), item);
                            }

                            @Override
                            public void onDelete(UserEmailItem item) {
                                addDeleteAction(item);
                            }
                        }));
                    } else {
                        final EmailManagerAdapter adapter = (EmailManagerAdapter) recyclerView.getAdapter();
                        adapter.onUpdate(items);
                    }
                });
            });
        }
    }

    private void addTurnAsMainAction(User user, UserEmailItem userEmail) {
        // Does nothing unless both the user and the chosen email are non-null. The server call
        // runs only after the user taps yes.
        if (user != null && userEmail != null) {
            AppDialogs.getInstance()
                    .general(getString(R.string.account_email_turn_main_title), String.format(Locale.getDefault(), getString(R.string.account_email_turn_main_message), userEmail.getEmail()))
                    .withIcon(R.drawable.dialog_info)
                    .withPositiveButtonListener(getString(R.string.button_yes), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // Captured once and used both for the request and for the local update
                            // on success.
                            String newEmailValue = userEmail.getEmail();
                            UserEmailPrimaryInput userEmailPrimaryInput = new UserEmailPrimaryInput();
                            userEmailPrimaryInput.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                            userEmailPrimaryInput.setCognitoUsername(user.getCognitoUsername());
                            userEmailPrimaryInput.setEmail(newEmailValue);
                            BaseObs.BaseObsCallback<Success> baseObsCallback = new BaseObs.BaseObsCallback<Success>() {

                                // The loader is taken when the callback is created, shown in
                                // onStart and closed in onDone.
                                final AppLoader load = AppLoader.getInstance().getLoader();

                                @Override
                                public void onStart() {
                                    load.show();
                                }

                                @Override
                                public void onDone() {
                                    load.close();
                                }

                                @Override
                                public void onSuccess(Success data) {
                                    // On success the chosen address becomes the user's primary
                                    // email and its entry is removed from the extra-email list.
                                    // The previous primary is not re-added to the list here.
                                    final User awsUser = GlobalUser.getInstance().getAWSUser();
                                    awsUser.setEmail(newEmailValue);
                                    awsUser.getEmails().remove(userEmail);
                                    GlobalUser.getInstance().setAWSUser(awsUser);
                                    // Only the list is rebuilt, since the header shows only the
                                    // username and display name.
                                    addUserEmails(getBinding().emailsManagerEmails, awsUser);
                                }

                                @Override
                                public void onFailure(Throwable e) {
                                    // Server errors go to the base screen's onShowError.
                                    onShowError(e);
                                }
                            };
                            // The request is bound to this screen's lifecycle.
                            new UserEmailTurnMainObserver(userEmailPrimaryInput, baseObsCallback).start(getLifecycle());
                        }
                    }).withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            //Do nothing
                        }
                    }).show();
        }
    }

    /**
     * Same confirm-then-request flow as making an email main, but the delete request is identified
     * only by the email string.
     */
    private void addDeleteAction(UserEmailItem userEmail) {
        if (userEmail != null) {
            AppDialogs.getInstance()
                    .general(getString(R.string.account_email_delete_title), String.format(Locale.getDefault(), getString(R.string.account_email_delete_message), userEmail.getEmail()))
                    .withIcon(R.drawable.dialog_info)
                    .withPositiveButtonListener(getString(R.string.button_yes), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            BaseObs.BaseObsCallback<Success> baseObsCallback = new BaseObs.BaseObsCallback<Success>() {

                                final AppLoader load = AppLoader.getInstance().getLoader();

                                @Override
                                public void onStart() {
                                    load.show();
                                }

                                @Override
                                public void onDone() {
                                    load.close();
                                }

                                @Override
                                public void onSuccess(Success data) {
                                    final User awsUser = GlobalUser.getInstance().getAWSUser();
                                    // Removes the entry from the stored user and redraws the list.
                                    // The primary email is untouched.
                                    awsUser.getEmails().remove(userEmail);
                                    GlobalUser.getInstance().setAWSUser(awsUser);
                                    addUserEmails(getBinding().emailsManagerEmails, awsUser);
                                }

                                @Override
                                public void onFailure(Throwable e) {
                                    onShowError(e);
                                }
                            };
                            new UserEmailDeleteObserver(userEmail.getEmail(), baseObsCallback).start(getLifecycle());
                        }
                    }).withNegativeButtonListener(getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            //Do nothing
                        }
                    }).show();
        }
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null rather than a list, since this screen registers no Firestore listeners.
        return null;
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with an empty intent is set before finishing, so a caller that launched this
        // screen for a result gets OK on back.
        setResult(RESULT_OK, new Intent());
        finish();
        super.onBackPressed();
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged statusChanged) {
    }
}
