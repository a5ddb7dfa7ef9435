/*
 * Shows an empty-state placeholder made of an icon, a label and an optional action button. Every
 * constructor funnels into the three-argument one, which inflates the layout and caches the child
 * views in init. fillEmptyContent then picks the texts and button setup for an EmptyType and
 * records that type, which getEmptyType returns. The click listener is set separately and stays
 * the same for every type.
 */
package ru.lorrevio.client.v3.ui.contacts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Gender;

public class ContactsEmptyPage extends FrameLayout {

    public static final String TAG = ContactsEmptyPage.class.getSimpleName();

    /**
     * Each constant selects a label, an icon and a button setup inside fillEmptyContent.
     */
    public enum EmptyType {
        DEFAULT,
        ALL,
        ONLINE,
        FAVORITE,
        IGNORED,
        GET_UP,
        MAKE_GIFT,
        SEND_MESSAGE;

        EmptyType() {
        }
    }

    /**
     * Holds the last type passed to fillEmptyContent; it reads DEFAULT before the first fill, even
     * though the views then still show the layout's own content.
     */
    public EmptyType emptyType = EmptyType.DEFAULT;

    public View mRootView;
    public ViewGroup mContainer;
    public ImageView mIconView;
    public TextView mLabelView;
    public Button mActionButton;

    public ContactsEmptyPage(Context context) {
        this(context, null);
    }

    public ContactsEmptyPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs inside the constructor, so the cached views exist before any setter can be called;
     * the setters dereference them without null checks.
     */
    public ContactsEmptyPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A null emptyType throws a NullPointerException at the switch, but only after the field has
     * already been set to null and the icon reset. countBoost is read only for GET_UP, and gender
     * only for MAKE_GIFT and SEND_MESSAGE.
     */
    public void fillEmptyContent(
            EmptyType emptyType,
            Gender gender,
            int countBoost
    ) {
        this.emptyType = emptyType;

        // The icon is reset to the default stub on every call, so moving from GET_UP to any other
        // type drops the boost icon.
        setIcon(R.drawable.message_page_stub);
        switch (emptyType) {
            case DEFAULT:
                setLabel(R.string.contacts_material_page_empty_default);
                // Types that hide the button leave its previous label in place, so a later visible
                // type must set its own label, as each one here does.
                setActionButtonVisibility(View.GONE);
                break;
            case ALL:
                setLabel(R.string.contacts_material_page_empty_all);
                setActionButtonLabel(R.string.contacts_material_page_empty_action_search);
                setActionButtonVisibility(View.VISIBLE);
                break;
            case ONLINE:
                setLabel(R.string.contacts_material_page_empty_online);
                setActionButtonLabel(R.string.contacts_material_page_empty_action_search);
                setActionButtonVisibility(View.VISIBLE);
                break;
            case FAVORITE:
                setLabel(R.string.contacts_material_page_empty_favorites);
                setActionButtonVisibility(View.GONE);
                break;
            case IGNORED:
                setLabel(R.string.contacts_material_page_empty_ignored);
                setActionButtonVisibility(View.GONE);
                break;
            case GET_UP:
                setIcon(R.drawable.get_up_page_stub);
                // The count is turned into text before formatting, so 3 is passed as the string
                // "3" into the resource's format pattern.
                setLabel(String.format(getContext().getString(R.string.contacts_material_page_empty_boost), String.valueOf(countBoost)));
                setActionButtonLabel(R.string.contacts_material_page_empty_action_boost);
                setActionButtonVisibility(View.VISIBLE);
                break;
            case MAKE_GIFT:
                // Any gender other than MALE, including null, gets the female text; SEND_MESSAGE
                // below follows the same rule.
                setLabel(gender == Gender.MALE
                        ? R.string.contacts_material_page_empty_gift_male
                        : R.string.contacts_material_page_empty_gift_female);
                setActionButtonLabel(R.string.contacts_material_page_empty_action_gift);
                setActionButtonVisibility(View.VISIBLE);
                break;
            case SEND_MESSAGE:
                setLabel(gender == Gender.MALE
                        ? R.string.contacts_material_page_empty_wink_male
                        : R.string.contacts_material_page_empty_wink_female);
                setActionButtonLabel(R.string.contacts_material_page_empty_action_send);
                setActionButtonVisibility(View.VISIBLE);
                break;
        }
    }

    public EmptyType getEmptyType() {
        return emptyType;
    }

    public void init(Context context) {
        // inflate with attachToRoot true returns the root it was given, so mRootView is this page
        // itself and the layout's views become its children.
        mRootView = LayoutInflater.from(context).inflate(R.layout.contacts_empty_page, this, true);
        // The container id comes from the Material library's R class, not the app's R.
        mContainer = (ViewGroup) mRootView.findViewById(com.google.android.material.R.id.container);
        mIconView = (ImageView) mRootView.findViewById(R.id.iv_icon);
        mLabelView = (TextView) mRootView.findViewById(R.id.tv_label);
        mActionButton = (Button) mRootView.findViewById(R.id.btn_action);
    }

    public void setIcon(@DrawableRes int resId) {
        mIconView.setImageResource(resId);
    }

    public void setLabel(@StringRes int textResId) {
        mLabelView.setText(textResId);
    }

    /**
     * This overload takes text that has already been built, such as the formatted boost count,
     * instead of a resource id.
     */
    public void setLabel(String text) {
        mLabelView.setText(text);
    }

    public void setActionButtonLabel(@StringRes int textResId) {
        mActionButton.setText(textResId);
    }

    public void setActionButtonVisibility(int visibility) {
        mActionButton.setVisibility(visibility);
    }

    /**
     * fillEmptyContent never touches the listener, so one listener set here handles clicks for
     * every type shown afterwards.
     */
    public void setActionButtonClickListener(View.OnClickListener listener) {
        mActionButton.setOnClickListener(listener);
    }
}
