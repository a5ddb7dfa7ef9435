package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * View helpers that the views call statically.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows drawable as the image's content. */
    public static void setImage(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
