/*
 * Binds the icon, state icon and title views of an inflated setting_item_layout whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which inflates and delegates, or from
 * bind on an existing root. bind resolves each child by id and throws on the first one missing.
 * References are final and fixed at construction.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

/** Binding for setting_item_layout, as its adapter uses it. */
public final class SettingItemLayoutBinding implements ViewBinding {
    /**
     * Stored as ConstraintLayout so getRoot can return that type. bind casts the root, which
     * throws ClassCastException for any other root class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView settingIcon;

    /**
     * Shares its type with settingIcon. The two are told apart only by their ids,
     * setting_state_icon and setting_icon.
     */
    @NonNull
    public final ImageView settingStateIcon;

    @NonNull
    public final TextView settingTitle;

    private SettingItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView settingIcon,
            @NonNull ImageView settingStateIcon,
            @NonNull TextView settingTitle) {
        this.rootView = rootView;
        this.settingIcon = settingIcon;
        this.settingStateIcon = settingStateIcon;
        this.settingTitle = settingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params. attachToParent alone decides whether
        // addView runs.
        View root = inflater.inflate(R.layout.setting_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run setting_icon, setting_state_icon, setting_title. If setting_state_icon is
        // missing, id holds R.id.setting_state_icon at the break, and the message names it.
        missingId: {
            id = R.id.setting_icon;
            ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.setting_state_icon;
            ImageView settingStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingStateIcon == null) {
                break missingId;
            }

            id = R.id.setting_title;
            TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingId;
            }

            // Reached only when all three children exist.
            return new SettingItemLayoutBinding((ConstraintLayout) rootView, settingIcon, settingStateIcon, settingTitle);
        }
        // Builds the error text from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
