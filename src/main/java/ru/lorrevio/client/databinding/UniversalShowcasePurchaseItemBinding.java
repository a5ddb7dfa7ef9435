/*
 * Binds the five required child views of an inflated universal_showcase_purchase_item layout under
 * its FrameLayout root: three text views, a LinearLayout and a ConstraintLayout. Both inflate
 * overloads end in bind. bind checks each child by id and calls the private constructor only when
 * all five are found, so fields are never null. The references are final and stay tied to the tree
 * they came from.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for universal_showcase_purchase_item, as its adapter uses it. */
public final class UniversalShowcasePurchaseItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cost;

    @NonNull
    public final TextView discount;

    /**
     * Although named as a button, this is typed LinearLayout. Any click handling attaches to that
     * layout view, and a layout declaring purchase_button as another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout purchaseButton;

    /**
     * Typed as ConstraintLayout. It is found below the root and kept separate from the FrameLayout
     * rootView.
     */
    @NonNull
    public final ConstraintLayout purchaseItemContainer;

    @NonNull
    public final TextView title;

    private UniversalShowcasePurchaseItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cost,
            @NonNull TextView discount,
            @NonNull LinearLayout purchaseButton,
            @NonNull ConstraintLayout purchaseItemContainer,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cost = cost;
        this.discount = discount;
        this.purchaseButton = purchaseButton;
        this.purchaseItemContainer = purchaseItemContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UniversalShowcasePurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UniversalShowcasePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs the root's layout params. attachToParent alone controls addView.
        View root = inflater.inflate(R.layout.universal_showcase_purchase_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UniversalShowcasePurchaseItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Five lookups run in field order: cost, discount, purchase_button,
        // purchase_item_container, title. If discount and title are both absent, cost passes, id
        // is R.id.discount at the break, and the exception names discount.
        missingId: {
            id = R.id.cost;
            TextView cost = ViewBindings.findChildViewById(rootView, id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.purchase_button;
            LinearLayout purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }

            id = R.id.purchase_item_container;
            ConstraintLayout purchaseItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (purchaseItemContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only once all five children are found. The cast requires a FrameLayout root.
            return new UniversalShowcasePurchaseItemBinding((FrameLayout) rootView, cost, discount, purchaseButton, purchaseItemContainer, title);
        }
        // Resolves the id of the first missing view to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
