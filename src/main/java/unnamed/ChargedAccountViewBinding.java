/*
 * Binds the charged-account layout to typed fields. inflate builds the view tree from
 * fragment_v3_charged_account_view and hands it to bind, which looks up the promo carousel, the
 * purchase button and the toolbar group in that order and fails on the first one that is absent.
 * The toolbar group is wrapped in its own ToolbarGroupBinding, so callers reach its children
 * through that nested binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v3.ui.topup.PromoCarousel;

public final class ChargedAccountViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PromoCarousel promoCarousel;
    @NonNull
    public final Button purchaseButton;
    @NonNull
    public final ToolbarGroupBinding toolbarGroup;

    public ChargedAccountViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PromoCarousel promoCarousel2, @NonNull Button button, @NonNull ToolbarGroupBinding toolbarGroupBinding) {
        this.root = constraintLayout;
        this.promoCarousel = promoCarousel2;
        this.purchaseButton = button;
        this.toolbarGroup = toolbarGroupBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ChargedAccountViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it without adding the view. Attaching, if asked for, happens on the next lines, so a
        // true attachToRoot needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_v3_charged_account_view, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ChargedAccountViewBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when one returns null the message names that ID.
        // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
        // another type.
        int i = R.id.promo_carousel;
        PromoCarousel promoCarousel2 = (PromoCarousel) ViewBindings.findChildViewById(view, i);
        if (promoCarousel2 != null) {
            i = R.id.purchase_btn;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.toolbar_group;
                View toolbarRoot = ViewBindings.findChildViewById(view, i);
                if (toolbarRoot != null) {
                    return new ChargedAccountViewBinding((ConstraintLayout) view, promoCarousel2, button, ToolbarGroupBinding.bind(toolbarRoot));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
