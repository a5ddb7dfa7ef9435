/*
 * Wraps an optional delegate TransformationMethod so a view's text first goes through the delegate
 * and then through EmojiCompat emoji processing, once EmojiCompat has finished loading. Focus
 * changes are forwarded to the delegate and nothing else.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

public class EmojiTransformationMethod implements TransformationMethod {

    @Nullable
    public final TransformationMethod mDelegate;

    public EmojiTransformationMethod(@Nullable TransformationMethod delegate) {
        mDelegate = delegate;
    }

    public TransformationMethod getDelegate() {
        return mDelegate;
    }

    @Override
    public CharSequence getTransformation(@Nullable final CharSequence source, @NonNull final View view) {
        // Layout-editor previews skip both the delegate and EmojiCompat, returning the text
        // unchanged.
        if (view.isInEditMode()) {
            return source;
        }

        CharSequence transformed = source;
        if (mDelegate != null) {
            transformed = mDelegate.getTransformation(source, view);
        }
        // Processing happens only after a successful load; while loading or after a failed load
        // the delegate's output is returned as is, and a null result stays null.
        if (transformed != null
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            transformed = EmojiCompat.get().process(transformed);
        }
        return transformed;
    }

    @Override
    public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused,
            final int direction, final Rect previouslyFocusedRect) {
        if (mDelegate != null) {
            mDelegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
