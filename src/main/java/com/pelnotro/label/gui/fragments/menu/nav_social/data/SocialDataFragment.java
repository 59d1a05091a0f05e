/*
 * Shows a scrolling, paged feed of social posts for one filter, and adds a sponsor entry to each
 * page when the server returns one. The first page is requested when the fragment is ready. Each
 * response is merged on a worker thread into two lists: the raw posts, which set the next
 * request's offset, and the display list with sponsors, which is then passed to the adapter on the
 * main thread. Scrolling asks for further pages until a missing or empty page sets the end flag.
 * Tapping a post opens it through the social type that matches its network string.
 */
package com.pelnotro.label.gui.fragments.menu.nav_social.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Post;
import com.telranor.sdk.model.PostsList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.databinding.SocialDataFragmentBinding;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.menu.nav_social.data.adapter.SocialsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.PostsObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The Class SocialDataFragment.
 */
public class SocialDataFragment extends BaseFragment<SocialDataFragmentBinding> {

    /**
     * Filter read from the arguments; it is an empty string when the key is absent and stays null
     * if no bundle arrives.
     */
    private String  socialFilter;
    /**
     * Set when a page comes back null, without an item list or empty. It goes to the next-page
     * check so that scrolling stops asking for more.
     */
    private boolean noMoreItems;
    /**
     * Every post received so far, without sponsors; the offset of each request is computed from
     * this list.
     */
    private List<Post> noAlteredItems;
    /**
     * Posts from all pages with sponsor entries inserted. The adapter is created with this list
     * and later updated with it.
     */
    private List<Object> alteredItems;
    /**
     * Observer of the latest request, replaced each time a page is asked for and passed to the
     * next-page check.
     */
    private BaseObs<PostsList> socialObs;

    /**
     * New instance SocialDataFragment [].
     *
     * @param filter       the filter
     * @param paramsTarget the params target
     * @return the social data fragment
     */
    public static SocialDataFragment newInstance(String filter, AwsAnalyticsParams paramsTarget) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_FILTER", filter);
        // Analytics params are stored as a JSON string; onBundle reads only the filter back.
        bundle.putString("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(paramsTarget));
        SocialDataFragment fragment = new SocialDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On bundle [].
     *
     * @param bundle the bundle
     */
    @Override
    public void onBundle(Bundle bundle) {
        if (null != bundle) {
            socialFilter = bundle.getString("EXTRA_FILTER", "");
        }
    }

    /**
     * Gets content [].
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param b        the b
     * @return the content
     */
    @Override
    public SocialDataFragmentBinding getContent(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean b) {
        return SocialDataFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * On init components [].
     */
    @Override
    public void onInitComponents() {
        // Fresh empty lists mean the first request's offset is computed from no posts, and the end
        // flag starts open.
        noMoreItems = false;
        noAlteredItems = new ArrayList<>();
        alteredItems = new ArrayList<>();
    }

    /**
     * On init action bar [].
     */
    @Override
    public void onInitActionBar() {
    }

    /**
     * On fragment ready [].
     */
    @Override
    public void onFragmentReady() {
        // Only this first request shows the loading indicator; pages fetched while scrolling pass
        // false.
        addGetSocials(true);
    }

    /** {@inheritDoc} */
    @Override
    public void onUserUpdate(User user) {

    }

    /** {@inheritDoc} */
    @Override
    public void onOrganizationUpdate(Organization organization) {
        // Before the first page arrives there is no adapter, so there is nothing to rebind.
        if(getBinding().generalRecyclerView.recyclerView.getAdapter() != null){
            getBinding().generalRecyclerView.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {
    }


    /**
     * Loads the next page of social posts.
     *
     * @param showLoading the show loading
     */
    private void addGetSocials(boolean showLoading) {
        // The offset comes from the raw post list, so sponsor entries in the display list do not
        // shift it.
        socialObs = new PostsObserver(getListOffset(getNoAlteredItems()), getSocialFilter(), "", new BaseObs.BaseObsCallback<PostsList>() {
            @Override
            public void onStart() {
                onShowLoad(showLoading);
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(PostsList itemList) {
                // The handler is tied to the main looper so the UI update that follows the
                // background merge runs on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                Executors.newSingleThreadExecutor()
                        .execute(() -> {
                            // Only a missing or empty page ends paging; a short page with items
                            // leaves it open.
                            SocialDataFragment.this.noMoreItems = itemList == null || itemList.getItems() == null || itemList.getItems().isEmpty();
                            SocialDataFragment.this.noAlteredItems.addAll(itemList != null && itemList.getItems() != null ? itemList.getItems() : new ArrayList<>());
                            // Sponsors are inserted per page, counting positions from the start of
                            // that page rather than across the whole feed.
                            SocialDataFragment.this.alteredItems.addAll(getPrepareItems(itemList != null ? itemList.getSponsor() : null, itemList != null && itemList.getItems() != null ? itemList.getItems() : new ArrayList<>()));
                            // Posted only after both lists hold the new page, so the adapter and
                            // the empty-state check see the merged data.
                            handler.post(() -> {
                                addPopulateData(getAlteredItems());
                            });
                        });
            }

            // A failure leaves both lists and the end flag unchanged.
            @Override
            public void onFailure(Throwable t) {

            }
        }).start(getLifecycle());
    }


    /**
     * On populate data [].
     */
    private void addPopulateData(List<Object> items) {
        RecyclerView recyclerView = getBinding().generalRecyclerView.recyclerView;
        // A missing adapter marks the first page. It gets the one-time setup of layout manager,
        // spacing, adapter and scroll listener, and later pages only push the list again.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getCompactActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(new SocialsAdapter(items, item -> {
                // The post's network string is matched against each social type in turn; a null or
                // unmatched value does nothing.
                if (item != null && item.getSocial() != null) {
                    if (item.getSocial().equals(SocialType.FACEBOOK.getType())) {
                        SocialType.FACEBOOK.openPost(getCompactActivity(), item);
                    } else if (item.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                        SocialType.INSTAGRAM.openPost(getCompactActivity(), item);
                    } else if (item.getSocial().equals(SocialType.TWITTER.getType())) {
                        SocialType.TWITTER.openPost(getCompactActivity(), item);
                    } else if (item.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                        SocialType.DAILYMOTION.openPost(getCompactActivity(), item);
                    } else if (item.getSocial().equals(SocialType.YOUTUBE.getType())) {
                        SocialType.YOUTUBE.openPost(getCompactActivity(), item);
                    }
                }
            }));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Each scroll event asks the helper whether the next page may load, given the
                    // end flag and the current observer. Later pages load without the loading
                    // indicator.
                    if (getBaseObsHelper().isValidForNextPage(recyclerView, SocialDataFragment.this.isNoMoreItems(), getSocialObs())) {
                        addGetSocials(false);
                    }
                }
            });
        } else {
            ((SocialsAdapter) recyclerView.getAdapter()).onUpdate(items);

        }

        // Runs after every page so the empty state follows the current display list.
        onShowNoDataCheck(items);
    }

    /**
     * Gets prepare items [].
     *
     * @param sponsor the sponsor
     * @param items   the items
     * @return the prepare items
     */
    private List<Object> getPrepareItems(PartnerSimple sponsor, List<Post> items) {
        List<Object> objects = new ArrayList<>();
        // With a sponsor, the posts are copied and the sponsor is inserted at every original index
        // divisible by five, including the index equal to the size. An empty page with a sponsor
        // still yields one sponsor entry.
        if (sponsor != null) {
            if (items != null) {
                objects.addAll(items);
                List<Integer> positions = new ArrayList<>();
                // The bound uses <= so the end index is a candidate too. For 10 posts this gives
                // positions 0, 5 and 10; for 0 posts it gives position 0.
                for (int i = 0; i <= objects.size(); i++) {
                    if (i % 5 == 0) {
                        positions.add(i);
                    }
                }
                // Inserts go in ascending order, so each one shifts the later posts. For 7 posts,
                // inserting at 0 and then at 5 gives S p0 p1 p2 p3 S p4 p5 p6.
                for (Integer position : positions) {
                    objects.add(position, sponsor);
                }
            }
        } else {
            // The only caller replaces a null item list with an empty one before calling.
            objects.addAll(items);
        }
        return objects;
    }

    /**
     * Gets data no altered [].
     *
     * @return the data no altered
     */
    private List<Post> getNoAlteredItems() {
        return noAlteredItems;
    }

    /**
     * Gets data altered [].
     *
     * @return the alterad data
     */
    private List<Object> getAlteredItems() {
        return alteredItems;
    }

    /**
     * Gets social obs [].
     *
     * @return the social obs
     */
    private BaseObs<PostsList> getSocialObs() {
        return socialObs;
    }

    /**
     * Is no more items boolean.
     *
     * @return the boolean
     */
    private boolean isNoMoreItems() {
        return noMoreItems;
    }

    /**
     * Gets social filter [].
     *
     * @return the social filter
     */
    private String getSocialFilter() {
        return socialFilter;
    }

    /** {@inheritDoc} */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null; this fragment registers no Firestore listeners.
        return null;
    }
}
