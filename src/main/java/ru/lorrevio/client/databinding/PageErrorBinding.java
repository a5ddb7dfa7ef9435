/*
 * Binds the page error layout: a LinearLayout root holding a message TextViewHolo and a retry
 * ButtonHolo. Both inflate overloads produce the root view and pass it to bind. bind looks the two
 * children up in order and throws a NullPointerException naming the first id it cannot find. The
 * root is exposed twice, through getRoot() and through the pageError field.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.ButtonHolo;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class PageErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewHolo errorMsg;

    @NonNull
    public final ButtonHolo errorRetryButton;

    /**
     * Same object as rootView; bind fills it by casting the root instead of searching for a child.
     */
    @NonNull
    public final LinearLayout pageError;

    private PageErrorBinding(@NonNull LinearLayout rootView, @NonNull TextViewHolo errorMsg,
            @NonNull ButtonHolo errorRetryButton, @NonNull LinearLayout pageError) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.errorRetryButton = errorRetryButton;
        this.pageError = pageError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind needs.
        // Attaching happens afterwards through addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.page_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            TextViewHolo errorMsg = ViewBindings.findChildViewById(rootView, R.id.error_msg);
            if (errorMsg == null) {
                id = R.id.error_msg;
                break missingId;
            }

            // Looked up only after errorMsg is found, so if both children are missing the message
            // names error_msg.
            ButtonHolo errorRetryButton = ViewBindings.findChildViewById(rootView, R.id.error_retry_button);
            if (errorRetryButton == null) {
                id = R.id.error_retry_button;
                break missingId;
            }

            // The cast comes after both lookups, so a missing child is reported before a root of
            // the wrong type would raise ClassCastException.
            LinearLayout pageError = (LinearLayout) rootView;

            return new PageErrorBinding((LinearLayout) rootView, errorMsg, errorRetryButton,
                    pageError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
