/*
 * Wraps the root of profile_indicators, a LinearLayout, as a ViewBinding; inflate creates the
 * view, and bind wraps one that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorrevio.client.R;

/**
 * Binding of profile_indicators.xml: the row that holds the profile indicators; it has no child views of its own.
 */
public final class ProfileIndicatorsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    private ProfileIndicatorsBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout's root rather than the
        // parent, then adds it by hand when asked; attachToParent with a null parent throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.profile_indicators, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileIndicatorsBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view is not a LinearLayout.
        return new ProfileIndicatorsBinding((LinearLayout) view);
    }
}
