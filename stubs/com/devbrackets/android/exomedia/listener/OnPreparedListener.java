// Stand-in for com.devbrackets.android.exomedia.listener.OnPreparedListener (library ExoMedia):
// told when the media is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
