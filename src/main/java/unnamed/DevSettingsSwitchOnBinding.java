/*
 * Binds the developer-settings switch-on layout, whose only required child is a RecyclerView list
 * under a ConstraintLayout root. inflate builds the tree from fragment_dev_settings_switch_on and
 * delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorrevio.client.R;

public final class DevSettingsSwitchOnBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;

    public DevSettingsSwitchOnBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.list = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DevSettingsSwitchOnBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params only; a true attachToRoot needs a non-null viewGroup
        // for the addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_dev_settings_switch_on, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DevSettingsSwitchOnBinding bind(@NonNull View view) {
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new DevSettingsSwitchOnBinding((ConstraintLayout) view, recyclerView);
        }
        // The message naming the missing ID is passed to ErrorReporter.report first, and then the
        // same text is thrown as a NullPointerException.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
