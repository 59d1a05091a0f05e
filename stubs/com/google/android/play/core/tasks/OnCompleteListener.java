// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (library play-core).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
