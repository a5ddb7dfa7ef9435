/*
 * Binds a layout that is a single TextView and exposes that one view twice, as the root and as
 * paymentMethod. inflate builds it from v2_list_item_payment_settings and hands it to bind. There
 * are no child lookups, so bind only checks for null and casts.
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

public final class V2ListItemPaymentSettingsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, so text set here is text on the root that getRoot returns.
     */
    @NonNull
    public final TextView paymentMethod;

    private V2ListItemPaymentSettingsBinding(@NonNull TextView rootView,
            @NonNull TextView paymentMethod) {
        this.rootView = rootView;
        this.paymentMethod = paymentMethod;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ListItemPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is created detached; the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ListItemPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView does it when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.v2_list_item_payment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ListItemPaymentSettingsBinding bind(@NonNull View rootView) {
        // This check stands in for the ID lookups other bindings use; null fails here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the payment method view; a root that is not a TextView throws
        // ClassCastException on this cast.
        TextView paymentMethod = (TextView) rootView;

        return new V2ListItemPaymentSettingsBinding((TextView) rootView, paymentMethod);
    }
}
