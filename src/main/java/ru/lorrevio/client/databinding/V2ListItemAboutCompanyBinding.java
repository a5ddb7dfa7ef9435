/*
 * Binds a list item whose LinearLayout root holds a single required TextView, about_variant.
 * inflate builds the tree from v2_list_item_about_company and delegates to bind, which finds that
 * TextView and wraps it with the root. If the TextView is missing, bind throws a
 * NullPointerException naming its resource instead of returning a binding.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2ListItemAboutCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child field; callers set the item's text through it, while the root is reached with
     * getRoot.
     */
    @NonNull
    public final TextView aboutVariant;

    private V2ListItemAboutCompanyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aboutVariant) {
        this.rootView = rootView;
        this.aboutVariant = aboutVariant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ListItemAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and its layout_ attributes have no
        // container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ListItemAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only shapes layout params; addView attaches
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.v2_list_item_about_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ListItemAboutCompanyBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its ID kept for the error message.
        int id;
        // With one lookup the labelled block has one exit, and a break always reports
        // about_variant.
        missingId: {
            id = R.id.about_variant;
            TextView aboutVariant = ViewBindings.findChildViewById(rootView, id);
            if (aboutVariant == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new V2ListItemAboutCompanyBinding((LinearLayout) rootView, aboutVariant);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
