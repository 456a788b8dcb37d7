// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: a screen shown either as
// an AndroidX fragment or as an activity started from an intent.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    /** The fragment to show; null when the screen is an activity. */
    public Fragment getFragment() {
        return null;
    }

    /** The intent to start; null when the screen is a fragment. */
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
