/*
 * Shows a bottom sheet that cannot be dismissed, asking for data-processing consent, with accept,
 * refuse and "more" actions. Every action builds a ConsentData, stores it in AppPreferences and
 * posts it to the server, then dismisses the sheet. The "more" action records a refusal before
 * opening the consents screen. Once the view exists, the sheet's peek height is raised to the
 * screen height.
 */
package com.pelnotro.label.gui.fragments.rgpd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.RgpdConsentFragmentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.sheet.BaseBottomSheet;
import com.pelnotro.label.gui.screens.consents.ConsentsScreen;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.PostConsentObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Locale;

/**
 * (F) RGPDFragment
 */
public class RGPDFragment extends BaseBottomSheet {

    private RgpdConsentFragmentBinding binding;

    ////////////////////////////////////////////////////////////
    // INIT ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Not cancelable, so back presses and outside taps don't close the sheet; only the three
        // buttons dismiss it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = RgpdConsentFragmentBinding.inflate(inflater, container, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The rgpd_info string is a format pattern whose placeholder receives the app name.
        String rgpdInfo = String.format(Locale.getDefault(), getString(R.string.rgpd_info), getString(R.string.app_name));
        binding.rgpdInfo.setText(rgpdInfo);

        binding.rgpdMore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Records a refusal before dismissing, so a consent state is stored and posted
                // before the fuller consents screen opens.
                onAcceptConsent(false);
                // dismissAllowingStateLoss avoids the exception that dismiss would throw if the
                // fragment's state has already been saved.
                dismissAllowingStateLoss();
                ConsentsScreen.openScreen(new AwsAnalyticsParams.Builder()
                        .withPage(AwsAnalyticsPage.CONSENTS)
                        .build());
            }
        });

        binding.rgpdAcceptButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onAcceptConsent(true);
                dismissAllowingStateLoss();
            }
        });

        binding.rgpdRefuseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onAcceptConsent(false);
                dismissAllowingStateLoss();
            }
        });

        // Only applies when the sheet's container is a CoordinatorLayout child; otherwise the peek
        // height is left as it is.
        if (((View) binding.getRoot().getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams)
        {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (
                    (View) binding.getRoot().getParent()).getLayoutParams();
            CoordinatorLayout.Behavior<?> behavior = params.getBehavior();
            // Setting the peek height to the full screen height, with animation, makes the
            // collapsed state show the whole sheet.
            if (behavior instanceof BottomSheetBehavior)
            {
                // peek max height
                ((BottomSheetBehavior) behavior).setPeekHeight(ScreenUtils.getScreenHeight(), true);
            }
        }
    }

    ////////////////////////////////////////////////////////////
    // ACTIONS /////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////

    private void onAcceptConsent(boolean accept)
    {
        // <RGPD>
        ConsentData consentData = new ConsentData();
        // The two marketing flags and the personalization flag follow the user's choice. Usage is
        // set to true in every case, including a refusal.
        consentData.setMarketingClub(accept);
        consentData.setMarketingPartners(accept);
        consentData.setPersonalize(accept);
        consentData.setUsage(true);
        consentData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        // Saved locally before the request is sent, so the stored choice does not depend on the
        // network call.
        AppPreferences.getInstance().setConsentData(consentData);

        // <Obs>
        BaseObs<Success> postBfanClubObs = new PostConsentObserver(consentData, new BaseObs.BaseObsCallback<Success>()
        {

            @Override
            public void onStart()
            {
            }

            @Override
            public void onDone()
            {
            }

            @Override
            public void onSuccess(Success data)
            {
            }

            @Override
            public void onFailure(Throwable throwable)
            {
            }

        });
        // All callbacks are empty, so nothing here reacts to the outcome of the post.
        postBfanClubObs.start();
    }

    @Override
    public void onBundle(Bundle bundle)
    {

    }

}
