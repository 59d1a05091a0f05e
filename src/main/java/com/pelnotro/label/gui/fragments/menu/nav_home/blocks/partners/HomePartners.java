/*
 * Renders the home page's partners block. A non-empty partner list gets styled, titled and given a
 * see-all header, and fills a four-column grid. A null or empty list instead asks the home adapter
 * to remove this block, keyed by block type and position. The grid's RecyclerView is set up only
 * on the first bind; later binds pass the new block and list to the existing HomePartnersAdapter
 * through onUpdate. Tapping a partner opens its details screen with analytics params, unless the
 * block is login-restricted.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.partners;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Partner;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomePartnersBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.partners.adapter.HomePartnersAdapter;
import com.pelnotro.label.gui.screens.partner.PartnerDetailsScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsValue;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomePartners extends HomeBase<HomePartnersBinding, HomeAdapter> {

  public HomePartners(HomePartnersBinding binding, HomeAdapter adapter) {
    super(binding, adapter);
  }

  /**
   * A null list is treated like an empty one, so the block is removed rather than shown empty;
   * with position 3 the removal key is the block type followed by "_3".
   */
  public void bind(HomePageStructureBlock block, List<Partner> data, int position) {
    if (data != null && !data.isEmpty()) {
      // Set style
      addStyle(block);

      // Set title
      addTitle(block, getBinding().itemTitle, getBaseScreen().getString(R.string.home_partners_title));

      // Add see all
      addSeeAll(block);

      // Set data
      addData(block, data);
    }
    else {
      // Remove block
      getAdapter().onRemoveItem(HomeBlockType.BLOCK_PARTNERS.getType() + "_" + position);
    }
  }

  /**
   * The light-theme flag picks the neutral_700 and neutral_500 resource colours for title and
   * subtitle; otherwise both are white so they stay readable on the block's background.
   */
  private void addStyle(HomePageStructureBlock block) {
    boolean lightTheme = this.isLightTheme(block);

    // Set background
    addBlockBackground(block, getBinding().itemParent);

    // Set title color
    getBinding().itemTitle.setTextColor(
        lightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    getBinding().itemSubTitle.setTextColor(
        lightTheme ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
  }

  /**
   * The listener goes on the subtitle's parent view, so the whole header container is the tap
   * target rather than the subtitle text alone.
   */
  private void addSeeAll(HomePageStructureBlock block) {
    // Add on click action
    ((View) getBinding().itemSubTitle.getParent()).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HomeBlockType.BLOCK_PARTNERS.onAction(block);
      }
    });
  }

  private void addData(HomePageStructureBlock block, List<Partner> data) {
    RecyclerView recyclerView = getBinding().recyclerView;

    // Set on every bind, so the grid takes no part in nested scrolling with the enclosing home
    // list whether it is new or reused.
    recyclerView.setNestedScrollingEnabled(false);

    // A missing adapter marks the first bind of this view. Layout manager, decoration, adapter and
    // snap helper are added only then, because repeating them would stack another spacing
    // decoration. It would also attach a second PagerSnapHelper, which RecyclerView rejects once a
    // fling listener is already set.
    if (recyclerView.getAdapter() == null) {
      recyclerView.setLayoutManager(new GridLayoutManager(getBaseScreen(), 4));
      // The span count of 4 matches the GridLayoutManager above so spacing lines up with the
      // columns; 16dp is converted to pixels first.
      recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(16F), true));
      recyclerView.setAdapter(new HomePartnersAdapter(recyclerView, block, data, new OnItemClickListener<Partner>() {
        @Override
        public void onItemClick(Partner item) {
          // Click available only when the block isn't login restricted
          if (!HomeBlockType.isLoggedRestricted(block)) {
            // Opens the details screen with no second argument and analytics marking page
            // PARTNER_DETAILS, source HOMEPAGE and the tapped partner as value.
            PartnerDetailsScreen.openScreen(
                item,
                null,
                new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.PARTNER_DETAILS)
                    .withSource(AwsAnalyticsSource.HOMEPAGE)
                    .withValue(new AwsAnalyticsValue.Builder().withValue(item).build())
                    .build()
            );
          }
        }
      }));

      // Snap scrolling to items
      (new PagerSnapHelper()).attachToRecyclerView(recyclerView);
    }
    else {
      ((HomePartnersAdapter) recyclerView.getAdapter()).onUpdate(block, data);
    }
  }
}
