/*
 * Binds a single-select list item: a ConstraintLayout root holding a choice name TextView and two
 * ImageViews found by different IDs. inflate builds the tree from v2_item_single_select and always
 * finishes in bind. bind requires all three children and only then calls the private constructor.
 * Callers change the name text or the two images through the public fields.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2ItemSingleSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView choiceName;

    /**
     * Looked up with R.id.choosen_indicator; it and selectIndicator are separate views, so setting
     * one leaves the other as it was.
     */
    @NonNull
    public final ImageView choosenIndicator;

    @NonNull
    public final ImageView selectIndicator;

    private V2ItemSingleSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView choiceName, @NonNull ImageView choosenIndicator,
            @NonNull ImageView selectIndicator) {
        this.rootView = rootView;
        this.choiceName = choiceName;
        this.choosenIndicator = choosenIndicator;
        this.selectIndicator = selectIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params because false is passed; attaching is
        // left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.v2_item_single_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ItemSingleSelectBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its ID kept for the error message.
        int id;
        // Order of checks is choice_name, choosen_indicator, select_indicator; the first absent
        // one is the one reported.
        missingId: {
            id = R.id.choice_name;
            TextView choiceName = ViewBindings.findChildViewById(rootView, id);
            if (choiceName == null) {
                break missingId;
            }

            id = R.id.choosen_indicator;
            ImageView choosenIndicator = ViewBindings.findChildViewById(rootView, id);
            if (choosenIndicator == null) {
                break missingId;
            }

            id = R.id.select_indicator;
            ImageView selectIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectIndicator == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after the three lookups succeeded and throws
            // ClassCastException for a root of another type.
            return new V2ItemSingleSelectBinding((ConstraintLayout) rootView, choiceName,
                    choosenIndicator, selectIndicator);
        }
        // id still holds the constant whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
