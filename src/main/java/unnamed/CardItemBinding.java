/*
 * Binds card_item.xml, whose root is a FrameLayout with no child views. inflate always inflates
 * detached, adds the view to the parent only when asked, then wraps it through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorrevio.client.R;

/**
 * Binding of card_item.xml: a plain card of a card stack; it has no child views.
 */
public final class CardItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    private CardItemBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than the parent, which the
        // FrameLayout cast in bind needs.
        View view = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        // Any view that is not a FrameLayout fails this cast.
        return new CardItemBinding((FrameLayout) view);
    }
}
