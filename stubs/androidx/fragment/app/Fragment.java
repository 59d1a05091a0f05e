// Stand-in for androidx.fragment.app.Fragment (library androidx.fragment:fragment): a piece of UI
// that its FragmentManager attaches to an activity, gives a view in a container and moves through
// the activity's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner, View.OnCreateContextMenuListener {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;
    int backStackNesting;
    int maxState = RESUMED;
    ViewGroup container;
    View view;
    private Bundle arguments;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final int getId() {
        return containerId;
    }

    public final String getTag() {
        return tag;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public View getView() {
        return view;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    /**
     * Unlike the AndroidX Fragment, which throws IllegalStateException when its child
     * FragmentManager is asked for before it is attached, this stub creates one on the first call
     * at any time and keeps it until performDetach clears it.
     */
    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(this);
        }
        return childFragmentManager;
    }

    /** Fragments are not recreated here, so retaining has nothing to keep. */
    @Deprecated
    public void setRetainInstance(boolean retain) {
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void registerForContextMenu(View view) {
        view.setOnCreateContextMenuListener(this);
    }

    public void unregisterForContextMenu(View view) {
        view.setOnCreateContextMenuListener(null);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        requireActivity().onCreateContextMenu(menu, v, menuInfo);
    }

    /** Told of a context menu choice in its activity; true if it handled it. */
    public boolean onContextItemSelected(MenuItem item) {
        return false;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // The steps its FragmentManager runs, one state at a time.

    void performAttach(FragmentManager manager, FragmentActivity host) {
        this.fragmentManager = manager;
        this.host = host;
        onAttach(host);
        state = ATTACHED;
    }

    void performCreate() {
        // The stub always passes null as the saved state to onCreate, and below to onCreateView
        // and onViewCreated, while AndroidX passes the Bundle saved before a recreation.
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        state = CREATED;
        dispatchChild(CREATED);
    }

    void performCreateView(ViewGroup container) {
        this.container = container;
        view = onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            placeView();
            view.setVisibility(hidden ? View.GONE : View.VISIBLE);
            onViewCreated(view, null);
        }
        onActivityCreated(null);
        state = VIEW_CREATED;
        dispatchChild(VIEW_CREATED);
    }

    /** Puts the new view where it shows: in its container. */
    void placeView() {
        if (container != null) {
            container.addView(view);
        }
    }

    void performStart() {
        onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        state = STARTED;
        dispatchChild(STARTED);
    }

    void performResume() {
        onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        state = RESUMED;
        dispatchChild(RESUMED);
    }

    void performPause() {
        dispatchChild(STARTED);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
        state = STARTED;
    }

    void performStop() {
        dispatchChild(VIEW_CREATED);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
        state = VIEW_CREATED;
    }

    void performDestroyView() {
        dispatchChild(CREATED);
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
        state = CREATED;
    }

    void performDestroy() {
        dispatchChild(INITIALIZING);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        state = ATTACHED;
    }

    /**
     * AndroidX calls the fragment's onDetach callback here; this stub has no onDetach and calls no
     * callback, and it only drops the host and both managers and swaps in a new lifecycle
     * registry.
     */
    void performDetach() {
        host = null;
        fragmentManager = null;
        childFragmentManager = null;
        lifecycle = new LifecycleRegistry(this);
        state = INITIALIZING;
    }

    private void dispatchChild(int newState) {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchState(newState);
        }
    }
}
