/*
 * Static helpers for Android screens: a message popup, a synthetic touch-down, an orientation lock
 * and unlock, immutable expand-text options built through a nested builder, and an annotation that
 * limits ints to the three view visibility constants. The popup is a Snackbar on phones and a
 * centered long Toast on tablets. Its optional listener is called on the view's message queue:
 * once right after posting and once after a fixed delay. The MambaApplication tablet check also
 * makes lockActivityOrientation return early, so tablets are never locked by it, while
 * unlockActivityOrientation works on any device.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.util.MambaUiUtils;

public class ViewUtility {

    /**
     * Default line limit that ResizableOptions.Builder starts with when setMaxLines is not called.
     */
    public static final int TEXTVIEW_MAX_LINES = 5;
    @ColorInt
    public static final int DEFAULT_SPAN_COLOR = 0xFF607D8B;

    public static final int VISIBLE = View.VISIBLE;
    public static final int INVISIBLE = View.INVISIBLE;
    public static final int GONE = View.GONE;

    /**
     * Resolves the resource through the activity's resources and delegates, so the popup gets the
     * OK action label and no listeners.
     */
    public static void showSnackbar(@NonNull final Activity activity, @StringRes int string){
        showSnackbar(activity,activity.getResources().getString(string));
    }

    public static void showSnackbar(@NonNull final Activity activity, final String string){
        showSnackbar(activity, string, R.string.ok, null, null);
    }

    public static void showSnackbar(@NonNull final Activity activity, final String string, @Nullable final OnSnackbarAppeared snackbarListener){
        showSnackbar(activity, string, R.string.ok, snackbarListener, null);
    }


    /**
     * Every shorter overload ends here; actionString is a string resource id for the Snackbar
     * action, and the shorter forms pass R.string.ok.
     */
    public static void showSnackbar(@NonNull final Activity activity,
                                final String string,
                                final int actionString,
                                @Nullable final OnSnackbarAppeared snackbarListener,
                                @Nullable final View.OnClickListener onClickListener
                                ){

        if (!MambaApplication.isTablet() )
        {
            // Anchors the bar to the activity's root content frame.
            final Snackbar snackbar = MambaUiUtils.createSnackBar(activity.findViewById(android.R.id.content), string, false);
            // post queues onAppear behind the current message on the bar view's thread, so the
            // listener runs after show() below has been issued, not during this method.
            snackbar.getView().post(new Runnable() {
                @Override
                public void run() {
                    if(snackbarListener != null && snackbarListener.couldBeNotified())
                          snackbarListener.onAppear(snackbar);
                }
            });
            // onDisappear fires after a fixed 3000 ms whether or not the bar is still showing;
            // couldBeNotified is checked again at that moment, so a listener whose screen has gone
            // can decline.
            snackbar.getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(snackbarListener != null && snackbarListener.couldBeNotified())
                        snackbarListener.onDisappear(snackbar);
                }
            },3000);
            snackbar.setAction(actionString, onClickListener);
            snackbar.show();
        } else {
            // Tablets get a toast centered on screen with no action, so actionString and
            // onClickListener are unused here, and the listener receives null in place of a
            // Snackbar.
            Toast toast = Toast.makeText(activity, string, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0,0);
            toast.getView().post(new Runnable() {
                @Override
                public void run() {
                    if(snackbarListener != null && snackbarListener.couldBeNotified())
                        snackbarListener.onAppear(null);
                }
            });
            // The toast's disappear callback uses a fixed 3500 ms, longer than the phone branch's
            // 3000 ms.
            toast.getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(snackbarListener != null && snackbarListener.couldBeNotified())
                        snackbarListener.onDisappear(null);
                }
            }, 3500);

            toast.show();
        }
    }

    /**
     * Builds one ACTION_DOWN whose down time equals its event time and whose meta state is 0; x
     * and y are given in v's own coordinates, and no matching ACTION_UP is sent here.
     */
    public static void dispatchTouchDownEvent(View v, float x, float y){
        long eventTime = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
        v.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once dispatch has returned, so it must not be
        // touched afterwards.
        event.recycle();
    }

    /**
     * Freezes the activity at its current screen orientation by translating the display rotation,
     * e.g. a device turned to ROTATION_90 gets SCREEN_ORIENTATION_LANDSCAPE.
     */
    public static void lockActivityOrientation(@NonNull Activity parentActivity) {
        if (MambaApplication.isTablet()) return;

        WindowManager windowManager = (WindowManager) parentActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                rotation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case Surface.ROTATION_90:
                rotation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            case Surface.ROTATION_180:
                rotation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            // Reached for ROTATION_270.
            default:
                rotation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
        }
        // rotation now holds an ActivityInfo orientation constant, not a Surface rotation.
        parentActivity.setRequestedOrientation(rotation);
    }

    /**
     * UNSPECIFIED hands the choice back to the system; it replaces any requested orientation,
     * including the portrait lock set by WindowUtility.adjustWindowAttributes.
     */
    public static void unlockActivityOrientation(@NonNull Activity parentActivity) {
        parentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * couldBeNotified is checked right before each onAppear and onDisappear call, so an
     * implementation can return false once its UI is gone; the Snackbar argument is null on
     * tablets.
     */
    public interface OnSnackbarAppeared {
        boolean couldBeNotified();
        void onAppear(Snackbar snackbar);
        void onDisappear(Snackbar snackbar);
    }

    /**
     * Immutable expand-text settings: every field is copied once from a Builder and has only a
     * getter.
     */
    public static final class ResizableOptions {

        public static final class Builder {
            private int maxLines = TEXTVIEW_MAX_LINES;
            /**
             * Starts empty, so options built without setExpandText carry "" rather than null.
             */
            private String expandText = "";
            private View.OnClickListener expandTextClickListener;

            @ColorInt
            private int expandTextColor = DEFAULT_SPAN_COLOR;

            public Builder setMaxLines(int maxLines) {
                this.maxLines = maxLines;
                return this;
            }

            public Builder setExpandText(String expandText) {
                this.expandText = expandText;
                return this;
            }

            public Builder setExpandTextClickListener(View.OnClickListener expandTextClickListener) {
                this.expandTextClickListener = expandTextClickListener;
                return this;
            }

            public Builder setExpandTextColor(@ColorInt final int expandTextColor) {
                this.expandTextColor = expandTextColor;
                return this;
            }

            /**
             * Copies the builder's current values, so the builder can be changed and built again
             * without affecting options built earlier.
             */
            public ResizableOptions build() {
                return new ResizableOptions(this);
            }
        }

        private int maxLines;
        private String expandText;
        private View.OnClickListener expandTextClickListener;

        @ColorInt
        private int expandTextColor;

        private ResizableOptions(final Builder builder) {
            maxLines = builder.maxLines;
            expandText = builder.expandText;
            expandTextClickListener = builder.expandTextClickListener;
            expandTextColor = builder.expandTextColor;
        }

        public int getMaxLines() {
            return maxLines;
        }

        public String getExpandText() {
            return expandText;
        }

        /**
         * Null unless setExpandTextClickListener was given a listener.
         */
        @Nullable
        public View.OnClickListener getExpandTextClickListener() {
            return expandTextClickListener;
        }

        @ColorInt
        public int getExpandTextColor() {
            return expandTextColor;
        }
    }

    /**
     * Source-retained IntDef: a lint check that limits annotated ints to VISIBLE, INVISIBLE or
     * GONE, with no runtime effect.
     */
    @IntDef({VISIBLE, INVISIBLE, GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }
}
