/*
 * A `SlidingDrawer` that appears and disappears with a combined fade and a vertical slide of its
 * own height. It uses a NineOldAndroids animator set, and only one animation is tracked at a time.
 * A lock flag turns both directions into no-ops. During a hide, the transitioning flag blocks
 * focus and touches for the children. The flag is restored to its earlier value when the hide
 * finishes.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SlidingDrawer;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class MambaSlidingDrawer extends SlidingDrawer {
    private boolean mIsTransitioning;
    private boolean mCachedTransitioning;
    private Animator mCurrentShowAnim;
    /**
     * Once the show animation ends, the tracked animation is cleared and a layout pass is
     * requested.
     */
    private final Animator.AnimatorListener mShowListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mCurrentShowAnim = null;
            requestLayout();
        }
    };

    /**
     * After hiding, the slide offset is reset and the view is set to `GONE`. The transitioning
     * state saved when the hide started is restored.
     */
    private final Animator.AnimatorListener mHideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            setTranslationY(0);
            setVisibility(View.GONE);
            setTransitioning(mCachedTransitioning);
            mCurrentShowAnim = null;
        }
    };

    private boolean mLocked = false;

    public MambaSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MambaSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void show() {
        // `end()` jumps a running animation to its end and runs its end listener. So if a show is
        // called while a hide is running, the view is already `GONE` when the visibility check
        // below runs, and the show proceeds.
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.end();
        }
        if (getVisibility() != View.VISIBLE && !mLocked) {
            setAlpha(0f);
            setVisibility(View.VISIBLE);
            // The drawer starts one full height below its final place. If it has not been laid out
            // yet, its height is 0 and only the fade is visible.
            setTranslationY(getHeight());
            AnimatorSet anim = new AnimatorSet();
            AnimatorSet.Builder b = anim
                    .play(ObjectAnimator.ofFloat(this, "alpha", 1f));
            b.with(ObjectAnimator.ofFloat(this, "translationY",
                    (float) getHeight(), 0f));
            anim.addListener(mShowListener);
            mCurrentShowAnim = anim;
            anim.start();
        }
    }

    public void hide() {
        if (mCurrentShowAnim != null) {
            mCurrentShowAnim.end();
        }
        if (getVisibility() != View.GONE && !mLocked) {
            setAlpha(1f);
            // The current flag is saved so the hide listener can restore it rather than forcing it
            // to false.
            mCachedTransitioning  = mIsTransitioning;
            setTransitioning(true);
            AnimatorSet anim = new AnimatorSet();
            AnimatorSet.Builder b = anim.play(ObjectAnimator.ofFloat(this, "alpha", 0f));
            b.with(ObjectAnimator.ofFloat(this, "translationY", 0f, (float) getHeight()));
            anim.addListener(mHideListener);
            mCurrentShowAnim = anim;
            anim.start();
        }
    }

    /**
     * While transitioning, children cannot take focus. Otherwise focus goes to descendants first,
     * then to the drawer.
     */
    public void setTransitioning(boolean val) {
        mIsTransitioning = val;
        setDescendantFocusability(val ? ViewGroup.FOCUS_BLOCK_DESCENDANTS
                : ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While transitioning, keep touch events away from the children
        return mIsTransitioning || super.onInterceptTouchEvent(ev);
    }

    /**
     * Locking does not stop `show` and `hide` from ending an animation already running; it only
     * prevents new ones from starting.
     */
    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public boolean isLocked() {
        return mLocked;
    }
}
