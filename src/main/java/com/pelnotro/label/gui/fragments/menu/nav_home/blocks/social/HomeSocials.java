/*
 * Renders the social-posts block of the home page as a horizontal carousel of Post cards that
 * moves one card at a time. If the block has no posts, it removes the block from the home adapter
 * instead. bind styles the header, sets the title and the "see all" action, then passes the posts
 * to a HomeSocialsAdapter. That adapter is created on the first bind and only updated on later
 * binds. Tapping a card opens the post through SocialType.TWITTER unless the block is restricted
 * for the logged state.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.social;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.databinding.HomeSocialsBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.social.adapter.HomeSocialsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeSocials extends HomeBase<HomeSocialsBinding, HomeAdapter> {

    public HomeSocials(HomeSocialsBinding binding, HomeAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, List<Post> data, int position) {
        // A null or empty list asks the home adapter to drop this block and styles nothing. The
        // removal key is the block type string, an underscore and the position, so position 3
        // gives "<type>_3".
        if (data == null || data.isEmpty()) {
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_SOCIALS.getType() + "_" + position);
        } else {
            addStyle(block);
            addTitle(block, getBinding().itemTitle, getBaseScreen().getString(R.string.home_socials_title));
            addSeeAll(block);
            addData(block, data);
        }
    }

    private void addStyle(HomePageStructureBlock block) {
        boolean lightTheme = isLightTheme(block);

        addBlockBackground(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(lightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSubTitle.setTextColor(lightTheme ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
    }

    /**
     * The listener goes on the subtitle's parent view, so the whole container around the subtitle
     * is the tap target. The tap passes the block itself to the BLOCK_SOCIALS action.
     */
    private void addSeeAll(HomePageStructureBlock block) {
        ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBlockType.BLOCK_SOCIALS.onAction(block);
            }
        });
    }

    private void addData(HomePageStructureBlock block, List<Post> data) {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Set again on every bind, so this horizontal list never passes nested scrolling on to the
        // views that contain it.
        recyclerView.setNestedScrollingEnabled(false);

        // The layout manager, spacing decoration, adapter and snap helper are set up only once per
        // RecyclerView. A second decoration would add its 16dp spacing again, and attaching a
        // second PagerSnapHelper throws because a fling listener is already set.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseScreen(), RecyclerView.HORIZONTAL, false));

            int padding = ConvertUtils.dp2px(16F);
            recyclerView.addItemDecoration(new HorizontalItemDecoration(padding, padding, padding));

            recyclerView.setAdapter(
                    new HomeSocialsAdapter(recyclerView, block, data, new OnItemClickListener<Post>() {
                        @Override
                        public void onItemClick(Post item) {
                            // This check uses the block captured at first setup, so a new block
                            // passed later through onUpdate does not change the restriction
                            // applied to taps.
                            boolean blocked = HomeBlockType.isLoggedRestricted(block);
                            if (!blocked) {
                                SocialType.TWITTER.openPost(getBaseScreen(), item);
                            }
                        }
                    })
            );

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // Makes each fling settle on a single card, so the list pages one post at a time.
            snapHelper.attachToRecyclerView(recyclerView);
        } else {
            ((HomeSocialsAdapter) recyclerView.getAdapter()).onUpdate(block, data);
        }
    }

}
