/*
 * Binds the fragment_v3_password_change_settings layout: three AppCompatEditText fields named
 * password, newPassword and newRetryPassword, each paired with a TextInputLayout, plus a send
 * button. Both inflate methods end in bind, which resolves all seven views in a fixed order and
 * then either builds the instance or throws with the name of the first missing one. Each edit
 * field and its layout are separate references, looked up independently.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;

public final class FragmentV3PasswordChangeSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * newPassword and newPasswordLayout are found by separate lookups; bind does not check that
     * the edit field sits inside that layout.
     */
    @NonNull
    public final AppCompatEditText newPassword;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final AppCompatEditText newRetryPassword;

    @NonNull
    public final TextInputLayout newRetryPasswordLayout;

    @NonNull
    public final AppCompatEditText password;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final Button sendButton;

    /**
     * The parameter order must match bind's call. There are three AppCompatEditText and three
     * TextInputLayout parameters, so swapping two of the same type compiles without error.
     */
    private FragmentV3PasswordChangeSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText newPassword, @NonNull TextInputLayout newPasswordLayout,
            @NonNull AppCompatEditText newRetryPassword,
            @NonNull TextInputLayout newRetryPasswordLayout, @NonNull AppCompatEditText password,
            @NonNull TextInputLayout passwordLayout, @NonNull Button sendButton) {
        this.rootView = rootView;
        this.newPassword = newPassword;
        this.newPasswordLayout = newPasswordLayout;
        this.newRetryPassword = newRetryPassword;
        this.newRetryPasswordLayout = newRetryPasswordLayout;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV3PasswordChangeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV3PasswordChangeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, and the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_v3_password_change_settings, parent, false);
        if (attachToParent) {
            // Asking for attachment with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV3PasswordChangeSettingsBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its ID.
        int id;
        // id is reassigned before every lookup, so a break leaves it naming the view that failed.
        missingId: {
            id = R.id.new_password;
            AppCompatEditText newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.new_password_layout;
            TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLayout == null) {
                break missingId;
            }

            id = R.id.new_retry_password;
            AppCompatEditText newRetryPassword = ViewBindings.findChildViewById(rootView, id);
            if (newRetryPassword == null) {
                break missingId;
            }

            id = R.id.new_retry_password_layout;
            TextInputLayout newRetryPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (newRetryPasswordLayout == null) {
                break missingId;
            }

            // password is checked after both new-password pairs. If several views are missing, the
            // message names the earliest in this order, for example new_password rather than
            // password.
            id = R.id.password;
            AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_layout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.send_button;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new FragmentV3PasswordChangeSettingsBinding((LinearLayout) rootView, newPassword,
                    newPasswordLayout, newRetryPassword, newRetryPasswordLayout, password,
                    passwordLayout, sendButton);
        }
        // Example: if only send_button is missing, the first six lookups pass, the break leaves id
        // equal to R.id.send_button, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
