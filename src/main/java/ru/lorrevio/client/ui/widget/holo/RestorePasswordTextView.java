/*
 * Text view that shows the forgot-password resource string as one clickable, non-underlined span
 * in the app's clickable-text color, with a TypefaceSpan named after the view's tag over the same
 * range. The constructor builds this after TextViewHolo has applied the base typeface, and
 * installs LinkMovementMethod so taps reach the span.
 */
package ru.lorrevio.client.ui.widget.holo;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;


import ru.lorrevio.client.R;
import unnamed.BaseClickableSpan;
import androidx.core.content.ContextCompat;

public class RestorePasswordTextView extends TextViewHolo  {

    public RestorePasswordTextView(Context context) {
        this(context, null);
    }

    public RestorePasswordTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestorePasswordTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupForgotPasswordLink(context);
    }

    /**
     * Устанавливает ссылку на сброс пароля
     */
    public final void setupForgotPasswordLink(Context context) {
        final String forgotPassword = context.getString(R.string.universal_login_forgot_password_interactive);

        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(forgotPassword);

        final String justString = spannableStringBuilder.toString();
        // The builder holds exactly forgotPassword, so a non-empty string gives startPos 0 and
        // finishPos its length, for example 0 and 15 for a 15-character text; an empty string
        // gives 0 and 0.
        final int startPos = justString.indexOf(forgotPassword);
        final int finishPos = startPos + forgotPassword.length();

        final int color = ContextCompat.getColor(context, R.color.universal_clickable_text_color);

        // With an empty string startPos equals finishPos, so no spans are set and the view shows
        // empty text.
        if (startPos >= 0 && finishPos >= 0 && startPos < finishPos) {
            spannableStringBuilder.setSpan(new BaseClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(color);
                }
            }, startPos, finishPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(
                    new TypefaceSpan(String.valueOf(this.getTag())),
                    0,
                    finishPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        this.setMovementMethod(LinkMovementMethod.getInstance());
        this.setText(spannableStringBuilder);
    }
}
