/*
 * Binds the sticker image view inside an inflated item_chat_sticker layout whose root is a
 * FrameLayout. Instances come only from bind, reached directly or through inflate. bind must find
 * the sticker_image child or it throws, so stickerImage is never null in a built binding.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for item_chat_sticker, as its adapter uses it. */
public final class ItemChatStickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView stickerImage;

    private ItemChatStickerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView stickerImage) {
        this.rootView = rootView;
        this.stickerImage = stickerImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params. Only attachToParent decides whether the root
        // is added to it.
        View root = inflater.inflate(R.layout.item_chat_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatStickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A missing sticker_image breaks out here with id set to R.id.sticker_image, and the code
        // after the block then names that view in the exception.
        missingId: {
            id = R.id.sticker_image;
            ImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
            if (stickerImage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout, which the rootView field
            // requires.
            return new ItemChatStickerBinding((FrameLayout) rootView, stickerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
