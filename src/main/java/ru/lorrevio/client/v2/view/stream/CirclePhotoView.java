/*
 * Shows one image in a circle. The image comes from a URL, a resource id or a drawable given
 * directly. The layout is inflated into this view, and every setPhoto variant draws into the same
 * inner ImageView. The URL and resource paths load through Glide with a crop transform, while an
 * empty URL clears any Glide request and shows the themed placeholder.
 */
package ru.lorrevio.client.v2.view.stream;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ru.lorrevio.client.R;

import unnamed.ImageTransforms;
import unnamed.ThemeUtils;

public class CirclePhotoView extends FrameLayout {

    /**
     * Themed drawable shown when setPhoto(String) gets an empty URL; stays null in layout-editor
     * preview because the constructor returns before resolving it.
     */
    public Drawable placeholder;
    public ImageView imageView;

    /**
     * Placeholder resource passed to Glide by setPhoto(int); it only affects loads started after
     * setStubPhoto changes it.
     */
    public int stubResId = 0;

    public CirclePhotoView(Context context) {
        this(context, null);
    }

    public CirclePhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);

        // With attachToRoot true the layout is added under this view, so the lookup below searches
        // this view's own children.
        View view = inflater.inflate(R.layout.circle_photo_view, this, true);
        imageView = (ImageView) view.findViewById(R.id.icon);

        // The editor preview skips the ThemeUtils lookup, so placeholder stays null there.
        if (isInEditMode()) {
            return;
        }
        placeholder = ThemeUtils.getThemedDrawable(context, 2130969612);
    }

    public void setPhoto(String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(getContext())
                    .load(photoUrl)
                    .priority(Priority.IMMEDIATE)
                    .transform(ImageTransforms.createCropTransform(getContext(), 1))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        } else {
            // Clearing first cancels any earlier URL load, so it cannot finish later and replace
            // the placeholder.
            Glide.with(getContext()).clear(imageView);
            imageView.setImageDrawable(placeholder);
        }
    }

    public void setPhoto(int resId) {
        // A value of -1 leaves the current image untouched instead of starting a load.
        if (resId == -1) {
            return;
        }
        Glide.with(getContext())
                .load(resId)
                .placeholder(stubResId)
                .transform(ImageTransforms.createCropTransform(getContext(), 1))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public void setPhoto(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setStubPhoto(int resId) {
        stubResId = resId;
    }
}
