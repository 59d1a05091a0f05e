/*
 * Renders an event's mood and rating block from a MoodsList and a RateDetails, and opens picker
 * dialogs that post the user's choice and update the shown data locally. bind fills both halves of
 * one shared binding. Each half computes the same window from two hours before the event start to
 * one hour after its end, and uses it to choose texts, colors and clickability. A confirmed picker
 * first posts the choice through an observer tied to the screen lifecycle. It then runs a callback
 * that edits the same model objects in place and asks the adapter to refresh.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.moods;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Mood;
import com.telranor.sdk.model.MoodsList;
import com.telranor.sdk.model.RateDetails;
import com.telranor.sdk.model.RateResult;
import com.telranor.sdk.model.UserMoodsInput;
import com.telranor.sdk.model.UserRateInput;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewMoodBinding;
import com.pelnotro.label.databinding.EventOverviewMoodPickerBinding;
import com.pelnotro.label.databinding.EventOverviewRateGraphItemBinding;
import com.pelnotro.label.databinding.EventOverviewRatePickerBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.moods.adapter.EventOverviewMoodsAdapter;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.server.observers.api.bfan.MoodPostObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.RatePostObserver;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.slider.Slider;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * EventOverviewMood is the mood block.
 * It lists the various propositions, show which one is selected (if any), the average percentage, ...
 * It implements the mood and the rating user interfaces.
 */
public class EventOverviewMood extends EventOverviewBase<EventOverviewMoodBinding, EventOverviewAdapter> {

    /**
     * Stores the binding and adapter in the base block; getBinding and getAdapter used below
     * return them.
     */
    public EventOverviewMood(EventOverviewMoodBinding binding, EventOverviewAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Mood and rate halves are filled independently. Each reads the event times itself, so the two
     * can be reordered without changing what either shows.
     */
    public void bind(Event event, MoodsList mood, RateDetails rateDetails) {
        addMoodData(event, mood, getBinding());
        addRateData(event, rateDetails, getBinding());
    }

    /**
     * Chooses background, image, name, percentage and click behavior for the mood half, based on
     * whether now falls before, inside or after the event window. It also depends on whether any
     * mood in the list is marked selected.
     */
    private void addMoodData(Event event, MoodsList moods, EventOverviewMoodBinding binding) {
        long now = System.currentTimeMillis();
        // The window opens two hours before the corrected start and closes one hour after the
        // corrected end. For a 20:00–22:00 event, moods are "soon" before 18:00 and "too late"
        // after 23:00.
        long start = AppDateUtils.getCorrectDate(event.getStartsAt()) - TimeUnit.HOURS.toMillis(2);
        long end = AppDateUtils.getCorrectDate(event.getEndsAt()) + TimeUnit.HOURS.toMillis(1);
        // A null MoodsList or null mood list becomes an empty list, so the selection lookup and
        // the picker can run without null checks.
        List<Mood> moodList = moods != null && moods.getMoods() != null ? moods.getMoods() : new ArrayList<>();
        // Null when nothing is selected. Every branch below treats that as "user has not picked a
        // mood yet".
        Mood selectedMood = getSelectedMood(moodList);
        // Calculate color of LEFT image background
        if (now < start)
            binding.itemMoodImage.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
        else if (now > start && now < end)
            binding.itemMoodImage.setBackgroundColor(selectedMood == null ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
        else
            binding.itemMoodImage.setBackgroundColor(selectedMood == null ? ColorUtils.getColor(R.color.neutral_50) : Color.WHITE);
        // IMAGE
        // ================
        {
            // With no selection an empty URL is passed, so the image view gets no mood picture and
            // shows only the background color chosen above.
            AppImageLoad.getInstance().imageWithoutPlaceholder((selectedMood != null ? selectedMood.getImageUrl() : ""), binding.itemMoodImage, 200, false);
            // The touch hint appears only while no mood is selected.
            binding.itemMoodTouch.setVisibility(selectedMood != null ? View.GONE : View.VISIBLE);
        }
        // TEXT
        // ================
        {
            // Before the window the label invites the user to come back. Inside it, the label
            // shows the selected mood's translated name or a prompt to pick. After it, the label
            // shows the name or a too-late message.
            if (now < start) {
                binding.itemMoodName.setText(getBaseScreen().getString(R.string.event_center_mood_soon));
            } else if (now > start && now < end) {
                binding.itemMoodName.setText(selectedMood != null ?
                        AppTranslateUtil.getInstance().getTranslatedValue(selectedMood.getNameTranslations(), selectedMood.getName()) :
                        getBaseScreen().getText(R.string.event_center_mood_pick));
            } else {
                binding.itemMoodName.setText(selectedMood != null ?
                        AppTranslateUtil.getInstance().getTranslatedValue(selectedMood.getNameTranslations(), selectedMood.getName()) :
                        getBaseScreen().getText(R.string.event_center_mood_too_late));
            }
        }
        // SUBTEXT
        // ================
        {
            if (now < start) {
                binding.itemMoodPercent.setText(getBaseScreen().getString(R.string.event_center_mood_later));
            } else if (now > start && now < end) {
                // The server percentage is truncated to an int. A selected mood whose percentage
                // is 0 is shown as "100%", and with no selection the subtext is "-". For example,
                // 37.8 shows as "37%".
                int percent = selectedMood != null ? selectedMood.getPercentage().intValue() : 0;
                binding.itemMoodPercent.setText(selectedMood != null ?
                        MessageFormat.format("{0}%", percent != 0 ? percent : 100) : "-");
            } else {
                int percent = selectedMood != null ? selectedMood.getPercentage().intValue() : 0;
                binding.itemMoodPercent.setText(selectedMood != null ?
                        MessageFormat.format("{0}%", percent != 0 ? percent : 100) : "-");
            }
        }
        // CLICK
        // ================
        {
            // Whether the block reacts to taps is decided by EventCenter for this event,
            // independently of the time window used for the texts.
            binding.itemMoodParent.setEnabled(EventCenter.isMoodRateActionAvailable(event));
            binding.itemMoodParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps from a user who is not logged in stop here, before any dialog opens.
                    if (!GlobalUser.getInstance().isLogged(true))
                        return;
                    // The callback runs after the dialog's OK has posted the mood. It updates the
                    // local MoodsList so the block reflects the vote without waiting for a reload.
                    addMoodPicker(moods, new OnMoodSelected() {
                        @Override
                        public void onSelect(Mood mood) {
                            // Cancelled or empty selections, or a missing MoodsList, leave the
                            // local data untouched.
                            if (moods == null || mood == null)
                                return;
                            // Participants default to 0 when absent. alreadyVoted is read before
                            // the list is marked as voted, so a second vote keeps the count while
                            // a first vote adds one.
                            int count = moods.getParticipantsCount() != null ? moods.getParticipantsCount().intValue() : 0;
                            boolean alreadyVoted = Boolean.TRUE.equals(moods.isAlreadyVoted());
                            moods.setParticipantsCount(new BigDecimal(count + 1));
                            moods.setAlreadyVoted(true);
                            // - If the user had already voted, don't increase the participants count
                            moods.setParticipantsCount(alreadyVoted ? new BigDecimal(count) : new BigDecimal(count + 1));
                            // Marks exactly the moods whose id equals the chosen one as selected
                            // and clears the rest, so getSelectedMood finds the new choice on the
                            // next bind.
                            for (Mood mood1 : moods.getMoods()) {
                                mood1.setSelected(mood1.getMoodId().equals(mood.getMoodId()));
                            }
                            // The modified list is written back into the adapter's data before
                            // onUpdate, so the refresh sees the new vote.
                            getAdapter().getData().setMoods(moods);
                            getAdapter().onUpdate();
                        }
                    });
                }
            });
        }
        // TOP RIGHT SPONSOR
        // ================
        {
            // The block uses the sponsor's thumb banner, while the picker dialog uses the large
            // banner. An empty path is passed when there is no sponsor.
            String sponsor = AppAssets.getInstance().getUnSignedImageUrl((moods != null && moods.getSponsor() != null ? moods.getSponsor().getThumbBanner() : ""), false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(sponsor, binding.itemMoodSponsor, null, false);
            binding.itemMoodSponsor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the sponsor site in a custom tab only when a sponsor exists.
                    if (moods != null && moods.getSponsor() != null)
                        CustomTabs.getInstance().openCustomTab(moods.getSponsor().getDetails().getSite());
                }
            });
        }
    }

    /**
     * Returns the first mood whose selected flag is set, or null for an empty list or when none is
     * selected.
     */
    private Mood getSelectedMood(List<Mood> moods) {
        for (Mood mood : moods) {
            if (mood.getSelected())
                return mood;
        }
        return null;
    }

    /**
     * Builds the mood selection dialog with the participant count, sponsor banner and a
     * three-column grid of moods. OK posts the grid's selected mood, then passes it to callback.
     * Cancel does nothing.
     */
    private void addMoodPicker(MoodsList moods, OnMoodSelected callback) {
        EventOverviewMoodPickerBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.event_overview_mood_picker, null, false);
        // The picker layout is bound to the current organization object, as the graph items are in
        // the rate picker.
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // TOP
        // ================
        {
            // A missing count shows as 0. The plural resource receives the count both as quantity
            // and as format argument.
            int count = moods != null && moods.getParticipantsCount() != null ? moods.getParticipantsCount().intValue() : 0;
            binding.itemMoodParticipants.setText(getBaseScreen().getResources().getQuantityString(R.plurals.event_center_mood_participants, count, count));
        }
        // TOP RIGHT SPONSOR
        // ================
        {
            // Same sponsor handling as the block, but with the large banner image.
            String sponsor = AppAssets.getInstance().getUnSignedImageUrl((moods != null && moods.getSponsor() != null ? moods.getSponsor().getLargeBanner() : ""), false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(sponsor, binding.itemMoodSponsor, null, false);
            binding.itemMoodSponsor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moods != null && moods.getSponsor() != null)
                        CustomTabs.getInstance().openCustomTab(moods.getSponsor().getDetails().getSite());
                }
            });
        }
        // RECYCLE VIEW THE MOODS
        // ================
        RecyclerView recyclerView = binding.recyclerView;
        {
            // A missing list gives an empty grid, and OK then passes whatever getSelectedMood
            // returns to addMoodProcess.
            List<Mood> moodsList = moods != null && moods.getMoods() != null ? moods.getMoods() : new ArrayList<>();
            // A view without an adapter is configured once with padding, a grid and spacing. One
            // that already has an adapter is only given the new list.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setPadding(0, ConvertUtils.dp2px(24), 0, ConvertUtils.dp2px(24));
                // Three columns here must match the span count of the spacing decoration below,
                // otherwise the gaps would be computed for a different grid.
                recyclerView.setLayoutManager(new GridLayoutManager(getBaseScreen(), 3));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(16), false));
                // Item taps only record the tapped mood in the moods adapter. Nothing is posted
                // until the dialog's OK.
                recyclerView.setAdapter(new EventOverviewMoodsAdapter(recyclerView, moodsList, new OnItemClickListener<Mood>() {
                    @Override
                    public void onItemClick(Mood mood) {
                        // The adapter is re-read at tap time and type-checked before casting.
                        if (recyclerView.getAdapter() instanceof EventOverviewMoodsAdapter)
                            ((EventOverviewMoodsAdapter) recyclerView.getAdapter()).setSelectedMood(mood);
                    }
                }));
            } else {
                ((EventOverviewMoodsAdapter) recyclerView.getAdapter()).onUpdate(moodsList);
            }
        }
        // The dialog is built with empty title and message; all content comes from the inflated
        // picker view.
        AppDialogs.getInstance().general("", "")
                .withView(binding.getRoot())
                .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Reads the grid's selection at the moment OK is pressed. The post comes
                        // first and the local update second, and both return early on a null
                        // selection.
                        if (recyclerView.getAdapter() instanceof EventOverviewMoodsAdapter) {
                            Mood selected = ((EventOverviewMoodsAdapter) recyclerView.getAdapter()).getSelectedMood();
                            addMoodProcess(selected);
                            callback.onSelect(selected);
                        }
                    }
                })
                .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .show();
    }

    /**
     * Posts the chosen mood for the current event and organization. A null mood or a user who is
     * not logged in sends nothing.
     */
    private void addMoodProcess(Mood mood) {
        if (mood == null) return;
        if (!GlobalUser.getInstance().isLogged(true))
            return;
        // The event id comes from the adapter's event, not from the Event passed to bind.
        UserMoodsInput input = new UserMoodsInput();
        input.setMoodId(mood.getMoodId());
        input.setEventId(getAdapter().getEvent().getId());
        input.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        // No result callback is given; the observer is started against the screen lifecycle.
        new MoodPostObserver(input, null).start(getBaseScreen().getLifecycle());
    }

    /**
     * Fills the rate half: the user's own score, the global average, the click behavior and the
     * sponsor. It uses the same time window as the mood half.
     */
    private void addRateData(Event event, RateDetails rateDetails, EventOverviewMoodBinding binding) {
        long now = System.currentTimeMillis();
        long start = AppDateUtils.getCorrectDate(event.getStartsAt()) - TimeUnit.HOURS.toMillis(2);
        long end = AppDateUtils.getCorrectDate(event.getEndsAt()) + TimeUnit.HOURS.toMillis(1);
        // SCORE BACKGROUND COLOR
        // ================
        {
            // Before the window the card is light grey. Afterwards it is the primary color while
            // rating is available; otherwise it is dark grey if the user has rated and light grey
            // if not.
            if (now < start)
                binding.itemRateScoreParent.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            else
                binding.itemRateScoreParent.setCardBackgroundColor(EventCenter.isMoodRateActionAvailable(event) ?
                        GlobalBRBinding.getPrimaryColor() :
                        rateDetails != null && rateDetails.getUserRateValue() != null ?
                                ColorUtils.getColor(R.color.neutral_500) :
                                ColorUtils.getColor(R.color.neutral_50));
        }
        // SCORE
        // ================
        {
            // Before the window the score is "-". Afterwards it is the user's rate as "N/10", or
            // an empty string if the user has not rated.
            if (now < start) {
                getBinding().itemRateScore.setText("-");
            } else {
                // The rate is truncated to an int, so 7.9 shows as "7/10". The result goes through
                // AppUtils.spannableStringBuilder with the '/' character and 0.7f.
                String text = rateDetails != null && rateDetails.getUserRateValue() != null ? MessageFormat.format("{0}/10", rateDetails.getUserRateValue().intValue()) : "";
                getBinding().itemRateScore.setText(AppUtils.spannableStringBuilder(text, '/', 0.7f));
            }
            // The touch hint shows only after the window opens and only while the user has no
            // rate.
            binding.itemRateTouch.setVisibility(now < start ? View.GONE : rateDetails != null && rateDetails.getUserRateValue() != null ? View.GONE : View.VISIBLE);
        }
        // TEXT
        // ================
        {
            // A missing average counts as 0. Inside the window an average of 0 switches the title
            // to the match prompt, before and after the window the title does not depend on it.
            float globalRate = rateDetails != null && rateDetails.getAverageRate() != null ? rateDetails.getAverageRate().floatValue() : 0f;
            if (now < start)
                binding.itemRateGlobalTitle.setText(getBaseScreen().getString(R.string.event_center_rate_soon));
            else if (now > start && now < end && globalRate == 0)
                getBinding().itemRateGlobalTitle.setText(getBaseScreen().getString(R.string.event_center_rate_match));
            else
                binding.itemRateGlobalTitle.setText(getBaseScreen().getString(R.string.event_center_rate_global));
        }
        {
            // Inside the window an average of 0 shows "-". Otherwise the average is printed with
            // one decimal in the device locale, for example 7.4 becomes "7.4/10".
            float globalRate = rateDetails != null && rateDetails.getAverageRate() != null ? rateDetails.getAverageRate().floatValue() : 0f;
            if (now < start)
                binding.itemRateGlobal.setText(getBaseScreen().getString(R.string.event_center_rate_later));
            else if (now > start && now < end && globalRate == 0)
                binding.itemRateGlobal.setText("-");
            else
                binding.itemRateGlobal.setText(MessageFormat.format("{0}/10", String.format(Locale.getDefault(), "%.1f", globalRate)));
        }
        // CLICK
        // ================
        {
            // Clickability again comes from EventCenter, and not-logged-in taps stop before the
            // picker opens.
            binding.itemRateParent.setEnabled(EventCenter.isMoodRateActionAvailable(event));
            binding.itemRateParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!GlobalUser.getInstance().isLogged(true))
                        return;
                    // The callback runs after the dialog's OK has posted the rate, and updates
                    // rateDetails in place for an immediate redraw.
                    addRatePicker(rateDetails, new OnRateSelected() {
                        @Override
                        public void onSelect(int rate) {
                            // Without a RateDetails there is nothing local to update, though the
                            // rate was already posted.
                            if (rateDetails == null)
                                return;
                            // A missing participant count or average is treated as 0.
                            int count = rateDetails.getTotalParticipants() != null ? rateDetails.getTotalParticipants().intValue() : 0;
                            float globalRate = rateDetails.getAverageRate() != null ? rateDetails.getAverageRate().floatValue() : 0f;
                            // This is a running average over the previous participants plus this
                            // rate. For example, an average of 7.0 over 4 participants plus a rate
                            // of 9 gives (28 + 9) / 5 = 7.4. A repeat rating replaces the user's
                            // previous rate instead of adding a participant.
                            float newRate = rateDetails.getUserRateValue() == null || count == 0 ?
                                    ((globalRate * count) + rate) / (count + 1) :
                                    ((globalRate * count) - rateDetails.getUserRateValue().floatValue() + rate) / count;
                            // Read before setUserRateValue, because after that line the user
                            // always counts as having rated.
                            boolean notRatedYet = rateDetails.getUserRateValue() == null;
                            rateDetails.setUserRateValue(new BigDecimal(rate));
                            // Only a first rating adds a participant; a repeat keeps the count so
                            // the average stays over the same people.
                            rateDetails.setTotalParticipants(notRatedYet ? new BigDecimal(count + 1) : new BigDecimal(count));
                            rateDetails.setAverageRate(new BigDecimal(newRate));
                            getAdapter().getData().setRateDetails(rateDetails);
                            getAdapter().onUpdate();
                        }
                    });
                }
            });
        }
        // TOP RIGHT SPONSOR
        // ================
        {
            // The thumb banner is shown in the block and the large banner in the picker, as for
            // moods.
            String sponsor = AppAssets.getInstance().getUnSignedImageUrl((rateDetails != null && rateDetails.getSponsor() != null ? rateDetails.getSponsor().getThumbBanner() : ""), false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(sponsor, binding.itemRateSponsor, null, false);
            binding.itemRateSponsor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rateDetails != null && rateDetails.getSponsor() != null)
                        CustomTabs.getInstance().openCustomTab(rateDetails.getSponsor().getDetails().getSite());
                }
            });
        }
    }

    /**
     * Builds the rating dialog with the participant count, sponsor, a slider preset to the user's
     * previous rate and a graph of up to five past averages. OK posts the slider value and then
     * passes it to callback.
     */
    private void addRatePicker(RateDetails rateDetails, OnRateSelected callback) {
        EventOverviewRatePickerBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.event_overview_rate_picker, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // TOP
        // ================
        {
            // A missing participant total shows as 0 in the plural text.
            int count = rateDetails != null && rateDetails.getTotalParticipants() != null ? rateDetails.getTotalParticipants().intValue() : 0;
            binding.itemRateParticipants.setText(getBaseScreen().getResources().getQuantityString(R.plurals.event_center_rate_participants, count, count));
        }
        // TOP RIGHT SPONSOR
        // ================
        {
            // The sponsor link is opened only when a sponsor is present.
            String sponsor = AppAssets.getInstance().getUnSignedImageUrl((rateDetails != null && rateDetails.getSponsor() != null ? rateDetails.getSponsor().getLargeBanner() : ""), false);
            AppImageLoad.getInstance().imageWithoutPlaceholder(sponsor, binding.itemRateSponsor, null, false);
            binding.itemRateSponsor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rateDetails != null && rateDetails.getSponsor() != null)
                        CustomTabs.getInstance().openCustomTab(rateDetails.getSponsor().getDetails().getSite());
                }
            });
        }
        // SLIDER
        // ================
        final float[] value = new float[1];
        {
            // Thumb and active track use the primary color and the inactive track a light grey.
            binding.itemRateSlider.setThumbTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
            binding.itemRateSlider.setTrackTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
            binding.itemRateSlider.setTrackInactiveTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
            // The listener is added before setValue below, so the initial value also passes
            // through it and fills the score label and value[0].
            binding.itemRateSlider.addOnChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value2, boolean fromUser) {
                    // value is a one-element array because the anonymous classes cannot reassign a
                    // captured local. It carries the latest slider value to the OK handler.
                    value[0] = value2;
                    // Update rate results
                    binding.itemRateScore.setText(String.valueOf(Math.round(value[0])));
                    binding.itemRateScore.setTextColor(value[0] > 0 ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300));
                }
            });
            // A previous rate above zero presets the slider. Otherwise it starts at 1, so pressing
            // OK without moving it sends 1.
            int userRate = rateDetails != null && rateDetails.getUserRateValue() != null && rateDetails.getUserRateValue().intValue() > 0 ? rateDetails.getUserRateValue().intValue() : 1;
            // OK later sends (int) value[0], which drops any fraction, while the label here uses
            // Math.round.
            binding.itemRateSlider.setValue(userRate);
        }
        // SCORE
        // ================
        {
            // The dialog shows the bare average with one decimal, without the "/10" suffix used in
            // the block.
            float globalRate = rateDetails != null && rateDetails.getAverageRate() != null ? rateDetails.getAverageRate().floatValue() : 0f;
            binding.itemRateGlobal.setText(String.format(Locale.getDefault(), "%.1f", globalRate));
        }
        // GRAPH
        // ================
        {
            // Graph bars are positioned from the graph's measured height, which is only known
            // after layout, so the work waits for the first global layout pass.
            binding.itemGraph.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first keeps later layout passes from adding the same
                    // bars again.
                    binding.itemGraph.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = binding.itemGraph.getMeasuredHeight();
                    // A missing list draws nothing. Only the first five results are used, and a
                    // null result or average is drawn at 0.
                    List<RateResult> results = rateDetails != null && rateDetails.getLastEventsAverageRates() != null ? rateDetails.getLastEventsAverageRates() : new ArrayList<>();
                    int min = Math.min(results.size(), 5);
                    for (int i = 0; i < min; i++) {
                        RateResult result = results.get(i);
                        float value = result != null && result.getAverageRate() != null ? result.getAverageRate().floatValue() : 0f;
                        // Each bar is inflated with the graph as parent for layout params but not
                        // attached, then added to one of five slot containers.
                        EventOverviewRateGraphItemBinding binding2 = DataBindingUtil.inflate(getInflater(), R.layout.event_overview_rate_graph_item, binding.itemGraph, false);
                        binding2.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
                        binding2.itemValue.setText(String.format(Locale.getDefault(), "%.1f", value));
                        AppImageLoad.getInstance().imageWithoutPlaceholder((result != null ? result.getLogo() : ""), binding2.itemLogo, 64, false);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The top margin grows as the value falls. height / 10 is integer
                        // division, so with height 300 and value 7.5 the margin is 300 − 30 × 7.5
                        // = 75 pixels, and a value of 10 sits at the top.
                        params.topMargin = (int) (height - (height / 10 * value));
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                        // Results fill the slots from item4 down to item0, so the first result
                        // lands in item4 and the fifth in item0.
                        if (i == 0)
                            binding.item4.addView(binding2.getRoot(), params);
                        else if (i == 1)
                            binding.item3.addView(binding2.getRoot(), params);
                        else if (i == 2)
                            binding.item2.addView(binding2.getRoot(), params);
                        else if (i == 3)
                            binding.item1.addView(binding2.getRoot(), params);
                        else
                            binding.item0.addView(binding2.getRoot(), params);
                    }
                }
            });
        }
        // Cancel only closes the dialog; the local data and the server are left unchanged.
        AppDialogs.getInstance().general("", "")
                .withView(binding.getRoot())
                .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // The slider value is truncated to an int for both the post and the local
                        // update, so the two always agree.
                        addRateProcess((int) value[0]);
                        callback.onSelect((int) value[0]);
                    }
                })
                .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .show();
    }

    /**
     * Posts the rate for the current event and organization, but only for a logged-in user; the
     * result is not observed.
     */
    private void addRateProcess(int value) {
        if (!GlobalUser.getInstance().isLogged(true))
            return;
        UserRateInput input = new UserRateInput();
        input.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        input.setEventId(getAdapter().getEvent().getId());
        input.setRateValue(value);
        new RatePostObserver(input, null).start(getBaseScreen().getLifecycle());
    }

    /**
     * Lets the mood picker hand the confirmed mood, possibly null, back to the block that opened
     * it.
     */
    private interface OnMoodSelected {
        void onSelect(Mood mood);
    }

    /**
     * Lets the rate picker hand the confirmed integer rate back to the block.
     */
    private interface OnRateSelected {
        void onSelect(int rate);
    }
}
