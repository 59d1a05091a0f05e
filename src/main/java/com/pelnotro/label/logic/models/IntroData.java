/*
 * Holds the onboarding content and the special segments together; both are stored as passed and
 * returned unchanged, so either may be null.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Onboarding;
import com.telranor.sdk.model.SpecialSegments;

public class IntroData {
    private Onboarding onboarding;
    private SpecialSegments segments;

    public IntroData(Onboarding onboarding, SpecialSegments segments) {
        this.onboarding = onboarding;
        this.segments = segments;
    }

    public Onboarding getOnboarding() {
        return onboarding;
    }

    public void setOnboarding(Onboarding onboarding) {
        this.onboarding = onboarding;
    }

    public SpecialSegments getSegments() {
        return segments;
    }

    public void setSegments(SpecialSegments segments) {
        this.segments = segments;
    }
}
