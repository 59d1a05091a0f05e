/*
 * Callbacks reporting whether mirroring is authorized, denied, or failed privacy.
 */
package com.braderel.coreplayer;

interface RightsState {
    interface Mirroring {
        void onMirroringAuthorized();

        void onMirroringDenied();

        void onPrivacyFail();
    }
}
