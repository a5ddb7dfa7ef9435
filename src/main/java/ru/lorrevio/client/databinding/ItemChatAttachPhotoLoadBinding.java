/*
 * Wraps the root of item_chat_attach_photo_load, which has no child views bound by id, so the
 * binding carries only its FrameLayout root. Both inflate overloads end in bind, which needs no
 * lookups and only checks and casts the root.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

/** Binding for item_chat_attach_photo_load, as its adapter uses it. */
public final class ItemChatAttachPhotoLoadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemChatAttachPhotoLoadBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatAttachPhotoLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatAttachPhotoLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_attach_photo_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatAttachPhotoLoadBinding bind(@NonNull View rootView) {
        // There are no child lookups, so there is no id to report. A null root is rejected here
        // instead, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the layout root is not a FrameLayout.
        return new ItemChatAttachPhotoLoadBinding((FrameLayout) rootView);
    }
}
