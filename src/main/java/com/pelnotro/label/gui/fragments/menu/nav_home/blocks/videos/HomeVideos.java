/*
 * Binds the home-page videos block. When its list has entries, it styles the block, sets the title
 * and a "see all" tap target, and fills a horizontal paging RecyclerView of videos. An empty or
 * null list instead asks the parent HomeAdapter to remove the block. The inner RecyclerView is set
 * up on the first bind, and later binds only hand the new block and list to the existing
 * HomeVideosAdapter. A tap on a video is ignored when HomeBlockType.isLoggedRestricted reports the
 * block restricted. Otherwise the video's JSON content is parsed according to its type and, if
 * GlobalSegments allows access, the matching player screen is opened.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.videos;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.LatestVideo;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.config.internal.VideoType;
import com.pelnotro.label.databinding.HomeVideosBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.videos.adapter.HomeVideosAdapter;
import com.pelnotro.label.gui.screens.video.VideoDailyMotionScreen;
import com.pelnotro.label.gui.screens.video.VideoScreen;
import com.pelnotro.label.gui.screens.video.VideoYoutubeScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeVideos extends HomeBase<HomeVideosBinding, HomeAdapter> {
    public HomeVideos(HomeVideosBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, List<LatestVideo> array, int position) {
        if (array != null && !array.isEmpty()) {
            addStyle(block);
            addTitle(block,
                    getBinding().itemTitle,
                    getBaseScreen().getString(R.string.home_videos_title));
            addSeeAll(block);
            addData(block, array);
        } else {
            // The removal key is the block type joined to the position by an underscore, e.g.
            // position 3 gives the BLOCK_VIDEOS type followed by "_3".
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_VIDEOS.getType() + "_" + position);
        }
    }

    private void addStyle(HomePageStructureBlock block) {
        final boolean isLight = isLightTheme(block);

        addBlockBackground(block, getBinding().itemParent);

        // The light theme uses neutral greys for the title and subtitle; any other theme uses
        // white for both.
        getBinding().itemTitle.setTextColor(isLight ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSubTitle.setTextColor(isLight ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
    }

    private void addSeeAll(HomePageStructureBlock block) {
        ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBlockType.BLOCK_VIDEOS.onAction(block);
            }
        });
    }

    private void addData(HomePageStructureBlock block, List<LatestVideo> array) {
        final RecyclerView recyclerView = getBinding().recyclerView;

        // Nested scrolling is disabled so that this horizontal list takes no part in nested
        // scrolling with the enclosing home list.
        recyclerView.setNestedScrollingEnabled(false);

        // A null adapter marks a holder view that has not been set up yet. A recycled view already
        // has its layout manager, decoration, adapter and snap helper. Adding the decoration again
        // would stack a second one, and attaching a new PagerSnapHelper to a list that already has
        // a fling listener throws IllegalStateException.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseScreen(),
                    LinearLayoutManager.HORIZONTAL,
                    false));

            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)));

            recyclerView.setAdapter(new HomeVideosAdapter(recyclerView,
                    block,
                    array,
                    new OnItemClickListener<LatestVideo>() {
                        @Override
                        public void onItemClick(LatestVideo item) {
                            // The check uses the block captured when the adapter was created here;
                            // later onUpdate calls pass a new block to the adapter but do not
                            // change this captured one.
                            if (!HomeBlockType.isLoggedRestricted(block)) {
                                addItemAction(item);
                            }
                        }
                    }));

            // PagerSnapHelper makes scrolls and flings settle with one item snapped into place,
            // giving page-by-page scrolling.
            final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        } else {
            // This method only ever sets a HomeVideosAdapter on this list, so the cast holds on
            // every later bind.
            final HomeVideosAdapter adapterMatchStats = (HomeVideosAdapter) recyclerView.getAdapter();
            adapterMatchStats.onUpdate(block, array);
        }

    }

    private void addItemAction(LatestVideo item) {
        if (item != null) {
            final String type = item.getType();

            // Only "asset" and "socialpost" are handled; any other type opens nothing.
            switch (type) {
                case "asset":
                    // The video content is a JSON string parsed with the shared Gson instance. A
                    // null result, or one that GlobalSegments rejects, opens nothing. Otherwise
                    // VideoScreen receives the asset's video URL and id.
                    final Asset asset = AppGson.getInstance().getGson().fromJson(item.getVideoContent(), Asset.class);
                    if (asset != null && GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
                        VideoScreen.openScreen(AppAssets.getInstance().getVideoUrl(asset),
                                asset.getId(),
                                VideoType.VIDEO_ASSET,
                                new AwsAnalyticsParams.Builder()
                                        .withPage(AwsAnalyticsPage.VIDEO)
                                        .build());
                    }
                    break;

                case "socialpost":
                    final Post post = AppGson.getInstance().getGson().fromJson(item.getVideoContent(), Post.class);
                    if (post != null && GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                        // Only YouTube and Dailymotion posts open a player, each given the post id
                        // and its own analytics page; posts from any other social type are
                        // ignored.
                        if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                            VideoYoutubeScreen.openScreen(post.getPostId(), new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.VIDEO_YOUTUBE)
                                    .build());
                        } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                            VideoDailyMotionScreen.openScreen(post.getPostId(), new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.VIDEO_DAILYMOTION)
                                    .build());
                        }
                    }
                    break;
            }
        }
    }
}
