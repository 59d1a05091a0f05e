/*
 * Runs the onboarding slider. When the screen is ready it requests intro data, and on either
 * success or failure it builds the list of pages and installs them in a ViewPager. The pages are
 * remote onboarding screens filtered by organization settings and available segments, or a local
 * default set when none qualify. A page-change listener restyles the back and next buttons for
 * each page. The next button checks the language page, asks for location permission on the
 * location page, and then advances. Leaving the last page clears the show-onboarding preference
 * and routes to the main screen or a sign-in screen, chosen by login state and the organization's
 * sign-in setup.
 */
package com.pelnotro.label.gui.screens.intro;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FavoritesType;
import com.pelnotro.label.config.internal.OnboardScreenType;
import com.pelnotro.label.databinding.IntroScreenBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.intro.adapter.IntroScreenAdapter;
import com.pelnotro.label.gui.screens.intro.sliders.IntroBaseFragment;
import com.pelnotro.label.gui.screens.intro.sliders.IntroCustomFragment;
import com.pelnotro.label.gui.screens.intro.sliders.IntroFavoritesFragment;
import com.pelnotro.label.gui.screens.intro.sliders.IntroLocationFragment;
import com.pelnotro.label.gui.screens.intro.sliders.IntroNotificationsFragment;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.signin.SignInKeycloakScreen;
import com.pelnotro.label.gui.screens.signin.SignInReach5Screen;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.logic.models.IntroData;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.IntroDataObserver;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

// ---------------------------------------------------------------------------------------------------------------------------

/**
 * Intro Screen (Onboarding)
 */
public class IntroScreen extends BaseScreen<IntroScreenBinding> {

    // Data
    private List<IntroBaseFragment<?>> fragments;

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Overrides
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public IntroScreenBinding getContent() {
        return IntroScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Supplies no Firestore listener registrations, as a null list.
        return null;
    }

    @Override
    public void onScreenReady(IntroScreenBinding binding) {
        // The slider is built only when the intro data request finishes, so no adapter is set on
        // the pager before then.
        addOnboardingGetData();
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged changed) {

    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Onboarding get data screens
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private void addOnboardingGetData() {
        // Call request
        new IntroDataObserver(new BaseObs.BaseObsCallback<IntroData>() {
            @Override
            public void onStart() {
                onShowLoad(true);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(IntroData data) {
                // The pages are also stored in the field because addGoNext reads fragments from it
                // rather than from a parameter.
                fragments = getPreparedScreens(data);
                addSliders(getBinding(), fragments);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request still shows onboarding. With null data there are no remote
                // screens and no segments, so the fallback gives exactly two pages: location, then
                // notifications.
                fragments = getPreparedScreens(null);
                addSliders(getBinding(), fragments);
            }
        }).start(getLifecycle());
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Setup Onboarding tutorial screens
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private void addSliders(IntroScreenBinding binding, List<IntroBaseFragment<?>> fragments) {
        // The limit equals the page count, so every page stays created while the user moves back
        // and forth. getPreparedScreens always returns at least one page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // other created pages stay started.
        binding.viewPager.setAdapter(new IntroScreenAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both buttons are restyled from the selected page's own settings on every
                // selection, so their look follows the page shown.
                addBackButtonUpdate(binding, position, fragments);
                addNexButtonUpdate(binding, position, fragments);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        // Add page change listeners
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

        // ViewPager does not report the first page shown through onPageSelected, so the listener
        // is called once by hand. The call is posted so it runs after the adapter has been set;
        // without it, page 0 would keep the layout's default button styling and visibility.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(binding.viewPager.getCurrentItem());
            }
        });

        // Add actions
        addBackButtonAction(binding);
        // The next action gets the same list as the adapter, so a position from getCurrentItem
        // indexes the same page.
        addNexButtonAction(binding, fragments);
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Prepare Fragments
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private List<IntroBaseFragment<?>> getPreparedScreens(IntroData data) {
        // Setup local data. Merge remote data to local fragments.
        List<OnboardingScreen> screens = data != null && data.getOnboarding() != null
                && data.getOnboarding().getScreens() != null && !data.getOnboarding().getScreens().isEmpty() ?
                data.getOnboarding().getScreens() : new ArrayList<>();
        // Segments come only from remote data; without them, language and favorites pages are left
        // out in both the remote and the fallback paths.
        SpecialSegments specialSegments = data != null && data.getSegments() != null ? data.getSegments() : null;
        // Prepare fragments data
        List<IntroBaseFragment<?>> introPages = new ArrayList<>();
        // Remote screens are mapped in their given order, one page per accepted screen. Language
        // and favorites pages need the organization feature enabled and at least one segment
        // entry, and custom pages need the screen enabled. Location and notifications pages are
        // added whenever listed, and any other type gives no page. For example, the remote list
        // [disabled custom, geolocation] gives a single location page.
        if (!screens.isEmpty()) {
            // Prepare fragments base on organization data, check is type available and after that add local fragment data
            for (OnboardingScreen s : screens) {
                // Check is language screen available
                if (s.getType().equals(OnboardScreenType.LANGUAGES.getType())
                        && GlobalOrganization.getInstance().isLanguagesEnable()
                        && specialSegments != null && specialSegments.getLanguages() != null && !specialSegments.getLanguages().isEmpty())
                    introPages.add(IntroFavoritesFragment.newInstance(FavoritesType.LANGUAGES.getType(), s, specialSegments));
                // Check is  favorites available
                if (s.getType().equals(OnboardScreenType.FAVORITES.getType())
                        && GlobalOrganization.getInstance().isFavoritesEnable()
                        && specialSegments != null && specialSegments.getFavorites() != null && !specialSegments.getFavorites().isEmpty())
                    introPages.add(IntroFavoritesFragment.newInstance(FavoritesType.FAVORITES.getType(), s, specialSegments));
                // Check is location permissions available
                if (s.getType().equals(OnboardScreenType.GEOLOCATION.getType())) {
                    introPages.add(IntroLocationFragment.newInstance(s));
                }
                // Check is notifications screen available
                if (s.getType().equals(OnboardScreenType.NOTIFICATIONS.getType())) {
                    introPages.add(IntroNotificationsFragment.newInstance(s));
                }
                // Check is custom type available
                if (s.getType().equals(OnboardScreenType.CUSTOM.getType()) && s.getEnabled())
                    introPages.add(IntroCustomFragment.newInstance(s));
            }
        }
        // Runs when there were no remote screens or none of them qualified. The fallback order is
        // languages and favorites when allowed, then location and notifications always. So with
        // both features on and both segment lists filled there are four pages, and otherwise two
        // or three.
        if (introPages.isEmpty()) {
            // Prepare fragments base on organization data
            // Add Languages
            if (GlobalOrganization.getInstance().isLanguagesEnable()
                    && specialSegments != null && specialSegments.getLanguages() != null && !specialSegments.getLanguages().isEmpty())
                introPages.add(IntroFavoritesFragment.newInstance(FavoritesType.LANGUAGES.getType(), null, specialSegments));
            // Add Favorites if is available
            if (GlobalOrganization.getInstance().isFavoritesEnable()
                    && specialSegments != null && specialSegments.getFavorites() != null && !specialSegments.getFavorites().isEmpty())
                introPages.add(IntroFavoritesFragment.newInstance(FavoritesType.FAVORITES.getType(), null, specialSegments));
            // Always add location permissions
            introPages.add(IntroLocationFragment.newInstance(null));
            // Always add push permissions
            introPages.add(IntroNotificationsFragment.newInstance(null));
        }
        // When remote screens hold only types that are filtered out, the local default pages are
        // used, so the slider is never built with no pages.
        return introPages;
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Slider navigation back button
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private void addBackButtonAction(IntroScreenBinding binding) {
        binding.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int gotoIndex = binding.viewPager.getCurrentItem() - 1;
                // Clamped at 0: the button is hidden on the first page, and even so a click cannot
                // move before it.
                gotoIndex = Math.max(gotoIndex, 0);
                binding.viewPager.setCurrentItem(gotoIndex, true);
            }
        });
    }

    // ---------------------------------------------------------------------------------------------------------------------------

    private void addBackButtonUpdate(IntroScreenBinding binding, int position, List<IntroBaseFragment<?>> fragments) {
        // Get setting depending on type
        IntroBaseFragment<?> fragment = fragments.get(position);
        // A page built from a remote screen carries that screen as its settings. Fallback pages
        // were created with null and take the else branch.
        OnboardingScreen screen = fragment != null ? fragment.getScreen() : null;
        if (screen != null) {
            // In dark mode the back button is white at 20 percent alpha with a white icon and no
            // elevation. Otherwise it is solid white with a primary-colored icon and 2 dp of
            // elevation.
            binding.itemBack.setBackgroundColor(fragment.isDarkMode() ? ColorUtils.setAlphaComponent(Color.WHITE, 0.2f) : Color.WHITE);
            binding.itemBack.setIconTint(fragment.isDarkMode() ? ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
            binding.itemBack.setElevation(fragment.isDarkMode() ? 0 : ConvertUtils.dp2px(2));
        } else {
            binding.itemBack.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
            binding.itemBack.setIconTint(ColorStateList.valueOf(Color.WHITE));
        }

        // Is need show
        binding.itemBack.setVisibility(position == 0 ?
                View.GONE : View.VISIBLE);
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    /*
     * Slider navigation next button
     */
    // ---------------------------------------------------------------------------------------------------------------------------

    private void addNexButtonAction(IntroScreenBinding binding, List<IntroBaseFragment<?>> fragments) {
        binding.itemNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentPosition is read once per click, so the permission callbacks below
                // advance from the page where the click happened even if they run later.
                int currentPosition = binding.viewPager.getCurrentItem();
                // Check action locked
                // Favorites
                if (fragments.get(currentPosition) instanceof IntroFavoritesFragment) {
                    // Blocks leaving a language page while its language map exists but is empty,
                    // and shows a toast instead. A favorites-type page or a null map lets the
                    // click through.
                    IntroFavoritesFragment f = (IntroFavoritesFragment) fragments.get(currentPosition);
                    // Language
                    if (!TextUtils.isEmpty(f.getType()) && f.getType().equals(FavoritesType.LANGUAGES.getType())
                            && f.getSettings() != null && f.getSettings().getLanguagesMap() != null
                            && f.getSettings().getLanguagesMap().isEmpty()) {
                        ToastUtils.showShort(getString(R.string.favorites_no_language_selected_info));
                        return;
                    }
                }
                // Location
                if (fragments.get(currentPosition) instanceof IntroLocationFragment) {
                    // The location page asks for the "LOCATION" permission group and moves on
                    // whether it is granted, denied or the feature is missing, so the permission
                    // never holds up onboarding.
                    PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
                        @Override
                        public void onGranted() {
                            addGoNext(binding, currentPosition);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            addGoNext(binding, currentPosition);
                        }

                        @Override
                        public void onFeatureMissing(String error) {
                            addGoNext(binding, currentPosition);
                        }
                    }, "LOCATION");
                } else {
                    // Every other page advances at once.
                    addGoNext(binding, currentPosition);
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------------------------------------------

    private void addNexButtonUpdate(IntroScreenBinding binding, int position, List<IntroBaseFragment<?>> fragments) {
        // Get setting depending on type
        IntroBaseFragment<?> fragment = fragments.get(position);
        // Uses the same split as the back button. Remote screens set colors from dark mode and
        // take the button text from their translations, while fallback pages pick the text by
        // position and page type.
        OnboardingScreen screen = fragment != null ? fragment.getScreen() : null;
        if (screen != null) {
            // Dark pages swap the colors, giving a white button with primary-colored text; light
            // pages get a primary button with white text.
            binding.itemNext.setBackgroundColor(fragment.isDarkMode() ? Color.WHITE : GlobalBRBinding.getPrimaryColor());
            binding.itemNext.setTextColor(fragment.isDarkMode() ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
            binding.itemNext.setText(AppTranslateUtil.getInstance().getTranslatedValue(screen.getButtonTextTranslations(), screen.getButtonText()));
        } else {
            // Update text for first and last fragment
            if (position == 0 || position == fragments.size() - 1) {
                // Position is checked before type. With fallback pages [languages, favorites,
                // location, notifications], the texts are start, validate, next, start.
                binding.itemNext.setText(getString(R.string.button_start));
            } else if (fragments.get(position) instanceof IntroFavoritesFragment) {
                binding.itemNext.setText(getString(R.string.button_validate));
            } else {
                binding.itemNext.setText(getString(R.string.button_next));
            }
            binding.itemNext.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
            binding.itemNext.setTextColor(Color.WHITE);
        }
        // Always add
        binding.itemNext.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------------------------------------------------------------------------------

    private void addGoNext(IntroScreenBinding binding, int currentPosition) {
        // Check need show main or next category
        if (binding.viewPager.getAdapter() != null) {
            // With no adapter set, a click does nothing. The adapter's count identifies the last
            // page: before it, the pager moves one page ahead. For example, with 3 pages, position
            // 1 goes to 2, while position 2 ends onboarding.
            if (currentPosition < binding.viewPager.getAdapter().getCount() - 1) {
                int gotoIndex = Math.min(currentPosition + 1, fragments.size() - 1);
                binding.viewPager.setCurrentItem(Math.max(gotoIndex, 0), true);
            } else {
                // Hide onboarding
                AppPreferences.getInstance().setShowOnboard(false);
                // Check is user logged or his status is checked
                if (GlobalUser.getInstance().isLogged(false)) {
                    // Open main screen
                    MainScreen.openScreen();
                } else {
                    // Check is need open signin or main screen depending session
                    if (GlobalOrganization.getInstance().isReach5Available()) {
                        // When isReach5Available() holds and the user is not logged in, only a
                        // business-only organization must sign in first; any other organization
                        // goes straight to the main screen.
                        if (GlobalOrganization.getInstance().isOnlyBusiness()) {
                            // Open signin screen
                            Intent intent = new Intent(getIntentContext(), SignInReach5Screen.class);
                            // NEW_TASK with CLEAR_TASK starts the sign-in screen as the root of a
                            // fresh task, so back cannot return to onboarding. The show-onboarding
                            // preference is already cleared at this point.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Open screens
                            TaskStackBuilder.create(getIntentContext())
                                    .addNextIntent(intent)
                                    .startActivities();
                        } else {
                            // Open main screen
                            MainScreen.openScreen();
                        }
                    } else if (GlobalOrganization.getInstance().isKeycloakAvailable()) {
                        // Checked only when isReach5Available() is false, and follows the same
                        // business-only rule with its own sign-in screen.
                        if (GlobalOrganization.getInstance().isOnlyBusiness()) {
                            // Open signin screen
                            Intent intent = new Intent(getIntentContext(), SignInKeycloakScreen.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Open screens
                            TaskStackBuilder.create(getIntentContext())
                                    .addNextIntent(intent)
                                    .startActivities();
                        } else {
                            // Open main screen
                            MainScreen.openScreen();
                        }
                    } else {
                        // Open signin screen
                        Intent intent = SignInScreen.getIntent(
                                GlobalOrganization.getInstance().isOnlyBusiness() ? SignInScreen.SignInType.BUSINESS :
                                        GlobalOrganization.getInstance().isOnlyFan() ? SignInScreen.SignInType.FAN : SignInScreen.SignInType.FAN_AND_BUSINESS);
                        // The sign-in mode is business for a business-only organization, fan for a
                        // fan-only one, and both otherwise. The flags reset the task as in the
                        // branches above.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Open screens
                        TaskStackBuilder.create(getIntentContext())
                                .addNextIntent(intent)
                                .startActivities();
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------------------------------
}
