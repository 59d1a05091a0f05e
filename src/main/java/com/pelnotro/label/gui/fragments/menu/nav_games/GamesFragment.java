/*
 * Shows game categories as swipeable tabs and acts on an optional deep link. The newInstance
 * factories store the deep link and analytics parameters as JSON in the arguments, and onBundle
 * reads them back. onFragmentReady builds the tabs first, each a GamesDataFragment for one game
 * type, and only then handles the deep link, because the tab lookups need the tabs in place. A
 * deep-link id loads that game and opens its detail screen; a deep-link category jumps to the
 * matching tab.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.GameType;
import com.pelnotro.label.databinding.GamesFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.pelnotro.label.gui.fragments.common.model.GeneralTab;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.GamesDataFragment;
import com.pelnotro.label.gui.screens.games.GameLineupScreen;
import com.pelnotro.label.gui.screens.games.GameMvpScreen;
import com.pelnotro.label.gui.screens.games.GamePollScreen;
import com.pelnotro.label.gui.screens.games.GamePredictionScreen;
import com.pelnotro.label.gui.screens.games.GameQuizzScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.deeplink.DeepLink;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.GetGameObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GamesFragment extends BaseFragment<GamesFragmentBinding> {
    /**
     * Null unless the fragment was made with the deep-link factory; it drives
     * addDeepLinksManagement.
     */
    private DeepLink deepLink;
    /**
     * Analytics context from the caller. Only its source is reused, for every tab and for each
     * detail screen opened from a deep link.
     */
    private AwsAnalyticsParams params;

    /**
     * Stores the parameters as JSON under EXTRA_ANALITYC_PARAMS. No deep-link key is written, so
     * onBundle leaves deepLink null.
     */
    public static GamesFragment newInstance(AwsAnalyticsParams params) {
        final Bundle args = new Bundle();
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        GamesFragment fragment = new GamesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works like the other factory, and also stores the deep link as JSON under EXTRA_DEEP_LINK;
     * both keys must match the ones onBundle reads.
     */
    public static GamesFragment newInstance(DeepLink deepLink, AwsAnalyticsParams params) {
        final Bundle args = new Bundle();
        args.putString("EXTRA_DEEP_LINK", AppGson.getInstance().objectToJson(deepLink));
        args.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));

        GamesFragment fragment = new GamesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // With no bundle, both fields stay null.
        if (bundle != null) {
            // A missing key gives a null string, which Gson turns into a null object instead of
            // failing, so each field is null when its key was not stored.
            deepLink = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_DEEP_LINK"), DeepLink.class);
            params = AppGson.getInstance().getGson().fromJson(bundle.getString("EXTRA_ANALITYC_PARAMS"), AwsAnalyticsParams.class);
        }
    }

    @Override
    public GamesFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return GamesFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitComponents() {
        /* Method not implemented */
    }

    @Override
    public void onInitActionBar() {
        // Finds the toolbar inside this fragment's layout and gives it to the host activity with
        // the games menu title.
        getCompactActivity()
                .setActionBar(getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_games));
    }

    @Override
    public void onFragmentReady() {
        // Must run before the deep-link step, because tab positions are found by title in the tab
        // layout this call fills.
        addPopulateContent(getBinding().viewPager, getBinding().tabLayout);
        addDeepLinksManagement(getBinding(), getDeepLink());
    }

    /**
     * Returns null; this fragment supplies no Firestore listener registrations of its own.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    /**
     * User, organization and login changes are ignored here; the tab set is built once, from
     * onFragmentReady, and is not rebuilt on these events.
     */
    @Override
    public void onUserUpdate(User user) {
        /* Method not implemented */
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        /* Method not implemented */
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {
        /* Method not implemented */
    }

    private void addPopulateContent(ViewPager2 viewPager, TabLayout tabLayout) {
        List<GeneralTab> tabs = addGetPreparedTabs();
        // The pager and the tab strip are both built from the same tabs list, so a tab's index
        // always equals its page's index.
        viewPager.setAdapter(new GeneralViewPager2Adapter(this, tabs));
        // attach must come after setAdapter, because the mediator reads the pager's adapter to
        // create one tab per page.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Each title comes from the GeneralTab at the same position; selectTab is also
                // called on each tab as the mediator configures it.
                tab.setText(tabs.get(position).getTitle());
                tabLayout.selectTab(tab, true);
            }
        }).attach();

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                /* Method not implemented */
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /* Method not implemented */
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                /* Method not implemented */
            }
        };
        // Scrollable mode lets up to seven tabs keep their natural width instead of being squeezed
        // into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is run once by hand for the tab selected at this moment, then registered
        // for later changes; all three of its callbacks have empty bodies.
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // Hands the finished tab list to the base class's no-data check.
        onShowNoDataCheck(tabs);
    }

    private List<GeneralTab> addGetPreparedTabs() {
        List<GeneralTab> tabList = new ArrayList<>();
        // A fallback so params is never null in this method; the source given to each tab is still
        // null whenever the fragment received no analytics parameters.
        AwsAnalyticsParams params = getParams() != null ? getParams() : new AwsAnalyticsParams.Builder().build();

        // Tab order, which the later title lookups depend on: All, Predictions, Lineup (only when
        // lineup is enabled), Quizzes, MVP, Polls, Raffles. Example: Raffles sits at index 6 with
        // lineup and at 5 without it, which is why deep links find tabs by title and not by a
        // fixed index.
        tabList.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.ALL.getType(),
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.GAMES)
                                        .withType(AwsAnalyticsType.ALL)
                                        .withSource(getParams() != null ? params.getSource() : null)
                                        .build()),
                        getString(R.string.games_tab_all)));

        // Like every tab, this gets a fresh GamesDataFragment whose analytics carry page GAMES and
        // a type that differs per tab.
        tabList.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.PREDICTION.getType(),
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.GAMES)
                                        .withType(AwsAnalyticsType.PREDICTION)
                                        .withSource(getParams() != null ? params.getSource() : null)
                                        .build()),
                        getString(R.string.games_tab_predictions)));

        // Organization-level switch; when it is off, every later tab moves one position to the
        // left.
        if (GlobalOrganization.getInstance().isLineupEnable()) {
            tabList.add(
                    new GeneralTab(
                            GamesDataFragment.newInstance(
                                    GameType.LINEUP.getType(),
                                    new AwsAnalyticsParams.Builder()
                                            .withPage(AwsAnalyticsPage.GAMES)
                                            .withType(AwsAnalyticsType.LINEUP)
                                            .withSource(getParams() != null ? params.getSource() : null)
                                            .build()),
                            getString(R.string.games_tab_lineup)));
        }

        // Quizzes use the QUIZZ game type and the QUIZ analytics type; the question deep-link
        // category selects this tab.
        tabList.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.QUIZZ.getType(),
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.GAMES)
                                        .withType(AwsAnalyticsType.QUIZ)
                                        .withSource(getParams() != null ? params.getSource() : null)
                                        .build()),
                        getString(R.string.games_tab_quizzes)));

        tabList.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.MVP.getType(),
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.GAMES)
                                        .withType(AwsAnalyticsType.MVP)
                                        .withSource(getParams() != null ? params.getSource() : null)
                                        .build()),
                        getString(R.string.games_tab_mvp)));

        // GameType.POOL is paired with the POLL analytics type and the pools title; the poll
        // deep-link category selects this tab.
        tabList.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.POOL.getType(),
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.GAMES)
                                        .withType(AwsAnalyticsType.POLL)
                                        .withSource(getParams() != null ? params.getSource() : null)
                                        .build()),
                        getString(R.string.games_tab_pools)));

        // The last tab; both a raffle game link and the raffle category land here.
        tabList.add(
                new GeneralTab(
                        GamesDataFragment.newInstance(
                                GameType.RAFFLE.getType(),
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.GAMES)
                                        .withType(AwsAnalyticsType.RAFFLE)
                                        .withSource(getParams() != null ? params.getSource() : null)
                                        .build()),
                        getString(R.string.games_tab_raffles)));

        return tabList;
    }

    private void addDeepLinksManagement(GamesFragmentBinding binding, DeepLink deepLink) {
        // The id and the category are handled separately. A link may carry both, and the
        // category's tab switch happens right away, before the game request below answers.
        if (deepLink != null) {
            String id = deepLink.getId();
            String type = deepLink.getCategory();

            // A null or empty id skips the network request entirely.
            if (!TextUtils.isEmpty(id)) {
                BaseObs<Game> gameBaseObs = new GetGameObserver(
                        id,
                        new BaseObs.BaseObsCallback<Game>() {
                            @Override
                            public void onStart() {
                                /* Method not implemented */
                            }

                            @Override
                            public void onSuccess(Game game) {
                                // A null game, or one that fails the segment restriction check, is
                                // dropped with no feedback to the user.
                                if (game != null) {
                                    if (GlobalSegments.getInstance().isValidForRestrictedAccess(game, true)) {
                                        // Dispatches on the game's type string. Quiz, MVP, poll,
                                        // prediction and lineup games each open their detail
                                        // screen through the activity's result launcher, with
                                        // their own analytics page and the fragment's source.
                                        // Raffle has no detail screen and only switches the pager,
                                        // and any other type does nothing.
                                        if (game.getType().equals(GameType.QUIZZ.getType())) {
                                            // Launch detail quizz view
                                            getCompactActivity().getBaseResult().launch(
                                                    GameQuizzScreen.getOpenScreen(
                                                            game,
                                                            new AwsAnalyticsParams.Builder()
                                                                    .withPage(AwsAnalyticsPage.GAME_QUIZ)
                                                                    .withSource(getParams() != null ? getParams().getSource() : null)
                                                                    .build()),
                                                    new BaseResult.OnActivityResult<ActivityResult>() {
                                                        @Override
                                                        public void onActivityResult(ActivityResult result) {
                                                            // Whatever the result code, closing the detail
                                                            // screen also sends a back press to the host
                                                            // activity.
                                                            getCompactActivity().onBackPressed();
                                                        }
                                                    });
                                        } else if (game.getType().equals(GameType.MVP.getType())) {
                                            // Launch detail mvp view
                                            getCompactActivity().getBaseResult().launch(
                                                    GameMvpScreen.getOpenScreen(
                                                            game,
                                                            new AwsAnalyticsParams.Builder()
                                                                    .withPage(AwsAnalyticsPage.GAME_MVP)
                                                                    .withSource(getParams() != null ? getParams().getSource() : null)
                                                                    .build()),
                                                    new BaseResult.OnActivityResult<ActivityResult>() {
                                                        @Override
                                                        public void onActivityResult(ActivityResult result) {
                                                            getCompactActivity().onBackPressed();
                                                        }
                                                    });
                                        } else if (game.getType().equals(GameType.POOL.getType())) {
                                            // Launch detail poll view
                                            getCompactActivity().getBaseResult().launch(
                                                    GamePollScreen.getOpenScreen(
                                                            game,
                                                            new AwsAnalyticsParams.Builder()
                                                                    .withPage(AwsAnalyticsPage.GAME_POLL)
                                                                    .withSource(getParams() != null ? getParams().getSource() : null)
                                                                    .build()),
                                                    new BaseResult.OnActivityResult<ActivityResult>() {
                                                        @Override
                                                        public void onActivityResult(ActivityResult result) {
                                                            getCompactActivity().onBackPressed();
                                                        }
                                                    });
                                        } else if (game.getType().equals(GameType.PREDICTION.getType())) {
                                            // Launch detail prediction view
                                            getCompactActivity().getBaseResult().launch(
                                                    GamePredictionScreen.getOpenScreen(
                                                            game,
                                                            new AwsAnalyticsParams.Builder()
                                                                    .withPage(AwsAnalyticsPage.GAME_PREDICTION)
                                                                    .withSource(getParams() != null ? getParams().getSource() : null)
                                                                    .build()),
                                                    new BaseResult.OnActivityResult<ActivityResult>() {
                                                        @Override
                                                        public void onActivityResult(ActivityResult result) {
                                                            getCompactActivity().onBackPressed();
                                                        }
                                                    });
                                        } else if (game.getType().equals(GameType.RAFFLE.getType())) {
                                            // Select raffle tab
                                            int position = getTabPositionByLabel(
                                                    binding.tabLayout,
                                                    getString(R.string.games_tab_raffles));
                                            // Only the pager is moved; the mediator attached in
                                            // addPopulateContent keeps the tab strip in step with
                                            // it.
                                            binding.viewPager.setCurrentItem(position, true);
                                        } else if (game.getType().equals(GameType.LINEUP.getType())) {
                                            // Launch detail lineup view
                                            getCompactActivity().getBaseResult().launch(
                                                    GameLineupScreen.getOpenScreen(
                                                            game,
                                                            new AwsAnalyticsParams.Builder()
                                                                    .withPage(AwsAnalyticsPage.GAME_LINEUP)
                                                                    .withSource(getParams() != null ? getParams().getSource() : null)
                                                                    .build()),
                                                    new BaseResult.OnActivityResult<ActivityResult>() {
                                                        @Override
                                                        public void onActivityResult(ActivityResult result) {
                                                            getCompactActivity().onBackPressed();
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }

                            // Failures are ignored, and the screen stays on its current tab.
                            @Override
                            public void onFailure(Throwable throwable) {
                                /* Method not implemented */
                            }

                            @Override
                            public void onDone() {
                                /* Method not implemented */
                            }
                        });
                // Nothing is requested until start is called here with this fragment's lifecycle.
                gameBaseObs.start(getLifecycle());
            }

            // Categories map to tab titles, not game types: poll picks the pools tab and question
            // picks the quizzes tab. Lineup and any unknown value have no case of their own and
            // fall to All. Example: the raffle category with lineup disabled resolves to index 5.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "poll":
                        int positionPoll = getTabPositionByLabel(binding.tabLayout, getString(R.string.games_tab_pools));
                        binding.viewPager.setCurrentItem(positionPoll, true);
                        // requireNonNull throws a NullPointerException if no tab exists at the
                        // position found for that title.
                        Objects.requireNonNull(binding.tabLayout.getTabAt(positionPoll)).select();
                        break;
                    case "mvp":
                        int positionMvp = getTabPositionByLabel(binding.tabLayout, getString(R.string.games_tab_mvp));
                        binding.viewPager.setCurrentItem(positionMvp, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(positionMvp)).select();
                        break;
                    case "prediction":
                        int positionPredictions = getTabPositionByLabel(binding.tabLayout, getString(R.string.games_tab_predictions));
                        binding.viewPager.setCurrentItem(positionPredictions, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(positionPredictions)).select();
                        break;
                    case "raffle":
                        int positionRaffle = getTabPositionByLabel(binding.tabLayout, getString(R.string.games_tab_raffles));
                        binding.viewPager.setCurrentItem(positionRaffle, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(positionRaffle)).select();
                        break;
                    case "question":
                        int positionQuestions = getTabPositionByLabel(binding.tabLayout, getString(R.string.games_tab_quizzes));
                        binding.viewPager.setCurrentItem(positionQuestions, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(positionQuestions)).select();
                        break;
                    default:
                        // Select ALL tab
                        int positionAll = getTabPositionByLabel(binding.tabLayout, getString(R.string.games_tab_all));
                        binding.viewPager.setCurrentItem(positionAll, true);
                        Objects.requireNonNull(binding.tabLayout.getTabAt(positionAll)).select();
                        break;
                }
            }
        }
    }

    /**
     * Null when no deep link was passed or onBundle received no bundle.
     */
    private DeepLink getDeepLink() {
        return deepLink;
    }

    /**
     * Null when the fragment was created without arguments or the analytics key was absent.
     */
    private AwsAnalyticsParams getParams() {
        return params;
    }
}
