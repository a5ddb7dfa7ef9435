/*
 * Binds the chat error layout's views. inflate builds the view tree from the layout and passes its
 * root to bind, which looks up the message text and throws a NullPointerException when it is
 * missing. The root serves both as the binding's root and as errorLayout, so those two fields hold
 * the same FrameLayout.
 */
package edna.chatcenter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import edna.chatcenter.ui.R;

/**
 * Holds the views of ecc_layout_chat_error: the chat's error screen with its message, hidden until an
 * error shows.
 */
public final class EccLayoutChatErrorBinding implements ViewBinding {

    /**
     * The root view itself, cast in bind, so it is the same object that getRoot returns.
     */
    @NonNull
    public final FrameLayout errorLayout;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    private final FrameLayout rootView;

    private EccLayoutChatErrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorLayout,
            @NonNull TextView errorMessage) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.errorMessage = errorMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EccLayoutChatErrorBinding bind(@NonNull View view) {
        // Java callers can still pass null despite @NonNull; the check fails at once, with
        // "rootView" as the message.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here, before any lookup.
        FrameLayout errorLayout = (FrameLayout) view;
        TextView errorMessage = view.findViewById(R.id.errorMessage);
        if (errorMessage == null) {
            throw new NullPointerException("Missing required view with ID: errorMessage");
        }
        return new EccLayoutChatErrorBinding((FrameLayout) view, errorLayout, errorMessage);
    }

    @NonNull
    public static EccLayoutChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EccLayoutChatErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; when attachToParent is true it is added
        // below, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.ecc_layout_chat_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
