/*
 * A vertical swipe-to-dismiss touch handler for one view, with optional companion views that fade
 * as it moves. On down it records the start Y and, if the callbacks allow dismissal, starts
 * velocity tracking. A move past the slop marks a swipe, stops the parent from intercepting and
 * drags the view. Up or cancel then decides from distance or fling velocity whether to slide the
 * view off or back. A dismissal ends in dismiss, which calls onDismiss after a further animation.
 * The tracker, offset and start Y are reset when each gesture ends.
 */
package ru.lorrevio.client.v2.view.profile.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import ru.lorrevio.client.util.LogHelper;

public class SwipeToDismissTouchListener implements View.OnTouchListener {
    public static final String TAG = SwipeToDismissTouchListener.class.getSimpleName();

    public interface DismissCallbacks {

        /**
         * Checked on each down event; when it returns false no tracker is started then, though
         * later events still create one lazily.
         */
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }

    /**
     * Stays below 2 until the view has been measured, and onTouch re-reads the height on every
     * event until then.
     */
    public int viewHeight = 1; // 1 and not 0 to prevent dividing by zero

    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public long animationDuration;
    public DismissCallbacks callbacks;
    public Object token;
    public VelocityTracker velocityTracker;
    public float translationY;
    public float downY;
    public boolean swiping;
    public View view;
    public View[] views;

    public SwipeToDismissTouchListener(View view, Object token, DismissCallbacks callbacks, View... viewToAlpha) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        // Slop and minimum fling speed are five and sixteen times the system values, so only long
        // or fast drags count. The animation duration is the platform's short animation time.
        touchSlop = vc.getScaledTouchSlop() * 5;
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        // The companion views may be an empty array, and null entries are skipped wherever they
        // are iterated.
        this.views = viewToAlpha;
        this.token = token;
        this.callbacks = callbacks;
    }

    public boolean isSwiping() {
        return swiping;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Shifts the event by the current drag offset before any handling.
        motionEvent.offsetLocation(0, translationY);

        LogHelper.v(TAG, "OnTouch expired for view " + v);
        if (viewHeight < 2) {
            viewHeight = view.getHeight();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downY = motionEvent.getRawY();
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                v.onTouchEvent(motionEvent);
                return false;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // No tracker exists when canDismiss was false at down, so one is obtained here to
                // still compute a velocity.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                float deltaY = motionEvent.getRawY() - downY;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                float absVelocityY = Math.abs(velocityY);
                boolean dismiss = false;
                boolean dismissTop = false;
                // Distance is checked before speed: a swipe beyond the slop dismisses in its own
                // direction. With a slop of 40 px, a 60 px downward drag gives dismissTop true and
                // slides the view by +viewHeight.
                if (Math.abs(deltaY) > touchSlop && swiping) {
                    dismiss = true;
                    dismissTop = deltaY > 0;
                } else if (minFlingVelocity <= absVelocityY && absVelocityY <= maxFlingVelocity && swiping) {
                    dismiss = (velocityY < 0) == (deltaY < 0);
                    dismissTop = velocityTracker.getYVelocity() > 0;
                }

                // On dismissal the companion views fade out while the view slides off, and dismiss
                // runs when the slide ends.
                if (dismiss) {
                    swiping = true;
                    for (View viewToAlpha : views) {
                        if (viewToAlpha != null) {
                            viewToAlpha.animate().alpha(0).setDuration(animationDuration).setListener(null);
                        }
                    }
                    view.animate().translationY(dismissTop ? viewHeight : -viewHeight).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            dismiss();
                        }
                    });
                } else if (swiping) {
                    // An unfinished swipe fades the companions back in and returns the view to its
                    // start.
                    for (View viewToAlpha : views) {
                        if (viewToAlpha != null) {
                            viewToAlpha.animate().alpha(1).setDuration(animationDuration).setListener(null);
                        }
                    }

                    view.animate().translationY(0).setDuration(animationDuration).setListener(null);
                    swiping = false;
                } else {
                    swiping = false;
                }

                // The tracker is recycled and the start values cleared so the next gesture starts
                // fresh. The event is still passed on to the view.
                velocityTracker.recycle();
                velocityTracker = null;
                translationY = 0;
                downY = 0;
                return v.onTouchEvent(motionEvent);
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                velocityTracker.addMovement(motionEvent);
                float deltaY = motionEvent.getRawY() - downY;
                // Once past the slop the gesture stays a swipe until up or cancel, and the parent
                // is told not to intercept.
                if (Math.abs(deltaY) > touchSlop) {
                    swiping = true;
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                }

                if (swiping) {
                    translationY = deltaY;
                    view.setTranslationY(deltaY);
                    for (View viewToAlpha : views) {
                        if (viewToAlpha != null) {
                            // Companion alpha falls linearly and reaches zero at half the height.
                            // For viewHeight 400 and deltaY 100 it is 1 - 2*100/400 = 0.5.
                            viewToAlpha.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaY) / viewHeight)));
                        }
                    }
                    return v.onTouchEvent(motionEvent);
                }
                return v.onTouchEvent(motionEvent);
            }
        }
        return v.onTouchEvent(motionEvent);
    }

    /**
     * Animates an int from the current height down to 1 over the animation duration, and calls
     * onDismiss with the view and token only when that animation ends. The callbacks must be
     * non-null.
     */
    public final void dismiss() {
        final int heightBeforeAnimation = view.getHeight();

        LogHelper.v(TAG, "View dismissed " + view);
        // notify the callback once the animation ends
        ValueAnimator animator = ValueAnimator.ofInt(heightBeforeAnimation, 1).setDuration(animationDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callbacks.onDismiss(view, token);
            }
        });
        animator.start();
    }
}
