package com.braderel.coreplayer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.braderel.coreplayer";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "sdk";
    public static final boolean IS_STANDALONE = false;
    public static final boolean WITH_STATS = false;
    public static final boolean WITH_FLURRY = false;
    public static final boolean DISPLAY_CGU = true;
    public static final String[] preferedSSIDs = {"VOGOLIVE", "VOGOSPORT", "VOGOSCOPE"};
}
