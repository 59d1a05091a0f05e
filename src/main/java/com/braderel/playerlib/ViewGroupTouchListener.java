/*
 * Callback contract for receiving touch events forwarded from a view group.
 */
package com.braderel.playerlib;

import android.view.MotionEvent;

public interface ViewGroupTouchListener {
  void onTouchEvent(MotionEvent event);
}
