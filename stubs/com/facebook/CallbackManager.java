// Stand-in for com.facebook.CallbackManager (library facebook-core): where login results are sent;
// the stand-in login answers through it without an activity, so activity results carry none.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    private CallbackManager() {
    }

    /**
     * Always false in this stub, which hands no result to any callback.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
