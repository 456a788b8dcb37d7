// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, shipped with the
// Android Gradle Plugin), which no registry this build uses serves: the interface the generated
// *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
