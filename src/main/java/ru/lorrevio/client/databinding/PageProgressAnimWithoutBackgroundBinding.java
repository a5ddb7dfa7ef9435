/*
 * Wraps the background-less progress layout, whose root is a MambaProgressBar, and exposes that
 * one view both as the root and as progressAnim. The inflate overloads hand the inflated view to
 * bind. bind checks for null and casts without searching children, so the possible failures are a
 * NullPointerException on null and a ClassCastException on a root of another type.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.MambaProgressBar;

public final class PageProgressAnimWithoutBackgroundBinding implements ViewBinding {

    @NonNull
    private final MambaProgressBar rootView;

    /**
     * Same object as rootView, filled by the cast in bind.
     */
    @NonNull
    public final MambaProgressBar progressAnim;

    private PageProgressAnimWithoutBackgroundBinding(@NonNull MambaProgressBar rootView,
            @NonNull MambaProgressBar progressAnim) {
        this.rootView = rootView;
        this.progressAnim = progressAnim;
    }

    @Override
    @NonNull
    public MambaProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static PageProgressAnimWithoutBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageProgressAnimWithoutBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate must not attach here, or it would return parent instead of the progress view
        // that bind casts. Attaching happens later through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.page_progress_anim_without_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageProgressAnimWithoutBackgroundBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MambaProgressBar progressAnim = (MambaProgressBar) rootView;

        return new PageProgressAnimWithoutBackgroundBinding((MambaProgressBar) rootView, progressAnim);
    }
}
