/*
 * Activity base that owns a BaseFragmentTransaction tied to its own lifecycle and a list of
 * ScreenLifecycle callbacks. onCreate attaches the transaction helper, then runs every registered
 * onCreate. onDestroy runs every onDestroy, empties the list and detaches the helper. A created
 * flag lets callbacks registered later still get their onCreate. Subclasses supply the bundle,
 * login, organization and user hooks and the Firestore listeners.
 */
package com.pelnotro.label.gui.base.screen;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.gui.base.transaction.BaseFragmentTransaction;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for a new Abstract screen
 */
public abstract class BaseAbstractScreen extends AppCompatActivity {

    /**
     * Callbacks registered by adapters, menus and others; they run on create and destroy and are
     * cleared once destroyed.
     */
    private final ArrayList<ScreenLifecycle> screenLifecycleStack = new ArrayList<>();
    /**
     * Null before onCreate, so getBaseFragmentTransaction returns null until the screen is
     * created.
     */
    private BaseFragmentTransaction baseFragmentTransaction;
    /**
     * True from the onCreate dispatch until the onDestroy dispatch.
     */
    private boolean created;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transaction helper is tied to this screen's lifecycle and fragment manager.
        baseFragmentTransaction = BaseFragmentTransaction.createInstance();
        baseFragmentTransaction.attachLifecycle(getLifecycle(), getSupportFragmentManager());
        // Call on create methods
        doLifecycleOnCreate(screenLifecycleStack);
    }

    public final BaseFragmentTransaction getBaseFragmentTransaction() {
        return this.baseFragmentTransaction;
    }

    public void registerScreenLifecycleCallbacks(ScreenLifecycle callbacks) {
        if (callbacks != null) {
            synchronized (screenLifecycleStack) {
                screenLifecycleStack.add(callbacks);
                // A callback added once the screen is created gets onCreate at once, since the
                // screen's own onCreate dispatch has already passed.
                if (created)
                    callbacks.onCreate();
            }
        }
    }

    private synchronized void doLifecycleOnCreate(ArrayList<ScreenLifecycle> callbacks) {
        created = true;
        // Iterates over a copy, so a callback that registers another callback during dispatch does
        // not break the loop. That late callback still gets onCreate from
        // registerScreenLifecycleCallbacks, because created is already true.
        for (ScreenLifecycle callback : new ArrayList<>(callbacks))
            callback.onCreate();
    }

    private synchronized void doLifecycleOnDestroy(ArrayList<ScreenLifecycle> callbacks) {
        // Reset first, so a callback registered during this dispatch gets no onCreate. It is then
        // cleared along with the others.
        created = false;
        for (ScreenLifecycle callback : new ArrayList<>(callbacks))
            callback.onDestroy();
        // Cleared after dispatch so each callback's onDestroy runs only once.
        callbacks.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callbacks run after super.onDestroy. The transaction helper is detached last, which
        // also drops its queued transitions.
        doLifecycleOnDestroy(screenLifecycleStack);
        if (this.baseFragmentTransaction != null)
            this.baseFragmentTransaction.detachLifecycle();
    }

    public interface ScreenLifecycle {
        void onCreate();

        void onDestroy();
    }

    /**
     * BaseScreen calls this with the intent extras, which may be null, before it builds its
     * content.
     */
    public abstract void onBundle(@Nullable Bundle bundle);

    public abstract void onLoginStatusChanged(LoginStatusChanged status);

    public abstract void onOrganizationUpdate(Organization organization);

    public abstract void onUserUpdate(User user);

    public abstract List<ListenerRegistration> getFirebaseListeners();
}
