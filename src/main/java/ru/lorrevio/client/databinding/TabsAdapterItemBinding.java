/*
 * Binds one tab item of the tabs_adapter_item layout, whose ConstraintLayout root also serves as
 * the group container. inflate creates the item, and bind casts the root and looks up the decor,
 * title and background children, throwing on the first one absent. The instance holds the root
 * twice, once for getRoot and once as groupContainer.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class TabsAdapterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root: bind sets it by a cast with no id lookup, so it is never the child
     * a missing-view error names.
     */
    @NonNull
    public final ConstraintLayout groupContainer;

    @NonNull
    public final FrameLayout groupDecor;

    @NonNull
    public final AppCompatTextView groupTitle;

    @NonNull
    public final FrameLayout mainBackground;

    private TabsAdapterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout groupContainer, @NonNull FrameLayout groupDecor,
            @NonNull AppCompatTextView groupTitle, @NonNull FrameLayout mainBackground) {
        this.rootView = rootView;
        this.groupContainer = groupContainer;
        this.groupDecor = groupDecor;
        this.groupTitle = groupTitle;
        this.mainBackground = mainBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the item without a parent; it is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only when attachToParent is set; that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tabs_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsAdapterItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and is reported by the last looked-up id.
        int id;
        missingId: {
            // The cast throws ClassCastException for a root of another type before any lookup
            // runs, so that error replaces the missing-view error.
            ConstraintLayout groupContainer = (ConstraintLayout) rootView;

            id = R.id.group_decor;
            FrameLayout groupDecor = ViewBindings.findChildViewById(rootView, id);
            if (groupDecor == null) {
                break missingId;
            }

            id = R.id.group_title;
            AppCompatTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.main_background;
            FrameLayout mainBackground = ViewBindings.findChildViewById(rootView, id);
            if (mainBackground == null) {
                break missingId;
            }

            return new TabsAdapterItemBinding((ConstraintLayout) rootView, groupContainer,
                    groupDecor, groupTitle, mainBackground);
        }
        // id holds the last value assigned before the break; if group_decor is absent, the message
        // names group_decor and group_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
