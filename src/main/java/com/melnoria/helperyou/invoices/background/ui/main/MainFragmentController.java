package com.melnoria.helperyou.invoices.background.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Shows one tab fragment at a time in the container; a fragment is added the first time it is
 * shown and only hidden after that.
 */
public class MainFragmentController {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final ArrayList<Fragment> fragments;

    private MainFragmentController(FragmentActivity activity, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        this.fragments = fragments;
        // Tabs that the system restored with the activity are dropped, as the activity makes new
        // ones.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == containerId && !fragments.contains(fragment)) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNow();
    }

    public static MainFragmentController getInstance(FragmentActivity activity, int containerId, ArrayList<Fragment> fragments) {
        return new MainFragmentController(activity, containerId, fragments);
    }

    public void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Runs at once, so isAdded() is already true for the next tap.
        transaction.commitNow();
    }
}
