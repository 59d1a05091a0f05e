// Stand-in for androidx.fragment.app.FragmentTransaction (library androidx.fragment:fragment): a set
// of adds, replaces, removes, hides and shows that its FragmentManager runs at once or on the main
// looper, and undoes when popped from the back stack.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 0, REPLACE = 1, REMOVE = 2, HIDE = 3, SHOW = 4, MAX_LIFECYCLE = 5;

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    private boolean addToBackStack;
    private boolean committed;
    String name;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return op(REPLACE, containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, 0, fragment, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(HIDE, 0, fragment, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(SHOW, 0, fragment, null);
    }

    /** Caps the state the fragment may reach: a pager keeps its pages off screen started, not resumed. */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        Op op = new Op(MAX_LIFECYCLE, fragment);
        op.maxState = state == Lifecycle.State.RESUMED ? Fragment.RESUMED : state == Lifecycle.State.STARTED ? Fragment.STARTED : Fragment.CREATED;
        ops.add(op);
        return this;
    }

    /** Transitions are not animated here. */
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    public FragmentTransaction disallowAddToBackStack() {
        if (addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        return this;
    }

    public int commit() {
        return commitAllowingStateLoss();
    }

    public int commitAllowingStateLoss() {
        markCommitted();
        manager.enqueue(this::run);
        return -1;
    }

    public void commitNow() {
        commitNowAllowingStateLoss();
    }

    public void commitNowAllowingStateLoss() {
        if (addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        markCommitted();
        run();
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    private FragmentTransaction op(int cmd, int containerViewId, Fragment fragment, String tag) {
        if (cmd == ADD || cmd == REPLACE) {
            if (tag != null) {
                fragment.tag = tag;
            }
            if (containerViewId != 0) {
                fragment.containerId = containerViewId;
            }
        }
        ops.add(new Op(cmd, fragment));
        return this;
    }

    private void run() {
        for (Op op : ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case REPLACE:
                    for (Fragment old : manager.getFragments()) {
                        if (old != f && old.containerId == f.containerId) {
                            op.replaced.add(old);
                            keep(old);
                            manager.removeFragment(old);
                        }
                    }
                    // fall through
                case ADD:
                    keep(f);
                    manager.addFragment(f);
                    break;
                case REMOVE:
                    keep(f);
                    manager.removeFragment(f);
                    break;
                case MAX_LIFECYCLE:
                    manager.setMaxState(f, op.maxState);
                    break;
                default:
                    manager.showFragment(f, op.cmd == SHOW);
            }
        }
        if (addToBackStack) {
            manager.pushBackStack(this);
        }
    }

    /** Runs the ops backwards and in reverse, as a pop from the back stack does. */
    void undo() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case ADD:
                case REPLACE:
                    f.backStackNesting--;
                    manager.removeFragment(f);
                    for (Fragment old : op.replaced) {
                        old.backStackNesting--;
                        manager.addFragment(old);
                    }
                    break;
                case REMOVE:
                    f.backStackNesting--;
                    manager.addFragment(f);
                    break;
                case MAX_LIFECYCLE:
                    break;
                default:
                    manager.showFragment(f, op.cmd == HIDE);
            }
        }
    }

    private void keep(Fragment f) {
        if (addToBackStack) {
            f.backStackNesting++;
        }
    }

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> replaced = new ArrayList<>();
        int maxState;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
