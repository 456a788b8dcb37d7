// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding 7.1+), which no
// registry this build uses serves: the lookup the generated bind(View) methods call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Returns the first descendant of {@code rootView} (never {@code rootView} itself) whose id is
     * {@code id}, searching each direct child and its subtree in child order; null if there is none
     * or {@code rootView} is not a ViewGroup.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // View.findViewById checks the child itself, then its descendants.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
