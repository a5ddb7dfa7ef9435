/*
 * Binds the single-line text-field widget layout: a LinearLayout root holding a hint TextView, an
 * icon, an EditText main field, a select line and a ToggleButton. inflate builds the tree from
 * v2_fb_widget_text_field_singleline and always delegates to bind. bind resolves the five required
 * children in field order and builds the binding only when all are present; otherwise it throws,
 * naming the first missing ID.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class V2FbWidgetTextFieldSinglelineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fbWidgetHintTextview;

    @NonNull
    public final ImageView fbWidgetIcon;

    /**
     * This is an EditText, while the field of the same name in the select-field binding is a
     * TextView, so code shared between the two widgets cannot count on the editable type.
     */
    @NonNull
    public final EditText fbWidgetMainTextview;

    @NonNull
    public final View fbWidgetSelectLine;

    @NonNull
    public final ToggleButton showPasswordButton;

    private V2FbWidgetTextFieldSinglelineBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fbWidgetHintTextview, @NonNull ImageView fbWidgetIcon,
            @NonNull EditText fbWidgetMainTextview, @NonNull View fbWidgetSelectLine,
            @NonNull ToggleButton showPasswordButton) {
        this.rootView = rootView;
        this.fbWidgetHintTextview = fbWidgetHintTextview;
        this.fbWidgetIcon = fbWidgetIcon;
        this.fbWidgetMainTextview = fbWidgetMainTextview;
        this.fbWidgetSelectLine = fbWidgetSelectLine;
        this.showPasswordButton = showPasswordButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2FbWidgetTextFieldSinglelineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes have no
        // container to apply to until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2FbWidgetTextFieldSinglelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps parent only as the source of layout params; addView attaches
        // afterwards. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.v2_fb_widget_text_field_singleline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2FbWidgetTextFieldSinglelineBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its ID kept for the error message.
        int id;
        // Checked in field order; the first missing ID ends the search, so a layout lacking both
        // fb_widget_icon and show_password_button reports fb_widget_icon.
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

            id = R.id.fb_widget_main_textview;
            // The generic lookup's result is cast to the declared type at this assignment, so a
            // view with this ID that is not an EditText throws ClassCastException instead of
            // reaching the null check.
            EditText fbWidgetMainTextview = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetMainTextview == null) {
                break missingId;
            }

            id = R.id.fb_widget_select_line;
            View fbWidgetSelectLine = ViewBindings.findChildViewById(rootView, id);
            if (fbWidgetSelectLine == null) {
                break missingId;
            }

            id = R.id.show_password_button;
            ToggleButton showPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (showPasswordButton == null) {
                break missingId;
            }

            // Reached only when all five views exist; a root that is not a LinearLayout fails this
            // cast with ClassCastException.
            return new V2FbWidgetTextFieldSinglelineBinding((LinearLayout) rootView,
                    fbWidgetHintTextview, fbWidgetIcon, fbWidgetMainTextview, fbWidgetSelectLine,
                    showPasswordButton);
        }
        // id holds the last constant tried, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
