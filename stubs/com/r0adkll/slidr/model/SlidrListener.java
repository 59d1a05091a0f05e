// Stand-in for com.r0adkll.slidr.model.SlidrListener (library Slidr): told how a slide goes.
package com.r0adkll.slidr.model;

public interface SlidrListener {
    /** 0 idle, 1 dragging, 2 settling. */
    void onSlideStateChanged(int state);

    void onSlideChange(float percent);

    void onSlideOpened();

    /** @return true when the listener closed the screen itself, false to let it be finished */
    boolean onSlideClosed();
}
