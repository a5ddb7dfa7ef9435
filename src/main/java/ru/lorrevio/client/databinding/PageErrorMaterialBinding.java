/*
 * Binds the material page error layout: a RelativeLayout root with a message TextView and a retry
 * Button. The inflate overloads produce the root and pass it to bind. bind searches for the
 * message first and the button second, and throws a NullPointerException naming the first id it
 * cannot find. The root is exposed both by getRoot() and as pageError.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class PageErrorMaterialBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final Button errorRetryButton;

    /**
     * Refers to the same object as rootView, taken by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout pageError;

    private PageErrorMaterialBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView errorMsg,
            @NonNull Button errorRetryButton, @NonNull RelativeLayout pageError) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.errorRetryButton = errorRetryButton;
        this.pageError = pageError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageErrorMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageErrorMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the layout's root instead of parent. addView
        // then attaches it on request and fails if parent is null.
        View root = inflater.inflate(R.layout.page_error_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageErrorMaterialBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            TextView errorMsg = ViewBindings.findChildViewById(rootView, R.id.error_msg);
            if (errorMsg == null) {
                id = R.id.error_msg;
                break missingId;
            }

            // Reached only once errorMsg exists; with both views absent, only error_msg appears in
            // the exception.
            Button errorRetryButton = ViewBindings.findChildViewById(rootView, R.id.error_retry_button);
            if (errorRetryButton == null) {
                id = R.id.error_retry_button;
                break missingId;
            }

            // Casting after the lookups means a missing child is reported ahead of a
            // ClassCastException for a root that is not a RelativeLayout.
            RelativeLayout pageError = (RelativeLayout) rootView;

            return new PageErrorMaterialBinding((RelativeLayout) rootView, errorMsg, errorRetryButton,
                    pageError);
        }
        // The id is resolved to its package:type/entry name so the message shows the view's
        // resource name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
