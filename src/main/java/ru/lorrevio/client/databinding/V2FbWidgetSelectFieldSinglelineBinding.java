/*
 * Binds the single-line select-field widget layout to typed fields. Both inflate overloads build
 * the view tree from v2_fb_widget_select_field_singleline and hand it to bind. bind looks up eight
 * required children by ID and passes them, with the LinearLayout root, to the private constructor.
 * A binding object therefore exists only when every child was found, and callers then reach the
 * hint, name and main text views, both icons, both containers and the select line through its
 * public fields without further lookups.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FbWidgetSelectFieldSinglelineBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is private, so the root is reached only
     * through the ViewBinding method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fbWidgetHintTextview;

    @NonNull
    public final ImageView fbWidgetIcon;

    @NonNull
    public final RelativeLayout fbWidgetMainContainer;

    @NonNull
    public final TextView fbWidgetMainTextview;

    @NonNull
    public final TextView fbWidgetNameTextview;

    @NonNull
    public final View fbWidgetSelectLine;

    @NonNull
    public final FrameLayout fbWidgetTextFrame;

    @NonNull
    public final ImageView ivIconArrow;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each final field holds a
     * non-null view for the life of the binding.
     */
    private V2FbWidgetSelectFieldSinglelineBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fbWidgetHintTextview, @NonNull ImageView fbWidgetIcon,
            @NonNull RelativeLayout fbWidgetMainContainer, @NonNull TextView fbWidgetMainTextview,
            @NonNull TextView fbWidgetNameTextview, @NonNull View fbWidgetSelectLine,
            @NonNull FrameLayout fbWidgetTextFrame, @NonNull ImageView ivIconArrow) {
        this.rootView = rootView;
        this.fbWidgetHintTextview = fbWidgetHintTextview;
        this.fbWidgetIcon = fbWidgetIcon;
        this.fbWidgetMainContainer = fbWidgetMainContainer;
        this.fbWidgetMainTextview = fbWidgetMainTextview;
        this.fbWidgetNameTextview = fbWidgetNameTextview;
        this.fbWidgetSelectLine = fbWidgetSelectLine;
        this.fbWidgetTextFrame = fbWidgetTextFrame;
        this.ivIconArrow = ivIconArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's own layout_ attributes on the root have no
     * container to apply to and the root is not attached; the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static V2FbWidgetSelectFieldSinglelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2FbWidgetSelectFieldSinglelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so parent only supplies layout
        // params here and the root returned is the layout's own root. Attaching is done by addView
        // below, and bind then runs on that same root either way. With attachToParent true and
        // parent null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.v2_fb_widget_select_field_singleline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2FbWidgetSelectFieldSinglelineBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its ID kept for the error message.
        int id;
        // Lookups run in field order and stop at the first null, so when several children are
        // missing only the first is reported; a layout lacking both fb_widget_icon and
        // iv_icon_arrow reports fb_widget_icon.
        missingId: {
            id = R.id.fb_widget_hint_textview;
            TextView fbWidgetHintTextview = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetHintTextview == null) {
                break missingId;
            }

            id = R.id.fb_widget_icon;
            ImageView fbWidgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetIcon == null) {
                break missingId;
            }

            id = R.id.fb_widget_main_container;
            RelativeLayout fbWidgetMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetMainContainer == null) {
                break missingId;
            }

            id = R.id.fb_widget_main_textview;
            TextView fbWidgetMainTextview = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetMainTextview == null) {
                break missingId;
            }

            id = R.id.fb_widget_name_textview;
            TextView fbWidgetNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetNameTextview == null) {
                break missingId;
            }

            id = R.id.fb_widget_select_line;
            View fbWidgetSelectLine = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetSelectLine == null) {
                break missingId;
            }

            id = R.id.fb_widget_text_frame;
            FrameLayout fbWidgetTextFrame = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetTextFrame == null) {
                break missingId;
            }

            id = R.id.iv_icon_arrow;
            ImageView ivIconArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivIconArrow == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root that is not a
            // LinearLayout throws ClassCastException here and not at a lookup.
            return new V2FbWidgetSelectFieldSinglelineBinding((LinearLayout) rootView,
                    fbWidgetHintTextview, fbWidgetIcon, fbWidgetMainContainer, fbWidgetMainTextview,
                    fbWidgetNameTextview, fbWidgetSelectLine, fbWidgetTextFrame, ivIconArrow);
        }
        // Reached only through a break, with id still holding the constant of the lookup that
        // returned null; getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
