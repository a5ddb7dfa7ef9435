/*
 * Wraps a layout whose only view is a ListView root, with no children to look up. inflate builds
 * it from v2_list_view and hands it to bind. bind only checks for null and casts, and callers
 * reach the list through getRoot.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class V2ListViewBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    private V2ListViewBinding(@NonNull ListView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        // Returns ListView, so callers can set an adapter on the root without a cast.
        return rootView;
    }

    @NonNull
    public static V2ListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created unattached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView below attaches when asked and throws
        // NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.v2_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ListViewBinding bind(@NonNull View rootView) {
        // The only guard in bind, since no child lookups can fail; null fails here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type than ListView throws ClassCastException.
        return new V2ListViewBinding((ListView) rootView);
    }
}
