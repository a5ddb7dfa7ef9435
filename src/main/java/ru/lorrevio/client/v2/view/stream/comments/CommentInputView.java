/*
 * Comment entry bar with a text field, a send button, a gift button and a clickable wrapper. Every
 * action is passed to a single CommentInputListener. The send button is visible only while posting
 * is enabled and the trimmed text is not empty; the text watcher and setPostingEnabled keep it
 * that way. Sending does not clear the field or hide the keyboard, so callers do that with
 * clearText and hideKeyboard.
 */
package ru.lorrevio.client.v2.view.stream.comments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import ru.mail.love.R;

import unnamed.KeyboardUtils;

public class CommentInputView extends FrameLayout {

    public View contentWrapper;
    public View sendButton;
    public EditText commentText;
    public CommentInputListener listener;
    /**
     * Set to true before setupView so the first text update already sees it.
     */
    public boolean postingEnabled;

    public CommentInputView(Context context) {
        this(context, null);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        postingEnabled = true;

        setupView(context);
    }

    private void setupView(Context context) {
        // Inflating with this view as root attaches the layout and returns this view, so the
        // lookups below search its new children.
        View root = LayoutInflater.from(context).inflate(R.layout.stream_comment_input, this);

        contentWrapper = root.findViewById(R.id.content_wrapper);
        sendButton = root.findViewById(R.id.new_comment_send);
        commentText = root.findViewById(R.id.new_comment_text);

        sendButton.setOnClickListener(this::onSendClicked);
        root.findViewById(R.id.btn_open_gift_dialog).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiftClick();
                }
            }
        });

        contentWrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWrapperClick();
                }
            }
        });

        // Runs on every edit, including clearText setting the text to "", which hides the send
        // button again.
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButton(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Set last, so this handler is the one in effect for the wrapper: it focuses the text
        // field if needed, then notifies the listener.
        contentWrapper.setOnClickListener(this::onInputClicked);
    }

    private void onInputClicked(View view) {
        if (!commentText.hasFocus()) {
            commentText.requestFocus();
        }
        if (listener != null) {
            listener.onWrapperClick();
        }
    }

    private void onSendClicked(View view) {
        sendComment();
    }

    public void clearText() {
        commentText.setText("");
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getContext(), commentText.getWindowToken());
    }

    /**
     * Whitespace-only input such as "  " trims to empty and hides the button. INVISIBLE keeps the
     * button's space in the layout, so the row does not shift.
     */
    public final void updateSendButton(final String text) {
        String trimmedText = text.trim();
        if (postingEnabled) {
            sendButton.setVisibility(trimmedText.isEmpty() ? INVISIBLE : VISIBLE);
        } else {
            sendButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Sends the untrimmed text as typed; the field is left as it is.
     */
    public final void sendComment() {
        if (listener != null) {
            listener.onCommentSubmit(commentText.getText().toString());
        }
    }

    public void setListener(CommentInputListener listener) {
        this.listener = listener;
    }

    /**
     * On re-enabling, visibility is worked out again from the text currently in the field.
     */
    public void setPostingEnabled(boolean postingEnabled) {
        this.postingEnabled = postingEnabled;
        if (!this.postingEnabled) {
            sendButton.setVisibility(INVISIBLE);
        } else {
            String text = commentText.getText().toString();
            updateSendButton(text);
        }
    }

    public interface CommentInputListener {
        void onCommentSubmit(String comment);
        void onGiftClick();
        void onWrapperClick();

    }
}
