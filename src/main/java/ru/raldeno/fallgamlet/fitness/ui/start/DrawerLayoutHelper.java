/*
 * Connects an activity's navigation drawer to whichever toolbar the current screen supplies.
 * applyToolbar records the toolbar. When the fragment back stack is empty, it replaces any earlier
 * ActionBarDrawerToggle with one bound to that toolbar and unlocks the drawer; on a deeper screen
 * it only locks the drawer closed. clear detaches the toggle and drops the activity, drawer and
 * fragment manager, after which applyToolbar returns early.
 */
package ru.raldeno.fallgamlet.fitness.ui.start;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.utils.KeyboardHelper;
import androidx.appcompat.app.AppCompatActivity;

public class DrawerLayoutHelper {
    private AppCompatActivity activity;
    private FragmentManager fragmentManager;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;

    public DrawerLayoutHelper(AppCompatActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;

        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Detaching the old toggle before a new one is built keeps two toggles from listening to the
     * same drawer; it does nothing when no toggle exists.
     */
    private void clearDrawerListener() {
        if (!isValidData()) return;

        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
            drawerToggle = null;
        }
    }

    /**
     * The two string resources are the toggle's open and close accessibility descriptions.
     */
    private void initDrawerListener(Toolbar toolbar) {
        drawerToggle = new ActionBarDrawerToggle(
                activity,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        ) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // Hides the soft keyboard each time the drawer finishes opening.
                KeyboardHelper.Companion.hideKeyboard(activity);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 instead of slideOffset keeps the toggle icon at its closed-state look
                // while the drawer is dragged.
                super.onDrawerSlide(drawerView, 0);

            }
        };

        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toggle icon to whether the drawer is open right now.
        drawerToggle.syncState();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void applyToolbar(Toolbar toolbar) {
        // Stored before the validity check, so getToolbar returns it even when nothing else is
        // applied.
        this.toolbar = toolbar;
        if(!isValidData()) return;

        // Example: on the root screen (0 entries) the toggle is rebuilt for the new toolbar; after
        // one fragment is pushed (count 1), the drawer is locked closed and the existing toggle
        // stays attached.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            clearDrawerListener();
            initDrawerListener(toolbar);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * The toolbar field is kept, so getToolbar still returns the last toolbar after this.
     */
    public void clear() {
        clearDrawerListener();

        activity = null;
        drawerLayout = null;
        fragmentManager = null;
        drawerToggle = null;
    }

    private boolean isValidData() {
        return activity != null && drawerLayout != null && toolbar != null;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


}
