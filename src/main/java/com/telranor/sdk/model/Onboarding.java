/*
 * Wraps the list of OnboardingScreen objects that Gson reads from the key screens, in the order of
 * the JSON array; the list is null, not empty, when the key is absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Onboarding {

    @SerializedName("screens")
    public List<OnboardingScreen> screens;

    public Onboarding() {
    }

    public List<OnboardingScreen> getScreens() {
        return screens;
    }

    public void setScreens(List<OnboardingScreen> screens) {
        this.screens = screens;
    }

}
