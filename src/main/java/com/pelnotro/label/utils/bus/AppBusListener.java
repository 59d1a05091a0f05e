/*
 * Bus subscriber base holding the flag AppBusProvider checks before registering or unregistering.
 */
package com.pelnotro.label.utils.bus;

public class AppBusListener {

    private boolean isRegistered;

    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public boolean isRegistered() {
        return isRegistered;
    }
}
