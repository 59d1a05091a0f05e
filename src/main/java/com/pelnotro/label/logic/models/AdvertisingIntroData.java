/*
 * Mutable pair with a getter and setter per field, so JSON mapping can read and write it and a
 * stored record can be changed in place.
 */
package com.pelnotro.label.logic.models;

/**
 * When the intro ad was last shown and which URL it showed; kept in the preferences as JSON.
 */
public class AdvertisingIntroData {
    /**
     * A plain long. Nothing here sets its unit or checks its range.
     */
    private long showedTime;
    private String lastAddIntroUrlShowed;

    /**
     * Both values are stored as given, without checks. Either setter can replace them later.
     */
    public AdvertisingIntroData(long showedTime, String lastAddIntroUrlShowed) {
        this.showedTime = showedTime;
        this.lastAddIntroUrlShowed = lastAddIntroUrlShowed;
    }

    public long getShowedTime() {
        return showedTime;
    }

    public void setShowedTime(long showedTime) {
        this.showedTime = showedTime;
    }

    public String getLastAddIntroUrlShowed() {
        return lastAddIntroUrlShowed;
    }

    public void setLastAddIntroUrlShowed(String lastAddIntroUrlShowed) {
        this.lastAddIntroUrlShowed = lastAddIntroUrlShowed;
    }
}
