/*
 * Provides string helpers for the view layer: regex search, bolding a substring with a span,
 * lower-casing lists, joining a title with text or list items, and Unicode and URL checks. The
 * join overloads build StringBuilders. The title-plus-list overload delegates to the list join and
 * puts the colon constant between the title and the items, whatever spacer is passed.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtility {

    public static final String comma = ", ";
    public static final String semicolon = "; ";
    public static final String colon = ": ";
    public static final String space = " ";
    public static final String dot = ". ";

    public static int indexOf(String text, String regex) {
        // Compiles the regex on every call and returns the start of the first match, or -1. An
        // invalid pattern throws PatternSyntaxException.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return (matcher.start());
        } else {
            return -1;
        }
    }

    /**
     * Bolds only the first occurrence: for text "Hi Bob" and textToBold "Bob", the span covers
     * indexes 3 to 6. A null, empty or whitespace-only textToBold, or one that is not found,
     * returns the text unstyled.
     */
    public static SpannableStringBuilder makeSectionOfTextBold(String text, String textToBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (textToBold != null && textToBold.length() > 0 && !textToBold.trim().equals("")) {
            //for counting start/end indexes
            int startIndex = text.indexOf(textToBold);
            int endIndex = startIndex + textToBold.length();
            if (startIndex < 0 || endIndex < 0) {
                return builder.append(text);
            }else if (startIndex >= 0 && endIndex >= 0) {
                builder.append(text);
                builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
            }
        } else {
            return builder.append(text);
        }
        return builder;
    }

    public static List<String> toLowerCase(List<String> input) {
        List<String> result = new ArrayList<>();
        for (String string : input) {
            // Uses the default locale, so the result can vary with the device's language settings.
            result.add(string.toLowerCase());
        }
        return result;
    }

    public static StringBuilder join(String title, String input, String spacer) {
        StringBuilder builder = new StringBuilder();
        // The spacer goes in only when both title and input are non-empty: ("Age", "25", ": ")
        // gives "Age: 25", and an empty title gives just "25".
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
            if (!input.isEmpty()) {
                builder.append(spacer);
            }
        }
        builder.append(input);
        return builder;
    }

    public static StringBuilder join(String title, @NonNull List<String> input, String spacer) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
            // Checks the list size, not its content, so a title with a list of only empty strings
            // still ends in ": ".
            if (!input.isEmpty()) {
                builder.append(colon);
            }
        }
        builder.append(join(input, spacer));
        return builder;
    }

    public static StringBuilder join(@NonNull List<String> input, String spacer) {
        StringBuilder builder = new StringBuilder();
        String addition = "";
        // Empty entries are skipped and the spacer goes only between kept entries: ["a", "", "b"]
        // with ", " gives "a, b".
        for (String param : input) {
            if (param.isEmpty()) {
                continue;
            }
            builder.append(addition).append(param);
            addition = spacer;
        }
        return builder;
    }



    /**
     * @return true if this character has a mapping in the Unicode specification
     */
    public static boolean isCharOfUnicodeSupport(char c) {
        if (Character.isDefined(c)) {
            return true;
        }
        return false;
    }

    public static boolean isStringContainsUrl(String textMessage) {
        // Scheme and www are optional, so a bare name such as "ab.cd" matches: a label of two or
        // more letters, digits or hyphens, a dot, then two to six letters. find() accepts a match
        // anywhere in the message.
        String regex = "((http:\\/\\/|https:\\/\\/)?(www.)?(([a-zA-Z0-9-]){2,}\\.){1,4}([a-zA-Z]){2,6}(\\/([a-zA-Z-_\\/\\.0-9#:?=&;,]*)?)?)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(textMessage);
        return m.find();
    }

}
