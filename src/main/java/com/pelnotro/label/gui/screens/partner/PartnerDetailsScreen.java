/*
 * Shows one partner's details: a header image pager that moves to the next image every five
 * seconds, then name, category, call-to-action, address, buttons for phone, email, map and
 * website, and tabs for rewards and custom info sections. openScreen turns the partner, reward
 * list and analytics params into JSON extras, and onBundle parses the partner and reward list back
 * into fields that onScreenReady passes to the display methods. When no reward list arrived and
 * rewards are enabled for the organization, the list is fetched by partner id and the tabs are
 * built whether that request succeeds or fails. Otherwise the tabs are built at once. The Timer
 * that moves the images runs until onDestroy cancels it.
 */
package com.pelnotro.label.gui.screens.partner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sdk.model.Coordinates;
import com.telranor.sdk.model.CustomSections;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerDetailsAddress;
import com.telranor.sdk.model.PartnerDetailsCta;
import com.telranor.sdk.model.RewardList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.PartnerDetailsInfoBinding;
import com.pelnotro.label.databinding.PartnerDetailsScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPagerAdapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.screens.partner.images.PartnerDetailImagesAdapter;
import com.pelnotro.label.gui.screens.partner.info.PartnerInfoFragment;
import com.pelnotro.label.gui.screens.partner.rewards.PartnerRewardsFragment;
import com.pelnotro.label.gui.view.pager.WrapContentViewPager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.RewardsListObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PartnerDetailsScreen extends BaseScreen<PartnerDetailsScreenBinding> {
    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | CLASS VARIABLES
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private Partner partner;
    /**
     * Null here, either because nothing was passed or because parsing failed, makes addDynamicData
     * fetch the list when rewards are enabled.
     */
    private RewardList rewardList;

    // Images timer
    private Timer partnerDetailsImagesTimer;

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | BASE LIFECYCLE
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    public static void openScreen(Partner partner, RewardList rewardList, AwsAnalyticsParams analyticsParams) {
        // Verify if we have a valid data
        if (partner == null) {
            // Without a partner the screen is never opened, so onBundle can expect a partner
            // extra.
            return;
        }
        Intent intent = new Intent(getIntentContext(), PartnerDetailsScreen.class);
        // These extra keys must match the ones read in onBundle character for character, including
        // their spelling.
        intent.putExtra("EXTRA_PARTNERT", AppGson.getInstance().objectToJson(partner));
        intent.putExtra("EXTRA_REWARD_LIST", AppGson.getInstance().objectToJson(rewardList));
        // The analytics params travel as a third JSON extra next to the partner and the reward
        // list.
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A null bundle leaves both fields null, so every display method returns early and the
        // screen shows only its layout and toolbar.
        if (bundle == null) {
            return;
        }

        // Both parses share one try: if the partner parse throws, the reward list is never read
        // and stays null. A missing extra gives a null string, and Gson turns that into a null
        // object, not an exception.
        try {
            String partnerBundle = bundle.getString("EXTRA_PARTNERT");
            partner = AppGson.getInstance().getGson().fromJson(partnerBundle, Partner.class);
            String rewardListBundle = bundle.getString("EXTRA_REWARD_LIST");
            rewardList = AppGson.getInstance().getGson().fromJson(rewardListBundle, RewardList.class);
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }

    @Override
    public PartnerDetailsScreenBinding getContent() {
        return PartnerDetailsScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(PartnerDetailsScreenBinding binding) {
        // The toolbar is set up first, and the static views are filled in before addDynamicData,
        // which may wait on a network request before it builds the tabs.
        addInitActionBar();
        addPartnerImages(getPartner(), binding.itemImagesViewPager);
        addPartnerInfo(getPartner(), binding.partnerDetailsInfo);
        addDynamicData(getPartner(), getRewardList());
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | INIT
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private void addInitActionBar() {
        // The toolbar is found by id in the content view and set with an empty title, so only its
        // navigation and actions show.
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar, "");
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | DISPLAY METHODS
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private void addPartnerImages(Partner partner, ViewPager itemImagesViewPager) {
        // Verify if we have a valid data
        if (partner == null || itemImagesViewPager == null || partner.getHeaderImages() == null) {
            // A null image list leaves the pager without an adapter and starts no timer, so the
            // timer field stays null.
            return;
        }

        // The adapter receives the partner's header image list directly.
        itemImagesViewPager.setAdapter(new PartnerDetailImagesAdapter(partner.getHeaderImages()));
        // The timer is kept in a field so onDestroy can cancel it; otherwise its thread would keep
        // posting page changes after the screen is gone.
        partnerDetailsImagesTimer = new Timer();
        // The first tick comes 5000 ms after scheduling and then one every 5000 ms, on the Timer's
        // own background thread.
        partnerDetailsImagesTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Page changes touch views, so each tick moves its work to the UI thread.
                getCompactActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Moves forward and wraps: with 3 images the position goes 0, 1, 2, 0.
                        // With an empty list the bound is -1, so 0 is never below it and the pager
                        // is set to 0 each tick.
                        if (itemImagesViewPager.getCurrentItem() < (partner.getHeaderImages().size() - 1)) {
                            itemImagesViewPager.setCurrentItem(itemImagesViewPager.getCurrentItem() + 1);
                        } else {
                            itemImagesViewPager.setCurrentItem(0);
                        }
                    }
                });
            }
        }, 5000, 5000);
    }

    private void addPartnerInfo(Partner partner, PartnerDetailsInfoBinding partnerDetailsInfoBinding) {
        // Verify if we have a valid data
        if (partner == null) {
            return;
        }

        // Name
        String partnerName = partner.getDetails() != null ? AppTranslateUtil.getInstance().getTranslatedValue(partner.getDetails().getNameTranslations(), partner.getDetails().getName()).trim() : "";
        // The name is the translated value trimmed, or an empty string when details are missing.
        partnerDetailsInfoBinding.itemName.setText(partnerName);
        // An empty name, including one that was only whitespace before trimming, hides the view
        // and leaves no blank row.
        partnerDetailsInfoBinding.itemName.setVisibility(TextUtils.isEmpty(partnerName) ? View.GONE : View.VISIBLE);

        // Category
        String partnerCategory = partner.getDetails() != null && partner.getDetails().getCategory() != null ? partner.getDetails().getCategory().trim() : "";
        partnerDetailsInfoBinding.itemCategory.setText(partnerCategory);
        // The category is shown as stored, with no translation, and is hidden when missing or
        // blank.
        partnerDetailsInfoBinding.itemCategory.setVisibility(TextUtils.isEmpty(partnerCategory) ? View.GONE : View.VISIBLE);

        // CTA
        PartnerDetailsCta partnerDetailsCta = partner.getDetails() != null && partner.getDetails().getCta() != null ? partner.getDetails().getCta() : null;
        // With no CTA the text is null; TextUtils.isEmpty treats null as empty, so the button is
        // hidden.
        String partnerCtaText = partnerDetailsCta != null ? AppTranslateUtil.getInstance().getTranslatedValue(partnerDetailsCta.getTitleTranslations(), partnerDetailsCta.getTitle()) : null;
        partnerDetailsInfoBinding.itemCta.setText(partnerCtaText);
        partnerDetailsInfoBinding.itemCta.setVisibility(TextUtils.isEmpty(partnerCtaText) ? View.GONE : View.VISIBLE);
        // The listener is attached even when the button is hidden, and a click opens a custom tab
        // only if both the CTA and its action exist; the opened URL is the translated action.
        partnerDetailsInfoBinding.itemCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (partnerDetailsCta != null) {
                    if (partnerDetailsCta.getAction() != null) {
                        CustomTabs.getInstance().openCustomTab(
                                AppTranslateUtil.getInstance().getTranslatedValue(partnerDetailsCta.getActionTranslations(), partnerDetailsCta.getAction())
                        );
                    }
                }
            }
        });

        // Address Location
        PartnerDetailsAddress partnerDetailsAddress = partner.getDetails() != null && partner.getDetails().getAddress() != null ? partner.getDetails().getAddress() : null;
        // A missing address gives an empty string, and a null formatted address is also treated as
        // empty by the visibility check below.
        String partnerLocation = partnerDetailsAddress != null ? partnerDetailsAddress.getFormattedAddress() : "";
        partnerDetailsInfoBinding.itemLocation.setText(partnerLocation);
        partnerDetailsInfoBinding.itemLocation.setVisibility(TextUtils.isEmpty(partnerLocation) ? View.GONE : View.VISIBLE);

        // Actions
        // Actions - Call
        partnerDetailsInfoBinding.itemActionCall.setVisibility(partner.getDetails() != null && !TextUtils.isEmpty(partner.getDetails().getPhone()) ? View.VISIBLE : View.GONE);
        // A click first asks for the PHONE permission group through the permissions helper; the
        // number is used only after the permission is granted.
        partnerDetailsInfoBinding.itemActionCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
                    @Override
                    public void onGranted() {
                        try {
                            // Details exist here because the button is visible only when a phone
                            // number is set; the try still logs any failure, such as no dialer
                            // app.
                            String phoneNumber = partner.getDetails().getPhone();
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri.parse("tel:" + phoneNumber));
                            startActivity(dialIntent);
                        } catch (Exception e) {
                            AppExceptionManager.getInstance().logException(e);
                        }
                    }

                    @Override
                    public void onDenied(List<String> list) {
                        // When permission is denied, the helper shows a snackbar listing the
                        // denied permissions.
                        PermissionsCenter.onDeniedSnackBar(list);
                    }

                    @Override
                    public void onFeatureMissing(String feature) {
                        // When the device lacks the needed feature, the helper shows a snackbar
                        // naming that feature.
                        PermissionsCenter.onMissingFeatureSnackBar(feature);
                    }
                }, "PHONE");

            }
        });

        // Actions - Email
        partnerDetailsInfoBinding.itemActionEmail.setVisibility(partner.getDetails() != null && !TextUtils.isEmpty(partner.getDetails().getEmail()) ? View.VISIBLE : View.GONE);
        partnerDetailsInfoBinding.itemActionEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The subject and body are empty, so the email app opens with just the
                    // recipient filled in.
                    String subject = "";
                    String bodyText = "";

                    // For a recipient X this builds mailto:X?cc=&subject=&body=, with the empty
                    // subject and body still URI-encoded; the recipient is the translated email
                    // value.
                    String uriText =
                            "mailto:" + AppTranslateUtil.getInstance().getTranslatedValue(partner.getDetails().getEmailTranslations(), partner.getDetails().getEmail())
                                    + "?cc=" +
                                    "&subject=" + Uri.encode(subject) +
                                    "&body=" + Uri.encode(bodyText);
                    // ACTION_SENDTO with a mailto Uri is handled only by apps that send email.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(uriText));
                    startActivity(intent);
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        });

        // Actions - Map
        partnerDetailsInfoBinding.itemActionLocation.setVisibility(partner.getDetails() != null && partner.getDetails().getAddress() != null && partner.getDetails().getAddress().getCoordinates() != null ? View.VISIBLE : View.GONE);
        partnerDetailsInfoBinding.itemActionLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Coordinates coordinates = partner.getDetails().getAddress().getCoordinates();
                    // The geo Uri puts the coordinates in the path; the q part adds a labelled
                    // point.
                    String labelUri = "geo:" + coordinates.getLat() + "," + coordinates.getLng();
                    // For latitude 1.5, longitude 2.5 and name Shop, the Uri is
                    // geo:1.5,2.5?q=1.5%2C2.5(Shop); Uri.encode escapes the comma but leaves the
                    // parentheses that hold the label.
                    Uri uri = Uri.parse(labelUri + "?q=" + Uri.encode(coordinates.getLat() + "," + coordinates.getLng() + "(" + partner.getDetails().getAddress().getName() + ")"));
                    Intent map = new Intent(Intent.ACTION_VIEW, uri);
                    // Any app that handles geo Uris can open this; with none installed the
                    // exception is caught and logged.
                    startActivity(map);
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        });

        // Actions - Web
        partnerDetailsInfoBinding.itemActionWeb.setVisibility(partner.getDetails() != null && partner.getDetails().getSite() != null
                ? View.VISIBLE : View.GONE);
        // This click has no try, unlike the other actions, and opens the translated site in a
        // custom tab.
        partnerDetailsInfoBinding.itemActionWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the browser
                CustomTabs.getInstance().openCustomTab(
                        AppTranslateUtil.getInstance().getTranslatedValue(partner.getDetails().getSiteTranslations(), partner.getDetails().getSite())
                );
            }
        });
    }

    private void addDynamicData(Partner partner, RewardList rewardList) {
        if (partner == null) {
            return;
        }
        // The fetch runs only when no list was passed and rewards are enabled; with rewards
        // disabled the tabs are built at once with a null list, so no rewards tab appears.
        if (rewardList == null && GlobalOrganization.getInstance().isRewardsEnable()) {
            // The request is keyed by the partner id and started with this screen's lifecycle.
            new RewardsListObserver(partner.getId(), new BaseObs.BaseObsCallback<RewardList>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(RewardList rewardList) {
                    // The fetched list replaces the missing one for tab building only; the
                    // rewardList field stays null.
                    addPartnerTabs(partner, rewardList, getBinding().tabLayout, getBinding().viewPager);
                }

                @Override
                public void onFailure(Throwable error) {
                    // A failed fetch still builds the info tabs, just without a rewards tab.
                    addPartnerTabs(partner, null, getBinding().tabLayout, getBinding().viewPager);
                }

                @Override
                public void onDone() {

                }
            }).start(getLifecycle());
        } else {
            addPartnerTabs(partner, rewardList, getBinding().tabLayout, getBinding().viewPager);
        }
    }

    private void addPartnerTabs(Partner partner, RewardList rewardList, TabLayout tabLayout, WrapContentViewPager viewPager) {
        // Without custom sections no tabs are built at all, even when rewards exist.
        if (partner == null || partner.getCustomSections() == null) {
            return;
        }

        // The prepared list decides both the number of pages and their titles.
        List<GeneralTab> generalTabs = addGetPreparedTabs(partner, rewardList);
        // The offscreen limit equals the tab count, so every page stays alive once built; a count
        // of 0 is raised to ViewPager's minimum of 1.
        viewPager.setOffscreenPageLimit(generalTabs.size());
        // Only the current page's fragment is resumed; the other pages stay at most started.
        viewPager.setAdapter(new GeneralViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, generalTabs));
        // Tabs are made from the adapter's page titles, one for each GeneralTab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab != null) {
                            // Selecting a tab moves the pager to the matching position.
                            viewPager.setCurrentItem(tab.getPosition());
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | OPERATIONS
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    private List<GeneralTab> addGetPreparedTabs(Partner partner, RewardList rewardList) {
        // Verify if we have a valid data
        List<GeneralTab> preparedTabs = new ArrayList<>();
        // A missing partner or missing sections gives an empty list, never null.
        if (partner == null || partner.getCustomSections() == null) {
            return preparedTabs;
        }

        // Rewards/Offers tab
        if (rewardList != null && rewardList.getItems() != null && !rewardList.getItems().isEmpty()) {
            // When present, the rewards tab is always first, ahead of every info tab.
            preparedTabs.add(
                    new GeneralTab(
                            PartnerRewardsFragment.newInstance(rewardList),
                            getString(R.string.tab_rewards_offers)
                    )
            );
        }

        // Info tabs
        for (CustomSections customSections : partner.getCustomSections()) {
            // Sections with an empty body are skipped; for example, sections with bodies "" and
            // "x" give a single info tab, titled from the second section.
            if (!TextUtils.isEmpty(customSections.getBody())) {
                preparedTabs.add(
                        new GeneralTab(
                                PartnerInfoFragment.newInstance(customSections),
                                AppTranslateUtil.getInstance().getTranslatedValue(customSections.getTitleTranslations(), customSections.getTitle())
                        )
                );
            }
        }

        // Tab order is the rewards tab if any, then the sections in their stored order.
        return preparedTabs;
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | HEAVY LIFECYCLES REMOVAL
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    @Override
    public void onDestroy() {
        // DO NOT REMOVE THIS
        super.onDestroy();

        // The timer is null when no header images were shown, so it is checked before cancelling;
        // cancel stops any later ticks.
        if (getPartnerDetailsImagesTimer() != null) {
            getPartnerDetailsImagesTimer().cancel();
        }
    }

    /**
     * |-------------------------------------------------------------------------------------------------------------------------------
     * | CLASS LISTENERS
     * |-------------------------------------------------------------------------------------------------------------------------------
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    /**
     * Organization updates do not refresh this screen.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    /**
     * User updates do not refresh this screen.
     */
    @Override
    public void onUserUpdate(User user) {
    }

    /**
     * Returns the list parsed from the bundle, which is null when nothing was passed.
     */
    private RewardList getRewardList() {
        return rewardList;
    }

    private Partner getPartner() {
        return partner;
    }

    /**
     * Used by onDestroy to reach the image timer, which may be null.
     */
    private Timer getPartnerDetailsImagesTimer() {
        return partnerDetailsImagesTimer;
    }
}
