/*
 * Wraps the root FrameLayout of the placeholder layout in a ViewBinding. inflate builds the view,
 * and bind wraps a view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorrevio.client.R;

/**
 * Binding of placeholder.xml: an empty card that holds a stack's place while its cards load; it has no child views.
 */
public final class PlaceholderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    private PlaceholderBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies the layout params. The view
        // is added by hand below when attachToParent is true.
        View view = inflater.inflate(R.layout.placeholder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PlaceholderBinding bind(@NonNull View view) {
        // The view's root must be a FrameLayout, or the cast throws ClassCastException.
        return new PlaceholderBinding((FrameLayout) view);
    }
}
