/*
 * Builds the home screen: a collapsible header of events over a vertical list of content blocks,
 * both fed from Firestore real-time listeners and server observers. On start, a one-shot home-page
 * listener loads header and block data together on a background thread, then hands them to the
 * main thread. After that first load, the two ongoing listeners take over, one for events and one
 * for the page structure, each reloading only its own part. A ReloadHomeFragment bus message
 * resets the screen and repeats the whole sequence, and both registrations are stopped in
 * onDestroy.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeFragmentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseAbstractFragment;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.base.transaction.BaseFragmentTransaction;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.big.HomeHeaderFragment;
import com.pelnotro.label.gui.fragments.menu.nav_home.header.small.HomeHeaderSmallFragment;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.models.HomeData;
import com.pelnotro.label.logic.models.HomeHeaderData;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.ReloadHomeFragment;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.HomeDataObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.HomeHeaderObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventsListener;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreHomePageListener;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeFragmentBinding> {

    /**
     * Creates the fragment with the analytics params serialized to JSON and stored under
     * "EXTRA_ANALITYC_PARAMS" in its arguments Bundle.
     */
    public static HomeFragment newInstance(AwsAnalyticsParams analiticParams) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analiticParams));
        HomeFragment mFragment = new HomeFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Holds the one live home-page registration, first the initial loader and later the ongoing
     * structure listener; each is stopped before it is replaced.
     */
    private ListenerRegistration fireStoreHomePageListener;
    /**
     * Registration for the events listener that drives header refreshes; it is stopped before
     * being replaced and again in onDestroy.
     */
    private ListenerRegistration fireStoreHeaderListener;

    /**
     * Created in addInitBusListener and registered with the app bus for the fragment's lifecycle.
     */
    private BusListener busListener;


    @Override
    public @NonNull
    HomeFragmentBinding getContent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean attach) {
        // Inflates from the fragment's own inflater; the container and attach arguments are not
        // used.
        return HomeFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitActionBar() {
        getCompactActivity().setActionBar((MaterialToolbar) getBinding().getRoot().findViewById(R.id.toolbar), getString(R.string.menu_home));
    }

    @Override
    public void onInitComponents() {
        // Cross-fades and slides the small header as the app bar collapses. Alpha is |Y /
        // totalScrollRange|, and translation is -range - offset. With range 200, an offset of 0
        // (expanded) puts it at -200, offset -50 gives -150, and offset -200 (collapsed) gives 0.
        getBinding().itemBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            final float percentage = (appBarLayout.getY() / (float) appBarLayout.getTotalScrollRange());
            getBinding().itemHeaderSmall.setAlpha(Math.abs(percentage));
            getBinding().itemHeaderSmall.setTranslationY(-appBarLayout.getTotalScrollRange() - i);
        });
    }

    @Override
    public void onFragmentReady() {
        // The bus listener is wired before loading starts, so a reload message can reach a screen
        // that is still loading.
        addInitBusListener();
        addInitialStart();
    }


    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns no registrations to the base class; this fragment stops its own listeners in
        // onDestroy.
        return null;
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Only a BaseAdapter is refreshed; before the first addBlocks, or after a reload clears
        // it, there is no adapter and nothing happens.
        if (getBinding().itemBlocks.getAdapter() instanceof BaseAdapter)
            ((BaseAdapter) getBinding().itemBlocks.getAdapter()).onUpdate();
    }


    /*
     ||##################################||
     ||          DATA LISTENERS          ||
     ||##################################||
     */
    private void addInitialStart() {
        // Stops any earlier home-page registration first, so a reload never leaves two loaders
        // attached.
        FireStoreHomePageListener.getInstance().onStopListenerRegistration(fireStoreHomePageListener);
        fireStoreHomePageListener = FireStoreHomePageListener.getInstance().onAddRealTimeListener(new FireStoreCallback<HomePageStructure>() {


            @Override
            public void onStart() {
                // The loader stays visible until addInitialData hides it.
                getBinding().itemLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUpdate(HomePageStructure structure) {
                // The handler is bound to the main looper, so the result can be posted back to the
                // UI thread from the worker.
                Handler mHandler = new Handler(Looper.getMainLooper());
                Executors.newSingleThreadExecutor().execute(new Runnable() {

                    // These are fields rather than locals because they are assigned in both try
                    // and catch, and the posted lambda can capture only effectively final locals.
                    HomeHeaderData headerData;
                    HomeData blocksData;
                    List<HomePageStructureBlock> blocks;

                    @Override
                    public void run() {
                        try {
                            // Calling get() on an observer built with a null callback blocks this
                            // worker thread until the header data and the block data are fetched
                            // in turn.
                            headerData = new HomeHeaderObserver(null).get();
                            blocksData = new HomeDataObserver(structure, null).get();
                            blocks = HomeBlockType.getBlocksFragments(structure, blocksData);
                        } catch (Exception e) {
                            // Any failure in either fetch or in building the blocks falls back to
                            // empty data for all three. The screen then still leaves the loading
                            // state and shows the no-events layout with an empty list.
                            headerData = new HomeHeaderData(new ArrayList<>(), new LinkedHashMap<>());
                            blocksData = new HomeData();
                            blocks = new ArrayList<>();
                        }
                        // The views must only be touched on the main thread, so the assembled data
                        // is posted back there.
                        mHandler.post(() -> {
                            addInitialData(headerData, blocksData, blocks);
                        });
                    }
                });

            }

            @Override
            public void onError(Throwable error) {
                Handler mHandler = new Handler(Looper.getMainLooper());
                Executors.newSingleThreadExecutor().execute(new Runnable() {

                    HomeHeaderData headerData;
                    HomeData blocksData;
                    List<HomePageStructureBlock> blocks;

                    @Override
                    public void run() {
                        try {
                            headerData = new HomeHeaderObserver(null).get();
                            // With no structure available after a listener error, the fetch and
                            // block building are tried with a null structure instead.
                            blocksData = new HomeDataObserver(null, null).get();
                            blocks = HomeBlockType.getBlocksFragments(null, blocksData);
                        } catch (Exception e) {
                            headerData = new HomeHeaderData(new ArrayList<>(), new LinkedHashMap<>());
                            blocksData = new HomeData();
                            blocks = new ArrayList<>();
                        }
                        mHandler.post(() -> {
                            addInitialData(headerData, blocksData, blocks);
                        });
                    }
                });
            }

            @Override
            public void onDone() {

            }


        });
    }

    private void addInitialData(HomeHeaderData headerData, HomeData blocksData, List<HomePageStructureBlock> blocks) {
        // Results can arrive after the fragment is detached; returning here avoids touching the
        // binding or fragment manager then.
        if (!isAdded())
            return;
        getBinding().itemLoad.setVisibility(View.GONE);
        Handler handler = new Handler(Looper.getMainLooper());
        // Headers are applied on the next main-loop turn, and the blocks 300 ms after that. The
        // header therefore settles before the list is filled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addHeaders(headerData);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addBlocks(getBinding().itemBlocks, blocksData, blocks);
                        handler.removeCallbacks(this);
                    }
                }, 300);
                handler.removeCallbacks(this);
            }
        }, 0);
        // Only once the first data is shown do the ongoing listeners start. Re-registering the
        // home-page listener here stops the initial one, so that one handles only one delivery.
        addInitHeaderListener();
        addInitHomePageListener();
    }

    private void addInitHeaderListener() {
        FireStoreEventsListener.getInstance().onStopListenerRegistration(fireStoreHeaderListener);
        fireStoreHeaderListener = FireStoreEventsListener.getInstance().onAddRealTimeListener(new FireStoreCallback<List<Event>>() {

            // The first delivery after registering mirrors the data just loaded, so it is ignored.
            // Only later changes, or errors, trigger a refetch.
            boolean skipFirstTime = true;


            @Override
            public void onStart() {
            }

            @Override
            public void onUpdate(List<Event> result) {
                if (!skipFirstTime)
                    addGetHeaderData();
                skipFirstTime = false;
            }

            @Override
            public void onError(Throwable error) {
                if (!skipFirstTime)
                    addGetHeaderData();
                skipFirstTime = false;
            }

            @Override
            public void onDone() {

            }


        });
    }

    private void addGetHeaderData() {
        // Unlike the blocking get() in the initial load, start() runs the observer asynchronously
        // and tied to this fragment's lifecycle.
        new HomeHeaderObserver(new BaseObs.BaseObsCallback<HomeHeaderData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HomeHeaderData response) {
                addHeaders(response);
            }

            @Override
            public void onFailure(Throwable error) {
                // A failed fetch is treated the same as having no events, so the header collapses
                // to the plain toolbar.
                addHeaders(null);
            }

            @Override
            public void onDone() {

            }
        }).start(getLifecycle());
    }

    private void addHeaders(HomeHeaderData response) {
        if (!isAdded())
            return;
        // The header work runs inside the callback from getBaseFragmentTransaction, which supplies
        // the FragmentManager to commit against.
        getBaseFragmentTransaction().registerFragmentTransition(new BaseFragmentTransaction.TransitionHandler() {
            @Override
            public void onTransitionAvailable(FragmentManager fm) {
                Fragment mContentFragment = fm.findFragmentById(R.id.item_header);
                // Null data or an empty event list switches to the plain toolbar layout. That
                // means primary colour, 4 dp elevation, toolbar image shown, a collapsing bar that
                // does not scroll, and no big header fragment.
                if (response == null || response.getEvents().isEmpty()) {
                    getBinding().itemBar.setBackgroundColor(GlobalBRBinding.getPrimaryColor());
                    getBinding().itemBar.setElevation(ConvertUtils.dp2px(4));
                    getBinding().itemToolbar.toolbarImage.setVisibility(View.VISIBLE);
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getBinding().itemCollapsingBar.getLayoutParams();
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    getBinding().itemCollapsingBar.setLayoutParams(params);
                    if (mContentFragment instanceof HomeHeaderFragment) {
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.remove(mContentFragment);
                        // The removal is committed synchronously, so the header container is empty
                        // before the code below runs.
                        transaction.commitNowAllowingStateLoss();
                    }
                } else {
                    // With events, the bar becomes transparent and flat, and the collapsing area
                    // scrolls until collapsed, so the big header fragment can show through.
                    getBinding().itemBar.setBackgroundColor(0);
                    getBinding().itemBar.setElevation(ConvertUtils.dp2px(0));
                    getBinding().itemToolbar.toolbarImage.setVisibility(View.GONE);
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getBinding().itemCollapsingBar.getLayoutParams();
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    getBinding().itemCollapsingBar.setLayoutParams(params);

                    // An existing header fragment is updated in place; otherwise a new one is
                    // created with the data, so repeated refreshes do not rebuild it.
                    if (mContentFragment instanceof HomeHeaderFragment) {
                        ((HomeHeaderFragment) mContentFragment).addOnUpdate(response);
                    } else {
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.item_header, HomeHeaderFragment.newInstance(response), null);
                        transaction.commitAllowingStateLoss();
                    }
                }

                // The small header follows the same rules as the big one. Its container is hidden
                // only when a fragment was actually removed, and it is shown whenever there are
                // events.
                Fragment miniConten = fm.findFragmentById(R.id.item_header_small);
                if (response == null || response.getEvents().isEmpty()) {
                    if (miniConten instanceof HomeHeaderSmallFragment) {
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.remove(miniConten);
                        transaction.commitAllowingStateLoss();
                        getBinding().itemHeaderSmall.setVisibility(View.GONE);
                    }
                } else {
                    if (miniConten instanceof HomeHeaderSmallFragment) {
                        ((HomeHeaderSmallFragment) miniConten).addOnUpdate(response);
                    } else {
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.item_header_small, HomeHeaderSmallFragment.newInstance(response), null);
                        transaction.commitAllowingStateLoss();
                    }
                    getBinding().itemHeaderSmall.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Stops the initial loader registered in addInitialStart and attaches the ongoing structure
     * listener in its place.
     */
    private void addInitHomePageListener() {
        FireStoreHomePageListener.getInstance().onStopListenerRegistration(fireStoreHomePageListener);
        fireStoreHomePageListener = FireStoreHomePageListener.getInstance().onAddRealTimeListener(new FireStoreCallback<HomePageStructure>() {

            boolean skipFirstTime = true;

            @Override
            public void onStart() {
            }

            @Override
            public void onUpdate(HomePageStructure result) {
                if (!skipFirstTime)
                    addGetHomeData(result);
                skipFirstTime = false;
            }

            @Override
            public void onError(Throwable error) {
                // After an error, the blocks are refetched with a null structure rather than
                // keeping the old list.
                if (!skipFirstTime)
                    addGetHomeData(null);
                skipFirstTime = false;
            }

            @Override
            public void onDone() {

            }


        });
    }

    private void addGetHomeData(HomePageStructure structure) {
        new HomeDataObserver(structure, new BaseObs.BaseObsCallback<HomeData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HomeData response) {
                Handler handler = new Handler(Looper.getMainLooper());
                // Building the block list may be heavy, so it runs on a worker thread and only the
                // adapter update is posted to the main thread.
                Executors.newSingleThreadExecutor().execute(() -> {
                    List<HomePageStructureBlock> blocks = HomeBlockType.getBlocksFragments(structure, response);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            addBlocks(getBinding().itemBlocks, response, blocks);
                        }
                    });
                });
            }

            @Override
            public void onFailure(Throwable error) {
                // Unlike the header path, a failed block refetch keeps the current list and only
                // reports the error.
                onShowError(error);
            }

            @Override
            public void onDone() {

            }
        }).start(getLifecycle());
    }

    private void addBlocks(RecyclerView list, HomeData data, List<HomePageStructureBlock> blocksFragments) {
        if (!isAdded())
            return;
        // A null adapter marks the first fill, or the first fill after a reload cleared it. The
        // list is then set up once; later calls just pass the new data and blocks to the existing
        // HomeAdapter.
        if (list.getAdapter() == null) {
            list.setLayoutManager(new LinearLayoutManager(getCompactActivity(), RecyclerView.VERTICAL, false));
            list.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(0), ConvertUtils.dp2px(0)));
            list.setAdapter(new HomeAdapter(this, list, data, blocksFragments));
        } else {
            ((HomeAdapter) list.getAdapter()).onUpdate(data, blocksFragments);
        }
    }


    /*
     ||##################################||
     ||         BUNDLE LISTENERS         ||
     ||##################################||
     */
    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged res) {
    }

    @Override
    public void onUserUpdate(User user) {
    }


    /*
     ||##################################||
     ||           BUS LISTENERS          ||
     ||##################################||
     */
    private void addInitBusListener() {
        busListener = new BusListener();
        // Bus registration follows the fragment lifecycle, from onCreate to onDestroy, so messages
        // are not delivered to a destroyed fragment.
        registerFragmentLifecycleCallbacks(new BaseAbstractFragment.FragmentLifecycle() {
            @Override
            public void onCreate() {
                AppBusProvider.getInstance().registerBus(busListener);
            }

            @Override
            public void onDestroy() {
                AppBusProvider.getInstance().unregisterBus(busListener);
            }
        });
    }

    /**
     * Receives app-bus messages on the main thread, in posting order, and restarts the home screen
     * from scratch.
     */
    private class BusListener extends AppBusListener {

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(ReloadHomeFragment reloadHomeFragment) {
            // A null header resets to the plain toolbar layout and removes both header fragments.
            addHeaders(null);
            // Dropping the adapter makes the next addBlocks build a fresh list instead of updating
            // the old one.
            getBinding().itemBlocks.setAdapter(null);
            getBinding().setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            // Forces the new organization binding to apply now, before the reload starts.
            getBinding().executePendingBindings();
            // Restarts loading. The loader listener replaces the ongoing home-page listener, and
            // after the first delivery addInitialData replaces both ongoing listeners again.
            addInitialStart();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations outlive the view otherwise, since getFirebaseListeners hands none to
        // the base class.
        FireStoreEventsListener.getInstance().onStopListenerRegistration(fireStoreHeaderListener);
        FireStoreHomePageListener.getInstance().onStopListenerRegistration(fireStoreHomePageListener);
    }

}
