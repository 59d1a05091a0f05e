/*
 * Wires a season filter: an image button opens a dialog listing seasons, and picking one stores it
 * as the current selection and reports it to the caller's listener. The constructor keeps the list
 * and preselects its first entry. init must then run to build the dialog content and attach the
 * button's click handler. The chosen season seeds the adapter's highlight and is read back through
 * getSelectedItem.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.filters.seasons;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Season;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CalendarFilterSeasonsContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.view.recylerview.decoration.VerticalItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterSeasons {

    private final AppCompatImageView imageView;
    /**
     * Never null, because a null list passed to the constructor is replaced by an empty one.
     */
    private final List<Season> items;

    /**
     * Null when the list is empty; otherwise it starts as the first season and changes only when a
     * row is clicked.
     */
    private Season selectedItem;

    public FilterSeasons(AppCompatImageView imageView, List<Season> items) {
        this.imageView = imageView;
        this.items = items != null ? items : new ArrayList<>();

        if (!this.items.isEmpty()) {
            this.selectedItem = this.items.get(0);
        }
    }

    /**
     * The dialog view is inflated once here, and the same root is handed to every dialog opened
     * from the button, so the list keeps its adapter and highlight between openings.
     */
    public void init(OnItemClickListener<Season> listener) {
        CalendarFilterSeasonsContentBinding binding = DataBindingUtil.inflate(
                AppApplication.getCompactActivity().getLayoutInflater(),
                R.layout.calendar_filter_seasons_content, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), false));
        recyclerView.setAdapter(
                new FilterSeasonsAdapter(getSelectedItem(), getItems(), new OnItemClickListener<Season>() {
                    @Override
                    public void onItemClick(Season item) {
                        // Repaints the rows so the clicked season gets the selected style before
                        // the dialog closes.
                        if (recyclerView.getAdapter() instanceof FilterSeasonsAdapter) {
                            ((FilterSeasonsAdapter) recyclerView.getAdapter()).onUpdate(item, getItems());
                        }

                        // The selection is stored before the caller is notified, so a listener
                        // that calls getSelectedItem already sees the new season.
                        setSelectedItem(item);
                        listener.onItemClick(item);
                        AppDialogs.getInstance().close();
                    }
                }));

        getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDialogs.getInstance().general("", "")
                        .withCancelable(true)
                        .withView(binding.getRoot())
                        .show();
            }
        });

        // With no seasons the button is hidden, so an empty dialog can't be opened.
        getImageView().setVisibility(getItems() == null || getItems().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private AppCompatImageView getImageView() {
        return imageView;
    }

    private List<Season> getItems() {
        return items;
    }

    public Season getSelectedItem() {
        return selectedItem;
    }

    private void setSelectedItem(Season selectedItem) {
        this.selectedItem = selectedItem;
    }
}
