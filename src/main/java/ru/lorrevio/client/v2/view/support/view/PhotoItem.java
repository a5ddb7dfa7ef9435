/*
 * Loads a photo from a URL into the base icon, showing progress until the shared IconLoadListener
 * switches to the icon on success. An empty or null URL shows the stub instead. The circle variant
 * adds the crop transform and the automatic disk-cache strategy, while the plain variant uses
 * Glide's defaults.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ImageTransforms;
import unnamed.ThemeUtils;

public class PhotoItem extends IconItem {

    public PhotoItem(Context context) {
        this(context, null);
    }

    public PhotoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Optional themed foreground over the container, applied only when the lookup returns a
        // drawable.
        Drawable drawable = ThemeUtils.getThemedDrawable(context, 2130969613);

        if (drawable != null) {
            container.setForeground(drawable);
        }
    }

    public void setPhoto(String photoUrl) {
        loadPhoto(photoUrl, false);
    }

    public void setPhotoIntoCircle(String photoUrl) {
        loadPhoto(photoUrl, true);
    }

    public void loadPhoto(String photoUrl, boolean circle) {
        if (TextUtils.isEmpty(photoUrl)) {
            showStub();
            return;
        }

        // Progress stays visible until glideListener's onResourceReady calls showIcon.
        showProgress();

        if (circle) {
            Glide.with(getContext())
                    .load(photoUrl)
                    .override(iconSize, iconSize)
                    .listener(glideListener)
                    .transform(ImageTransforms.createCropTransform(getContext(), 1))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(icon);
        } else {
            Glide.with(getContext())
                    .load(photoUrl)
                    .override(iconSize, iconSize)
                    .listener(glideListener)
                    .into(icon);
        }
    }
}
