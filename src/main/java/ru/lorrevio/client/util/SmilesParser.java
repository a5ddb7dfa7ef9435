package ru.lorrevio.client.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the text smiles of messages (":)", ";)" ...) as their pictures. Set up once at application
 * start ({@code ApplicationInitCommand}); chat texts pass through {@link #addSmiles}.
 */
public class SmilesParser {

    private static SmilesParser instance;

    /**
     * Smile codes and the picture each stands for; longer codes come first so ":-)" wins over ":-".
     */
    private static final Map<String, String> SMILES = new LinkedHashMap<>();

    static {
        SMILES.put(":-)", "\uD83D\uDE42");
        SMILES.put(":-(", "\uD83D\uDE41");
        SMILES.put(";-)", "\uD83D\uDE09");
        SMILES.put(":-D", "\uD83D\uDE00");
        SMILES.put(":-P", "\uD83D\uDE1B");
        SMILES.put(":-*", "\uD83D\uDE18");
        SMILES.put(":)", "\uD83D\uDE42");
        SMILES.put(":(", "\uD83D\uDE41");
        SMILES.put(";)", "\uD83D\uDE09");
        SMILES.put(":D", "\uD83D\uDE00");
        SMILES.put(":P", "\uD83D\uDE1B");
        SMILES.put(":*", "\uD83D\uDE18");
    }

    private SmilesParser() {
    }

    public static void init(Context context) {
        instance = new SmilesParser();
    }

    public static SmilesParser getInstance() {
        return instance;
    }

    /**
     * Puts a picture span over each smile code in the text.
     *
     * @param size the picture's size in pixels; -1 for the size of the text around it
     */
    public void addSmiles(Spannable text, int size) {
        final String string = text.toString();
        int index = 0;
        while (index < string.length()) {
            String matched = null;
            for (String code : SMILES.keySet()) {
                if (string.startsWith(code, index)) {
                    matched = code;
                    break;
                }
            }
            if (matched == null) {
                index++;
                continue;
            }
            if (text.getSpans(index, index + matched.length(), SmileSpan.class).length == 0) {
                text.setSpan(new SmileSpan(SMILES.get(matched), size), index, index + matched.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index += matched.length();
        }
    }

    /**
     * Draws a smile's picture in place of its code.
     */
    static class SmileSpan extends ReplacementSpan {

        private final String picture;
        private final int sizePx;

        SmileSpan(String picture, int sizePx) {
            this.picture = picture;
            this.sizePx = sizePx;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint smilePaint = smilePaint(paint);
            if (fm != null) {
                smilePaint.getFontMetricsInt(fm);
            }
            return Math.round(smilePaint.measureText(picture));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            canvas.drawText(picture, x, y, smilePaint(paint));
        }

        private Paint smilePaint(Paint paint) {
            Paint smilePaint = new Paint(paint);
            if (sizePx > 0) {
                smilePaint.setTextSize(sizePx);
            }
            return smilePaint;
        }
    }
}
