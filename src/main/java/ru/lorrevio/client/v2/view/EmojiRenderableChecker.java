package ru.lorrevio.client.v2.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Arrays;

import ru.lorrevio.client.util.LogHelper;

/**
 * Этот класс проверяет, сможет ли конкретный шрифт отрисовать заданный текст, в частности смайлики
 * <p/>
 * Используем стандартный способ - сверяем рисуемый текст с дефолтным значением, которое рисуется
 * при отсутствии возможности отрисовки.
 * <p/>
 * И, плюс, есть проверка на комбинированные смайлики - где шрифт распознаёт комбинацию как единый смайлик,
 * а система - нет, и для каждого рисует свой символ.
 */
public class EmojiRenderableChecker {

    public static final String LOG_TAG = EmojiRenderableChecker.class.getSimpleName();

    public final TextPaint paint = new TextPaint();
    public final float mWidth, notdefWidth;
    public final int[] missingGlyphPixels;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final int[] pixelBuffer;

    /**
     * All later checks draw white text on a black 10x10 bitmap. The width and pixels of the
     * missing-glyph reference are captured once here and compared against later.
     */
    public EmojiRenderableChecker() {
        this.paint.setTextSize(10.0f);
        this.paint.setColor(Color.WHITE);
        this.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(bitmap);
        this.pixelBuffer = new int[100];
        this.mWidth = paint.measureText("m");
        this.notdefWidth = paint.measureText("\uFFFE");
        this.missingGlyphPixels = new int[100];
        // U+FFFE is a Unicode noncharacter, so it draws as the font's fallback glyph. Its pixels
        // are the signature of "cannot render".
        this.renderTextToPixels("\uFFFE", missingGlyphPixels);
    }

    /**
     * The canvas, bitmap and buffers are shared instance state, so calls must not overlap.
     */
    public final void renderTextToPixels(String text, int[] pixelBuffer) {
        canvas.drawColor(Color.BLACK);
        TextPaint textPaint = new TextPaint(paint);
        // The layout is 10 px wide to match the bitmap, and only the top-left 10x10 pixels are
        // read, so only the start of the text is compared.
        StaticLayout mDummyLayout = new StaticLayout(text, textPaint, 10, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);
        mDummyLayout.draw(canvas);
        bitmap.getPixels(pixelBuffer, 0, 10, 0, 0, 10, 10);
    }

    public boolean isRenderable(String text) {
        float measureText = this.paint.measureText(text);
        // Zero width means the font draws nothing at all.
        if (measureText == 0) {
            return false;
        }
        int codePointCount = text.codePointCount(0, text.length());
        if (codePointCount > 1) {
            // A fused combination should be about one glyph wide. Wider than two "m" widths means
            // the parts were drawn separately.
            if (measureText > (this.mWidth * 2)) {
                return false;
            }
            float textWidth = 0;
            for (int start = 0; start < text.length(); start += Character
                    .charCount(text.codePointAt(start))) {
                // Each code point is measured alone. A sequence the font fuses into one glyph
                // comes out narrower than this sum.
                textWidth += this.paint.measureText(text, start, start + Character.charCount(text.codePointAt(start)));
            }
            // Комбинация не слилась в единый символ
            if (measureText >= textWidth) {
                return false;
            }
        }

        // Pixels are compared only when the width equals the fallback width, since any other width
        // already proves a real glyph was drawn.
        if (measureText == this.notdefWidth) {
            try {
                this.renderTextToPixels(text, pixelBuffer);
                boolean missing = Arrays.equals(pixelBuffer, missingGlyphPixels);
                boolean renderable = !missing;
                return renderable;
            } catch (NullPointerException e){
                // After this exception the method falls through and reports the text as
                // renderable.
                LogHelper.e(LOG_TAG, "Unknown exception happens: " + e);
            }
        }
        return true;
    }
}
