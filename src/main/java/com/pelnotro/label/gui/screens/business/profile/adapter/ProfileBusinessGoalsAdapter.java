/*
 * Shows business goals as cards in a RecyclerView and lets the user toggle which goal ids they
 * have picked, up to five. The goals come from the base adapter's item list, and the picked ids
 * live in userGoals. Each bind colours a card by whether its goal id is in that list and wires a
 * click that adds or removes the id, then refreshes. onUpdate swaps both lists and redraws every
 * row, and getUserGoals reads back the picked ids.
 */
package com.pelnotro.label.gui.screens.business.profile.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.BusinessGoal;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.ProfileGoalItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfileBusinessGoalsAdapter extends BaseAdapter<BusinessGoal> {

  /**
   * Ids of the picked goals. The constructor and onUpdate replace null with an empty list. The
   * list passed in is stored directly and edited in place, so the caller's list sees each tap.
   */
  private List<String> userGoals;

  public ProfileBusinessGoalsAdapter(List<BusinessGoal> goals, List<String> userGoals) {
    super(goals);

    this.userGoals = userGoals != null ? userGoals : new ArrayList<String>();
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {

    ProfileGoalItemBinding profileGoalItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.profile_goal_item,
            parent, false);

    // The organization is set once per created holder, not again on each bind.
    profileGoalItemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

    return new ProfileGoalHolder(profileGoalItemBinding, this);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    ((ProfileGoalHolder) holder).bind(getItems().get(position), userGoals, new OnGoalSelect() {
      @Override public void onSelect(BusinessGoal item) {

        // User has no goals list yet
        if (userGoals == null) {
          userGoals = new ArrayList<>();
          userGoals.add(item.getId());
        } else if (userGoals.contains(item.getId())) {
          userGoals.remove(item.getId());
        } else {
          // The limit works on the current count. With 4 ids a tap adds a fifth; with 5 ids a tap
          // on an unpicked goal only shows the toast. Removing an already picked goal is always
          // allowed, whatever the count.
          if (userGoals.size() != 5) {
            userGoals.add(item.getId());
          } else {
            Toast.makeText(AppApplication.getContext(),
                AppApplication.getContext().getString(R.string.profile_business_interested_limit),
                Toast.LENGTH_SHORT).show();
          }
        }

        // Runs after every branch, including a refused add, so the cards are redrawn from the
        // current list.
        onUpdate();
      }
    });
  }

  /**
   * Replaces both the goals and the picked ids, then redraws every row, because any card's colours
   * may change.
   */
  public void onUpdate(List<BusinessGoal> goals, List<String> userGoals) {

    setItems(goals);
    this.userGoals = userGoals != null ? userGoals : new ArrayList<String>();

    notifyDataSetChanged();
  }

  public List<String> getUserGoals() {
    return userGoals;
  }

  private interface OnGoalSelect {
    void onSelect(BusinessGoal item);
  }

  public static class ProfileGoalHolder
      extends BaseHolder<ProfileGoalItemBinding, ProfileBusinessGoalsAdapter> {

    public ProfileGoalHolder(ProfileGoalItemBinding binding,
        ProfileBusinessGoalsAdapter baseAdapter) {
      super(binding, baseAdapter);
    }

    public void bind(final BusinessGoal goal, List<String> userGoals,
        final OnGoalSelect onGoalSelect) {

      // This flag drives all styling below. A picked card gets the primary fill and stroke, a
      // white icon and text, and elevation 2. An unpicked card gets white, neutral greys, and
      // elevation 1.
      final boolean hasGoal = userHasGoal(goal, userGoals);

      getBinding().goalParent.setCardBackgroundColor(
          hasGoal ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
      getBinding().goalParent.setCardElevation(hasGoal ? 2 : 1);
      getBinding().goalParent.setStrokeColor(
          hasGoal ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));

      ImageViewCompat.setImageTintList(getBinding().goalIcon, ColorStateList.valueOf(
          hasGoal ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500)));

      AppImageLoad.getInstance()
          .imageWithoutPlaceholder(
              AppImageLoad.getInstance().getRealUrl(goal.getIcon()),
              getBinding().goalIcon,
              200,
              false);

      getBinding().goalName.setTextColor(
          !hasGoal ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
      getBinding().goalName.setText(AppTranslateUtil.getInstance()
          .getTranslatedValue(goal.getNameTranslations(), goal.getName()));

      // The listener is reset on each bind so a recycled view toggles the goal it now shows.
      getItemView().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          onGoalSelect.onSelect(goal);
        }
      });
    }

    /**
     * Compares the goal id with each entry using equals. A null or empty list yields false.
     */
    private boolean userHasGoal(BusinessGoal goal, List<String> userGoals) {

      if (userGoals == null || userGoals.isEmpty()) {
        return false;
      }

      for (String userGoal : userGoals) {
        if (userGoal.equals(goal.getId())) {
          return true;
        }
      }

      return false;
    }
  }
}
