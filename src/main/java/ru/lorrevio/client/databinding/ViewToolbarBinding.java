/*
 * Wraps the included toolbar layout so code reaches its Toolbar through a typed field instead of a
 * view lookup. It either inflates the layout itself or binds a view that is already inflated.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

/**
 * Binding for view_toolbar, the layout that screens include as their toolbar. Its root is the
 * Toolbar itself, so both fields refer to the same view.
 */
public final class ViewToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    private ViewToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot apply the root's layout attributes until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so both paths bind it the
        // same way. Passing attachToParent as true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a Toolbar. Any other view fails here with a
        // ClassCastException.
        Toolbar toolbar = (Toolbar) rootView;
        return new ViewToolbarBinding(toolbar, toolbar);
    }
}
