/*
 * Wraps a KeyListener so each key-down event first goes to an emoji handler; the wrapped listener
 * sees it only when the handler does not consume it. Key-up, other-key, meta-state and input-type
 * calls pass straight through to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final EmojiKeyHandler emojiHandler;

    public EmojiKeyListener(KeyListener delegate) {
        this(delegate, new EmojiKeyHandler());
    }

    /**
     * Any EmojiKeyHandler subclass can be supplied here to change how key-down events are
     * screened.
     */
    public EmojiKeyListener(KeyListener delegate, EmojiKeyHandler emojiHandler) {
        this.delegate = delegate;
        this.emojiHandler = emojiHandler;
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // Short-circuit evaluation: a true result from the handler skips the delegate's onKeyDown
        // entirely.
        return emojiHandler.processKeyEvent(text, keyCode, event) || delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    public static class EmojiKeyHandler {
        public boolean processKeyEvent(@NonNull Editable editable, int keyCode, @NonNull KeyEvent event) {
            return androidx.emoji2.text.c.i(editable, keyCode, event);
        }
    }
}
