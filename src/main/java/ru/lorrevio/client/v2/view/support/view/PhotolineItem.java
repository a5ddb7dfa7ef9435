/*
 * A thumbnail item for a photo strip, with its own layout, size and margin defaults. It takes
 * effect because IconItem calls these overrides during its own construction. A photo loads from
 * its square URL with progress shown until the shared load listener shows the icon. setSelected
 * also toggles a checkmark view from the inflated layout.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ru.lorrevio.client.model.api.IPhoto;

import unnamed.ThemeUtils;

public class PhotolineItem extends IconItem {

    public PhotolineItem(Context context) {
        this(context, null);
    }

    public PhotolineItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotolineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Optional themed background for the container, set only when ThemeUtils returns one.
        Drawable drawable = ThemeUtils.getThemedDrawable(getContext(), 2130969606);

        if (drawable != null) {
            container.setBackground(drawable);
        }
    }

    @Override
    public int getLayoutId() {
        // IconItem inflates this layout in initViews, so it must contain the same container, icon,
        // stub and progress ids, plus the checkmark used in setSelected.
        return 2131558949;
    }

    @Override
    public int getDefaultIconSize(Context context) {
        return context.getResources().getDimensionPixelSize(2131165935);
    }

    @Override
    public int getDefaultMargin(Context context) {
        return context.getResources().getDimensionPixelSize(2131165934);
    }

    public void setPhoto(IPhoto photo) {
        // Requires a non-null photo; its square URL goes through the string overload below.
        setPhoto(photo.getSquarePhotoUrl());
    }

    public void setPhoto(String photoUrl) {
        // Unlike the other items there is no empty-URL branch; the URL is handed straight to
        // Glide.
        showProgress();

        Glide.with(getContext()).load(photoUrl).listener(glideListener).into(icon);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // The checkmark is looked up on each call, and it must exist in the layout or the cast
        // result is null.
        ImageView checkmark = (ImageView) rootView.findViewById(2131363640);
        checkmark.setVisibility(selected ? VISIBLE : GONE);
    }
}
