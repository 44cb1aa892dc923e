/*
 * Stand-in for the view binding runtime (androidx.viewbinding), which no registry here serves under
 * this package: the interface the generated binding classes implement.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
