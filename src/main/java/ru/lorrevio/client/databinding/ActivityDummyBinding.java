/*
 * Binds the dummy layout, whose root is itself the fragment container. bind takes the given root
 * and uses it as both the root and the container. inflate builds the layout unattached, optionally
 * adds it to the parent, then binds it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ActivityDummyBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * bind passes the same view for both parameters, so the two fields always refer to one object.
     */
    private ActivityDummyBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityDummyBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message "rootView"; any non-null root
        // must be a FragmentContainerView or the cast fails.
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new ActivityDummyBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // The layout is inflated unattached, and parent is used only to add the view when z is
        // true, so z true needs a non-null parent.
        View inflate = inflater.inflate(R.layout.activity_dummy, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
