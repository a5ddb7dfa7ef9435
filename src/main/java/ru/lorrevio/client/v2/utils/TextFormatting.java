/*
 * Cleans short text for display and turns one formatted argument into a clickable link inside a
 * TextView. sanityCast chains newline replacement, whitespace collapsing and truncation. The link
 * methods format the string, find the link argument in the result and attach a span that forwards
 * clicks to a listener.
 */
package ru.lorrevio.client.v2.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TextFormatting {


    public static String sanityCast(String text) {
        return sanityCast(text, 80);
    }

    /**
     * The order matters. Newline runs become spaces first so the whitespace pass can collapse and
     * trim them, and truncation then counts the cleaned length. For example, "a\n\nb  c" with
     * limit 3 becomes "a b c" and then "a b".
     */
    public static String sanityCast(String text, int limit) {
        String newLinesRemoved = text.replaceAll("\n+", " ");
        String spacesRemoved = trimExcessWhitespaces(newLinesRemoved);
        String limited = limit(spacesRemoved, limit);
        return limited;
    }

    public static String removeNoASCIICharacters(String text) {
        // Keeps only printable ASCII from space through tilde, so tabs, newlines and all non-ASCII
        // letters are removed.
        String characterFilter = "[^\\x20-\\x7E]";
        return text.replaceAll(characterFilter, "");
    }

    public static String trimExcessWhitespaces(String text) {
        String spacesFilter = " +";
        text = text.trim();
        text = text.replaceAll(spacesFilter, " ");
        return text;
    }

    public static String limit(String text, int limit) {
        String limited = text;
        if (text.length() > limit) {
            limited = text.substring(0, limit);
        }
        return limited;
    }

    public static void formatTextIntoTextViewWithLink(@NonNull final TextView textView,
                                                      @NonNull final View.OnClickListener callbackListener,
                                                      @NonNull String format,
                                                      int linkPosition,
                                                      @NonNull String... args) {
        formatTextIntoTextViewWithLink(textView, callbackListener, format, linkPosition, true, args);
    }

    public static void formatTextIntoTextViewWithLink(@NonNull final TextView textView,
                                                      @NonNull final View.OnClickListener callbackListener,
                                                      @NonNull String format,
                                                      int linkPosition,
                                                      final boolean hasUnderline,
                                                      @NonNull String... args) {

        // The link is found by its text after formatting, so the first occurrence wins. If an
        // earlier argument or the format itself contains the same text, that earlier spot becomes
        // clickable.
        String link = args[linkPosition];

        SpannableStringBuilder text = new SpannableStringBuilder(String.format(format, args));


        int linkStart = text.toString().indexOf(link);
        int linkEnd = linkStart + link.length();

        // A link that is not found gives a start of -1 and is skipped. An empty link gives start
        // equal to end and is skipped too. In both cases the text is still set.
        if ((linkStart >= 0 && linkEnd >= 0) && linkStart < linkEnd) {
            text.setSpan(new ClickableSpan() {
                         @Override
                         public void onClick(View view) {
                             callbackListener.onClick(view);
                         }

                         @Override
                         public void updateDrawState(TextPaint ds) {// override updateDrawState
                             super.updateDrawState(ds);
                             ds.setUnderlineText(hasUnderline);
                         }
                     },
                    linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The movement method is needed for clicks on a ClickableSpan to reach its onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }
}
