/*
 * Fills one participant card with the user's image, full name, company and job title. It also
 * wires a contact button that opens a conversation with the user and a row click that is passed to
 * the adapter's listener. Missing names and business fields are shown as empty text.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.holder;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipantBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp.adapter.EventOverviewRsvpParticipantsAdapter;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.Locale;

public class EventOverviewRsvpParticipant extends EventOverviewBase<EventOverviewRsvpParticipantBinding, EventOverviewRsvpParticipantsAdapter> {

    public EventOverviewRsvpParticipant(EventOverviewRsvpParticipantBinding binding, EventOverviewRsvpParticipantsAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * The user may be null and each text field falls back to "". The listener must not be null,
     * because a row click calls it directly.
     */
    public void bind(final User user, final OnItemClickListener<User> listener) {
        // Get user icon
        String businessIcon = GlobalUser.getInstance().getBusinessIconUrl(user);
        // Image
        AppImageLoad.getInstance().businessUser(businessIcon, getBinding().itemImage, AppImageLoad.USER_DEFAULT_SIZE, true);
        // Get Value
        String fName = user != null && user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
        // The name is built as first name, a space, then last name, so a missing part still leaves
        // the space. For example, "Ana" with no last name shows "Ana ", and a user with neither
        // shows " ".
        String lName = user != null && user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
        // Full name
        String fullName = String.format(Locale.getDefault(), "%s %s", fName, lName);
        // Set Value
        getBinding().itemName.setText(fullName);

        // Business data
        UserBusinessData business = user != null ? user.getBusinessData() : null;
        // The text is always set, even to "", so a recycled row never keeps the previous user's
        // company or job title.
        String company = business != null && business.getCompany() != null && !TextUtils.isEmpty(business.getCompany()) ? business.getCompany() : "";
        getBinding().itemCompany.setText(company);
        String job = business != null && business.getJobTitle() != null && !TextUtils.isEmpty(business.getJobTitle()) ? business.getJobTitle() : "";
        getBinding().itemJob.setText(job);

        // Contact
        getBinding().itemContact.setVisibility(user != null && user.getIdentityId() != null && !GlobalUser.getInstance().isCurrentUser(user) ? View.VISIBLE : View.INVISIBLE);
        // The button is shown only for a non-null user with an identity id who is not the current
        // user. INVISIBLE keeps its space in the layout. The click listener is attached either
        // way, but it is reached only while the button is visible.
        getBinding().itemContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a conversation with this user, tagged with the business conversation
                // analytics page.
                BusinessConversationScreen.openScreen(user, new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_CONVERSATION).build());
            }
        });

        // A row click goes to the listener that the list was given.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(user);
            }
        });
    }
}
