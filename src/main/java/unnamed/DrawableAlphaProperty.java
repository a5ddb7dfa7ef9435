/*
 * Exposes a Drawable's alpha, which Drawable keeps in the range 0 to 255, as an Integer property
 * that animators can drive.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link Property} that gets and sets the alpha of a {@link Drawable}.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    /**
     * A single shared instance. It holds no state, so any number of animations can use it.
     */
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        // The name string is only a label. get and set call the Drawable directly and never look
        // the property up by that name.
        super(Integer.class, "drawableAlphaCompat");
    }

    @Nullable
    @Override
    public Integer get(@NonNull Drawable drawable) {
        // Returns a boxed getAlpha() result, so this method never returns null.
        return drawable.getAlpha();
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {
        // Unboxes the Integer, so passing null here would throw a NullPointerException.
        drawable.setAlpha(alpha);
    }
}
