/*
 * Binds a product item layout whose ConstraintLayout root holds cost, title and discount
 * TextViews. Both inflate overloads pass the inflated root to bind. bind looks the children up in
 * the order cost, title, title_discount, casting the root to ConstraintLayout between the first
 * and second lookups. It throws a NullPointerException naming the first missing id. The root is
 * exposed both by getRoot() and as purchaseItemContainer.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class PhotoX3ProductItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cost;

    /**
     * Same object as rootView, filled by casting rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout purchaseItemContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleDiscount;

    private PhotoX3ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cost,
            @NonNull ConstraintLayout purchaseItemContainer, @NonNull TextView title,
            @NonNull TextView titleDiscount) {
        this.rootView = rootView;
        this.cost = cost;
        this.purchaseItemContainer = purchaseItemContainer;
        this.title = title;
        this.titleDiscount = titleDiscount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoX3ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoX3ProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item's own root for bind instead of parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.photo_x3_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoX3ProductItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            TextView cost = ViewBindings.findChildViewById(rootView, R.id.cost);
            if (cost == null) {
                id = R.id.cost;
                break missingId;
            }

            // This cast runs after cost is found but before title is looked up, so a root of
            // another type raises ClassCastException even if title or title_discount are also
            // missing.
            ConstraintLayout purchaseItemContainer = (ConstraintLayout) rootView;

            // This id comes from another package's R class rather than this module's R, so the
            // layout's title view must carry that id. It is resolved for the message like any
            // other id when missing.
            TextView title = ViewBindings.findChildViewById(rootView, com.facebook.R.id.title);
            if (title == null) {
                id = com.facebook.R.id.title;
                break missingId;
            }

            TextView titleDiscount = ViewBindings.findChildViewById(rootView, R.id.title_discount);
            if (titleDiscount == null) {
                id = R.id.title_discount;
                break missingId;
            }

            return new PhotoX3ProductItemBinding((ConstraintLayout) rootView, cost,
                    purchaseItemContainer, title, titleDiscount);
        }
        // getResourceName gives the package:type/entry form, for example
        // "<package>:id/title_discount" when only the discount view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
