/*
 * Fills one participant row with an avatar, company logo, name, company and job title, plus a
 * contact button and a row click. When a search query is given, each text field is built as a
 * spannable whose first matching range is bold; otherwise plain strings are set. The query comes
 * from RsvpParticipantsAdapter already lowercased and trimmed, and is lowercased again here before
 * matching. Every view and listener is set on each bind, since a recycled holder still carries the
 * previous user's state.
 */
package com.pelnotro.label.gui.fragments.rsvp.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RsvpParticpantItemBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.rsvp.adapter.RsvpParticipantsAdapter;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.Locale;

public class RsvpParticipantHolder extends BaseHolder<RsvpParticpantItemBinding, RsvpParticipantsAdapter> {
    public RsvpParticipantHolder(RsvpParticpantItemBinding binding, RsvpParticipantsAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(User user, String query, OnItemClickListener<User> listener) {
        UserBusinessData userBusinessData = user != null ? user.getBusinessData() : null;
        // An empty or missing icon URL falls back to the bundled placeholder instead of loading an
        // image.
        String iconUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
        if (!TextUtils.isEmpty(iconUrl))
            AppImageLoad.getInstance().user(iconUrl, getBinding().itemImage, AppImageLoad.USER_DEFAULT_SIZE, true);
        else
            getBinding().itemImage.setImageResource(R.drawable.business_user_placeholder);

        // With no business data the logo string is empty, which takes the hidden-logo branch.
        String companyImage = userBusinessData != null ? user.getBusinessData().getCompanyLogo() : "";
        // The logo's parent container is toggled, not the image alone; INVISIBLE keeps its space
        // so the row layout does not shift.
        if (!TextUtils.isEmpty(companyImage)) {
            ((View) getBinding().itemCompanyImage.getParent()).setVisibility(View.VISIBLE);
            AppImageLoad.getInstance().imageWithoutPlaceholder(companyImage, getBinding().itemCompanyImage,
                    300, false);
        } else {
            ((View) getBinding().itemCompanyImage.getParent()).setVisibility(View.INVISIBLE);
            getBinding().itemCompanyImage.setImageResource(R.drawable.business_company_placeholder);
        }


        // Missing names become empty strings, so the plain name text for a user with neither name
        // is a single space.
        String userFirstname = user != null && user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
        String userLastname = user != null && user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
        // Only the first occurrence in each field is bolded; the span is measured on the
        // lowercased text and clamped to the length of the original text.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder firstnameBuilder = new SpannableStringBuilder(userFirstname);
            if (userFirstname.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                // Example: firstname "Anna" and query "an" give start 0 and end 2, so "An" is
                // bolded; indexOf is not negative here because contains succeeded just above.
                int start_at = userFirstname.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int end_at = query.toLowerCase(Locale.getDefault()).length() + start_at;

                firstnameBuilder.setSpan(new StyleSpan(Typeface.BOLD), Math.min(start_at, userFirstname.length()), Math.min(end_at, userFirstname.length()), 0);
            }

            SpannableStringBuilder lastnameBuilder = new SpannableStringBuilder(userLastname);
            if (userLastname.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int start_at = userLastname.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int end_at = query.toLowerCase(Locale.getDefault()).length() + start_at;

                lastnameBuilder.setSpan(new StyleSpan(Typeface.BOLD), Math.min(start_at, userLastname.length()), Math.min(end_at, userLastname.length()), 0);
            }

            SpannableStringBuilder space = new SpannableStringBuilder(" ");
            // First and last names are highlighted separately and joined with a plain space, so a
            // query spanning both names, such as "a b", bolds neither.
            getBinding().itemName.setText(TextUtils.concat(firstnameBuilder, space, lastnameBuilder));
        } else
            getBinding().itemName.setText(String.format("%s %s", userFirstname, userLastname));

        // Company and job title follow the same first-match bolding as the name; with no active
        // query a plain string is set, which also drops spans left from an earlier bind.
        String userCompany = userBusinessData != null && userBusinessData.getCompany() != null && !TextUtils.isEmpty(userBusinessData.getCompany()) ? userBusinessData.getCompany() : "";
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder companyBuilder = new SpannableStringBuilder(userCompany);
            if (userCompany.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int start_at = userCompany.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int end_at = query.toLowerCase(Locale.getDefault()).length() + start_at;

                companyBuilder.setSpan(new StyleSpan(Typeface.BOLD), Math.min(start_at, userCompany.length()), Math.min(end_at, userCompany.length()), 0);
            }
            getBinding().itemCompany.setText(companyBuilder);
        } else
            getBinding().itemCompany.setText(userCompany);

        String userJob = userBusinessData != null && userBusinessData.getJobTitle() != null && !TextUtils.isEmpty(userBusinessData.getJobTitle()) ? userBusinessData.getJobTitle() : "";
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder companyBuilder = new SpannableStringBuilder(userJob);
            if (userJob.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int start_at = userJob.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int end_at = query.toLowerCase(Locale.getDefault()).length() + start_at;

                companyBuilder.setSpan(new StyleSpan(Typeface.BOLD), Math.min(start_at, userJob.length()), Math.min(end_at, userJob.length()), 0);
            }
            getBinding().itemJob.setText(companyBuilder);
        } else
            getBinding().itemJob.setText(userJob);

        // The contact button shows only for a non-null user that has an identity id and is not the
        // current user according to GlobalUser; INVISIBLE keeps its space.
        getBinding().itemContact.setVisibility(user != null && user.getIdentityId() != null && !GlobalUser.getInstance().isCurrentUser(user) ? View.VISIBLE : View.INVISIBLE);
        // Tapping opens the business conversation with the bound user, tagging analytics with the
        // BUSINESS_CONVERSATION page.
        getBinding().itemContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AwsAnalyticsParams params = new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.BUSINESS_CONVERSATION)
                        .build();
                BusinessConversationScreen.openScreen(user, params);
            }
        });

        // Row taps go to the adapter's listener with this user; a null listener makes the row tap
        // do nothing.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(user);
            }
        });
    }
}
