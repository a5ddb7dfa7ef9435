/*
 * Gives typed access to the views of the item_account_premium_service layout: a FrameLayout root
 * plus a ConstraintLayout container and the service's action text, icon and title. Both inflate
 * overloads end in bind, which looks up the four views by id under the root and returns the
 * binding only if all are found; the first missing one is reported by resource name in a
 * NullPointerException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for item_account_premium_service, as its adapter uses it. */
public final class ItemAccountPremiumServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView serviceAction;

    @NonNull
    public final ConstraintLayout serviceContainer;

    @NonNull
    public final ImageView serviceIcon;

    @NonNull
    public final TextView serviceTitle;

    private ItemAccountPremiumServiceBinding(@NonNull FrameLayout rootView,
            @NonNull TextView serviceAction,
            @NonNull ConstraintLayout serviceContainer,
            @NonNull ImageView serviceIcon,
            @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.serviceAction = serviceAction;
        this.serviceContainer = serviceContainer;
        this.serviceIcon = serviceIcon;
        this.serviceTitle = serviceTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountPremiumServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountPremiumServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root itself, which bind must search;
        // the view is attached by hand below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_account_premium_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountPremiumServiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks to the throw below with id left at that lookup; for example a
        // missing service_container is reported and service_icon and service_title are never
        // searched.
        missingId: {
            id = R.id.service_action;
            TextView serviceAction = ViewBindings.findChildViewById(rootView, id);
            if (serviceAction == null) {
                break missingId;
            }

            id = R.id.service_container;
            ConstraintLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (serviceContainer == null) {
                break missingId;
            }

            id = R.id.service_icon;
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.service_title;
            TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose top element is another type fails
            // here with ClassCastException even though every child was found.
            return new ItemAccountPremiumServiceBinding((FrameLayout) rootView, serviceAction, serviceContainer, serviceIcon, serviceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
