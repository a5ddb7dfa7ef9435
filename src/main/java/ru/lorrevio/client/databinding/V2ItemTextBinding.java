/*
 * Wraps a layout whose only view is a TextView root, so there are no children to look up. bind
 * checks the view for null and casts it. inflate builds the view from v2_item_text and hands it to
 * bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class V2ItemTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private V2ItemTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created detached; callers attach getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView does it when asked and throws
        // NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.v2_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ItemTextBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard, so null fails here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type than TextView throws ClassCastException.
        return new V2ItemTextBinding((TextView) rootView);
    }
}
