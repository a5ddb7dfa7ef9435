/*
 * Binds the second page error layout: a RelativeLayout root with an action button, an image, a
 * TextViewHolo message and a second button named vipButton. The inflate overloads create the root
 * and pass it to bind. bind searches for the four children in the order error_button, error_img,
 * error_text, vip_button and stops at the first one missing with a NullPointerException naming it.
 * Unlike a single-view binding, every exposed field besides the root comes from an id lookup.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public final class PageErrorV2Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button errorButton;

    @NonNull
    public final ImageView errorImg;

    @NonNull
    public final TextViewHolo errorText;

    @NonNull
    public final Button vipButton;

    private PageErrorV2Binding(@NonNull RelativeLayout rootView, @NonNull Button errorButton,
            @NonNull ImageView errorImg, @NonNull TextViewHolo errorText,
            @NonNull Button vipButton) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.errorImg = errorImg;
        this.errorText = errorText;
        this.vipButton = vipButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageErrorV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageErrorV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own root for bind. A true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.page_error_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageErrorV2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            Button errorButton = ViewBindings.findChildViewById(rootView, R.id.error_button);
            if (errorButton == null) {
                id = R.id.error_button;
                break missingId;
            }

            // Lookup order decides the message. For example, if error_button exists but error_img
            // and vip_button are both missing, the exception names error_img.
            ImageView errorImg = ViewBindings.findChildViewById(rootView, R.id.error_img);
            if (errorImg == null) {
                id = R.id.error_img;
                break missingId;
            }

            TextViewHolo errorText = ViewBindings.findChildViewById(rootView, R.id.error_text);
            if (errorText == null) {
                id = R.id.error_text;
                break missingId;
            }

            Button vipButton = ViewBindings.findChildViewById(rootView, R.id.vip_button);
            if (vipButton == null) {
                id = R.id.vip_button;
                break missingId;
            }

            // The RelativeLayout cast happens only after all four children are found, so any
            // missing id is reported before a root of the wrong type raises ClassCastException.
            return new PageErrorV2Binding((RelativeLayout) rootView, errorButton, errorImg,
                    errorText, vipButton);
        }
        // getResourceName yields a string such as "<package>:id/vip_button"; an id absent from the
        // resources would raise Resources.NotFoundException instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
