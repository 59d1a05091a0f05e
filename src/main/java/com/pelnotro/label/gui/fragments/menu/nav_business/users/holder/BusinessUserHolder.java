/*
 * Fills one user row: profile image, company logo, name, company and job title, plus a contact
 * button and a click on the whole row. When the adapter passes a non-empty query, the first
 * occurrence of it in the first name, last name, company and job title is bolded with a StyleSpan.
 * Otherwise the text is set plain. Both click listeners are set again on each bind, so a recycled
 * view always acts on the user it currently shows.
 */
package com.pelnotro.label.gui.fragments.menu.nav_business.users.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.BusinessUserItemBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_business.users.adapter.BusinessUsersAdapter;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.Locale;

public class BusinessUserHolder extends BaseHolder<BusinessUserItemBinding, BusinessUsersAdapter> {

    public BusinessUserHolder(BusinessUserItemBinding binding, BusinessUsersAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(User user, String query, OnItemClickListener<User> listener) {
        UserBusinessData userBusinessData = null;

        if (user != null) {
            userBusinessData = user.getBusinessData();
        }

        // A null or empty URL from GlobalUser falls back to the bundled placeholder. Setting the
        // placeholder explicitly also replaces any image left over from a recycled row.
        String userProfileImg = GlobalUser.getInstance()
                .getBusinessIconUrl(user);

        if (!TextUtils.isEmpty(userProfileImg)) {
            AppImageLoad.getInstance()
                    .user(userProfileImg, getBinding().itemImage
                            , AppImageLoad.USER_DEFAULT_SIZE, true);
        } else {
            getBinding().itemImage
                    .setImageResource(R.drawable.business_user_placeholder);
        }

        String companyLogoUrl = "";
        if (userBusinessData != null) {
            // This line runs only when userBusinessData is non-null, which implies user is
            // non-null too.
            companyLogoUrl = user.getBusinessData().getCompanyLogo();
        }

        // The logo's parent container is hidden with INVISIBLE rather than GONE, so the row keeps
        // the same layout space whether or not a logo exists.
        if (!TextUtils.isEmpty(companyLogoUrl)) {
            ((View) getBinding().itemCompanyImage.getParent())
                    .setVisibility(View.VISIBLE);

            AppImageLoad.getInstance()
                    .imageWithoutPlaceholder(companyLogoUrl, getBinding().itemCompanyImage,
                            300, false);
        } else {
            ((View) getBinding().itemCompanyImage.getParent())
                    .setVisibility(View.INVISIBLE);

            getBinding().itemCompanyImage
                    .setImageResource(R.drawable.business_company_placeholder);
        }

        String firstname = "";
        if (user != null && user.getFirstname() != null &&
                !TextUtils.isEmpty(user.getFirstname())) {
            firstname = user.getFirstname();
        }

        String lastname = "";
        if (user != null && user.getLastname() != null &&
                !TextUtils.isEmpty(user.getLastname())) {
            lastname = user.getLastname();
        }

        // The adapter already lower-cases and trims the query, and it is lower-cased again here
        // before each comparison. The display name is matched by the filter but never bolded, so a
        // row kept only for its display name shows no bold text.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder firstNameBuilder = new SpannableStringBuilder(firstname);
            SpannableStringBuilder lastNameBuilder = new SpannableStringBuilder(lastname);

            if (firstname.toLowerCase(Locale.getDefault())
                    .contains(query.toLowerCase(Locale.getDefault()))) {
                // Worked example: first name "Joanna" and query "ann" give the lower text
                // "joanna". indexOf returns 2, and end is min(2 + 3, 6) = 5, so characters 2 to 4
                // become bold. The index comes from the lower-cased text but is applied to the
                // original. Lower-casing can change a string's length, so end is clamped to the
                // original length and start to end, keeping setSpan within bounds.
                int start =
                        firstname.toLowerCase(Locale.getDefault())
                                .indexOf(query.toLowerCase(Locale.getDefault()));
                int end = Math.min(start + query.toLowerCase(Locale.getDefault()).length(),
                        firstname.length());
                start = Math.min(start, end);

                firstNameBuilder.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        start, end, 0
                );
            }

            if (lastname.toLowerCase(Locale.getDefault())
                    .contains(query.toLowerCase(Locale.getDefault()))) {
                // Same search and clamping as for the first name. Only the first occurrence is
                // bolded: for last name "Annan" and query "an", indexOf gives 0 and end is 2, so
                // just the leading "An" is bold.
                int start =
                        lastname.toLowerCase(Locale.getDefault())
                                .indexOf(query.toLowerCase(Locale.getDefault()));
                int end = Math.min(start + query.toLowerCase(Locale.getDefault()).length(),
                        lastname.length());
                start = Math.min(start, end);

                lastNameBuilder.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        start, end, 0
                );
            }

            // The two builders are joined with a plain space, so each part keeps its own span in
            // the final text.
            getBinding().itemName.setText(
                    TextUtils.concat(firstNameBuilder, new SpannableStringBuilder(" "), lastNameBuilder)
            );
        } else {
            // Without a query the name is formatted plainly. An empty first or last name still
            // leaves the separating space in the text.
            getBinding().itemName.setText(String.format("%s %s", firstname, lastname));
        }

        String company = "";
        if (userBusinessData != null && userBusinessData.getCompany() != null &&
                !TextUtils.isEmpty(userBusinessData.getCompany())) {
            company = userBusinessData.getCompany();
        }

        // Company and job title follow the same highlight pattern as the name. Each shows an empty
        // string when its value is missing.
        if (!TextUtils.isEmpty(query)){
            SpannableStringBuilder companyBuilder = new SpannableStringBuilder(company);

            if (company.toLowerCase(Locale.getDefault())
                    .contains(query.toLowerCase(Locale.getDefault()))) {
                int start =
                        company.toLowerCase(Locale.getDefault())
                                .indexOf(query.toLowerCase(Locale.getDefault()));
                int end = Math.min(start + query.toLowerCase(Locale.getDefault()).length(),
                        company.length());
                start = Math.min(start, end);

                companyBuilder.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        start, end, 0
                );
            }

            getBinding().itemCompany.setText(companyBuilder);
        } else {
            getBinding().itemCompany.setText(company);
        }

        String jobTitle = "";
        if (userBusinessData != null && userBusinessData.getJobTitle() != null &&
                !TextUtils.isEmpty(userBusinessData.getJobTitle())) {
            jobTitle = userBusinessData.getJobTitle();
        }

        if (!TextUtils.isEmpty(query)){
            SpannableStringBuilder jobTitleBuilder = new SpannableStringBuilder(jobTitle);

            if (jobTitle.toLowerCase(Locale.getDefault())
                    .contains(query.toLowerCase(Locale.getDefault()))) {
                int start =
                        jobTitle.toLowerCase(Locale.getDefault())
                                .indexOf(query.toLowerCase(Locale.getDefault()));
                int end = Math.min(start + query.toLowerCase(Locale.getDefault()).length(),
                        jobTitle.length());
                start = Math.min(start, end);

                jobTitleBuilder.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        start, end, 0
                );
            }

            getBinding().itemJob.setText(jobTitleBuilder);
        } else {
            getBinding().itemJob.setText(jobTitle);
        }
        // The contact button is shown only for a user with an identity id whom GlobalUser does not
        // report as the current user. INVISIBLE keeps the button's space in the row.
        getBinding().itemContact.setVisibility((user != null
                && user.getIdentityId() != null
                && !GlobalUser.getInstance().isCurrentUser(user)) ?
                View.VISIBLE : View.INVISIBLE);
        // The listener is set even when the button is invisible, but touches reach a view only
        // while it is visible. It opens the conversation screen for this row's user, tagged with
        // the business conversation analytics page.
        getBinding().itemContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessConversationScreen.openScreen(user,
                        new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.BUSINESS_CONVERSATION).build());
            }
        });

        // A tap on the row passes the bound user to the listener supplied by the adapter. With a
        // null listener the tap does nothing.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(user);
                }
            }
        });
    }

}
