/*
 * Holds the four required child views of an inflated rv_item_shared_contacts layout under its
 * FrameLayout root: two image views, a text view and a ConstraintLayout. Instances come only from
 * bind, reached directly or through inflate. bind resolves every child by id and calls the private
 * constructor only once all four are non-null. Every reference is final and fixed at construction.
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

/** Binding for rv_item_shared_contacts, as its adapter uses it. */
public final class RvItemSharedContactsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView functionIcon;

    /**
     * Typed as ConstraintLayout. The generic lookup result is assigned to this type, so if the
     * layout declares main_container as another view class, bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ImageView serviceIcon;

    @NonNull
    public final TextView serviceTitle;

    private RvItemSharedContactsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView functionIcon,
            @NonNull ConstraintLayout mainContainer,
            @NonNull ImageView serviceIcon,
            @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.functionIcon = functionIcon;
        this.mainContainer = mainContainer;
        this.serviceIcon = serviceIcon;
        this.serviceTitle = serviceTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSharedContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params. The caller must attach the
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemSharedContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching is done explicitly below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rv_item_shared_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemSharedContactsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups follow field order: function_icon, main_container, service_icon, service_title.
        // If only service_icon is absent, the first two succeed, id becomes R.id.service_icon, the
        // null check breaks out, and the exception names service_icon.
        missingId: {
            id = R.id.function_icon;
            ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
            if (functionIcon == null) {
                break missingId;
            }

            id = R.id.main_container;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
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

            // Reached only when all four lookups succeed. The cast requires the layout root to be
            // a FrameLayout.
            return new RvItemSharedContactsBinding((FrameLayout) rootView, functionIcon, mainContainer, serviceIcon, serviceTitle);
        }
        // Converts the id left over from the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
