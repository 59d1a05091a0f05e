/*
 * Fills one block of the event overview from an Event: a title, the start date and time, a short
 * description and an expandable long description. The constructor passes the binding and adapter
 * to the base class, and bind reaches the views through getBinding. For game events the title
 * shows a fixed summary string, and the date and short description are hidden. For other events
 * the translated event text is shown.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.description;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewDescriptionBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.util.Locale;

public class EventOverviewDescription extends EventOverviewBase<EventOverviewDescriptionBinding, EventOverviewAdapter> {

    public EventOverviewDescription(EventOverviewDescriptionBinding binder, EventOverviewAdapter adapter)
    {
        super(binder, adapter);
    }

    public void bind(Event event)
    {
        if (!event.getGame())
        {
            getBinding().itemTitle.setVisibility(View.VISIBLE);
            String title = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
            getBinding().itemTitle.setText(title);
        }
        else
        {
            getBinding().itemTitle.setVisibility(View.VISIBLE);
            getBinding().itemTitle.setText(AppApplication.getContext().getString(R.string.event_center_summary));
        }

        // The date and time are formatted separately and then joined, giving text shaped like "Mon
        // 05 Jun - 14:30". This runs for game events too, even though the view is then hidden.
        String startDateFormatted = AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "EEE dd MMM");
        String startTimeFormatted = AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm");
        getBinding().itemDate.setText(String.format(Locale.getDefault(), "%s - %s", startDateFormatted, startTimeFormatted));
        getBinding().itemDate.setVisibility(event.getGame() ? View.GONE : View.VISIBLE);

        getBinding().itemShortDescription.setText(AppEncodeUtils.fromHtml(AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionTranslations(), event.getDescription())));
        getBinding().itemShortDescription.setVisibility(event.getGame() ? View.GONE : View.VISIBLE);

        String longDescription = AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionLongTranslations(), event.getDescriptionLong());
        getBinding().itemLongDescription.setShowMoreLessTextColor(GlobalBRBinding.getSecondaryColor());
        getBinding().itemLongDescription.setText(AppEncodeUtils.fromHtml(longDescription));
        // The emptiness check uses the translated string before HTML conversion. Null or empty
        // text hides the view, for game and non-game events alike.
        getBinding().itemLongDescription.setVisibility(TextUtils.isEmpty(longDescription) ? View.GONE : View.VISIBLE);
    }
}
