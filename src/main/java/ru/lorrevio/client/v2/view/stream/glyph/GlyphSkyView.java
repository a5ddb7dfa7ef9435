/*
 * Draws glyph icons that rise from a bottom corner and fade out, on a transparent SurfaceView
 * placed above the window. surfaceCreated decodes and scales one bitmap per Glyph and starts a
 * RenderThread. surfaceDestroyed stops that thread and waits for it. queueGlyph hands a new
 * Particle to the thread through a locked queue. Each frame, the thread moves the queued particles
 * into its live list, advances them by elapsed time, drops those that left the view and redraws
 * the surface.
 */
package ru.lorrevio.client.v2.view.stream.glyph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ru.mail.love.R;
import ru.lorrevio.client.model.api.Glyph;

import unnamed.GlyphIcons;

public class GlyphSkyView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Screen density, read once in init; each particle multiplies its speed by it.
     */
    public float density;

    public RenderThread renderThread;
    public int glyphSize;

    /**
     * When false, frames still clear the surface but draw no glyphs, so the view goes blank while
     * the particles keep moving.
     */
    public boolean globalPaintEnabled = true;

    /**
     * New particles start near the left edge when this is true and near the right edge otherwise.
     */
    public boolean rtl = false;

    public GlyphSkyView(Context context) {
        super(context);
        init();
    }

    public GlyphSkyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlyphSkyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Puts the surface above the window with a transparent format, so only the drawn glyphs
        // cover the content beneath.
        setZOrderOnTop(true);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        density = getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        rtl = layoutDirection == LAYOUT_DIRECTION_RTL;
    }

    private Map<Glyph, Bitmap> getBitmapsForGlyph() {
        Map<Glyph, Bitmap> map = new HashMap<Glyph, Bitmap>();
        // glyphSize is set here, before the render thread exists, because addGlyph reads it when
        // placing new particles.
        glyphSize = getResources().getDimensionPixelSize(R.dimen.stream_glyph_size);

        for (Glyph glyph : Glyph.values()) {
            Bitmap source = BitmapFactory.decodeResource(getResources(), GlyphIcons.getDrawableRes(glyph));
            map.put(glyph, scaleBitmap(source, glyphSize, glyphSize));
        }

        return map;
    }

    /**
     * While there is no surface, renderThread is null and queued glyphs are dropped.
     */
    public void queueGlyph(Glyph glyph) {
        if (renderThread != null) {
            renderThread.addGlyph(glyph);
        }
    }

    public void setGlobalPaintEnabled(boolean globalPaintEnabled) {
        this.globalPaintEnabled = globalPaintEnabled;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        renderThread = new RenderThread(getHolder(), getBitmapsForGlyph());
        renderThread.setRunning(true);
        renderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the loop, then keeps joining and retries after every interrupt, so this returns
        // only after the thread has stopped drawing to the surface.
        boolean retry = true;
        renderThread.setRunning(false);
        while (retry) {
            try {
                renderThread.join();
                retry = false;
            } catch (InterruptedException e) {
                // we will try it again and again...
            }
        }

        renderThread = null;
    }

    /**
     * The source bitmap may be recycled, so the caller must not use it after this call.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Example: a 96 by 96 source scaled to 48 by 48 gives a factor of 0.5 on both axes.
        float scaleWidth = ((float) newWidth) / bitmap.getWidth();
        float scaleHeight = ((float) newHeight) / bitmap.getHeight();
        Matrix matrix = new Matrix();

        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        // createBitmap may return the source itself; the source is recycled only when a new bitmap
        // was made.
        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    public class RenderThread extends Thread {

        public final SurfaceHolder surfaceHolder;
        public final Map<Glyph, Bitmap> glyphBitmaps;
        public final Paint paint;
        /**
         * particles is used only on the render thread, while queuedParticles is the hand-off list
         * that other threads add to under its own lock.
         */
        public final List<Particle> particles = new LinkedList<>();
        public final List<Particle> queuedParticles = new ArrayList<>();
        public volatile boolean running = false;
        public long lastFrameTime;

        public RenderThread(SurfaceHolder surfaceHolder, Map<Glyph, Bitmap> glyphBitmaps) {
            this.surfaceHolder = surfaceHolder;
            this.glyphBitmaps = glyphBitmaps;
            this.paint = new Paint();
            paint.setAlpha(255);
        }

        public void addGlyph(Glyph glyph) {
            synchronized (queuedParticles) {
                queuedParticles.add(Particle.create(glyph, getWidth(), getHeight(), glyphSize, density, rtl));
            }
        }

        public final void drawParticles(Canvas canvas) {
            // Clears the whole surface to transparent, then draws each glyph at its position with
            // that particle's alpha.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (globalPaintEnabled) {
                for (Particle particle : particles) {
                    paint.setAlpha(particle.getAlpha());
                    canvas.drawBitmap(glyphBitmaps.get(particle.getGlyph()), particle.getX(), particle.getY(), paint);
                }
            }
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        /**
         * Under the queue lock, this moves queued particles into the live list and reuses
         * queuedParticles to collect the ones that left the view. It removes those from the live
         * list and empties the queue again. Holding the lock throughout stops addGlyph from adding
         * an entry that the final clear would lose.
         */
        public final void updateParticles() {
            synchronized (queuedParticles) {
                particles.addAll(queuedParticles);
                queuedParticles.clear();

                for (Particle particle : particles) {
                    particle.update();

                    if (!particle.isVisible()) {
                        queuedParticles.add(particle);
                    }
                }

                particles.removeAll(queuedParticles);

                queuedParticles.clear();
            }
        }

        @Override
        public void run() {
            lastFrameTime = System.currentTimeMillis();
            while (running) {
                Canvas canvas = null;
                try {
                    long currentTime = System.currentTimeMillis();
                    long deltaTime = currentTime - lastFrameTime;
                    // With nothing to animate, the thread checks again every 500 ms instead of
                    // locking the canvas.
                    if (particles.isEmpty() && queuedParticles.isEmpty()) {
                        Thread.sleep(500);
                        continue;
                    }
                    // Within 16 ms of lastFrameTime, the thread sleeps for the rest of that time
                    // instead of drawing.
                    if (deltaTime <= 16) {
                        Thread.sleep(16 - deltaTime);
                        continue;
                    }

                    updateParticles();
                    canvas = surfaceHolder.lockCanvas();
                    synchronized (surfaceHolder) {
                        drawParticles(canvas);
                    }
                } catch (NullPointerException e) {
                    running = false;
                } catch (InterruptedException e) {
                    running = false;
                } finally {
                    // The canvas is posted only while the surface is still
                    // valid.
                    if (canvas != null && surfaceHolder.getSurface().isValid()) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }

            // Particles still alive when the loop ends are discarded.
            particles.clear();
            queuedParticles.clear();
        }
    }

    public static class Particle {
        public static final Random random = new Random();

        public final Glyph glyph;
        public final int speed;
        public final float width;
        public final float startY;
        public final float startX;
        public final float angle;
        public final float velocityX;
        public final float velocityY;
        public final float fadeStart;
        public float x;
        public float y;
        public int alpha;
        public long startTime;

        /**
         * Speed is 200 px per second times density, and the launch angle falls between 80 and 100
         * degrees. Example: density 2, height 1000, size 50 and an angle of 90 degrees give
         * velocity (0, 400), startY 950 and fadeStart 475.
         */
        public Particle(Glyph glyph, final float width, final float height, int size, float density, boolean isRtl) {
            this.speed = (int) (density * 200);
            this.glyph = glyph;
            this.width = width;
            this.startX = isRtl ? size * 2 : width - size * 2;
            this.startY = height - size;
            this.x = startX;
            this.y = startY;
            this.fadeStart = startY / 2;
            this.alpha = 255;
            this.angle = (float) Math.toRadians(80 + 20 * random.nextFloat());
            this.velocityX = speed * (float) Math.cos(angle);
            this.velocityY = speed * (float) Math.sin(angle);

            this.startTime = System.currentTimeMillis();

            update();
        }

        public static Particle create(Glyph glyph, int width, int height, int size, float density, boolean isRtl) {
            return new Particle(glyph, width, height, size, density, isRtl);
        }

        public int getAlpha() {
            return alpha;
        }

        public Glyph getGlyph() {
            return glyph;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public boolean isVisible() {
            // A particle leaves the live list once y drops below 0 or x passes the view's width.
            return y >= 0 && x <= width;
        }

        /**
         * The position depends only on time since creation, so skipped frames do not slow a
         * particle. With the example numbers, after 1.5 s y = 950 − 600 = 350, which is below
         * fadeStart, so alpha = (int)(255·350/475) = 187; y reaches 0 at 2.375 s.
         */
        public void update() {

            long currentTime = System.currentTimeMillis();

            float timeDelta = (currentTime - startTime) / 1000f;

            x = startX + velocityX * timeDelta;
            y = startY - velocityY * timeDelta;

            if (y > fadeStart) {
                alpha = 255;
            } else {
                alpha = Math.min((int) (255 * y / fadeStart), 255);
            }
        }
    }
}
