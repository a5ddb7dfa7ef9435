/*
 * Supplies a default bindView for native ads whose creative is plain text plus image and icon
 * URLs. It copies the text getters into the binder's views and loads the image and icon with
 * Glide. It shows the action button only when there is action text, and then registers it for
 * interaction through the subclass. getImageBitmap always returns null, so rendering relies on the
 * URLs.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

abstract public class SimpleRenderNativeAd extends NativeAd {

    @Override
    public void bindView(Context context, ViewBinder viewBinder) {
        // title, body and age are used without a null check, so every binder passed here must
        // provide them; the other views are optional.
        viewBinder.title.setText(getTitle());
        viewBinder.body.setText(getDescription());
        viewBinder.age.setText(getAgeRestrictions());

        if (viewBinder.image != null) {
            // Glide stores its own request in a target view's tag, so the tag is reset before the
            // view is handed to Glide.
            viewBinder.image.setTag(null);

            if (!TextUtils.isEmpty(getImageUrl())) {
                viewBinder.image.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(getImageUrl())
                        .into(viewBinder.image);
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift
                // between ads with and without an image.
                viewBinder.image.setVisibility(View.INVISIBLE);
            }
        }
        if (viewBinder.icon != null) {
            viewBinder.icon.setTag(null);

            if (!TextUtils.isEmpty(getIconUrl())) {
                viewBinder.icon.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(getIconUrl())
                        .into(viewBinder.icon);
            } else {
                viewBinder.icon.setVisibility(View.INVISIBLE);
            }
        }

        if (viewBinder.button != null) {
            viewBinder.button.setVisibility(View.VISIBLE);
            viewBinder.button.setText(getActionText());

            // A null action text hides the button and skips registerViewForInteraction, so the
            // subclass is never asked to wire a button that has no label.
            if (getActionText() != null) {
                viewBinder.button.setVisibility(View.VISIBLE);
                registerViewForInteraction(viewBinder.rootView, viewBinder.button);
            } else {
                viewBinder.button.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public Bitmap getImageBitmap() {
        return null;
    }
}
