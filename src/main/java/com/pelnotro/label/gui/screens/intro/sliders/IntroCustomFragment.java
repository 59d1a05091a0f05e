package com.pelnotro.label.gui.screens.intro.sliders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintSet;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.databinding.IntroCustomFragmentBinding;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

/**
 * @description
 *         custom screen of the onboarding
 */
public class IntroCustomFragment extends IntroBaseFragment<IntroCustomFragmentBinding> {

    public static IntroCustomFragment newInstance(OnboardingScreen model) {
        Bundle bundle = new Bundle();
        // The screen travels as JSON under the key IntroBaseFragment.onBundle reads back.
        bundle.putString("EXTRA_ONBOARDING_SCREEN", AppGson.getInstance().objectToJson(model));

        IntroCustomFragment fragment = new IntroCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Get fragment content
     */
    @Override
    public IntroCustomFragmentBinding getContent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean aBoolean) {
        return IntroCustomFragmentBinding.inflate(layoutInflater, viewGroup, aBoolean);
    }

    /**
     * Onboarding screens ignore user, organization and login updates; these empty overrides only
     * satisfy the base class.
     */
    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {

    }

    @Override
    public void onFragmentReady() {
        //We are adding background
        addScreenBackground(getBinding().itemBackground, getScreen());
        //We set title
        addScreenTitle(getBinding().itemTitle, getScreen(), "");
        //We set description
        addScreenDescription(getBinding().itemDescription, getScreen(), "");

        /*
        *    The aim is to set the image illustration to the right size
        *       Before doing this we have to know if the device is a big one or not. In fact the
        *       illustration can be too small.
        */
        getBinding().itemConstraint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so that applying the new constraints, which triggers another
                // layout, does not run this again.
                getBinding().itemConstraint.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                //We will use the view height to set the size of the ratio of the image
                int height = getBinding().itemConstraint.getHeight();

                ConstraintSet set = new ConstraintSet();
                set.clone(getBinding().itemConstraint);
                // Containers under 1000 px get a 210:180 ratio, shorter than it is wide; taller
                // ones get a square 200:200, so the illustration grows on large screens.
                set.setDimensionRatio(getBinding().itemIllustrationParent.getId(), height < 1000 ? "210:180" : "200:200");
                set.applyTo(getBinding().itemConstraint);

                //Set the illustration image
                addScreenIllustration(getBinding().itemIllustration, getScreen());
            }
        });
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null, as this screen registers no Firestore listeners.
        return null;
    }

    @Override
    public void onInitComponents() {

    }

    @Override
    public void onInitActionBar() {

    }
}
