/*
 * Shows business goals in a RecyclerView as selectable cards and keeps the IDs of the chosen goals
 * in a list that callers read through getUserGoals. Each holder's bind draws its card as selected
 * or not by looking up the goal's ID in that list, and a click calls back into the adapter, which
 * toggles the ID, enforces a cap of five, and redraws every row. The list given to the constructor
 * is kept as the same object, so selections also change the caller's list.
 */
package com.pelnotro.label.gui.screens.signin.update.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.BusinessGoal;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessGoalItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.util.ArrayList;
import java.util.List;

public class SignInBusinessGoalsAdapter extends BaseAdapter<BusinessGoal> {

    /**
     * Selected goal IDs; never null after construction because a null argument is replaced with an
     * empty list.
     */
    private List<String> userGoals;

    public SignInBusinessGoalsAdapter(List<BusinessGoal> items, List<String> userGoals) {

        super(items);

        this.userGoals = userGoals == null
                ? new ArrayList<String>()
                : userGoals;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BusinessGoalItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_goal_item, parent, false);

        // Each row binding receives the current organization from GlobalOrganization when its view
        // is created, not on each bind.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        return new GoalHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((GoalHolder) holder)
                .bind(getItems().get(position),
                        userGoals,
                        new OnGoalSelect() {
                            // Toggles the tapped goal: with IDs a, b, c, d and e selected, tapping
                            // c removes it and tapping an unselected f shows the limit toast,
                            // while with only four selected f would be added.
                            @Override
                            public void onSelect(BusinessGoal businessGoal) {

                                if (userGoals == null) {

                                    userGoals = new ArrayList<>();
                                    userGoals.add(businessGoal.getId());

                                } else if (userGoals.contains(businessGoal.getId())) {

                                    userGoals.remove(businessGoal.getId());

                                } else if (userGoals.size() != 5) {

                                    userGoals.add(businessGoal.getId());

                                } else {

                                    Toast.makeText(AppApplication.getContext(),
                                            AppApplication.getContext().getString(R.string.profile_business_interested_limit),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }

                                // Redraws all rows so each card re-reads the list; it also runs
                                // after the limit toast, when nothing changed.
                                notifyDataSetChanged();
                            }
                        });
    }

    /***************** HOLDER *****************/

    public static class GoalHolder extends BaseHolder<BusinessGoalItemBinding, SignInBusinessGoalsAdapter> {

        public GoalHolder(BusinessGoalItemBinding binding, SignInBusinessGoalsAdapter adapter) {

            super(binding, adapter);
        }

        public void bind(final BusinessGoal goal, List<String> userGoals, final OnGoalSelect onGoalSelect) {

            // Selection drives every visual below: a white card with elevation 4 and brand-colored
            // icon and name at full opacity when selected, and the semi-transparent card with no
            // elevation and white icon and name at 0.6 alpha otherwise.
            boolean hasGoal = userHasGoal(goal, userGoals);

            getBinding().goalParent.setCardBackgroundColor(hasGoal
                    ? Color.WHITE
                    : Color.parseColor("#80000000")); //black-transparent

            getBinding().goalParent.setCardElevation(hasGoal ? 4f : 0);

            ImageViewCompat.setImageTintList(getBinding().goalIcon, ColorStateList.valueOf(hasGoal
                    ? GlobalBRBinding.getBusinessPrimaryColor()
                    : Color.WHITE));

            getBinding().goalIcon.setAlpha(hasGoal ? 1 : 0.6f);

            // The icon URL is resolved through getRealUrl before loading, with no placeholder
            // shown while it loads.
            AppImageLoad.getInstance().imageWithoutPlaceholder(
                    AppImageLoad.getInstance().getRealUrl(goal.getIcon()),
                    getBinding().goalIcon,
                    200,
                    false);

            getBinding().goalName.setTextColor(hasGoal
                    ? GlobalBRBinding.getBusinessPrimaryColor()
                    : Color.WHITE);

            // The name translations and the plain name are both passed, so getTranslatedValue has
            // the plain name to return alongside the translations.
            getBinding().goalName.setText(AppTranslateUtil.getInstance().
                    getTranslatedValue(goal.getNameTranslations(),
                            goal.getName()));

            getBinding().goalName.setAlpha(hasGoal ? 1 : 0.6f);

            // The listener is replaced on every bind, so a recycled view always reports the goal
            // it currently shows.
            getItemView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    onGoalSelect.onSelect(goal);
                }
            });
        }

        /**
         * A linear scan comparing IDs with equals; a null or empty list means not selected, and
         * each stored ID must be non-null because equals is called on it.
         */
        private boolean userHasGoal(BusinessGoal goal, List<String> userGoals) {

            boolean hasGoal = false;

            if (userGoals != null && !userGoals.isEmpty()) {

                for (String userGoal : userGoals) {

                    if (userGoal.equals(goal.getId())) {

                        hasGoal = true;
                        break;
                    }
                }
            }

            return hasGoal;
        }
    }

    /******************* HELPERS *******************/

    private interface OnGoalSelect {

        void onSelect(BusinessGoal businessGoal);
    }

    /**
     * Returns the live list itself, so later taps keep changing what a caller holds.
     */
    public List<String> getUserGoals() {

        return userGoals;
    }
}
