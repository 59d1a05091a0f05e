/*
 * An onboarding slide about location: it draws the background, title and description from the
 * onboarding screen. After the first layout, it sets the illustration's aspect ratio from the
 * measured height of the constraint layout, then adds the illustration image.
 */
package com.pelnotro.label.gui.screens.intro.sliders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintSet;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.IntroLocationFragmentBinding;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class IntroLocationFragment extends IntroBaseFragment
        <IntroLocationFragmentBinding> {

    public IntroLocationFragment() {
    }

    public static IntroLocationFragment newInstance(OnboardingScreen screen) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ONBOARDING_SCREEN", AppGson.getInstance().objectToJson(screen));
        IntroLocationFragment fragment = new IntroLocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IntroLocationFragmentBinding getContent(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Unlike the favorites slide, this passes attachToRoot through unchanged.
        return IntroLocationFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onInitActionBar() {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged statusChanged) {

    }

    @Override
    public void onFragmentReady() {
        // Background
        addScreenBackground(getBinding().itemBackground, getScreen());

        // Adding title
        addScreenTitle(getBinding().itemTitle, getScreen(), getString(R.string.intro_location_title));

        // Adding description
        addScreenDescription(getBinding().itemDescription, getScreen(), getString(R.string.intro_location_info));

        // Waits for layout so the constraint height is measured. The listener removes itself, so
        // the ratio is set a single time.
        getBinding().itemConstraint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getBinding().itemConstraint.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Set illustration ratio from the constraint height
                int recH = getBinding().itemConstraint.getHeight();

                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(getBinding().itemConstraint);

                // Heights under 1000px get the wider "210:180" ratio, and 1000px or more get a
                // square one. For example, 900 gives 210:180 and 1200 gives 200:200.
                constraintSet.setDimensionRatio(getBinding().itemIllustrationParent.getId(),
                        (recH < 1000) ? "210:180" : "200:200");

                constraintSet.applyTo(getBinding().itemConstraint);

                // Add image
                addScreenIllustration(getBinding().itemIllustration, getScreen());
            }
        });
    }
}
