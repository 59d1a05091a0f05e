/*
 * Shows a business user's profile: a delayed header image, expanded and collapsed profile panels
 * swapped by app bar scrolling, an HTML description and the user's goals. The two openScreen
 * overloads put either the whole user as JSON or only an identity id into the intent. onBundle
 * reads these back, and onScreenReady then either renders the passed user at once or first
 * requests it by identity id through UserObserver. The user field is the shared state: it is set
 * from the bundle or from the fetch callback, and the goals callback reads it again later. Goals
 * are requested only after the profile panels are filled, and they are narrowed to the ids listed
 * in the user's business data.
 */
package com.pelnotro.label.gui.screens.business.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.BusinessGoal;
import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessUserGoalItemBinding;
import com.pelnotro.label.databinding.BusinessUserScreenBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.view.toolbar.AppToolbar;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetBusinessGoalsObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.UserObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * getBinding, getLifecycle, findViewById and onShowError used below come from BaseScreen; the
 * binding itself is produced by getContent.
 */
public class BusinessUserScreen extends BaseScreen<BusinessUserScreenBinding> {
    /**
     * Intent extra keys; each openScreen overload sets exactly one of these two, never both.
     */
    private static final String EXTRA_USER = "EXTRA_USER";
    private static final String EXTRA_USER_IDENTITY_ID = "EXTRA_USER_IDENTITY_ID";

    /**
     * Null until onBundle parses EXTRA_USER or the UserObserver success callback stores the
     * fetched user; whether it is null decides if a fetch is made at all.
     */
    private User user;
    /**
     * Set only when the screen was opened by identity id; it is the key UserObserver uses when no
     * user object came with the intent.
     */
    private String identityId;

    //Static

    //Open Types
    public static void openScreen(User data, AwsAnalyticsParams aws) {

        // The user is serialized to a JSON string so it can travel as a String extra; onBundle
        // parses it back with the Gson instance from AppGson.
        Intent intent = new Intent(getIntentContext(), BusinessUserScreen.class);
        intent.putExtra(EXTRA_USER, AppGson.getInstance().objectToJson(data));
        // The analytics params go under a literal key here, not under one of the constants above.
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(aws));

        ActivityUtils.startActivity(intent);
    }

    /**
     * Use this overload when only the identity id is known; the user object is then requested in
     * addStarLoadData.
     */
    public static void openScreen(String identityId, AwsAnalyticsParams aws) {

        Intent intent = new Intent(getIntentContext(), BusinessUserScreen.class);
        intent.putExtra(EXTRA_USER_IDENTITY_ID, identityId);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(aws));

        ActivityUtils.startActivity(intent);
    }

    //Override

    //Handle data
    @Override
    public void onBundle(Bundle bundle) {
        // With a null bundle both fields stay null, and addStarLoadData takes the fetch path with
        // a null identity id.
        if (bundle != null) {

            //identityId
            identityId = bundle.getString(EXTRA_USER_IDENTITY_ID);

            //User
            try {

                // When the screen was opened by identity id, this string is null and Gson's
                // fromJson returns null for null input, so user stays null and the fetch path
                // runs.
                String user = bundle.getString(EXTRA_USER);
                this.user = AppGson.getInstance().getGson().fromJson(user, User.class);

            } catch (Exception ex) {
                // Malformed JSON is only logged; user keeps whatever value it already had,
                // normally null, which again leads to a fetch.
                AppExceptionManager.getInstance().logException(ex);
            }
        }
    }

    //View
    @Override
    public BusinessUserScreenBinding getContent() {
        return BusinessUserScreenBinding.inflate(getLayoutInflater());
    }

    //Main code
    @Override
    public void onScreenReady(BusinessUserScreenBinding view) {

        //Add toolbar
        addInitActionBar();

        //On scroll listener
        addCollapsedListener(view.appBarLayout, view.businessUserExpanded.expandedContent, view.businessUserCollapsed.collapsedContent);

        //Load data
        addStarLoadData(getScreenUser(), getIdentityId());
    }

    //Toolbar
    private void addInitActionBar() {

        //Set action bar
        AppToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setEnableBellowTouch(true);
        // The toolbar gets an empty title because name, company and job are shown in the expanded
        // and collapsed panels instead.
        setActionBar(toolbar, "");
    }

    //Load Data
    private void addStarLoadData(User user, String identityId) {

        //User non null
        if (user != null) {
            // A user passed through the intent is drawn immediately, and no user request is made.
            addContentData(user);
        }

        //Get user data
        else {
            // The request is tied to the screen lifecycle through start(getLifecycle()). On
            // success setUser runs first, so every later getScreenUser read, including the one in
            // the goals callback, sees the fetched user. This path calls addCollapsedListener
            // again, which resets both alphas and adds another offset listener to the same app
            // bar.
            new UserObserver(identityId, new BaseObs.BaseObsCallback<User>() {
                @Override
                public void onStart() {
                }

                //Success
                @Override
                public void onSuccess(User response) {

                    //Add user user
                    setUser(response);

                    //Add data
                    addInitHeader(getScreenUser());

                    //On scroll listener
                    addCollapsedListener(getBinding().appBarLayout, getBinding().businessUserExpanded.expandedContent, getBinding().businessUserCollapsed.collapsedContent);

                    //Expanded data
                    addExpandedData(getScreenUser());

                    //Collapsed data
                    addCollapsedData(getScreenUser());

                    //Add description
                    addDescription(getScreenUser());

                    //Goals
                    addGetGoalsData();
                }

                //Failure
                @Override
                public void onFailure(Throwable error) {
                    // After a failed user request the panels stay empty and no goals request is
                    // started.
                    onShowError(error);
                }

                @Override
                public void onDone() {
                }
            }).start(getLifecycle());
        }
    }

    //Add real data
    private void addContentData(User users) {

        //Add data
        addInitHeader(users);

        //Expanded data
        addExpandedData(users);

        //Collapsed data
        addCollapsedData(users);

        //Add description
        addDescription(users);

        //Goals
        addGetGoalsData();
    }

    //Header
    private void addInitHeader(final User users) {
        // The header load is posted to the main looper and runs 300 ms later. The icon URL is
        // looked up inside the runnable, and nothing is loaded when GlobalUser returns a null or
        // empty URL.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(GlobalUser.getInstance().getBusinessIconUrl(users))) {
                    AppImageLoad.getInstance().imageWithoutPlaceholder(GlobalUser.getInstance().getBusinessIconUrl(users), getBinding().businessHeader, null, false);
                }
            }
        }, 300);
    }

    //Collapsed listener
    private void addCollapsedListener(AppBarLayout appBarLayout, LinearLayoutCompat expandedContent, LinearLayoutCompat collapsedContent) {

        //Init
        collapsedContent.setAlpha(0);
        // Starting state for an unscrolled bar: the expanded panel is fully shown and the
        // collapsed panel is hidden.
        expandedContent.setAlpha(1);

        //Listener
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                //Expanded
                float alphaExpanded = 1 - ((appBarLayout.getY() / appBarLayout.getTotalScrollRange()) * -1);
                // alphaExpanded works out to 1 + y / totalScrollRange, using the bar's Y position
                // rather than the verticalOffset argument. For example, with a range of 400 px and
                // getY of -100 it is 0.75, and at getY -400 it reaches 0.
                expandedContent.setAlpha(alphaExpanded);

                //Collapsed
                if (alphaExpanded < 0.03) {
                    // Below 0.03, when the bar is almost fully collapsed, the collapsed panel
                    // fades in over 150 ms. Once its alpha reaches 1, later offset callbacks start
                    // no new fade.
                    if (collapsedContent.getAlpha() != 1) {
                        collapsedContent.clearAnimation();
                        collapsedContent.animate().alpha(1).setDuration(150);
                    }
                } else {
                    // Any other position hides the collapsed panel at once, with no animation.
                    if (collapsedContent.getAlpha() != 0) {
                        collapsedContent.clearAnimation();
                        collapsedContent.setAlpha(0);
                    }
                }
            }
        });
    }

    //Content

    //Expanded data
    private void addExpandedData(User users) {

        // A null user leaves the expanded panel exactly as the layout defined it.
        if (users != null) {

            //Business data
            final UserBusinessData data = users.getBusinessData();

            //Name
            final String firstname = users.getFirstname() != null && !TextUtils.isEmpty(users.getFirstname()) ? users.getFirstname() : "";
            // Name parts are joined as "first last", and a missing part becomes an empty string.
            // So a first name alone still ends with a trailing space, and with no name at all the
            // text is a single space.
            final String lastname = users.getLastname() != null && !TextUtils.isEmpty(users.getLastname()) ? users.getLastname() : "";
            getBinding().businessUserExpanded.expandedUserName.setText(String.format("%s %s", firstname, lastname));

            //Company
            getBinding().businessUserExpanded.expandedUserCompany.setText(data != null && !TextUtils.isEmpty(data.getCompany()) ? data.getCompany() : "");

            //Company job title
            getBinding().businessUserExpanded.expandedUserJob.setText(data != null && !TextUtils.isEmpty(data.getJobTitle()) ? data.getJobTitle() : "");

            //User image
            String userImageUrl = GlobalUser.getInstance().getBusinessIconUrl(users);
            // Falls back to the bundled placeholder drawable when GlobalUser has no icon URL for
            // this user.
            if (!TextUtils.isEmpty(userImageUrl)) {
                AppImageLoad.getInstance().user(userImageUrl, getBinding().businessUserExpanded.expandedUserImage, AppImageLoad.USER_DEFAULT_SIZE, true);
            } else {
                getBinding().businessUserExpanded.expandedUserImage.setImageResource(R.drawable.business_user_placeholder);
            }

            //Company image
            String companyImageUrl = users.getBusinessData() != null ? users.getBusinessData().getCompanyLogo() : "";
            // getCompanyLogo may return null, which TextUtils.isEmpty treats as empty. A real logo
            // gets 16 dp card padding around it, while the placeholder fills the card with zero
            // padding.
            if (!TextUtils.isEmpty(companyImageUrl)) {
                AppImageLoad.getInstance().imageWithoutPlaceholder(companyImageUrl, getBinding().businessUserExpanded.expandedCompanyImage, 300, false);
                ((CardView) getBinding().businessUserExpanded.expandedCompanyImage.getParent()).setContentPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
            } else {
                ((CardView) getBinding().businessUserExpanded.expandedCompanyImage.getParent()).setContentPadding(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0));
                getBinding().businessUserExpanded.expandedCompanyImage.setImageResource(R.drawable.business_company_placeholder);
            }

            //Linkedin
            getBinding().businessUserExpanded.expandedLinkedin.setVisibility(data != null && !TextUtils.isEmpty(data.getLinkedin()) ? View.VISIBLE : View.GONE);
            // The handler checks only that data is non-null; it is the visibility rule above that
            // keeps an empty LinkedIn link from being shown and clicked.
            getBinding().businessUserExpanded.expandedLinkedin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null) {
                        CustomTabs.getInstance().openCustomTab(data.getLinkedin());
                    }
                }
            });

            //Company link
            getBinding().businessUserExpanded.expandedWeb.setVisibility(data != null && !TextUtils.isEmpty(data.getCompanyLink()) ? View.VISIBLE : View.GONE);
            // Same pattern as the LinkedIn button: the visibility rule hides an empty company
            // link, and the handler checks only for null data.
            getBinding().businessUserExpanded.expandedWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null) {
                        CustomTabs.getInstance().openCustomTab(data.getCompanyLink());
                    }
                }
            });

            //Chat
            getBinding().businessUserExpanded.expandedChat.setVisibility(users.getIdentityId() != null && !GlobalUser.getInstance().isCurrentUser(users) ? View.VISIBLE : View.GONE);
            // The chat button is shown only for a user that has an identity id and is not the
            // current user as judged by GlobalUser.isCurrentUser. Tapping it opens a conversation
            // screen tagged with the BUSINESS_CONVERSATION analytics page.
            getBinding().businessUserExpanded.expandedChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessConversationScreen.openScreen(users, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.BUSINESS_CONVERSATION)
                            .build());
                }
            });

        }
    }

    //Collapsed data
    private void addCollapsedData(User users) {

        // Fills the compact panel shown once the bar collapses, mirroring addExpandedData but
        // using 8 dp logo padding instead of 16 dp.
        if (users != null) {

            //Business data
            final UserBusinessData data = users.getBusinessData();

            //Name
            final String firstname = users.getFirstname() != null && !TextUtils.isEmpty(users.getFirstname()) ? users.getFirstname() : "";
            final String lastname = users.getLastname() != null && !TextUtils.isEmpty(users.getLastname()) ? users.getLastname() : "";
            getBinding().businessUserCollapsed.collapsedUserName.setText(String.format("%s %s", firstname, lastname));

            //Company
            getBinding().businessUserCollapsed.collapsedUserCompany.setText(data != null && !TextUtils.isEmpty(data.getCompany()) ? data.getCompany() : "");

            //Company job title
            getBinding().businessUserCollapsed.collapsedUserJob.setText(data != null && !TextUtils.isEmpty(data.getJobTitle()) ? data.getJobTitle() : "");

            //User image
            String userImageUrl = GlobalUser.getInstance().getBusinessIconUrl(users);
            if (!TextUtils.isEmpty(userImageUrl)) {
                AppImageLoad.getInstance().user(userImageUrl, getBinding().businessUserCollapsed.collapsedUserImage, AppImageLoad.USER_DEFAULT_SIZE, true);
            } else {
                getBinding().businessUserCollapsed.collapsedUserImage.setImageResource(R.drawable.business_user_placeholder);
            }

            //Company image
            String companyImageUrl = users.getBusinessData() != null ? users.getBusinessData().getCompanyLogo() : "";
            // The logo card is made visible when a logo exists. The else branch does not hide it
            // again, so it keeps the visibility it already had.
            if (!TextUtils.isEmpty(companyImageUrl)) {
                ((View) getBinding().businessUserCollapsed.collapsedCompanyImage.getParent()).setVisibility(View.VISIBLE);
                AppImageLoad.getInstance().imageWithoutPlaceholder(companyImageUrl, getBinding().businessUserCollapsed.collapsedCompanyImage, 300, false);
                ((CardView) getBinding().businessUserCollapsed.collapsedCompanyImage.getParent()).setContentPadding(ConvertUtils.dp2px(8), ConvertUtils.dp2px(8), ConvertUtils.dp2px(8), ConvertUtils.dp2px(8));
            } else {
                getBinding().businessUserCollapsed.collapsedCompanyImage.setImageResource(R.drawable.business_company_placeholder);
                ((CardView) getBinding().businessUserCollapsed.collapsedCompanyImage.getParent()).setContentPadding(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0));
            }

            //Linkedin
            getBinding().businessUserCollapsed.collapsedLinkedin.setVisibility(data != null && !TextUtils.isEmpty(data.getLinkedin()) ? View.VISIBLE : View.GONE);
            getBinding().businessUserCollapsed.collapsedLinkedin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null) {
                        CustomTabs.getInstance().openCustomTab(data.getLinkedin());
                    }
                }
            });

            //Company link
            getBinding().businessUserCollapsed.collapsedWeb.setVisibility(data != null && !TextUtils.isEmpty(data.getCompanyLink()) ? View.VISIBLE : View.GONE);
            getBinding().businessUserCollapsed.collapsedWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data != null) {
                        CustomTabs.getInstance().openCustomTab(data.getCompanyLink());
                    }
                }
            });

            //Chat
            getBinding().businessUserCollapsed.collapsedChat.setVisibility(GlobalUser.getInstance().isCurrentUser(users) ? View.GONE : View.VISIBLE);
            // Unlike the expanded panel, collapsed chat visibility does not check the identity id;
            // it depends only on whether this is the current user.
            getBinding().businessUserCollapsed.collapsedChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessConversationScreen.openScreen(users, new AwsAnalyticsParams.Builder()
                            .withPage(AwsAnalyticsPage.BUSINESS_CONVERSATION)
                            .build());
                }
            });
        }
    }

    //Add Description
    private void addDescription(User users) {

        // A null user leaves the description section unchanged.
        if (users != null) {

            //Business data
            final UserBusinessData data = users.getBusinessData();

            //Views
            LinearLayoutCompat parent = this.findViewById(R.id.parent_description);
            // These views are looked up by id rather than through getBinding.
            MaterialTextView description = this.findViewById(R.id.business_user_description);

            //Desription
            String descriptionUser = data != null ? data.getDescription() : null;
            // The description is treated as HTML and rendered by AppEncodeUtils.fromHtml. A null
            // or empty value gives empty text here, and the whole section is hidden just below.
            description.setText(!TextUtils.isEmpty(descriptionUser) ? AppEncodeUtils.fromHtml(descriptionUser) : "");

            //Visibility
            parent.setVisibility(!TextUtils.isEmpty(descriptionUser) ? View.VISIBLE : View.GONE);
        }
    }

    //Goals

    //Get goals
    private void addGetGoalsData() {
        // Requested after the profile is drawn. The success callback reads the user field at the
        // moment it fires, not the user that was current when the request began.
        new GetBusinessGoalsObserver(new BaseObs.BaseObsCallback<BusinessGoalsList>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BusinessGoalsList response) {

                //Add goals
                addGoalsData(getScreenUser(), response);
            }

            @Override
            public void onFailure(Throwable error) {
                // A failed goals request shows the error and leaves the goals container as it was.
                onShowError(error);
            }

            @Override
            public void onDone() {
            }
        }).start(getLifecycle());
    }

    //Add goals
    private void addGoalsData(User user, BusinessGoalsList goals) {
        // Only goals the user has chosen are drawn; an empty result hides the goals section below.
        List<BusinessGoal> userGoals = addGetUserGoals(user, goals);

        //Fill goals container
        getBinding().goalsContainer.removeAllViews();
        // The container was cleared just above, so calling this again replaces the items instead
        // of duplicating them. Each goal inflates its own item view, which is added with a 4 dp
        // bottom margin.
        for (BusinessGoal goal : userGoals) {

            //Inflate
            BusinessUserGoalItemBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_user_goal_item, getBinding().goalsContainer, false);

            //Image
            AppImageLoad.getInstance().imageWithoutPlaceholder(AppImageLoad.getInstance().getRealUrl(goal.getIcon()), item.goalIcon, 100, false);

            //Text
            item.goalName.setText(AppTranslateUtil.getInstance().getTranslatedValue(goal.getNameTranslations(), goal.getName()));

            //Add view
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            // The 4 dp margin is converted to pixels for the current screen density.
            params.bottomMargin = ConvertUtils.dp2px(4);
            getBinding().goalsContainer.addView(item.getRoot(), params);
        }

        //Visibility
        getBinding().goalsParent.setVisibility(userGoals.isEmpty() ? View.GONE : View.VISIBLE);
    }

    //Valid goals data
    private List<BusinessGoal> addGetUserGoals(User user, BusinessGoalsList goals) {
        // Returns an empty list when the user, the business data, the user's goal ids, the goals
        // list or its items is null. The result keeps the server list's order, not the user's: for
        // server goals A, B, C and user ids [C, A] it returns [A, C]. Ids the server list lacks
        // are dropped, and a server goal that appears twice is kept twice.
        List<BusinessGoal> userGoals = new ArrayList<>();

        //Valid data
        if (user != null
                && user.getBusinessData() != null && user.getBusinessData().getGoals() != null
                && goals != null && goals.getItems() != null) {

            //User goals id's
            final List<String> userGoalsId = user.getBusinessData().getGoals();

            //Valid goals
            for (BusinessGoal goal : goals.getItems()) {
                // Matching uses the string ids with List.contains, so ids must match exactly.
                if (userGoalsId.contains(goal.getId())) {
                    userGoals.add(goal);
                }
            }
        }

        // Never null, so addGoalsData can loop over it and call isEmpty without checks.
        return userGoals;
    }

    //Listeners
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // This screen registers no Firestore listeners and returns null rather than an empty list.
        return null;
    }

    /**
     * User, organization and login-status updates are ignored; the screen keeps showing the user
     * it loaded.
     */
    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    //Get set

    private User getScreenUser() {
        return user;
    }

    /**
     * Called only from the UserObserver success callback, before any panel is filled.
     */
    private void setUser(User user) {
        this.user = user;
    }

    private String getIdentityId() {
        return identityId;
    }
}
