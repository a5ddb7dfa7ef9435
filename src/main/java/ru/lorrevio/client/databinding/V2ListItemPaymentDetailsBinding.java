/*
 * Binds a payment-details list item whose LinearLayoutCompat root holds two AppCompatTextViews,
 * delete_action and info. inflate builds the tree from v2_list_item_payment_details and always
 * ends in bind. bind resolves both views, taking the two IDs from different R classes, and throws,
 * naming the first missing ID, if either is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2ListItemPaymentDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView deleteAction;

    @NonNull
    public final AppCompatTextView info;

    private V2ListItemPaymentDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView deleteAction, @NonNull AppCompatTextView info) {
        this.rootView = rootView;
        this.deleteAction = deleteAction;
        this.info = info;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The root is built detached, with no parent to give it layout params.
     */
    @NonNull
    public static V2ListItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ListItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches; addView does so when attachToParent is
        // true and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.v2_list_item_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ListItemPaymentDetailsBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            // delete_action comes from the imported ru.mail.love.R and is checked first, so it is
            // the one named when both views are missing.
            id = R.id.delete_action;
            AppCompatTextView deleteAction = ViewBindings.findChildViewById(rootView, id);
            if (deleteAction == null) {
                break missingId;
            }

            // This ID comes from com.facebook.R, not the imported R, so the lookup finds the view
            // only if its ID in v2_list_item_payment_details is that same constant.
            id = com.facebook.R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // The LinearLayoutCompat cast runs last; a root of another type throws
            // ClassCastException.
            return new V2ListItemPaymentDetailsBinding((LinearLayoutCompat) rootView, deleteAction,
                    info);
        }
        // getResourceName resolves whichever of the two constants is left in id, so the message
        // names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
