/*
 * Shows a list of avatars, each with its image and a lock icon, and reports taps back to the
 * caller. The adapter keeps the click listener given at construction. onBindViewHolder takes the
 * item at the position from the base adapter's list and passes it, with that listener, to
 * AvatarHolder.bind. bind loads the image, sets the lock from the current user's level and wires
 * the click.
 */
package com.pelnotro.label.gui.screens.profile.avatars.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Avatar;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.ProfileAvatarItemBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.List;

public class AvatarsAdapter extends BaseAdapter<Avatar> {
  /**
   * Passed to every holder on bind and may be null, in which case taps on a row do nothing.
   */
  private final OnItemClickListener<Avatar> listener;

  public AvatarsAdapter(List<Avatar> items, OnItemClickListener<Avatar> listener) {
    super(items);

    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ProfileAvatarItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.profile_avatar_item, parent, false);

    return new AvatarHolder(binding, this);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Avatar item = getItems().get(position);

    ((AvatarHolder) holder).bind(item, listener);
  }

  public static class AvatarHolder extends BaseHolder<ProfileAvatarItemBinding, AvatarsAdapter> {

    public AvatarHolder(@NonNull ProfileAvatarItemBinding binding, AvatarsAdapter adapter) {
      super(binding, adapter);
    }

    public void bind(Avatar item, OnItemClickListener<Avatar> listener) {
      if (item == null) {
        return;
      }

      // Load avatar
      AppImageLoad.getInstance().user(item.getImageUrl(), getBinding().itemAvatar, AppImageLoad.USER_DEFAULT_SIZE, false);

      // The lock shows only when the user's level is below the avatar's. A user at level 3 against
      // an avatar at level 5 gives 3 >= 5 false, so the lock is VISIBLE. At level 5 or more it is
      // GONE.
      getBinding().itemLockIcon.setVisibility(GlobalUser.getInstance().getLvl(GlobalUser.getInstance().getAWSUser()) >= item.getLevel() ? View.GONE : View.VISIBLE);

      // Set again on every bind, so a recycled row reports the item it now shows rather than one
      // it held before.
      getItemView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onItemClick(item);
          }
        }
      });
    }
  }
}
