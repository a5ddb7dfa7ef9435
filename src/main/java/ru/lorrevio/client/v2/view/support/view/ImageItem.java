/*
 * Loads an image from a URL or a resource into the base icon, optionally cropped by the circle
 * transform. A sentinel input (empty URL or -1) shows the stub, and any other input switches to
 * the icon at once without a progress state. Only URL loads use loadListener, which falls back to
 * the stub when Glide fails. setAttributeDrawable bypasses Glide and shows a themed drawable as
 * the icon's background.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import unnamed.ImageTransforms;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.ThemeUtils;

public class ImageItem extends IconItem {

    /**
     * Handles failure only: a failed URL load shows the stub, and a success returns false so Glide
     * sets the drawable.
     */
    public RequestListener<Drawable> loadListener;

    public ImageItem(Context context) {
        this(context, null);
    }

    public ImageItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadListener = new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                showStub();
                return false;
            }
        };

        // Optional themed foreground drawn over the container; when ThemeUtils finds none, the
        // container keeps no foreground.
        Drawable drawable = ThemeUtils.getThemedDrawable(context, 2130969613);

        if (drawable != null) {
            container.setForeground(drawable);
        }
    }

    public void setImage(int resId) {
        loadImageRes(resId, false);
    }

    public void setImageIntoCircle(int resId) {
        loadImageRes(resId, true);
    }

    public void setImage(String imageUrl) {
        loadImageUrl(imageUrl, false);
    }

    public void setImageIntoCircle(String imageUrl) {
        loadImageUrl(imageUrl, true);
    }

    public void loadImageUrl(String imageUrl, boolean circle) {
        if (TextUtils.isEmpty(imageUrl)) {
            showStub();
            return;
        }

        // The icon is shown before loading starts, so the previous image stays visible until Glide
        // replaces it.
        showIcon();

        if (circle) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .listener(loadListener)
                    .override(iconSize, iconSize)
                    .transform(ImageTransforms.createCropTransform(getContext(), 1))
                    .into(icon);
        } else {
            Glide.with(getContext())
                    .load(imageUrl)
                    .listener(loadListener)
                    .override(iconSize, iconSize)
                    .into(icon);
        }
    }

    public void loadImageRes(int resId, boolean circle) {
        // -1 marks "no image" and shows the stub; resource loads have no failure listener, so a
        // bad id does not switch to the stub.
        if (resId == -1) {
            showStub();
            return;
        }

        showIcon();

        if (circle) {
            Glide.with(getContext())
                    .load(resId)
                    .override(iconSize, iconSize)
                    .transform(ImageTransforms.createCropTransform(getContext(), 1))
                    .into(icon);
        } else {
            Glide.with(getContext())
                    .load(resId)
                    .override(iconSize, iconSize)
                    .into(icon);
        }
    }

    public void setAttributeDrawable(int resId) {
        Drawable drawable = ThemeUtils.getThemedDrawable(getContext(), resId);

        if (drawable == null) {
            showStub();
            return;
        }
        showIcon();
        // Clears first so an earlier Glide load cannot finish and overwrite the drawable set here.
        Glide.with(getContext()).clear(icon);
        icon.setBackground(drawable);
        // Removes the image so only the background drawable remains visible.
        icon.setImageDrawable(null);
    }


}
