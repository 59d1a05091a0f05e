/*
 * An abstract Fragment base that keeps a list of lifecycle callbacks other objects register, runs
 * their onCreate when the fragment is created and their onDestroy when it is destroyed, then
 * empties the list. It also creates a BaseFragmentTransaction in onCreate, tied to the fragment
 * lifecycle and child fragment manager, and detaches it in onDestroy. Subclasses supply the hooks
 * for setup, arguments, login, organization and user changes, and their Firestore listeners.
 */
package com.pelnotro.label.gui.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.gui.base.transaction.BaseFragmentTransaction;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for a new Abstract fragment
 */
public abstract class BaseAbstractFragment extends Fragment {

    /**
     * Filled by registerFragmentLifecycleCallbacks and emptied after the onDestroy dispatch, so a
     * registered callback gets onDestroy once and is not kept after the fragment is destroyed.
     */
    private final ArrayList<FragmentLifecycle> fragmentLifecycleStack = new ArrayList<>();
    /**
     * Null until onCreate runs, so getBaseFragmentTransaction returns null if called earlier.
     */
    private BaseFragmentTransaction baseFragmentTransaction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Call on create methods
        doLifecycleOnCreate(fragmentLifecycleStack);
        // fill transaction
        baseFragmentTransaction = BaseFragmentTransaction.createInstance();
        // The transaction is bound to this fragment's lifecycle and its child fragment manager,
        // not the activity's manager.
        baseFragmentTransaction.attachLifecycle(getLifecycle(), getChildFragmentManager());
    }

    public abstract void onInitActionBar();

    public abstract void onInitComponents();

    public abstract void onFragmentReady();

    public final BaseFragmentTransaction getBaseFragmentTransaction() {
        return this.baseFragmentTransaction;
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycle callbacks) {
        if (callbacks != null) {
            synchronized (fragmentLifecycleStack) {
                fragmentLifecycleStack.add(callbacks);
                // A callback registered while the fragment is added gets onCreate at once as well
                // as being stored, since the onCreate dispatch may already have run.
                if (isAdded())
                    callbacks.onCreate();
            }
        }
    }

    private synchronized void doLifecycleOnCreate(ArrayList<FragmentLifecycle> callbacks) {
        if (callbacks != null && callbacks.size() != 0)
            for (FragmentLifecycle callback : callbacks)
                callback.onCreate();
    }

    private synchronized void doLifecycleOnDestroy(ArrayList<FragmentLifecycle> callbacks) {
        if (callbacks != null && callbacks.size() != 0) {
            for (FragmentLifecycle callback : callbacks)
                callback.onDestroy();
            // Clearing drops the references to the callbacks and stops a later call from repeating
            // their onDestroy.
            callbacks.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doLifecycleOnDestroy(fragmentLifecycleStack);
        // Guarded because the transaction is only created in onCreate.
        if (this.baseFragmentTransaction != null)
            this.baseFragmentTransaction.detachLifecycle();
    }

    public interface FragmentLifecycle {
        void onCreate();

        void onDestroy();
    }

    public abstract void onBundle(@Nullable Bundle bundle);

    public abstract void onLoginStatusChanged(LoginStatusChanged status);

    public abstract void onOrganizationUpdate(Organization organization);

    public abstract void onUserUpdate(User user);

    public abstract List<ListenerRegistration> getFirebaseListeners();
}
