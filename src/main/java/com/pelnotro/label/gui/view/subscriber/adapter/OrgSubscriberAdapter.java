/*
 * Holds the organization's subscriber cards and keeps the selection as a card id, not a position;
 * each holder compares its card with that id while binding. A tap doesn't change the selection
 * itself: it only passes the card's id to the listener. The owner then moves the selection with
 * onUpdate(cardId), which calls the base adapter's onUpdate. Every row has the organization set on
 * its binding when the row is created.
 */
package com.pelnotro.label.gui.view.subscriber.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.SubscriberCard;
import com.pelnotro.label.databinding.SubscriberCardOrganizationItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.util.List;

/**
 * The organization's subscriber cards to pick from; one card at a time is selected.
 */
public class OrgSubscriberAdapter extends BaseAdapter<SubscriberCard> {
    private final OnSelectedPosition listener;
    private String selectedCardId;

    /**
     * @param selectedCardId the card selected at first; null selects the first card
     */
    public OrgSubscriberAdapter(List<SubscriberCard> items, String selectedCardId, OnSelectedPosition listener) {
        super(items);
        this.listener = listener;
        // Example: a null or empty id with cards A and B selects A. A given id is kept even if no
        // card has it, and then no card shows as selected. With no cards, the given value is kept
        // as it is.
        this.selectedCardId = !TextUtils.isEmpty(selectedCardId) || getItems().isEmpty() ? selectedCardId : getItems().get(0).getId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubscriberCardOrganizationItemBinding binding = SubscriberCardOrganizationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The organization is set once when the row is created, not on each bind.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new OrgSubscriberHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrgSubscriberHolder) holder).bind(getItems().get(position));
    }

    /**
     * Moves the selection to the card with the given id
     */
    public void onUpdate(String cardId) {
        // Null clears the selection, since bind marks a card only when its non-null id equals this
        // value.
        this.selectedCardId = cardId;
        onUpdate();
    }

    public String getSelectedCardId() {
        return selectedCardId;
    }

    public interface OnSelectedPosition {
        void onSelect(String id);
    }

    private static class OrgSubscriberHolder extends BaseHolder<SubscriberCardOrganizationItemBinding, OrgSubscriberAdapter> {

        OrgSubscriberHolder(SubscriberCardOrganizationItemBinding binding, OrgSubscriberAdapter adapter) {
            super(binding, adapter);
        }

        void bind(SubscriberCard card) {
            AppImageLoad.getInstance().image(AppTranslateUtil.getInstance().getTranslatedImage(card.getBannerTranslations(),
                    AppAssets.getInstance().getUnSignedImageUrl(card.getBanner(), false)), getBinding().itemImage, null, false);
            getBinding().itemName.setText(AppTranslateUtil.getInstance().getTranslatedValue(card.getNameTranslations(), card.getName()));
            // The selected card is drawn selected and full, the others faded.
            boolean selected = card.getId() != null && card.getId().equals(getAdapter().getSelectedCardId());
            getItemView().setSelected(selected);
            getItemView().setAlpha(selected ? 1f : .5f);
            // The listener gets the card's id as it is, null included; the row's look changes only
            // after the owner calls onUpdate.
            getItemView().setOnClickListener(v -> {
                if (getAdapter().listener != null)
                    getAdapter().listener.onSelect(card.getId());
            });
        }
    }
}
