/*
 * Inflates the notification subscriptions layout and exposes its ConstraintLayout root and the
 * RecyclerView found beneath it. Each inflate overload passes the inflated root to bind. bind
 * looks the child up by id and, if it is absent, throws a NullPointerException that names the id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class NotificationSubscriptionsFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView notificationSubscriptionsRecyclerView;

    private NotificationSubscriptionsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView notificationSubscriptionsRecyclerView) {
        this.rootView = rootView;
        this.notificationSubscriptionsRecyclerView = notificationSubscriptionsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSubscriptionsFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSubscriptionsFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root, which bind needs. Attaching is left to
        // addView, so when attachToParent is true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.notification_subscriptions_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSubscriptionsFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            RecyclerView notificationSubscriptionsRecyclerView = ViewBindings.findChildViewById(rootView,
                    R.id.notification_subscriptions_recycler_view);
            if (notificationSubscriptionsRecyclerView == null) {
                id = R.id.notification_subscriptions_recycler_view;
                break missingId;
            }

            // The cast runs only after the child was found, so a missing RecyclerView is reported
            // before a root of the wrong type would raise ClassCastException.
            return new NotificationSubscriptionsFragmentBinding((ConstraintLayout) rootView,
                    notificationSubscriptionsRecyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry form, giving a message
        // like "Missing required view with ID:
        // <package>:id/notification_subscriptions_recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
