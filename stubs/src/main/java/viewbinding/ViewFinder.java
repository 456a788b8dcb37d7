// Stand-in for the broken "ViewFinder" references of the decompiled bindings (obfuscation map
// section 19): they stand for androidx.viewbinding.ViewBindings.findChildViewById, so both entry
// points hand on to ViewBindings.
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
