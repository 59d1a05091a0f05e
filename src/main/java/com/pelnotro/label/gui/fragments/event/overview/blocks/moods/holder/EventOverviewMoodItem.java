/*
 * Renders one mood row: its image, translated name, whole-number percentage and highlight, and
 * passes taps on to an optional listener. On each bind the row reads the owning adapter's selected
 * mood and matches it by moodId to decide whether to highlight.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.moods.holder;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Mood;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewMoodItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.moods.adapter.EventOverviewMoodsAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.text.MessageFormat;

public class EventOverviewMoodItem extends EventOverviewBase<EventOverviewMoodItemBinding, EventOverviewMoodsAdapter> {

  /****************************************************************************************************************
   * LIFECYCLE
   ****************************************************************************************************************/

  public EventOverviewMoodItem(@NonNull final EventOverviewMoodItemBinding binding,
                               @NonNull final EventOverviewMoodsAdapter adapter) {
    super(binding, adapter);
  }

  /****************************************************************************************************************
   * DATA BIND
   ****************************************************************************************************************/

  public void bind(@NonNull final Mood item,
                   @Nullable final OnItemClickListener<Mood> listener) {
    AppImageLoad.getInstance().imageWithoutPlaceholder(item.getImageUrl(), this.getBinding().itemImage, 200, false);
    // The selected row gets the secondary color card and every other row gets white. Matching is
    // by moodId, so a selected Mood from another list with the same id still highlights this row.
    this.getBinding().itemSelect.setCardBackgroundColor((this.getAdapter().getSelectedMood() != null &&
        this.getAdapter().getSelectedMood().getMoodId().equals(item.getMoodId())) ?
        GlobalBRBinding.getSecondaryColor() : Color.WHITE);
    this.getBinding().itemName.setText(AppTranslateUtil.getInstance().getTranslatedValue(item.getNameTranslations(), item.getName()));
    // intValue() truncates, so a percentage of 42.9 shows as 42%.
    this.getBinding().itemPercent.setText(MessageFormat.format("{0}%", item.getPercentage().intValue()));
    // This uses the same id test as the card color: the selected row's text is neutral_700 and the
    // rest are neutral_500.
    this.getBinding().itemPercent.setTextColor((this.getAdapter().getSelectedMood() != null &&
        this.getAdapter().getSelectedMood().getMoodId().equals(item.getMoodId())) ?
        ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
    // The listener is set on every bind, so a recycled view calls back with the item it now shows,
    // not the one it showed before.
    this.getItemView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no listener, taps are ignored.
        if(listener != null)
          listener.onItemClick(item);
      }
    });
  }

}
