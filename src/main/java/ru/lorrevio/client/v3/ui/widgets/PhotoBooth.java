/*
 * Hosts one CameraView child and places it centered, scaled to the ratio given to setAspectRatio,
 * with the spare space left empty. onMeasure sizes the container from its specs and measures the
 * camera only under exact specs. onLayout computes the camera rectangle from aspectRatio and
 * re-measures before placing the camera. requestFit then posts a copy of the measured size into
 * the layout params. Camera calls pass through to the CameraView, and start reports a
 * RuntimeException to the callback registered with setCameraCallback.
 */
package ru.lorrevio.client.v3.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;

import java.util.Set;

import unnamed.AppLogger;

public class PhotoBooth extends ViewGroup {
    public static final String LOG_TAG = PhotoBooth.class.getSimpleName();

    public CameraView cameraView;
    public CameraCallback callback;
    public AspectRatio aspectRatio;

    public float ratio = -1f;

    public PhotoBooth(Context context) {
        super(context);
        // Every constructor creates and adds the camera child, so cameraView is non-null once
        // construction ends.
        initCamera(context, null);
    }

    public PhotoBooth(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCamera(context, attrs);
    }

    public PhotoBooth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCamera(context, attrs);
    }

    private void fitSize() {
        log2(String.format("Fit size to %s x %s", getMeasuredWidth(), getMeasuredHeight()));
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Copying the measured size into the layout params pins the view to the size from the last
        // measure pass. getLayoutParams must be non-null, so the view must already be in a parent.
        lp.width = getMeasuredWidth();
        lp.height = getMeasuredHeight();
        setLayoutParams(lp);
    }

    public void setCameraCallback(CameraCallback callback) {
        this.callback = callback;
        // The callback is also kept here so start can report failures to it.
        cameraView.a(callback);
    }

    public void capture() {
        log2("Capture request...");
        cameraView.g();
    }


    public final void initCamera(Context context, AttributeSet attrs) {
        cameraView = new CameraView(context, attrs);
        addView(cameraView);
        cameraView.setLogger(new CameraView.d() {
            @Override
            public void log(String message) {
                AppLogger.verbose(LOG_TAG + "[CameraView]", message);
            }
        });
    }


    public void start() {
        try {
            cameraView.e();
        } catch (RuntimeException e) {
            AppLogger.debug(LOG_TAG, "Can't start PhotoBooth because of " + e);
            AppLogger.error(LOG_TAG, e);
            if (callback != null) {
                callback.onError();
            }
        }
    }


    public void handlePublish(boolean publish) {
        if (!publish) {
            stopCamera();
        } else {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the main thread. f() runs 300 ms later; both branches
            // end in f().
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraView.f();
                }
            }, 300);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int photoBoothWidth = r - l;
        int photoBoothHeight = b - t;

        log2("Layout view at [" + l + ";" + t + ", with size " + photoBoothWidth + "x" + photoBoothHeight);
        int maxCameraWidth = photoBoothWidth;
        int maxCameraHeight = photoBoothHeight;
        int cameraLeft = 0;
        int cameraTop = 0;

        int newCammeraWidth = maxCameraWidth;
        int newCammeraHeight = maxCameraHeight;

        // Without an aspect ratio the camera fills the whole view at 0;0, and no re-measure
        // happens.
        if (aspectRatio == null) {
            log2("Aspect ration unavailable. Resize as default");
        } else {

            int aspectHeight = aspectRatio.h();
            int aspectWidth = aspectRatio.d();

            log2("Resize with aspect " + aspectHeight + ":" + aspectWidth);

            //Если соотношение сторон меньше чем обыно у камеры, то ровняем размеры камеры по ширине.
            //иначе - по высоте
            double viewRatio = ((double) maxCameraWidth) / maxCameraHeight;
            double cameraRatio = ((double) aspectHeight) / aspectWidth;

            log2("View%Camera AspectRation=" + viewRatio + "%" + cameraRatio);

            // Example: a 1080x1920 view with aspectHeight 4 and aspectWidth 3 gives viewRatio
            // 0.5625 <= cameraRatio 1.333. Width stays 1080, height becomes 1080*3/4 = 810, and
            // cameraTop is (1920-810)/2 = 555.
            if (viewRatio <= cameraRatio) {
                newCammeraWidth = maxCameraWidth;
                // The cast truncates here, while the height-fitted branch rounds the width up.
                newCammeraHeight = (int) (newCammeraWidth * (((double) aspectWidth) / aspectHeight));
                cameraTop = (photoBoothHeight - newCammeraHeight) / 2;
                log2("Fit camera to width of view, calculate height. CameraSize=" + newCammeraWidth + "x" + newCammeraHeight + ", position: " + cameraLeft + ";" + cameraTop);
            } else {
                // Example: a 1920x1080 view with the same 4 and 3 gives viewRatio 1.778 > 1.333.
                // Height stays 1080, width becomes ceil(1080*1.333) = 1440, and cameraLeft is
                // (1920-1440)/2 = 240.
                newCammeraHeight = maxCameraHeight;
                newCammeraWidth = (int) Math.ceil((newCammeraHeight * cameraRatio));
                cameraLeft = (photoBoothWidth - newCammeraWidth) / 2;
                log2("Fit camera to height of view, calculate width. CameraSize=" + newCammeraWidth + "x" + newCammeraHeight + ", position: " + cameraLeft + ";" + cameraTop);
            }

            // Re-measures this view with the computed size as exact specs. onMeasure passes them
            // on to cameraView, so the child is measured to the rectangle it is placed in below.
            measure(MeasureSpec.makeMeasureSpec(newCammeraWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newCammeraHeight, MeasureSpec.EXACTLY));

            log2(String.format("Measured photobooth size: %s x %s, camera size: %s x %s",
                    getMeasuredWidth(), getMeasuredHeight(), cameraView.getMeasuredWidth(), cameraView.getMeasuredHeight()));
        }

        cameraView.layout(cameraLeft,
                cameraTop,
                cameraLeft + newCammeraWidth,
                cameraTop + newCammeraHeight);

        final int itemWidth = (int) ((newCammeraWidth - newCammeraWidth / 4 * 2) / 3f) * 4;
        final int itemHeight = newCammeraHeight / 3;
        final int itemOffset = itemWidth / 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The camera child is measured only under exact specs. Otherwise it keeps its earlier
        // measurement until onLayout re-measures.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            AppLogger.info(LOG_TAG, "Request camera size: " + width + "x" + height);
            cameraView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        // The spec sizes are used as they are in every mode, so under AT_MOST this takes the full
        // maximum.
        setMeasuredDimension(width, height);
    }


    public void setAspectRatio(AspectRatio ratio) {
        // ratio must be non-null, because toString is called before it is stored.
        log2("Set aspect ration: " + ratio.toString());
        this.aspectRatio = ratio;
        cameraView.setAspectRatio(ratio);
        // requestLayout triggers onLayout with the new ratio. requestFit posts fitSize to the
        // view's message queue instead of running it inside this call.
        requestLayout();
        requestFit();
    }

    @Override
    public void setVisibility(int visibility) {
        // Applied to the child first, so the camera follows this view's visibility.
        cameraView.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    public final void requestFit() {
        post(() -> fitSize());
    }

    public Set<AspectRatio> getSupportedAspectRatios() {
        return cameraView.getSupportedAspectRatios();
    }

    public boolean isCameraActive() {
        return cameraView.d();
    }

    public final void log2(String message) {
        AppLogger.debug(LOG_TAG, message);
    }

    public abstract static class CameraCallback extends CameraView.b {
        public abstract void onError();
    }


    public void stopCamera() {
        cameraView.f();
    }
}
