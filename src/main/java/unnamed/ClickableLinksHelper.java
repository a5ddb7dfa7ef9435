package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes link strings inside a text clickable.
 */
public final class ClickableLinksHelper {

    private ClickableLinksHelper() {
    }

    /**
     * Sets text on textView with the first occurrence of each of links clickable; a tap on one calls
     * listener with textView. linkColor 0 keeps the text view's link colour; underline draws the
     * links underlined. A link that the text doesn't hold is skipped.
     */
    public static void makeLinks(TextView textView, final View.OnClickListener listener, String text,
                                 final int linkColor, final boolean underline, String[] links) {
        SpannableString spannable = new SpannableString(text);
        for (String link : links) {
            int start = text.indexOf(link);
            if (start < 0 || link.isEmpty()) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(underline);
                    if (linkColor != 0) {
                        ds.setColor(linkColor);
                    }
                }
            }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // ClickableSpans get no taps without LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }
}
