/*
 * Binds the six required child views of an inflated rv_item_universal_promo layout under its
 * LinearLayout root: an image, a button, two text views and two Space views. Both inflate
 * overloads end in bind. bind checks the children one by one and builds the binding only when all
 * six exist, so an instance never holds a null child. Every field is final and assigned once in
 * the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for rv_item_universal_promo, as its adapter uses it. */
public final class RvItemUniversalPromoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Typed as Button. If interaction_button is declared as another view class, bind fails with
     * ClassCastException on assignment.
     */
    @NonNull
    public final Button interactionButton;

    /**
     * Space views draw nothing, yet bind still requires both. Removing either from the layout
     * makes bind throw.
     */
    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private RvItemUniversalPromoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull Button interactionButton,
            @NonNull Space spaceBottom,
            @NonNull Space spaceTop,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.interactionButton = interactionButton;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemUniversalPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and its XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemUniversalPromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater compute layout params for it without
        // adding the view. addView then attaches it when asked.
        View root = inflater.inflate(R.layout.rv_item_universal_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemUniversalPromoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Six lookups run in field order, and the first failure wins. If space_top and tv_title
        // are both missing, image, interaction_button and space_bottom pass, id is R.id.space_top
        // at the break, and the exception names space_top.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.interaction_button;
            Button interactionButton = ViewBindings.findChildViewById(rootView, id);
            if (interactionButton == null) {
                break missingId;
            }

            id = R.id.space_bottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.space_top;
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six children are found. The cast requires a LinearLayout
            // root.
            return new RvItemUniversalPromoBinding((LinearLayout) rootView, image, interactionButton, spaceBottom, spaceTop, tvDescription, tvTitle);
        }
        // Resolves the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
