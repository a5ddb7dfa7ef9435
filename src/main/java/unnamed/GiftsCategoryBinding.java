/*
 * View binding for the gifts category layout. inflate creates the layout and hands it to bind,
 * which looks up each required child view by ID and wraps them in an instance whose final fields
 * give typed access. bind checks the children in a fixed order and stops at the first one that is
 * missing: it reports that view's resource name and then throws. The root is a RelativeLayout, so
 * getRoot narrows the View return type declared by BindingRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v3.ui.widgets.KeyboardEventsEditText;

public final class GiftsCategoryBinding implements BindingRoot {
    /**
     * Bound from the view with ID anonymous, which reaches the constructor as its anonymous
     * argument.
     */
    @NonNull
    public final SwitchCompat giftsSwitch;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final ConstraintLayout buttonBlock;

    @NonNull
    public final TextView charCounter;

    @NonNull
    public final ConstraintLayout enterWidget;

    @NonNull
    public final TextView btnDescription;

    @NonNull
    public final KeyboardEventsEditText giftMessage;

    @NonNull
    public final RecyclerView giftsList;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final Button sendGift;

    @NonNull
    public final Button sendGiftRight;

    @NonNull
    public final RelativeLayout root;

    /**
     * Stores views that bind has already found; it does no lookups or null checks of its own.
     */
    public GiftsCategoryBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat anonymous, @NonNull View bottomSpace, @NonNull ConstraintLayout buttonBlock, @NonNull TextView charCounter, @NonNull ConstraintLayout enterWidget, @NonNull TextView btnDescription, @NonNull KeyboardEventsEditText giftMessage, @NonNull RecyclerView giftsList, @NonNull ScrollView scrollContainer, @NonNull Button sendGift, @NonNull Button sendGiftRight) {
        this.root = rootView;
        this.giftsSwitch = anonymous;
        this.bottomSpace = bottomSpace;
        this.buttonBlock = buttonBlock;
        this.charCounter = charCounter;
        this.enterWidget = enterWidget;
        this.btnDescription = btnDescription;
        this.giftMessage = giftMessage;
        this.giftsList = giftsList;
        this.scrollContainer = scrollContainer;
        this.sendGift = sendGift;
        this.sendGiftRight = sendGiftRight;
    }

    @NonNull
    public static GiftsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the view can be added explicitly below, while
        // passing parent still lets the layout params come from it.
        View view = inflater.inflate(R.layout.fragment_v3_gifts_category, parent, false);
        // parent is nullable in the signature but dereferenced here, so attachToParent true
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so the lookups search the same inflated view either way.
        return bind(view);
    }

    @NonNull
    public static GiftsCategoryBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so the failure path below can name
        // whichever lookup returned null.
        int id = R.id.anonymous;
        // findChildViewById searches under rootView, and a null result for any ID skips the rest
        // of the nested checks.
        SwitchCompat anonymous = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.anonymous);
        if (anonymous != null) {
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, R.id.bottom_space);
            if (bottomSpace != null) {
                id = R.id.button_block;
                ConstraintLayout buttonBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.button_block);
                if (buttonBlock != null) {
                    id = R.id.char_counter;
                    TextView charCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.char_counter);
                    if (charCounter != null) {
                        id = R.id.enter_widget;
                        ConstraintLayout enterWidget = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.enter_widget);
                        if (enterWidget != null) {
                            id = R.id.get_btn_description;
                            TextView btnDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.get_btn_description);
                            if (btnDescription != null) {
                                id = R.id.gift_message;
                                KeyboardEventsEditText giftMessage = (KeyboardEventsEditText) ViewBindings.findChildViewById(rootView, R.id.gift_message);
                                if (giftMessage != null) {
                                    id = R.id.gifts_list;
                                    RecyclerView giftsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.gifts_list);
                                    if (giftsList != null) {
                                        id = R.id.scroll_container;
                                        ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_container);
                                        if (scrollContainer != null) {
                                            id = R.id.send_gift;
                                            Button sendGift = (Button) ViewBindings.findChildViewById(rootView, R.id.send_gift);
                                            if (sendGift != null) {
                                                id = R.id.send_gift_right;
                                                Button sendGiftRight = (Button) ViewBindings.findChildViewById(rootView, R.id.send_gift_right);
                                                if (sendGiftRight != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // cast assumes the layout's root is a
                                                    // RelativeLayout.
                                                    return new GiftsCategoryBinding((RelativeLayout) rootView, anonymous, bottomSpace, buttonBlock, charCounter, enterWidget, btnDescription, giftMessage, giftsList, scrollContainer, sendGift, sendGiftRight);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if gift_message is missing, id was last set to R.id.gift_message, so both the
        // report and the exception name that resource.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // The report goes out first, then the NullPointerException stops binding; the message
        // string is built a second time here rather than shared.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind passed in, satisfying BindingRoot with a narrower
        // type.
        return this.root;
    }
}
