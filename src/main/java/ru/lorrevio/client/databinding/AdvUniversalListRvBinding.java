/*
 * Binds the adv_universal_list_rv layout, whose root is a CardView, keeping its ad_hide_group
 * child and the root again as card. The inflate overloads inflate the layout and delegate to bind,
 * which searches only for ad_hide_group and throws NullPointerException naming that id when it is
 * missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class AdvUniversalListRvBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout adHideGroup;

    /**
     * Refers to the same CardView as rootView; bind sets it from the root cast rather than from a
     * child lookup.
     */
    @NonNull
    public final CardView card;

    private AdvUniversalListRvBinding(@NonNull CardView rootView, @NonNull FrameLayout adHideGroup,
            @NonNull CardView card) {
        this.rootView = rootView;
        this.adHideGroup = adHideGroup;
        this.card = card;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvUniversalListRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout parameters and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvUniversalListRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; a true attachToParent
        // attaches it below and needs a non-null parent.
        View root = inflater.inflate(R.layout.adv_universal_list_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvUniversalListRvBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_hide_group;
            FrameLayout adHideGroup = ViewBindings.findChildViewById(rootView, id);
            if (adHideGroup == null) {
                break missingId;
            }

            // No lookup is involved, so this cannot be the missing view, but the root must be a
            // CardView for the cast to succeed.
            CardView card = (CardView) rootView;

            return new AdvUniversalListRvBinding((CardView) rootView, adHideGroup, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
