/*
 * Fills a horizontal, page-snapping carousel of events and makes the block header open the
 * calendar screen. bind hands the event list to addData. On the first call addData builds the
 * RecyclerView's layout manager, spacing, adapter and snap helper; on later calls it only passes
 * the new list to the existing adapter. A null adapter on the RecyclerView is what marks the first
 * call, so the setup runs once per binding.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.results;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.databinding.EventOverviewResultsBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.results.adapter.EventOverviewResultsAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.view.recylerview.decoration.HorizontalItemDecoration;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class EventOverviewResults extends EventOverviewBase<EventOverviewResultsBinding, EventOverviewAdapter> {

  public EventOverviewResults(EventOverviewResultsBinding binding, EventOverviewAdapter adapter) {
    super(binding, adapter);
  }

  /**
   * The click target is the title's parent view, so the whole header row opens the calendar, not
   * just the title text.
   */
  public void bind(Event event, List<Event> events) {
    addData(events);
    // On title clicked
    ((View) getBinding().itemTitle.getParent()).setOnClickListener(v -> GeneralScreen.openScreen(CalendarFragment.newInstance(1, new AwsAnalyticsParams.Builder().withSource(
        AwsAnalyticsSource.EVENT_CENTER).build())));
  }

  private void addData(List<Event> events) {
    RecyclerView recyclerView = getBinding().recyclerView;
    // Disable nested scrolling
    recyclerView.setNestedScrollingEnabled(false);

    // Setup must run only once because each step adds state: a second decoration would add its
    // spacing again, and attaching a new PagerSnapHelper to a RecyclerView that already has a
    // fling listener throws IllegalStateException.
    if (recyclerView.getAdapter() == null) {
      // Create adapter
      EventOverviewResultsAdapter adapter = new EventOverviewResultsAdapter(recyclerView, events, new OnItemClickListener<Event>() {
        @Override
        public void onItemClick(Event event) {

        }
      });

      //Set linear layout
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseScreen(), LinearLayoutManager.HORIZONTAL, false);
      recyclerView.setLayoutManager(linearLayoutManager);

      //Add item spacing
      HorizontalItemDecoration decoration = new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
      recyclerView.addItemDecoration(decoration);

      //Set adapter
      recyclerView.setAdapter(adapter);

      // Add horizontal snap scrolling.
      PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
      pagerSnapHelper.attachToRecyclerView(recyclerView);
    } else {
      // Only update adapter items
      EventOverviewResultsAdapter adapter = (EventOverviewResultsAdapter) recyclerView.getAdapter();
      adapter.onUpdate(events);
    }
  }
}
