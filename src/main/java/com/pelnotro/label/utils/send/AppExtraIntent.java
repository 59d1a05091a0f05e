/*
 * Defines the string keys that screens use to put extras into Android intents and to read them
 * back out. The class holds no state and no methods. A receiver only finds an extra if it uses the
 * same constant as the sender. Every value here equals its constant's name, except
 * EXTRA_PHOTOS_DATA.
 */
package com.pelnotro.label.utils.send;

/**
 * Each value is distinct, so any mix of these keys can share one intent's Bundle without one entry
 * overwriting another, and a new key must keep that. If an existing value changes, readers still
 * asking for the old key get null or the default they pass.
 */
public class AppExtraIntent {
    //==============================================================================================
    // INTENT TYPES
    //==============================================================================================
    public static final String EXTRA_SIGN_IN_TYPE = "EXTRA_SIGN_IN_TYPE";

    public static final String EXTRA_USER_POOL_USERNAME = "EXTRA_USER_POOL_USERNAME";

    public static final String EXTRA_USER_POOL_PASSWORD = "EXTRA_USER_POOL_PASSWORD";

    public static final String EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION";

    /**
     * The key string has the same spelling as the constant name, so the two must stay in step:
     * editing only the value changes what senders and readers exchange.
     */
    public static final String EXTRA_PARTNERT = "EXTRA_PARTNERT";

    public static final String EXTRA_CAMERA_IMAGE_PATH = "EXTRA_CAMERA_IMAGE_PATH";

    public static final String EXTRA_CAMERA_TXT_RESULT = "EXTRA_CAMERA_TXT_RESULT";

    public static final String EXTRA_CAMERA_STICKER_RESULT = "EXTRA_CAMERA_STICKER_RESULT";

    /**
     * The key value differs from the constant name.
     */
    public static final String EXTRA_PHOTOS_DATA = "EXTRA_ASSET_DATA";

    public static final String EXTRA_HOME_HEADER_DATA = "EXTRA_HOME_HEADER_DATA";

    /**
     * This key is separate from EXTRA_TAB_POSITION, and neither falls back to the other, so a
     * reader must ask for the same one of the two that the sender used.
     */
    public static final String EXTRA_OPEN_TAB = "EXTRA_OPEN_TAB";

    public static final String EXTRA_STICKERS = "EXTRA_STICKERS";

    public static final String EXTRA_POST = "EXTRA_POST";

    public static final String EXTRA_EVENT = "EXTRA_EVENT";

    public static final String EXTRA_TITLE = "EXTRA_TITLE";

    public static final String EXTRA_NAME = "EXTRA_NAME";

    public static final String EXTRA_FILTER = "EXTRA_FILTER";

    public static final String EXTRA_GAME = "EXTRA_GAME";

    public static final String EXTRA_TICKET_EVENT = "EXTRA_TICKET_EVENT";

    public static final String EXTRA_FAVORITE_TYPE = "EXTRA_FAVORITE_TYPE";

    /**
     * The video keys here and just below are four separate entries, so one intent can carry
     * several of them at once.
     */
    public static final String EXTRA_YOUTUBE_VIDEO_ID = "EXTRA_YOUTUBE_VIDEO_ID";

    public static final String EXTRA_VIDEO_TYPE = "EXTRA_VIDEO_TYPE";

    public static final String EXTRA_DAILYMOTION_VIDEO_ID = "EXTRA_DAILYMOTION_VIDEO_ID";

    public static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";

    public static final String EXTRA_FAVORITES_SEGMENTS = "EXTRA_FAVORITES_SEGMENTS";

    public static final String EXTRA_SHOW_ADVERTISING = "EXTRA_SHOW_ADVERTISING";

    public static final String EXTRA_SUBSCRIBER_CARD_ID = "EXTRA_SUBSCRIBER_CARD_ID";

    public static final String EXTRA_BUSINESS_CONVERSATION_ID = "EXTRA_BUSINESS_CONVERSATION_ID";

    public static final String EXTRA_USER_IDENTITY_ID = "EXTRA_USER_IDENTITY_ID";

    public static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";

    public static final String EXTRA_STORE_PRODUCT_DATA = "EXTRA_STORE_PRODUCT_DATA";

    public static final String EXTRA_TICKETING_PROFILE = "EXTRA_TICKETING_PROFILE";

    public static final String EXTRA_PLAYER_DETAILS_DATA = "EXTRA_PLAYER_DETAILS_DATA";

    public static final String EXTRA_FOCUS_TEAM = "EXTRA_FOCUS_TEAM";

    public static final String EXTRA_HIDE_TOOLBAR = "EXTRA_HIDE_TOOLBAR";

    public static final String EXTRA_SNACK_BAR_PRODUCT = "EXTRA_SNACK_BAR_PRODUCT";

    public static final String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";

    public static final String EXTRA_URL = "EXTRA_URL";

    public static final String EXTRA_REDEEM = "EXTRA_REDEEM";

    public static final String EXTRA_SEASSON_ID = "EXTRA_SEASSON_ID";

    public static final String EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION";

    /**
     * The three rewards keys are separate entries, so one intent may carry any of them side by
     * side.
     */
    public static final String EXTRA_REWARDS_HISTORY = "EXTRA_REWARDS_HISTORY";

    public static final String EXTRA_REWARDS_PURCHASED = "EXTRA_REWARDS_PURCHASED";

    public static final String EXTRA_REWARDS_OFFERS = "EXTRA_REWARDS_OFFERS";

    public static final String EXTRA_TICKET_OPTION = "EXTRA_TICKET_OPTION";

    public static final String EXTRA_IS_FROM_RAFFLE = "EXTRA_IS_FROM_RAFFLE";

    /**
     * Indicate if the ticket home need to show the raffle won gamification first
     */
    public static final String EXTRA_RAFFLE_WIN_PRIZE = "EXTRA_RAFFLE_WIN_PRIZE";

    public static final String EXTRA_TICKET = "EXTRA_TICKET";

    public static final String EXTRA_OPEN_NATIVE_APP = "EXTRA_OPEN_NATIVE_APP";

    public static final String EXTRA_REWARD = "EXTRA_REWARD";

    public static final String EXTRA_REWARD_LIST = "EXTRA_REWARD_LIST";

    public static final String EXTRA_USER = "EXTRA_USER";

    /**
     * This is to indicate the screen to go after onboarding is finish
     */
    public static final String EXTRA_ONBOARDING_SCREEN = "EXTRA_ONBOARDING_SCREEN";

    public static final String EXTRA_ANALITYC_PARAMS = "EXTRA_ANALITYC_PARAMS";

    public static final String EXTRA_CUSTOM_SECTION = "EXTRA_CUSTOM_SECTION";
    //==============================================================================================


}
