/*
 * Moves one card view under the finger: each move shifts and tilts the card and reports a swipe
 * progress from -1 to 1 through FlingListener.onScroll. On release, settleCard compares the card
 * centre with thresholds that depend on how long the touch lasted. It then either throws the card
 * off one side with animateExit or springs it back, reporting a click if the card hardly moved.
 * animateExit is also reached through swipeLeft and swipeRight, and it ends with onCardExited
 * followed by leftExit or rightExit. The flinging flag covers the whole exit animation, and while
 * it is set, touches and swipe calls do nothing.
 */
package ru.lorrevio.client.v2.view.encounters.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.core.view.MotionEventCompat;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem;

import unnamed.LinearRegression;

public class EncountersCardListener implements View.OnTouchListener {

    /**
     * Tilt scale in degrees: a drag across the whole parent width rotates the card by twice this
     * value.
     */
    private float rotationScale;

    private final int viewWidth;
    private final int viewHeight;
    /**
     * Resting position of the card. The spring-back returns to it, and drag offsets and tilt are
     * measured from it.
     */
    private final float initialX;
    private final float initialY;
    private final float halfWidth;
    /**
     * Parent width read once at construction; limits, thresholds, tilt and exit targets all use
     * this value, so they do not follow later resizes.
     */
    private final int parentWidth;

    private final FlingListener flingListener;
    private final ICardItem cardItem;

    private final float cos45 = (float)Math.cos(Math.toRadians(45));

    /**
     * Touch point in view-local coordinates at the last down; every move is measured against it.
     */
    private float downX;
    private float downY;

    /**
     * Position the drag accumulates into. Zero means not yet read, so processActionDown refills it
     * from the view.
     */
    private float cardX;
    private float cardY;

    /**
     * Milliseconds from down to up of the last gesture, stored on ACTION_UP just before settleCard
     * reads it through the thresholds.
     */
    private float touchDuration;

    private View cardView = null;

    /**
     * -1 means no gesture is in progress; an ACTION_MOVE arriving then is handled as a new down.
     */
    private int activePointerId = -1;

    /**
     * 0 when the touch started in the upper half of viewHeight, 1 in the lower half; 1 inverts the
     * sign of the drag tilt and of the exit tilt.
     */
    private int swipeSide;

    /**
     * Set for the whole exit animation, from animateExit until its onAnimationEnd.
     */
    private boolean flinging = false;
    /**
     * Set for the spring-back animation only; within this class it is read only by
     * isReturnInProcess.
     */
    private boolean returning = false;

    /**
     * Set once the card strays more than 4 px from its resting position during a gesture; cleared
     * after settleCard on release.
     */
    private boolean cardMoved = false;

    /**
     * Casts dataObject to ICardItem and reads the parent's width, so the view must already sit in
     * a ViewGroup and the data must implement ICardItem, or construction throws.
     */
    public EncountersCardListener(View view, Object dataObject, float rotationFactor, float initialX, float initialY,
                           int viewWidth, int viewHeight, FlingListener flingListener) {
        this.cardView = view;
        this.initialX = initialX;
        this.initialY = initialY;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        this.halfWidth = viewWidth / 2f;
        this.cardItem = (ICardItem) dataObject;
        this.parentWidth = ((ViewGroup) view.getParent()).getWidth();
        this.rotationScale = rotationFactor;
        this.flingListener = flingListener;

        LogHelper.v(getLogTag(), "Create listener for #" + cardItem);
    }

    private float getExitRotation(boolean isLeft) {
        // Twice rotationScale, scaled by the share of parent width to the right of initialX:
        // rotationScale 15 with initialX 0 gives 30 degrees. The sign flips once for a lower-half
        // grab and once for a left exit, so a left exit grabbed in the upper half ends at -30.
        float rotation = 2 * rotationScale * (parentWidth - initialX) / parentWidth;
        if (swipeSide == 1) {
            rotation = -rotation;
        }
        if (isLeft) {
            rotation = -rotation;
        }
        return rotation;
    }

    // Насколько карточка уезжает за край при вылете.
    // Увеличиваем, если нужно, чтобы дальше заезжала
    private float getExitMargin() {
        // viewWidth / cos45 - viewWidth is about 0.414 of the card width, so a 1000 px card
        // travels about 414 px past the edge.
        return (viewWidth / cos45) - viewWidth;
    }

    /**
     * Возвращает 0 если х находится в изначальной позиции
     * Отрицательное значение, если лид в лево и положительное, если вправо.
     * -1 и 1 значение соответсвенно, когда карта ушла за границы.
     *
     * @return прогресс свайпа карты от -1 до 1.
     */
    private float getSwipeProgress() {
        if (isBeyondLeftLimit()) {
            return -1;
        }
        if (isBeyondRightLimit()) {
            return 1;
        }

        // Maps the card centre linearly from the left limit (1/3 of parent width) to the right
        // limit (2/3) onto -1..1. With parentWidth 900 and halfWidth 450, cardX 0 puts the centre
        // at 450, giving 2*(450-300)/300-1 = 0. cardX 75 gives a centre of 525 and a progress of
        // 0.5.
        float value = 2 * (cardX + halfWidth - getLeftLimit()) / (getRightLimit() - getLeftLimit()) - 1;
        return value;
    }

    /**
     * Свайп возможен, если перекинул точку в 1/3 ширины вью
     *
     * @return - лимит, при котором происходит перелистывание.
     */
    private float getLeftLimit() {
        return this.parentWidth / 3f;
    }

    private boolean isBeyondLeftLimit() {
        return cardX + halfWidth < getLeftLimit();
    }

    /**
     * Свайп возможен, если перекинул точку в 2/3 ширины вью
     *
     * @return - лимит, при котором происходит перелистывание.
     */
    private float getRightLimit() {
        return this.parentWidth * 2/3f;
    }

    private boolean isBeyondRightLimit() {
        return cardX + halfWidth > getRightLimit();
    }

    /**
     * Находится левее порога, который мы отсчитываем от середины экрана и вычисляем по длительности касания.
     * @return true если слева от порога
     */
    private boolean isPastLeftThreshold() {
        return cardX + halfWidth < getLeftThreshold();
    }

    /**
     * @return true если справа от порога
     */
    private boolean isPastRightThreshold() {
        return cardX + halfWidth > getRightThreshold();
    }

    /**
     * Lets the swipe view skip re-scaling the card beneath while this card is still flying away.
     */
    public boolean isFlingInProcess() {
        return flinging;
    }

    public boolean isReturnInProcess() {
        return returning;
    }

    public void swipeLeft() {
        if (flinging) {
            // fling exit in progress - ignore swipe.
            return;
        }

        // Programmatic exit: accelerating, 200 ms, level at initialY, streaming progress to
        // onScroll, and reported with isHard false.
        animateExit(true, true, initialY, 200);
    }

    public void swipeRight() {
        if (flinging) {
            return;
        }

        // Mirror of swipeLeft toward the right edge.
        animateExit(false, true, initialY, 200);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (flinging) {
            // fling exit in progress - ignore swipe.
            LogHelper.v(getLogTag(), "Ignore OnTouch because fling in process.");
            return true;
        }

        // Masking strips the pointer-index bits, so ACTION_POINTER_UP matches whichever finger
        // lifted.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                LogHelper.v(getLogTag(), "On touch down \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47");
                processActionDown(view, event);
                break;

            case MotionEvent.ACTION_MOVE:
                // With no active pointer the down was missed or the last gesture already ended, so
                // this move starts a fresh drag instead.
                if (activePointerId == -1) {
                    LogHelper.v(getLogTag(), "Invalid pointer id. Process Action Down \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47");
                    processActionDown(view, event);
                    break;
                }
                int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                // A pointer that is absent from this event gives a negative index, and the move is
                // dropped.
                if (pointerIndex < 0) {
                    break;
                }

                float x = MotionEventCompat.getX(event, pointerIndex);
                float y = MotionEventCompat.getY(event, pointerIndex);

                // Event coordinates are local to the card view, which is moved below. So x - downX
                // is the finger's travel since the card was last repositioned, and it adds onto
                // cardX.
                float dx = x - downX;
                float dy = y - downY;

                cardX += dx;
                cardY += dy;

                float distObjectX = cardX - initialX;
                // угол через координаты по дуге окружности
                float rotation = rotationScale * 2 * distObjectX / parentWidth;

                // The 4 px check applies to the card's offset from its initial position. Once it
                // is exceeded, the release is not treated as a click.
                if ((Math.abs(cardX - initialX) > 4) || (Math.abs(cardY - initialY) > 4)) {
                    if (!cardMoved) {
                        LogHelper.v(getLogTag(), "Critical distance. Card was moved \u23F0");
                    }
                    cardMoved = true;
                }

                if (swipeSide == 1) {
                    rotation = -rotation;
                }

                cardView.setX(cardX);
                cardView.setY(cardY);
                cardView.setRotation(rotation);
                flingListener.onScroll(getSwipeProgress());
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Holds the index of the lifted pointer, taken from the action bits. If that
                // pointer was the active one, the other of indexes 0 and 1 takes over.
                int pointerId2 = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerId2) == activePointerId) {
                    int newPointerIndex = pointerId2 == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;

            case MotionEvent.ACTION_UP:
                LogHelper.v(getLogTag(), "On touch up \uD83D\uDC46\uD83D\uDC46\uD83D\uDC46");
                cardView.setScaleX(1f);
                cardView.setScaleY(1f);

                activePointerId = -1;
                // Gesture length in ms, which settleCard turns into thresholds on the next line.
                touchDuration = event.getEventTime() - event.getDownTime();
                // settleCard reads cardMoved to decide on a click, so it must run before the flag
                // is cleared.
                settleCard(view);
                cardMoved = false;
                if (view.getParent() != null) {
                    // Lets the parent intercept touches again after processActionDown blocked it.
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                LogHelper.v(getLogTag(), "On touch cancel \u270A\u270A\u270A");
                // A cancelled gesture leaves the card where it is; only the pointer and the
                // parent's interception are reset, and nothing is settled.
                activePointerId = -1;
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    /**
     * Если левее левого порога, делаем перелистывание влево
     * Если правее правого порога, делаем перелистывание вправо
     * Иначе возвращаем все значения к исходным и делается обратный проезд с отскоком.
     * @param view
     */
    private void settleCard(View view) {
        boolean isLeft = isPastLeftThreshold();
        boolean isRight = isPastRightThreshold();
        LogHelper.v(getLogTag(), "Reset card view on stack. Moved beyond left/right: " + isLeft + "/" + isRight);
        if (isLeft) {
            //LeftSwipe
            LogHelper.v(getLogTag(), "Notify selected to left \u2B05\uFE0F");
            // Touch exit: 100 ms and linear. The target y is taken at x = -viewWidth on the line
            // through the start and release points. A linear exit streams no progress, so
            // onScroll(-1) pins the progress at the extreme.
            animateExit(true, false, projectY(-viewWidth), 100);
            flingListener.onScroll(-1);
        } else if (isRight) {
            //RightSwipe
            LogHelper.v(getLogTag(), "Notify selected to right \u27A1\uFE0F");
            // Same as the left exit, with the y taken at x = parentWidth.
            animateExit(false, false, projectY(parentWidth), 100);
            flingListener.onScroll(1);
        } else {
            LogHelper.v(getLogTag(), "Reset to initial state \uD83D\uDD04. Animate return...");
            returning = true;
            // Zeroing the position makes the next processActionDown read it again from the view,
            // wherever the spring-back has taken it.
            cardX = 0;
            cardY = 0;
            downX = 0;
            downY = 0;
            // Overshoot tension 1.5 carries the card slightly past its resting point before it
            // settles within 200 ms.
            cardView.animate().setDuration(200)
                    .setInterpolator(new OvershootInterpolator(1.5f))
                    .x(initialX)
                    .y(initialY)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            LogHelper.v(getLogTag(), "On returned \u231B\uFE0F!");
                            returning = false;
                        }
                    })
                    .rotation(0);

            LogHelper.v(getLogTag(), "Reset buttons state.");
            flingListener.onScroll(0);

            // A click is reported only when the card springs back and never moved past 4 px.
            if (!cardMoved) {
                LogHelper.v(getLogTag(), "Card wasn't moved. Call click.");
                flingListener.onClick(view);
            }
        }
    }

    private void processActionDown(View view, MotionEvent event) {
        LogHelper.v(getLogTag(), "Process action DOWN #" + cardItem.getId());
        if (flinging) {
            LogHelper.v(getLogTag(), "Ignore process down because fling in process");
            return;
        }
        // Stores the lookup result for the first pointer, which getX/getY below use as an index.
        activePointerId = MotionEventCompat.findPointerIndex(event, event.getPointerId(0));
        float x = 0;
        float y = 0;
        boolean success = false;
        try {
            x = MotionEventCompat.getX(event, activePointerId);
            y = MotionEventCompat.getY(event, activePointerId);
            success = true;
        } catch (IllegalArgumentException e) {
            Log.w(getLogTag(), "Exception in onTouch(view, event) : " + activePointerId, e);
        }
        if (success) {
            downX = x;
            downY = y;
            // Only a zero position (a fresh listener, or after a spring-back) is refilled from the
            // view, so a restarted drag keeps its accumulated position.
            if (cardX == 0) {
                cardX = cardView.getX();
            }
            if (cardY == 0) {
                cardY = cardView.getY();
            }

            if (downY < viewHeight / 2) {
                swipeSide = 0;
            } else {
                swipeSide = 1;
            }
            LogHelper.v(getLogTag(), "Save down coordinates: " + Math.round(downX) + "x" + Math.round(downY));
        }

        view.getParent().requestDisallowInterceptTouchEvent(true);
    }

    private float getLeftThreshold() {
        // A touch longer than 500 ms must reach the left limit at 1/3 of the parent width. A
        // shorter one only has to pass a line that starts at the centre and moves left by up to
        // parentWidth/8 as the touch gets longer. Example: parentWidth 800 and 250 ms give 400 -
        // 100 * 0.5 = 350.
        return touchDuration > 500
                ? getLeftLimit()
                : parentWidth / 2f - (parentWidth / 8f) * (touchDuration / 500f);
    }

    private float getRightThreshold() {
        // Mirror of getLeftThreshold: the same 250 ms on 800 px gives 450, and above 500 ms the
        // right limit at 2/3 applies.
        return touchDuration > 500
                ? getRightLimit()
                : parentWidth / 2f + (parentWidth / 8f) * (touchDuration / 500f);
    }

    private void animateExit(final boolean toLeft, final boolean accelerate, float targetY, long duration) {
        LogHelper.v(getLogTag(), "On select #" + cardItem + " " + (toLeft ? "to left" : "to right"));
        // Set before anything animates, so touches and swipe calls are ignored at once; only
        // onAnimationEnd clears it.
        flinging = true;
        // Targets lie wholly past the edge: the card's right side lands getExitMargin left of 0,
        // or its left side lands getExitMargin right of the parent width.
        float targetX = toLeft
                ? -viewWidth - getExitMargin()
                : parentWidth + getExitMargin();

        ViewPropertyAnimator animator = cardView.animate();

        // ViewPropertyAnimator.setUpdateListener needs API 19, so on older devices accelerated
        // exits stream no progress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated fraction runs from 0 to 1 and is negated for a left exit.
                    // Listeners that need a magnitude take its absolute value.
                    if (accelerate) {
                        float fraction = animation.getAnimatedFraction();
                        flingListener.onScroll(toLeft ? -fraction : fraction);
                    }
                }
            });
        }

        BaseInterpolator interpolator = accelerate
                ? new AccelerateInterpolator()
                : new LinearInterpolator();
        animator.setDuration(duration)
                .setInterpolator(interpolator)
                .x(targetX)
                .y(targetY)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LogHelper.v(getLogTag(), "On animation end with #" + cardItem);
                        // Both branches report the exited view first, then the side with isHard =
                        // !accelerate: true for exits released by touch, false for swipeLeft and
                        // swipeRight.
                        if (toLeft) {
                            // Left Swipe
                            flingListener.onCardExited(cardView);
                            flingListener.leftExit(cardItem, !accelerate);
                        } else {
                            // Right Swipe
                            flingListener.onCardExited(cardView);
                            flingListener.rightExit(cardItem, !accelerate);
                        }
                        flinging = false;
                    }
                }).rotation(getExitRotation(toLeft));
    }

    /**
     * Проецирует ось x на позицию y.
     *
     * @param x
     * @return возвращает координату у в соответсвии с предполагаемым путем
     */
    private float projectY(int x) {
        // Built from the two point pairs (initialX, cardX) and (initialY, cardY); its slope and
        // intercept extend the drag direction to the requested x.
        LinearRegression line = new LinearRegression(new float[]{initialX, cardX}, new float[]{initialY, cardY});
        return (float) line.slope() * x + (float) line.intercept();
    }

    private String getLogTag() {
        return "Encounters-" + EncountersCardListener.class.getSimpleName();
    }

    public interface FlingListener {

        void onCardExited(View view);

        void leftExit(Object dataObject, boolean isHard);

        void rightExit(Object dataObject, boolean isHard);

        /**
         * A Callback for when the card has been clicked.
         *
         * @param view The clicked card view.
         */
        void onClick(View view);

        /**
         * Called during a fling event.
         *
         * @param swipeProgress is -1...1, 0 stands still, -1 and 1 are dipping to the side completely.
         */
        void onScroll(float swipeProgress);
    }


}
