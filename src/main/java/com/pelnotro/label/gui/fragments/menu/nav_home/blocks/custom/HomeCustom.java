/*
 * Renders one custom home-page block inside a HomeAdapter row, choosing among six layouts. bind
 * parses the block's JSON details into a CustomBlock and asks the adapter to drop the row when
 * parsing fails or yields no items; otherwise it hands the block to addContent, which dispatches
 * on the layout type. Each layout method clears the shared itemContainer, inflates its own
 * binding, and fills titles, images, click actions and restricted-content markers. It then adds
 * the view and only afterwards applies the block background and light- or dark-theme text colors.
 * Item taps reach CustomBlockItemType.onCustomBlockAction through addItemAction or through the
 * child adapters' click listeners.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.CustomBlockItemType;
import com.pelnotro.label.config.internal.CustomBlockLayoutType;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeCustomAlternateBinding;
import com.pelnotro.label.databinding.HomeCustomBinding;
import com.pelnotro.label.databinding.HomeCustomCarouselBinding;
import com.pelnotro.label.databinding.HomeCustomGridBinding;
import com.pelnotro.label.databinding.HomeCustomSingleLandscapeBinding;
import com.pelnotro.label.databinding.HomeCustomSingleSquareBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomCarouselAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomGridAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;

/**
 * Custom template, the layout is chosen following the CustomBlock layout type
 */
public class HomeCustom extends HomeBase<HomeCustomBinding, HomeAdapter> {

    /**
     * constructor
     */
    public HomeCustom(HomeCustomBinding binding, HomeAdapter adapter) {
        // HomeBase keeps the row binding and the home adapter; getBinding later supplies
        // itemContainer, and getAdapter is used to remove this row when it has nothing to show.
        super(binding, adapter);
    }

    /**
     * bind data
     */
    public void bind(HomePageStructureBlock blockData, int position) {
        // Parsing runs on every bind, so the details string is the only source of the items; a
        // null result covers both an empty details string and malformed JSON.
        CustomBlock responseBlock = addPrepareResponse(blockData);

        // remove the block when we don't have data
        if (responseBlock == null || responseBlock.getItems() == null || responseBlock.getItems().isEmpty()) {
            // The removal key is the custom block type string, an underscore and the adapter
            // position, so position 3 gives the type followed by _3. Returning here also means
            // every layout method below sees at least one item, which they rely on when reading
            // index 0.
            getAdapter().onRemoveItem(HomeBlockType.BLOCK_CUSTOM.getType() + "_" + position);
            return;
        }
        addContent(blockData, responseBlock);
    }

    /**
     * parse the block details into a custom block
     */
    private CustomBlock addPrepareResponse(HomePageStructureBlock blockData) {
        // An empty or null details string skips Gson entirely and falls through to the null
        // return.
        if (!TextUtils.isEmpty(blockData.getDetails())) {
            try {
                return AppGson.getInstance().getGson().fromJson(blockData.getDetails(), CustomBlock.class);
            } catch (Exception e) {
                // A parse failure is logged, not rethrown, so one malformed block does not break
                // binding of the home list; the caller then treats the block as empty and removes
                // it.
                AppExceptionManager.getInstance().logException(e);
            }
        }
        return null;
    }

    /**
     * add content
     */
    private void addContent(HomePageStructureBlock blockData, CustomBlock individual) {
        // The layout type is read from the parsed CustomBlock, not from the structure block. An
        // unmatched type reaches the default branch, which leaves the container holding whatever
        // views it already had.
        switch (CustomBlockLayoutType.getTypeByResponse(individual)) {
            case SINGLE_LANDSCAPE:
                addSingleLandscape(blockData, individual, getBinding().itemContainer);
                break;
            case SINGLE_SQUARE:
                addSingleSquare(blockData, individual, getBinding().itemContainer);
                break;
            case ALTERNATE:
                addAlternate(blockData, individual, getBinding().itemContainer);
                break;
            case GRID_2_3:
                addGrid(blockData, individual, getBinding().itemContainer);
                break;
            case CAROUSEL_LANDSCAPE:
                addCarouselLandscape(blockData, individual, getBinding().itemContainer);
                break;
            case CAROUSEL_SQUARE:
                addCarouselSquare(blockData, individual, getBinding().itemContainer);
                break;
            default:
                break;
        }
    }

    /**
     * add single landscape
     */
    private void addSingleLandscape(HomePageStructureBlock blockData, CustomBlock individual, FrameLayout container) {
        // prepare view
        container.removeAllViews();

        // prepare binding
        HomeCustomSingleLandscapeBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_single_landscape, container, false);
        // Each layout binding gets the organization from the GlobalOrganization singleton before
        // any content is filled, so binding expressions in the layout can read it.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // fill content
        binding.itemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(blockData.getLabelTranslations(), blockData.getLabel()));
        // Title text comes from AppTranslateUtil, given the label translations and the plain
        // label; its visibility follows displayBlockTitle alone.
        binding.itemTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);
        // Only the first item is shown; bind has already ensured the list is non-empty, so get(0)
        // cannot fail. The landscape image is used here, where the square layout uses the square
        // image.
        AppImageLoad.getInstance().image(individual.getItems().get(0).getLandscapeImage(), binding.itemChildImage, null, false);
        binding.itemChildTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(individual.getItems().get(0).getTitleTranslations(), individual.getItems().get(0).getTitle()));
        // The title's parent is hidden rather than the title itself, so whatever surrounds the
        // item title hides with it when displayBlockItemsTitle is false.
        binding.itemChildTitleParent.setVisibility(blockData.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);

        // Add item action
        addItemAction(binding.getRoot(), individual.getItems() == null || individual.getItems().isEmpty() ? null : individual.getItems().get(0));
        // The see-more marker shows only when the first item has a non-empty link type; an item
        // whose link type is null or empty keeps it GONE.
        binding.itemSeeMore.setVisibility(individual.getItems() == null || individual.getItems().isEmpty() || TextUtils.isEmpty(individual.getItems().get(0).getLinkType()) ? View.GONE : View.VISIBLE);

        // Check restricted content button
        addRestrictedContent(individual, binding.generalRestrictedContent.restrictedContent);

        // complete content
        container.addView(binding.getRoot());

        // color theme
        boolean isLightTheme = isLightTheme(blockData);
        // Theming happens after addView: the block background goes on the shared container, and
        // the item background goes on this layout's itemParent.
        addBlockBackground(blockData, container);
        addBlockItemBackground(blockData, binding.itemParent);
        // A light theme gets the neutral_700 color resource for the block title; any other theme
        // gets white.
        binding.itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    /**
     * add single square
     */
    private void addSingleSquare(HomePageStructureBlock blockData, CustomBlock individual, FrameLayout container) {
        // prepare view
        container.removeAllViews();

        // prepare binding
        HomeCustomSingleSquareBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_single_square, container, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // fill content
        binding.itemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(blockData.getLabelTranslations(), blockData.getLabel()));
        binding.itemTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);
        // Same flow as the landscape layout, but the first item's square image fills the view.
        AppImageLoad.getInstance().image(individual.getItems().get(0).getSquareImage(), binding.itemChildImage, null, false);
        binding.itemChildTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(individual.getItems().get(0).getTitleTranslations(), individual.getItems().get(0).getTitle()));
        binding.itemChildTitleParent.setVisibility(blockData.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);

        // Add item action
        addItemAction(binding.getRoot(), individual.getItems() == null || individual.getItems().isEmpty() ? null : individual.getItems().get(0));
        // Same rule as the landscape layout: visible only when the first item's link type is
        // non-empty.
        binding.itemSeeMore.setVisibility(individual.getItems() == null || individual.getItems().isEmpty() || TextUtils.isEmpty(individual.getItems().get(0).getLinkType()) ? View.GONE : View.VISIBLE);

        // Check restricted content button
        addRestrictedContent(individual, binding.generalRestrictedContent.restrictedContent);

        // complete view
        container.addView(binding.getRoot());

        // color theme
        boolean isLightTheme = isLightTheme(blockData);
        // Container and item backgrounds are set after the view is attached, in the same order as
        // the landscape layout.
        addBlockBackground(blockData, container);
        addBlockItemBackground(blockData, binding.itemParent);
        binding.itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    /**
     * add alternate template
     */
    private void addAlternate(HomePageStructureBlock blockData, CustomBlock individual, FrameLayout container) {
        // prepare view
        container.removeAllViews();

        // prepare binding
        HomeCustomAlternateBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_alternate, container, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // fill content
        binding.itemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(blockData.getLabelTranslations(), blockData.getLabel()));
        binding.itemTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);
        // The subtitle formats home_custom_subtitle with the item count in the default locale, so
        // 7 items passes 7; it counts every item even though at most three are drawn below.
        binding.itemSubTitle.setText(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.home_custom_subtitle), individual.getItems().size()));
        // The subtitle uses the block-title flag, so title and subtitle always show or hide
        // together.
        binding.itemSubTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);
        // Items are placed by position: the first fills the landscape slot, the second and third
        // fill square slots, and any item past the third is not drawn. Clicks are set on each
        // slot's image only, whereas the single layouts make the whole root clickable.
        if (individual.getItems().size() > 0) {
            AppImageLoad.getInstance().image(individual.getItems().get(0).getLandscapeImage(), binding.itemChild1Image, null, false);
            binding.itemChild1Title.setText(AppTranslateUtil.getInstance().getTranslatedValue(individual.getItems().get(0).getTitleTranslations(), individual.getItems().get(0).getTitle()));
            binding.itemChild1TitleParent.setVisibility(blockData.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);
            // Add item action
            addItemAction(binding.itemChild1Image, individual.getItems().get(0));
            // Each slot's see-more marker depends on the link type of that slot's own item.
            binding.itemChild1SeeMore.setVisibility(individual.getItems() != null && !individual.getItems().isEmpty() && !TextUtils.isEmpty(individual.getItems().get(0).getLinkType()) ? View.VISIBLE : View.GONE);
            // Check restricted content button
            addRestrictedContent(individual.getItems().get(0), binding.generalRestrictedContent1.restrictedContent);
        }
        // The first square slot needs a second item; with exactly one item both square slots keep
        // their inflated defaults.
        if (individual.getItems().size() > 1) {
            AppImageLoad.getInstance().image(individual.getItems().get(1).getSquareImage(), binding.itemChild2Image, null, false);
            binding.itemChild2Title.setText(AppTranslateUtil.getInstance().getTranslatedValue(individual.getItems().get(1).getTitleTranslations(), individual.getItems().get(1).getTitle()));
            binding.itemChild2TitleParent.setVisibility(blockData.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);
            // Add item action
            addItemAction(binding.itemChild2Image, individual.getItems().get(1));
            binding.itemChild2SeeMore.setVisibility(individual.getItems() != null && !individual.getItems().isEmpty() && !TextUtils.isEmpty(individual.getItems().get(1).getLinkType()) ? View.VISIBLE : View.GONE);
            // Check restricted content button
            addRestrictedContent(individual.getItems().get(1), binding.generalRestrictedContent2.restrictedContent);
        }
        // The third slot fills only with three or more items; with two items it keeps its inflated
        // defaults while the square row is still shown.
        if (individual.getItems().size() > 2) {
            AppImageLoad.getInstance().image(individual.getItems().get(2).getSquareImage(), binding.itemChild3Image, null, false);
            binding.itemChild3Title.setText(AppTranslateUtil.getInstance().getTranslatedValue(individual.getItems().get(2).getTitleTranslations(), individual.getItems().get(2).getTitle()));
            binding.itemChild3TitleParent.setVisibility(blockData.getDisplayBlockItemsTitle() ? View.VISIBLE : View.GONE);
            // Add item action
            addItemAction(binding.itemChild3Image, individual.getItems().get(2));
            binding.itemChild3SeeMore.setVisibility(individual.getItems() != null && !individual.getItems().isEmpty() && !TextUtils.isEmpty(individual.getItems().get(2).getLinkType()) ? View.VISIBLE : View.GONE);
            // Check restricted content button
            addRestrictedContent(individual.getItems().get(2), binding.generalRestrictedContent3.restrictedContent);
        }
        // The row holding the square slots appears from two items upward, so one item shows only
        // the landscape slot.
        binding.itemSquareItems.setVisibility(individual.getItems().size() > 1 ? View.VISIBLE : View.GONE);

        // complete view
        container.addView(binding.getRoot());

        // color theme
        boolean isLightTheme = isLightTheme(blockData);
        // Unlike the single layouts, no item background is set; only the container background and
        // the two text colors change.
        addBlockBackground(blockData, container);
        binding.itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        binding.itemSubTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    /**
     * add grid template
     */
    private void addGrid(HomePageStructureBlock blockData, CustomBlock individual, FrameLayout container) {
        // prepare view
        container.removeAllViews();

        // prepare binding
        HomeCustomGridBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_grid, container, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // fill content
        binding.itemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(blockData.getLabelTranslations(), blockData.getLabel()));
        binding.itemTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);
        // Same item-count subtitle as the alternate layout, counting every item in the block.
        binding.itemSubTitle.setText(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.home_custom_subtitle), individual.getItems().size()));
        binding.itemSubTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);

        // add recyclerview
        RecyclerView recyclerView = binding.recyclerView;
        // Setup runs only when the RecyclerView has no adapter yet; otherwise the existing
        // HomeCustomGridAdapter receives the new block and items through onUpdate instead of being
        // rebuilt.
        if (recyclerView.getAdapter() == null) {
            // Nested scrolling is turned off so the grid does not take part in nested scrolling
            // with its parent.
            recyclerView.setNestedScrollingEnabled(false);
            // Three columns, so five items take one full row of three and a second row of two.
            recyclerView.setLayoutManager(new GridLayoutManager(getItemView().getContext(), 3));
            // ConvertUtils.dp2px converts 4 dp to pixels for the screen density, giving 8 px at
            // density 2.0; the first argument matches the three grid columns.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(4), false));
            recyclerView.setAdapter(new HomeCustomGridAdapter(recyclerView, blockData, individual.getItems(), new OnItemClickListener<CustomBlockItem>() {
                @Override
                public void onItemClick(CustomBlockItem item) {
                    // Grid taps go to the same action handler used by the single and alternate
                    // layouts.
                    CustomBlockItemType.onCustomBlockAction(item);
                }
            }));
        } else {
            ((HomeCustomGridAdapter) recyclerView.getAdapter()).onUpdate(blockData, individual.getItems());
        }

        // complete view
        container.addView(binding.getRoot());

        // view theme
        boolean isLightTheme = isLightTheme(blockData);
        // As in the alternate layout, only the container background and the title and subtitle
        // colors are themed.
        addBlockBackground(blockData, container);
        binding.itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        binding.itemSubTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    /**
     * add carousel landscape
     */
    private void addCarouselLandscape(HomePageStructureBlock blockData, CustomBlock individual, FrameLayout container) {
        // prepare view
        container.removeAllViews();

        // prepare binding
        HomeCustomCarouselBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_carousel, container, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // fill content
        binding.itemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(blockData.getLabelTranslations(), blockData.getLabel()));
        binding.itemTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);
        // Same item-count subtitle as the other multi-item layouts.
        binding.itemSubTitle.setText(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.home_custom_subtitle), individual.getItems().size()));
        binding.itemSubTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);

        // add recyclerview
        RecyclerView recyclerView = binding.recyclerView;
        // Unlike the grid there is no else branch, so a RecyclerView that already has an adapter
        // keeps it as it is.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            // Horizontal and not reversed, so items run in a single row from the start edge.
            recyclerView.setLayoutManager(new LinearLayoutManager(getItemView().getContext(), LinearLayoutManager.HORIZONTAL, false));
            // All three spacing values are 16 dp converted to pixels, giving 32 px each at density
            // 2.0.
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            // CAROUSEL_LANDSCAPE is passed to the shared HomeCustomCarouselAdapter; this argument
            // is the only difference from the square carousel setup.
            recyclerView.setAdapter(new HomeCustomCarouselAdapter(blockData, individual.getItems(), CustomBlockLayoutType.CAROUSEL_LANDSCAPE, new OnItemClickListener<CustomBlockItem>() {
                @Override
                public void onItemClick(CustomBlockItem item) {
                    CustomBlockItemType.onCustomBlockAction(item);
                }
            }));
            // snap finger based
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            // Attaching only inside the adapter-null branch matters: attachToRecyclerView throws
            // IllegalStateException if the RecyclerView already has a fling listener set. The
            // helper makes a fling settle on one item at a time.
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        }

        // complete view
        container.addView(binding.getRoot());

        // view theme
        boolean isLightTheme = isLightTheme(blockData);
        // Theming runs after addView, matching the other multi-item layouts.
        addBlockBackground(blockData, container);
        binding.itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        binding.itemSubTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    /**
     * add carousel square
     */
    private void addCarouselSquare(HomePageStructureBlock blockData, CustomBlock individual, FrameLayout container) {
        // prepare view
        container.removeAllViews();

        // prepare binding
        HomeCustomCarouselBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_carousel, container, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // fill content
        binding.itemTitle.setText(AppTranslateUtil.getInstance().getTranslatedValue(blockData.getLabelTranslations(), blockData.getLabel()));
        binding.itemTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);
        binding.itemSubTitle.setText(String.format(Locale.getDefault(), getBaseScreen().getString(R.string.home_custom_subtitle), individual.getItems().size()));
        binding.itemSubTitle.setVisibility(blockData.getDisplayBlockTitle() ? View.VISIBLE : View.GONE);

        // add recyclerview
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getItemView().getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            // Same setup as the landscape carousel except that CAROUSEL_SQUARE is passed to the
            // adapter.
            recyclerView.setAdapter(new HomeCustomCarouselAdapter(blockData, individual.getItems(), CustomBlockLayoutType.CAROUSEL_SQUARE, new OnItemClickListener<CustomBlockItem>() {
                @Override
                public void onItemClick(CustomBlockItem item) {
                    CustomBlockItemType.onCustomBlockAction(item);
                }
            }));
            // snap finger based
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            // Attached only on first setup, for the same reason as in the landscape carousel.
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        }

        // complete view
        container.addView(binding.getRoot());

        // view theme
        boolean isLightTheme = isLightTheme(blockData);
        addBlockBackground(blockData, container);
        binding.itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        binding.itemSubTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    /**
     * add item action
     */
    private void addItemAction(View container, final CustomBlockItem customBlockItem) {
        // Returns without setting any listener when either argument is null.
        if (container == null || customBlockItem == null) return;
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured when the listener is created, so a tap acts on the item
                // from this bind.
                CustomBlockItemType.onCustomBlockAction(customBlockItem);
            }
        });
    }

}
