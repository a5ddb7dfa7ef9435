/*
 * Gives access to a binding's root View, declared non-null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface BindingRoot {
    @NonNull
    View getRoot();
}
