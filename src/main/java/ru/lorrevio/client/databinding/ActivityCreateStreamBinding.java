/*
 * Binds the create-stream layout, whose root is itself the fragment container. bind needs no child
 * lookups: it casts the given root and uses it for both fields. inflate builds the layout
 * unattached, adds it to the parent only on request, then binds it.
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

public final class ActivityCreateStreamBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Both arguments receive the same view from bind, so rootView and fragmentContainer are one
     * object.
     */
    private ActivityCreateStreamBinding(@NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.fragmentContainer = fragmentContainerView2;
    }

    @NonNull
    public static ActivityCreateStreamBinding bind(@NonNull View view) {
        // The only failure checked is a null root, reported with the message "rootView"; a root
        // that is not a FragmentContainerView throws ClassCastException on the cast.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new ActivityCreateStreamBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityCreateStreamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCreateStreamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the inflated view is added by hand, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_create_stream, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
