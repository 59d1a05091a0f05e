package com.pelnotro.label;

/**
 * Build settings of the app. BETA is 1 in beta builds, where the organization's beta features
 * are switched on.
 */
public final class BuildConfig {
    public static final int BETA = 0;
}
