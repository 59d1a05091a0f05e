/*
 * Draws one category row: its title plus a freshly inflated child view per player, showing photo,
 * name, position and a tick whose look depends on whether the player's id is in the adapter's
 * selected map. A tap on a child goes back to the adapter, which changes the selection and rebinds
 * every row. For that reason bind rebuilds the row's children from scratch each time instead of
 * updating them.
 */
package com.pelnotro.label.gui.screens.game.holder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Player;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupPickCategoryBinding;
import com.pelnotro.label.databinding.GameLineupPickCategoryChildBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.screens.game.adapter.GameLineupPickAdapter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class GameLineupPickHolder extends BaseHolder<GameLineupPickCategoryBinding, GameLineupPickAdapter> {
    public GameLineupPickHolder(GameLineupPickCategoryBinding binding, GameLineupPickAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(String category, List<Player> players, LinkedHashMap<String, Player> selected, int position) {
        getBinding().itemCategory.setText(category);

        if (players != null) {
            // Holders are recycled and rebound after each selection change, so old child views are
            // cleared first; without this, players would be appended again on every bind.
            getBinding().itemContainer.removeAllViews();

            // An explicit iterator is used so hasNext can tell whether the current player is the
            // last one, which the divider logic needs.
            for (Iterator<Player> iterator = players.iterator(); iterator.hasNext(); ) {
                Player player = iterator.next();
                // Inflated without a parent; it is attached to the container at the end of the
                // loop.
                GameLineupPickCategoryChildBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.game_lineup_pick_category_child, null, false);

                addImage(player, binding.itemImage);
                addName(player, binding.itemName);
                addPosition(player, binding.itemNumber);

                // Picked players get the primary colour on the stroke and tint; unpicked ones get
                // neutral_300.
                binding.itemSelect.setStrokeColor(ColorStateList.valueOf(selected.containsKey(player.getId()) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)));
                // Resource 0 clears the image, so an unpicked player shows only the empty outlined
                // circle.
                binding.itemSelect.setImageResource(selected.containsKey(player.getId()) ? R.drawable.lineup_pick_icon : 0);
                ImageViewCompat.setImageTintList(binding.itemSelect, ColorStateList.valueOf(selected.containsKey(player.getId()) ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)));

                // With three players, the first two show a divider and the third hides it with
                // GONE.
                binding.itemDivider.setVisibility(iterator.hasNext() ? View.VISIBLE : View.GONE);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row position and player are captured from this bind call; the
                        // adapter then decides whether the tap adds or removes the pick.
                        getAdapter().onSelect(position, player);
                    }
                });

                getBinding().itemContainer.addView(binding.getRoot());
            }
        }
    }

    private void addImage(Player player, ShapeableImageView image) {
        if (player != null && image != null) {
            // When photos is null, no image is loaded and only the stroke colour is set; an empty
            // mug URL loads the default placeholder.
            if (player.getPhotos() != null) {
                if (!TextUtils.isEmpty(player.getPhotos().getMug())) {
                    AppImageLoad.getInstance().image(player.getPhotos() != null ? player.getPhotos().getMug() : "", image, null, false);
                } else {
                    AppImageLoad.getInstance().image(R.drawable.default_placeholder, image, null, false);
                }
            }

            image.setStrokeColor(ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor()));
        }
    }

    private void addName(Player player, MaterialTextView name) {
        if (player != null) {
            // The regex removes a leading number, its hyphen and any spaces after it, so "7- Ana"
            // becomes "Ana", while "7 Ana" is kept because the hyphen is required.
            String firstname = player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getFirstName()) ? player.getPersonal().getFirstName().trim().replaceAll("^[0-9]+- *", "") : "";
            String lastname = player.getPersonal() != null && !TextUtils.isEmpty(player.getPersonal().getLastName()) ? player.getPersonal().getLastName().trim().replaceAll("^[0-9]+- *", "") : "";
            // The surname comes first; a missing part leaves an empty slot, so a last name "Lee"
            // alone gives "Lee ".
            name.setText(MessageFormat.format("{0} {1}", lastname, firstname));
        }
    }

    private void addPosition(Player player, MaterialTextView position) {
        if (player != null && player.getTeam() != null) {
            // The translated position is trimmed and loses the same leading number-hyphen prefix
            // as names; when team is null, the view keeps whatever text the layout gave it.
            position.setText(AppTranslateUtil.getInstance().getTranslatedValue(player.getTeam().getPositionTranslations(), player.getTeam().getPosition()).trim().replaceAll("^[0-9]+- *", ""));
        }
    }
}
