/*
 * Wraps a layout whose top view is itself a TextView and exposes that one view both as the root
 * and as title. Both inflate overloads hand the new view to bind. bind only rejects null and
 * casts, so a layout whose root is not a TextView fails there with ClassCastException.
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

public final class NotificationSubscriptionTitleBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    private NotificationSubscriptionTitleBinding(@NonNull TextView rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSubscriptionTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until whoever receives
        // it adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSubscriptionTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_subscription_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSubscriptionTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // title and rootView end up as the same object, so getRoot() and title return one view.
        TextView title = (TextView) rootView;

        return new NotificationSubscriptionTitleBinding((TextView) rootView, title);
    }
}
