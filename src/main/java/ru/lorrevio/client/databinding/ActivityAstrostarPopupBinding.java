/*
 * Binds the astrostar popup layout, a LinearLayout root holding one fragment container. bind looks
 * up that container and throws a NullPointerException naming its id when it is absent. inflate
 * builds the layout unattached, adds it to the parent only on request, then binds it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ActivityAstrostarPopupBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The root and the fragment container are separate views here.
     */
    private ActivityAstrostarPopupBinding(@NonNull LinearLayout linearLayout, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @NonNull
    public static ActivityAstrostarPopupBinding bind(@NonNull View view) {
        // Only one child is required, so unlike the bindings that check several views, the error
        // message can name R.id.fragment_container directly.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainerView != null) {
            // Cast to LinearLayout, so a root of another type throws ClassCastException.
            return new ActivityAstrostarPopupBinding((LinearLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_container)));
    }

    @NonNull
    public static ActivityAstrostarPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAstrostarPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is added to the parent by hand afterwards when z is true, so z true needs a
        // non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_astrostar_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
