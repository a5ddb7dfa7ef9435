/*
 * Gives typed access to the views of the item_account_dating_field_interests layout: the
 * ConstraintLayout root, the edit button, field icon, field title and the InterestsFlowLayout
 * container. Both inflate overloads end in bind, which looks the four views up by id under the
 * root in the order written and throws a NullPointerException naming the first id it cannot find;
 * only when all four exist is the binding built.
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

import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;
import ru.mail.love.R;

/** Binding for item_account_dating_field_interests, as its adapter uses it. */
public final class ItemAccountDatingFieldInterestsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView fieldIcon;

    @NonNull
    public final TextView fieldTitle;

    @NonNull
    public final InterestsFlowLayout interestsContainer;

    private ItemAccountDatingFieldInterestsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView editButton,
            @NonNull ImageView fieldIcon,
            @NonNull TextView fieldTitle,
            @NonNull InterestsFlowLayout interestsContainer) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.fieldIcon = fieldIcon;
        this.fieldTitle = fieldTitle;
        this.interestsContainer = interestsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountDatingFieldInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountDatingFieldInterestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false and the view is added by hand below, so bind receives
        // the inflated root; inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.item_account_dating_field_interests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountDatingFieldInterestsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null lookup jumps past the return to the throw below, where id still holds the id
        // of the view that was missing.
        missingId: {
            id = R.id.edit_button;
            ImageView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.field_icon;
            ImageView fieldIcon = ViewBindings.findChildViewById(rootView, id);
            if (fieldIcon == null) {
                break missingId;
            }

            id = R.id.field_title;
            TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (fieldTitle == null) {
                break missingId;
            }

            id = R.id.interests_container;
            // The found view is cast to InterestsFlowLayout on assignment, so a view of another
            // type under this id fails with ClassCastException rather than the missing-view error.
            InterestsFlowLayout interestsContainer = ViewBindings.findChildViewById(rootView, id);
            if (interestsContainer == null) {
                break missingId;
            }

            return new ItemAccountDatingFieldInterestsBinding((ConstraintLayout) rootView, editButton, fieldIcon, fieldTitle, interestsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
