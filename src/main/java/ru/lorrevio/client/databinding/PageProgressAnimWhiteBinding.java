/*
 * Wraps a layout whose root is a MambaProgressBarWhite and exposes that one view as both the root
 * and progressAnim. Both inflate overloads pass the inflated view to bind. bind rejects null with
 * a NullPointerException and casts without any id lookup, so a root of another type fails with
 * ClassCastException.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.MambaProgressBarWhite;

public final class PageProgressAnimWhiteBinding implements ViewBinding {

    @NonNull
    private final MambaProgressBarWhite rootView;

    /**
     * Holds the same object as rootView; there is no separate child view.
     */
    @NonNull
    public final MambaProgressBarWhite progressAnim;

    private PageProgressAnimWhiteBinding(@NonNull MambaProgressBarWhite rootView,
            @NonNull MambaProgressBarWhite progressAnim) {
        this.rootView = rootView;
        this.progressAnim = progressAnim;
    }

    @Override
    @NonNull
    public MambaProgressBarWhite getRoot() {
        return rootView;
    }

    @NonNull
    public static PageProgressAnimWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageProgressAnimWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the returned view as the progress bar itself instead
        // of parent. addView then attaches it when asked, which fails for a null parent.
        View root = inflater.inflate(R.layout.page_progress_anim_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageProgressAnimWhiteBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MambaProgressBarWhite progressAnim = (MambaProgressBarWhite) rootView;

        return new PageProgressAnimWhiteBinding((MambaProgressBarWhite) rootView, progressAnim);
    }
}
