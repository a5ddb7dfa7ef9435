/*
 * Binds the advanced payment showcase layout to typed view fields. bind finds the delimiter and
 * the fragment container under a given root and fails with a message naming the first one it
 * cannot find. The root LinearLayout serves as both the binding root and mainContainer. The
 * inflate overloads build the layout and then pass it to bind.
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

public final class ActivityAdvancedPaymentShowcaseBinding implements ViewBinding {

    @NonNull
    public final View delimiter;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    private final LinearLayout rootView;

    private ActivityAdvancedPaymentShowcaseBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.delimiter = view;
        this.fragmentContainer = fragmentContainerView;
        this.mainContainer = linearLayout2;
    }

    @NonNull
    public static ActivityAdvancedPaymentShowcaseBinding bind(@NonNull View view) {
        // i2 always holds the id being looked up, so the exception after the lookups names the
        // first view that was missing.
        int i2 = R.id.delimiter;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.delimiter);
        if (findChildViewById != null) {
            i2 = R.id.fragment_container;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container);
            if (fragmentContainerView != null) {
                // The root is cast directly to LinearLayout, and a root of any other type throws
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                // The same LinearLayout fills both the root and mainContainer, so they are one
                // object.
                return new ActivityAdvancedPaymentShowcaseBinding(linearLayout, findChildViewById, fragmentContainerView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static ActivityAdvancedPaymentShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAdvancedPaymentShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated unattached and then added by hand when z is true, so z
        // true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_advanced_payment_showcase, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // A layout missing the required children fails here with the NullPointerException from
        // bind.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
