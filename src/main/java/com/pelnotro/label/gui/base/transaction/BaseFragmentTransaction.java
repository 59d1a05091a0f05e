/*
 * Queue of fragment transactions that a screen may hand over at any time.
 * registerFragmentTransition appends and tries to run the queue, onResume runs whatever waits, and
 * onPause stops running. Nothing runs before attachLifecycle. detachLifecycle drops all state,
 * including queued transitions.
 */
package com.pelnotro.label.gui.base.transaction;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs fragment transactions only while its owner is resumed: a transition registered earlier,
 * or while the owner is paused, waits for the next resume, so no commit happens after the state
 * is saved.
 */
public class BaseFragmentTransaction implements DefaultLifecycleObserver {
    private final List<TransitionHandler> pendingTransitions = new ArrayList<>();
    private Lifecycle lifecycle;
    private FragmentManager fragmentManager;
    private boolean resumed;

    public static BaseFragmentTransaction createInstance() {
        return new BaseFragmentTransaction();
    }

    public void attachLifecycle(Lifecycle lifecycle, FragmentManager fragmentManager) {
        // Pending transitions are copied because detachLifecycle clears them. Re-adding them keeps
        // any transition that was registered before the attach.
        List<TransitionHandler> pending = new ArrayList<>(pendingTransitions);
        detachLifecycle();
        pendingTransitions.addAll(pending);
        this.lifecycle = lifecycle;
        this.fragmentManager = fragmentManager;
        // A lifecycle that is already resumed delivers onResume to a new observer at once, which
        // runs the queue.
        lifecycle.addObserver(this);
    }

    public void detachLifecycle() {
        if (lifecycle != null)
            lifecycle.removeObserver(this);
        lifecycle = null;
        fragmentManager = null;
        resumed = false;
        // Transitions not yet run are dropped, so after the screen is destroyed none of them
        // reaches its fragment manager.
        pendingTransitions.clear();
    }

    public void registerFragmentTransition(TransitionHandler transitionHandler) {
        if (transitionHandler != null) {
            pendingTransitions.add(transitionHandler);
            // Runs at once when the owner is resumed. Otherwise the handler waits in the list.
            runPendingTransitions();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
        // Example: two transitions registered while paused run here in registration order, with
        // the current fragment manager.
        runPendingTransitions();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Transitions registered from now on wait until the next onResume.
        resumed = false;
    }

    private void runPendingTransitions() {
        // A transition may register another one, so the pending list is copied before it runs.
        while (resumed && fragmentManager != null && !pendingTransitions.isEmpty()) {
            List<TransitionHandler> transitions = new ArrayList<>(pendingTransitions);
            pendingTransitions.clear();
            for (TransitionHandler transition : transitions)
                transition.onTransitionAvailable(fragmentManager);
        }
    }

    public interface TransitionHandler {
        void onTransitionAvailable(FragmentManager fragmentManager);
    }
}
