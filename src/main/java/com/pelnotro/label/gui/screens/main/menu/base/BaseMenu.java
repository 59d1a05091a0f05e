/*
 * Backs the main screen's menus. The constructor looks up the main content frame and empties it.
 * Subclasses then swap what is shown through onReplaceContent. The swap does not run at once: it
 * is registered with the screen's fragment-transaction helper, which later calls back with a
 * FragmentManager. At that point the back stack is popped to an existing entry for the fragment's
 * class, or the fragment is added and pushed as a new entry.
 */
package com.pelnotro.label.gui.screens.main.menu.base;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnotro.label.R;
import com.pelnotro.label.gui.base.transaction.BaseFragmentTransaction;
import com.pelnotro.label.gui.fragments.web.AppCompactWebFragment;
import com.pelnotro.label.gui.screens.main.MainScreen;

public abstract class BaseMenu {

    private final MainScreen mainScreen;
    private final FrameLayout mainAppContent;

    protected BaseMenu(MainScreen mainScreen) {

        this.mainScreen    = mainScreen;
        this.mainAppContent = mainScreen.findViewById(R.id.main_app_content);
        // Clears views left in the shared frame before this menu starts placing fragments into it.
        this.mainAppContent.removeAllViews();
    }

    /**
     * Returns false when nothing is currently shown. Otherwise it returns true for a null new
     * fragment, a fragment of another class, or a current web fragment, so a web fragment can be
     * replaced even by one of the same class.
     */
    protected boolean isValidFragmentForUse(Fragment currentFragment, Fragment newFragment) {

        if (currentFragment == null) {

            return false;
        }

        return newFragment == null || currentFragment.getClass() != newFragment.getClass() || currentFragment instanceof AppCompactWebFragment;
    }

    protected void onReplaceContent(int id, Fragment fragment) {

        onReplaceFragment(id, fragment);
    }

    private void onReplaceFragment(int id, Fragment fragment) {

        // Registers nothing once the screen is finishing or destroyed, so no transaction is queued
        // against a dying activity.
        if (!getMainScreen().isFinishing() && !getMainScreen().isDestroyed()) {

            getMainScreen().getBaseFragmentTransaction().registerFragmentTransition(new BaseFragmentTransaction.TransitionHandler() {

                @Override
                public void onTransitionAvailable(FragmentManager manager) {

                    // Passing 0 as the flag pops down to the entry named after the class and keeps
                    // that entry on top. A new fragment is added only when no such entry exists
                    // and no fragment carries the class's simple name as its tag.
                    if (!manager.popBackStackImmediate(fragment.getClass().getName(), 0) && manager.findFragmentByTag(fragment.getClass().getSimpleName()) == null) {

                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_stay, R.anim.anim_stay, R.anim.anim_fade_out);
                        transaction.add(id, fragment);
                        transaction.addToBackStack(fragment.getClass().getName());
                        // The commit is allowed after the state is saved; the pending transaction
                        // is then executed at once, unless the manager is already destroyed.
                        transaction.commitAllowingStateLoss();

                        if (!manager.isDestroyed()) {

                            manager.executePendingTransactions();
                        }
                    }
                }
            });
        }
    }

    protected MainScreen getMainScreen() {

        return mainScreen;
    }

    protected FrameLayout getMainAppContent() {

        return mainAppContent;
    }
}
