/*
 * Links each home page block type string to what happens when the user taps that block, and builds
 * the ordered list of blocks the home page shows. getBlocksFragments passes each block from the
 * server structure through a user-segment filter, then a date-window check, then a per-type test
 * that the feature is enabled in GlobalOrganization and that HomeData holds items for it. The
 * onAction implementations first call isLoggedRestricted and then mostly open a screen through
 * GeneralScreen with homepage-sourced analytics parameters. The sponsor action reads the sponsor
 * that getBlocksFragments copied into the block.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.fragments.menu.nav_news.NewsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_partners.PartnersFragment;
import com.pelnotro.label.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.pelnotro.label.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_social.SocialFragment;
import com.pelnotro.label.gui.fragments.menu.nav_store.StoreFragment;
import com.pelnotro.label.gui.fragments.menu.nav_video.WebTvFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.logic.models.HomeData;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAd;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public enum HomeBlockType {

    //////////////////////////////
    /// TYPES

    BLOCK_HEADER {
        // Tapping this block does nothing; the same holds for the services, info cards, custom and
        // com cards blocks.
        @Override
        public String getType() {
            return "header";
        }

        @Override
        public void onAction(HomePageStructureBlock block) {

        }
    },

    BLOCK_SERVICES {
        @Override
        public String getType() {
            return "services";
        }

        @Override
        public void onAction(HomePageStructureBlock block) {

        }
    },

    BLOCK_SPONSOR {
        @Override
        public String getType() {
            return "partner_banner";
        }

        // The sponsor is present only if getBlocksFragments copied it in from the page structure.
        // The site URL is opened in a custom tab first, and then an AD/OPEN analytics event is
        // recorded with the sponsor as its value. A block without a sponsor or sponsor details
        // does neither.
        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            if (b != null && b.getSponsor() != null && b.getSponsor().getDetails() != null) {
                String url = b.getSponsor().getDetails().getSite();
                CustomTabs.getInstance().openCustomTab(url);
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAd.AD.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withType(AwsAnalyticsType.AD)
                                .withAction(AwsAnalyticsAction.OPEN)
                                .withValue(new AwsAnalyticsValue.Builder().withValue(b.getSponsor()).build())
                                .build()));
            }
        }
    },

    BLOCK_NEWS {
        @Override
        public String getType() {
            return "news";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            // If news is disabled for the organization, the tap is ignored silently. Videos,
            // photos, partners, rewards and store follow the same pattern with their own flags.
            if (GlobalOrganization.getInstance().isNewsEnable()) {
                GeneralScreen.openScreen(NewsFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.NEWS)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    BLOCK_SOCIALS {
        @Override
        public String getType() {
            return "social_posts";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            // Unlike news, social posts open without an organization feature check.
            GeneralScreen.openScreen(SocialFragment.newInstance());
        }
    },

    BLOCK_PARTNERS {
        @Override
        public String getType() {
            return "partners";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            if (GlobalOrganization.getInstance().isPartnersEnable()) {
                GeneralScreen.openScreen(PartnersFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.PARTNERS)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    BLOCK_INFO_CARDS {
        @Override
        public String getType() {
            return "info_cards";
        }

        @Override
        public void onAction(HomePageStructureBlock block) {

        }
    },

    BLOCK_CUSTOM {
        @Override
        public String getType() {
            return "custom";
        }

        @Override
        public void onAction(HomePageStructureBlock block) {

        }
    },

    BLOCK_VIDEOS {
        @Override
        public String getType() {
            return "videos";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            if (GlobalOrganization.getInstance().isVideosEnable()) {
                GeneralScreen.openScreen(WebTvFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.WEB_TV)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    BLOCK_PHOTOS {
        @Override
        public String getType() {
            return "photos";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            if (GlobalOrganization.getInstance().isPhotoEnable()) {
                GeneralScreen.openScreen(PhotosFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.PHOTOS)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    BLOCK_REWARDS {
        @Override
        public String getType() {
            return "rewards";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            if (GlobalOrganization.getInstance().isRewardsEnable()) {
                // Rewards and calendar screens take a leading int. This block passes 0, and the
                // analytics parameters set only the source, not the page.
                GeneralScreen.openScreen(RewardsFragment.newInstance(0, new AwsAnalyticsParams.Builder()
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    BLOCK_COM_CARDS {
        @Override
        public String getType() {
            return "com_cards";
        }

        @Override
        public void onAction(HomePageStructureBlock block) {

        }
    },

    BLOCK_NEXT_MATCHES {
        @Override
        public String getType() {
            return "next_matches";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            // Opens the calendar with first argument 0; BLOCK_LAST_RESULTS opens the same fragment
            // with 1.
            GeneralScreen.openScreen(CalendarFragment.newInstance(0, new AwsAnalyticsParams.Builder()
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
        }
    },

    BLOCK_STORE {
        @Override
        public String getType() {
            return "store";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            if (GlobalOrganization.getInstance().isStoreEnable()) {
                // The tap checks only the store flag, while the list filter also requires products
                // in HomeData.
                GeneralScreen.openScreen(StoreFragment.newInstance(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.STORE)
                        .withSource(AwsAnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }
    },

    BLOCK_LAST_RESULTS {
        @Override
        public String getType() {
            return "last_results";
        }

        @Override
        public void onAction(HomePageStructureBlock b) {
            if (isLoggedRestricted(b)) {
                return;
            }
            GeneralScreen.openScreen(CalendarFragment.newInstance(1, new AwsAnalyticsParams.Builder()
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .build()));
        }
    };

    /**
     * This key is matched against HomePageStructureBlock.getType() in getBlocksFragments.
     */
    public abstract String getType();

    //////////////////////////////
    /// ON ACTIONS

    public abstract void onAction(HomePageStructureBlock block);

    //////////////////////////////
    /// PUBLIC METHODS

    public static boolean isLoggedRestricted(HomePageStructureBlock b) {
        // Returns true only for a non-null block that requires a logged-in user while
        // GlobalUser.isLogged(true) is false. A null block is not restricted, so the caller's
        // action proceeds. Each onAction with a body returns early when this is true, so
        // restricted taps do nothing.
        if (b != null && b.getLoggedAccess() && !GlobalUser.getInstance().isLogged(true)) {
            return true;
        }
        return false;
    }

    /**
     * homeData must be non-null with non-null lists, since the branches call isEmpty() on them,
     * and every block needs a non-null type. A null structure or block list gives an empty result.
     * Output order follows the server's block order, and a block matches at most one branch, so
     * each block is added at most once.
     */
    public static List<HomePageStructureBlock> getBlocksFragments(HomePageStructure blocks, HomeData homeData) {
        List<HomePageStructureBlock> l = new ArrayList<>();
        List<HomePageStructureBlock> newList = getFilteredBlocksStructureBaseOnUserSegments(blocks);
        // Only types with a branch below can appear; header, services and info cards blocks, and
        // any unknown type, are dropped here whatever their data.
        for (HomePageStructureBlock block : newList) {

            // Dates are checked against the clock when this runs, so a block whose window closes
            // afterwards stays in a list that was already returned.
            if(isTimeToShowIt(block)) {

                /////////////
                // SPONSOR
                if (block.getType().equals(BLOCK_SPONSOR.getType()) && blocks != null && blocks.getSponsor() != null) {
                    // The structure-level sponsor is written into the block itself so that
                    // BLOCK_SPONSOR.onAction can later read it from the block. If the structure
                    // has no sponsor, the block is dropped.
                    block.setSponsor(blocks.getSponsor());
                    l.add(block);
                }

                /////////////
                // NEWS
                if (block.getType().equals(BLOCK_NEWS.getType()) && GlobalOrganization.getInstance().isNewsEnable() && !homeData.getNews().isEmpty()) {
                    // News needs both the organization flag and at least one news item. The other
                    // flagged types below follow this pattern, each with its own HomeData list.
                    l.add(block);
                }

                /////////////
                // POSTS
                if (block.getType().equals(BLOCK_SOCIALS.getType()) && !homeData.getPosts().isEmpty()) {
                    // Social posts have no organization flag; a non-empty post list is the only
                    // requirement.
                    l.add(block);
                }

                /////////////
                // PARTNERS
                if (block.getType().equals(BLOCK_PARTNERS.getType()) && GlobalOrganization.getInstance().isPartnersEnable() && !homeData.getPartners().isEmpty()) {
                    l.add(block);
                }

                /////////////
                // CUSTOM
                if (block.getType().equals(BLOCK_CUSTOM.getType())) {
                    // Custom blocks need no data or feature flag and pass whenever their segment
                    // and date checks pass.
                    l.add(block);
                }

                /////////////
                // VIDEOS
                if (block.getType().equals(BLOCK_VIDEOS.getType()) && GlobalOrganization.getInstance().isVideosEnable() && !homeData.getVideos().isEmpty()) {
                    l.add(block);
                }

                /////////////
                // PHOTOS
                if (block.getType().equals(BLOCK_PHOTOS.getType()) && GlobalOrganization.getInstance().isPhotoEnable() && !homeData.getPhotos().isEmpty()) {
                    l.add(block);
                }

                /////////////
                // REWARDS
                if (block.getType().equals(BLOCK_REWARDS.getType()) && GlobalOrganization.getInstance().isRewardsEnable() && !homeData.getRewards().isEmpty()) {
                    l.add(block);
                }

                /////////////
                // COM CARDS
                if (block.getType().equals(BLOCK_COM_CARDS.getType()) && GlobalOrganization.getInstance().isComCardsEnable() && !homeData.getComCards().isEmpty()) {
                    // Com cards are filtered by their flag and data, although tapping them does
                    // nothing.
                    l.add(block);
                }

                /////////////
                // STORE
                if (block.getType().equals(BLOCK_STORE.getType()) && GlobalOrganization.getInstance().isStoreEnable() && !homeData.getProducts().isEmpty()) {
                    l.add(block);
                }

                /////////////
                // NEXT MATCHES
                if (block.getType().equals(BLOCK_NEXT_MATCHES.getType()) && !homeData.getEvents().isEmpty()) {
                    // Next matches and last results have no organization flag; only a non-empty
                    // event or result list in HomeData decides.
                    l.add(block);
                }

                /////////////
                // LAST RESULTS
                if (block.getType().equals(BLOCK_LAST_RESULTS.getType()) && !homeData.getLastResults().isEmpty()) {
                    l.add(block);
                }

            }
        }
        return l;
    }

    // GET LIST OF BLOCKS TO SHOW RELATIVE TO USER SEGMENTS
    private static List<HomePageStructureBlock> getFilteredBlocksStructureBaseOnUserSegments(HomePageStructure blocks) {
        // A block with no segment list is visible to everyone, and so is every block to a user with
        // no segments. Otherwise a block with segments shows only if the user has at least one of
        // those keys.
        List<HomePageStructureBlock> newList = new ArrayList<>();
        if(blocks != null && blocks.getBlocks() != null) {

            // GET LIST OF SEGMENTS OF USER
            HashMap<String, String> userSegments = GlobalUser.getInstance().getSegmentsAsMap();
            // Filtering keeps the server order and never reorders blocks.
            for (HomePageStructureBlock block : blocks.getBlocks()) {
                if(block.getSegmentsVisibility() != null && !block.getSegmentsVisibility().isEmpty()) {
                    if (userSegments != null && !userSegments.isEmpty()) {
                        // Example: a block with segments ["vip", "kids"] is kept for a user whose
                        // keys are {"kids"} and dropped for a user whose keys are {"adult"}.
                        for (String segmentAvailable : block.getSegmentsVisibility()) {
                            if (userSegments.containsKey(segmentAvailable)) {
                                newList.add(block);
                                // The break keeps a block that matches several of the user's
                                // segments from being added more than once.
                                break;
                            }
                        }
                    } else {
                        newList.add(block);
                    }
                } else {
                    newList.add(block);
                }
            }
        }
        return newList;
    }

    // CHECK IF IT IS THE RIGHT TIME TO SHOW THIS BLOCK
    private static boolean isTimeToShowIt(HomePageStructureBlock block) {
        // NO START AND END TIME
        /////////////////////////
        if(block.getDateStart() == null && block.getDateEnd() == null) {
            return true;
        }
        // START AND END TIME
        /////////////////////////
        // SHOW BASED ON TIME
        else if(block.getDateStart() != null && block.getDateEnd() != null) {
            // Both bounds are inclusive and compared with System.currentTimeMillis(). Example:
            // with start 1000 and end 2000, a current time of 2000 shows the block and 2001 hides
            // it. If start is after end, no moment passes both tests and the block never shows.
            long start = AppDateUtils.getCorrectDate(block.getDateStart());
            long end = AppDateUtils.getCorrectDate(block.getDateEnd());
            long current = System.currentTimeMillis();
            if(current >= start && current <= end) {
                return true;
            } else {
                return false;
            }
        }
        // START TIME
        ///////////////////////////
        // SHOW BASED ON START TIME && NO END TIME
        else if(block.getDateStart() != null && block.getDateEnd() == null) {
            // Open-ended: once start is reached, the block stays visible.
            long start = AppDateUtils.getCorrectDate(block.getDateStart());
            long current = System.currentTimeMillis();
            if(current >= start) {
                return true;
            } else {
                return false;
            }
        }
        // END TIME
        //////////////////////////////
        else if(block.getDateStart() == null && block.getDateEnd() != null) {
            // No lower bound: the block is visible until end, inclusive.
            long end = AppDateUtils.getCorrectDate(block.getDateEnd());
            long current = System.currentTimeMillis();
            if(current <= end) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * ENUM
     */
    public enum Theme {
        DARK {
            @Override
            public String getType() {
                return "dark";
            }
        }, LIGHT {
            @Override
            public String getType() {
                return "light";
            }
        };

        public abstract String getType();

        //////////////////////////////
        /// PUBLIC METHODS

        public static Theme getTheme(HomePageStructureBlock block) {
            // LIGHT is the default: a null block, a null theme, or any value other than exactly
            // "dark" gives LIGHT, so "Dark" and "DARK" also give LIGHT.
            if (block == null || block.getTheme() == null) {
                return Theme.LIGHT;
            }
            if (block.getTheme().equals(Theme.LIGHT.getType())) {
                return Theme.LIGHT;
            }
            if (block.getTheme().equals(Theme.DARK.getType())) {
                return Theme.DARK;
            }
            return Theme.LIGHT;
        }
    }

}
