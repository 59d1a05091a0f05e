/*
 * Drives a RecyclerView of home page blocks, where each HomePageStructureBlock is drawn by a
 * holder chosen from its type string. getItemViewType maps that string to a HomeBlockType ordinal.
 * onCreateViewHolder turns the ordinal into an inflated data-binding layout and holder, and
 * onBindViewHolder uses it to cast the holder and pass it the matching list from HomeData. The
 * adapter keeps two views of the same ordered blocks: the base item list and dataMap, whose keys
 * join each block's type and position. onUpdate replaces both along with the HomeData, and
 * onRemoveItem deletes a block by key on the UI thread and then renumbers the keys.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeCardsBinding;
import com.pelnotro.label.databinding.HomeCustomBinding;
import com.pelnotro.label.databinding.HomeMatchesBinding;
import com.pelnotro.label.databinding.HomeNewsBinding;
import com.pelnotro.label.databinding.HomePartnersBinding;
import com.pelnotro.label.databinding.HomePhotosBinding;
import com.pelnotro.label.databinding.HomeResultsBinding;
import com.pelnotro.label.databinding.HomeRewardsBinding;
import com.pelnotro.label.databinding.HomeSocialsBinding;
import com.pelnotro.label.databinding.HomeSponsorBinding;
import com.pelnotro.label.databinding.HomeStoreBinding;
import com.pelnotro.label.databinding.HomeVideosBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.fragment.BaseFragment;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.cards.HomeCards;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.HomeCustom;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.matches.HomeMatches;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.HomeNews;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.partners.HomePartners;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.photos.HomePhotos;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.results.HomeResults;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.rewards.HomeRewards;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.social.HomeSocials;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.sponsor.HomeSponsor;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.store.HomeStore;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.videos.HomeVideos;
import com.pelnotro.label.logic.models.HomeData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeAdapter extends BaseAdapter<HomePageStructureBlock> {

    /**
     * Holds the same blocks as getItems(), in display order, keyed as "type_index". These keys are
     * what onRemoveItem looks up, so they are valid only until the next rebuild.
     */
    private LinkedHashMap<String, HomePageStructureBlock> dataMap;
    /**
     * Supplies the lists handed to the holders at bind time for every block type except custom,
     * which gets no list, and sponsor, which reads its data from the block itself. Because it is
     * read during binding, replacing it changes what later binds show.
     */
    private HomeData data;

    public HomeAdapter(BaseFragment<?> fragment, RecyclerView recyclerView, HomeData data,
            List<HomePageStructureBlock> list) {
        // The helper is static because the super call must run before any instance field can be
        // used. It runs twice in this constructor, so the base list and dataMap come from two
        // separate maps that hold the same block objects.
        super(fragment, recyclerView,
                new ArrayList<HomePageStructureBlock>( // Prepare and set data
                        addGetPreparedData(list).values())
        );
        this.data = data;
        dataMap = addGetPreparedData(list);
    }

    @Override
    public int getItemViewType(int position) {
        // The position indexes the base adapter's current items, which are the values of dataMap
        // in insertion order.
        HomePageStructureBlock block = getItems().get(position);

        // The checks run in order and the first equal type wins. For example, a block whose type
        // equals BLOCK_VIDEOS.getType() gets BLOCK_VIDEOS.ordinal(), and onCreateViewHolder then
        // receives that ordinal as its viewType.
        if (block.getType().equals(HomeBlockType.BLOCK_NEWS.getType())) {
            return HomeBlockType.BLOCK_NEWS.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_SOCIALS.getType())) {
            return HomeBlockType.BLOCK_SOCIALS.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_PARTNERS.getType())) {
            return HomeBlockType.BLOCK_PARTNERS.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_CUSTOM.getType())) {
            return HomeBlockType.BLOCK_CUSTOM.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_VIDEOS.getType())) {
            return HomeBlockType.BLOCK_VIDEOS.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_PHOTOS.getType())) {
            return HomeBlockType.BLOCK_PHOTOS.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_REWARDS.getType())) {
            return HomeBlockType.BLOCK_REWARDS.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_COM_CARDS.getType())) {
            return HomeBlockType.BLOCK_COM_CARDS.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_STORE.getType())) {
            return HomeBlockType.BLOCK_STORE.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_NEXT_MATCHES.getType())) {
            return HomeBlockType.BLOCK_NEXT_MATCHES.ordinal();
        }

        if (block.getType().equals(HomeBlockType.BLOCK_LAST_RESULTS.getType())) {
            return HomeBlockType.BLOCK_LAST_RESULTS.ordinal();
        }

        // Any type string matching none of the checks above becomes a sponsor view type, so an
        // unknown block is rendered with the sponsor layout.
        return HomeBlockType.BLOCK_SPONSOR.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is an ordinal produced by getItemViewType, so each branch here must mirror a
        // branch there. An ordinal that matches no branch falls through to the sponsor layout at
        // the end.
        if (viewType == HomeBlockType.BLOCK_NEWS.ordinal()) {
            HomeNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_news,
                    parent,
                    false
            );

            // The organization is set once, when the binding is inflated, not on each bind. A
            // recycled holder keeps the value it had at creation.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeNews(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_SOCIALS.ordinal()) {
            HomeSocialsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_socials,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeSocials(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_PARTNERS.ordinal()) {
            HomePartnersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_partners,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomePartners(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_CUSTOM.ordinal()) {
            HomeCustomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_custom,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeCustom(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_VIDEOS.ordinal()) {
            HomeVideosBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_videos,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeVideos(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_PHOTOS.ordinal()) {
            HomePhotosBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_photos,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomePhotos(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_REWARDS.ordinal()) {
            HomeRewardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_rewards,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeRewards(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_COM_CARDS.ordinal()) {
            HomeCardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_cards,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeCards(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_STORE.ordinal()) {
            HomeStoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_store,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeStore(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_NEXT_MATCHES.ordinal()) {
            HomeMatchesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_matches,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeMatches(binding, this);
        }

        if (viewType == HomeBlockType.BLOCK_LAST_RESULTS.ordinal()) {
            HomeResultsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.home_results,
                    parent,
                    false
            );

            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new HomeResults(binding, this);
        }

        // This is the fallback for BLOCK_SPONSOR and for any other ordinal, matching the default
        // in getItemViewType.
        HomeSponsorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_sponsor,
                parent,
                false
        );

        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new HomeSponsor(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final HomePageStructureBlock block = getItems().get(position);

        // Each cast relies on onCreateViewHolder having built the holder class that matches this
        // view type; a mismatch would throw ClassCastException. The final else treats every
        // remaining type as a sponsor and passes block.getSponsor() instead of a HomeData list.
        if (holder.getItemViewType() == HomeBlockType.BLOCK_NEWS.ordinal())
            ((HomeNews) holder).bind(
                    block,
                    data.getNews(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_SOCIALS.ordinal())
            ((HomeSocials) holder).bind(
                    block,
                    data.getPosts(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_PARTNERS.ordinal())
            ((HomePartners) holder).bind(
                    block,
                    data.getPartners(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_CUSTOM.ordinal())
            ((HomeCustom) holder).bind(
                    block,
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_VIDEOS.ordinal())
            ((HomeVideos) holder).bind(
                    block,
                    data.getVideos(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_PHOTOS.ordinal())
            ((HomePhotos) holder).bind(
                    block,
                    data.getPhotos(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_REWARDS.ordinal())
            ((HomeRewards) holder).bind(
                    block,
                    data.getRewards(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_COM_CARDS.ordinal())
            ((HomeCards) holder).bind(
                    block,
                    data.getComCards(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_STORE.ordinal())
            ((HomeStore) holder).bind(
                    block,
                    data.getProducts(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_NEXT_MATCHES.ordinal())
            ((HomeMatches) holder).bind(
                    block,
                    data.getEvents(),
                    position
            );

        else if (holder.getItemViewType() == HomeBlockType.BLOCK_LAST_RESULTS.ordinal())
            ((HomeResults) holder).bind(
                    block,
                    data.getLastResults(),
                    position
            );

        else
            ((HomeSponsor) holder).bind(
                    block,
                    block.getSponsor(),
                    position
            );
    }

    /*********************************************************************** UPDATE DATA **/

    public void onUpdate(HomeData data, List<HomePageStructureBlock> list) {

        // data is replaced before setItems so that any bind triggered by the new items reads the
        // new HomeData.
        this.data = data;
        dataMap = addGetPreparedData(list);
        // The items come from the rebuilt map, so the list order and the key indexes both follow
        // the new list.
        setItems(new ArrayList<HomePageStructureBlock>(dataMap.values())); // Set updated data
        // Calls the base adapter's no-argument onUpdate after the items and data are in place.
        onUpdate();
    }

    /**
     * Builds an insertion-ordered map from the list, so values() returns the blocks in their
     * original order. A null or empty list gives an empty map.
     */
    private static LinkedHashMap<String, HomePageStructureBlock> addGetPreparedData(
            List<HomePageStructureBlock> list) {

        // Prepare data as map
        LinkedHashMap<String, HomePageStructureBlock> map = new LinkedHashMap<>();

        // Add blocks from the list
        if (list != null) {
            // Example: types [news, videos, news] give the keys news_0, videos_1 and news_2, so
            // the two news blocks do not overwrite each other.
            for (int i = 0; i < list.size(); ++i) {
                // Here we add index at the end because there could be the same blocks that can be loaded
                map.put(list.get(i).getType() + "_" + i, list.get(i));
            }
        }

        return map;
    }

    /**
     * Removes the block stored under key, which must be in the "type_index" form built by
     * addGetPreparedData. Nothing is removed until the posted task runs.
     */
    public void onRemoveItem(final String key) {

        // With no RecyclerView there is nothing to post to, so the call does nothing.
        if (getRecyclerView() == null) return;

        // Run from UI thread
        getRecyclerView().stopScroll(); // Stop scrolling before making changes
        // The change is posted to run later on the RecyclerView's UI thread; key is read only when
        // that task runs.
        getRecyclerView().post(() -> {

            // With no items the whole task is skipped, so no rebuild and no refresh happen.
            if (getItemCount() > 0) {

                // If block exists then remove it
                if (dataMap.containsKey(key)) {
                    // The removal touches only dataMap, so the base list is reset from it on the
                    // next line to keep the two in step.
                    dataMap.remove(key);
                    setItems(new ArrayList<HomePageStructureBlock>(dataMap.values()));
                }

                // Re-generate data
                dataMap = addGetPreparedData(getItems());
                // Rebuilding from the current items renumbers every key. Example: removing
                // videos_1 from news_0, videos_1, news_2 leaves two news blocks keyed news_0 and
                // news_1, so a stored key such as news_2 no longer matches. This rebuild also runs
                // when the key was not found, which leaves the content unchanged.
                setItems(new ArrayList<HomePageStructureBlock>(dataMap.values()));

                // Refreshes the whole list rather than one position, since the removal and
                // renumbering can shift every item after it.
                notifyDataSetChanged(); // Refresh data
            }
        });
    }

    /**
     * Returns the HomeData currently used for binding, which is the one passed to the constructor
     * or to the last onUpdate.
     */
    public HomeData getData() {
        return data;
    }
}
