/*
 * Stacks card views built by an EncountersCardsAdapter, with adapter item 0 on top, and makes the
 * top card swipeable. Adapter notifications reach SwipeDataObserver, which runs
 * processDataChanges. There the DataChangeEventAnalyzer turns the change into ADD, UPDATE, REMOVE
 * or INIT events that add, rebind, remove or rebuild card views. showTopCard then attaches a new
 * EncountersCardListener to the top child. That listener's callbacks are forwarded to the
 * OnCardEventListener, and its swipe progress grows the card beneath from backCardScale toward
 * full size. No card becomes touchable until an adapter and a fling listener are both set and a
 * data change has been processed.
 */
package ru.lorrevio.client.v2.view.encounters.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter;
import ru.lorrevio.client.v2.view.adapters.encounters.item.Draggable;

import unnamed.BaseSwipeAdapterView;

public class EncountersSwipeView extends BaseSwipeAdapterView {

    private static final String TAG = EncountersSwipeView.class.getSimpleName();

    /**
     * Passed to the change analyzer, and caps resetCards at this many card views.
     */
    private final int stackSize;
    /**
     * onAdapterAboutToEmpty fires only when the adapter count equals this value exactly, not
     * whenever it is lower.
     */
    private final int aboutToEmptyCount;

    private final float rotationFactor;
    // Масштаб карточек под верхней
    private final float backCardScale;
    /**
     * True only while onLayout positions the children; requestLayout checks it.
     */
    private boolean inLayout = false;

    private OnCardEventListener eventListener;
    private EncountersCardsAdapter cardsAdapter;
    /**
     * Current top child. onCardExited clears it when that view flies off, so getSelectedView
     * returns null until the next showTopCard.
     */
    private View selectedView = null;

    private EncountersCardListener topCardListener;
    private SwipeDataObserver dataObserver;
    private DataChangeEventAnalyzer changeAnalyzer;
    /**
     * Re-entrancy guard for processDataChanges; pendingUpdate records a notification that arrived
     * during a pass, so one more pass follows.
     */
    private boolean analyzing;
    private boolean pendingUpdate;

    public EncountersSwipeView(final Context context) {
        this(context, null);
    }

    public EncountersSwipeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.SwipeEncountersStyle);
    }

    public EncountersSwipeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by position 0..3 in the styleable. Unset ones fall back to a stack
        // of 4, about-to-empty at 6 items, rotation factor 15 and back-card scale 0.95.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EncountersSwipeView, defStyle, 0);
        stackSize = a.getInt(0, 4);
        aboutToEmptyCount = a.getInt(1, 6);
        rotationFactor = a.getFloat(2, 15);
        backCardScale = a.getFloat(3, 0.95f);

        a.recycle();
    }

    @Override
    public LayoutParams generateLayoutParams(final AttributeSet attrs) {
        // FrameLayout params are required because layoutCard and addCardView cast each child's
        // params to that type.
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //Clear all animations
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child != null) {
                child.clearAnimation();
            }
        }
        this.clearAnimation();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Without an adapter the children are not positioned at all.
        if (null == cardsAdapter) {
            return;
        }
        inLayout = true;

        for (int i = 0; i < getChildCount(); i++) {
            layoutCard(getChildAt(i));
        }

        inLayout = false;
    }

    // Во время раскладки карточек запросы на перерисовку игнорируются
    @Override
    public void requestLayout() {
        // Requests raised while onLayout measures and scales cards are dropped. Removals and
        // resets done outside layout still request a new pass.
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void layoutCard(View child) {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
        // Depth counted from the top of the stack: the last child is 0, the one before it 1, and
        // so on.
        final int index = getChildCount() - (indexOfChild(child) + 1);

        child.measure(
                getChildMeasureSpec(getWidthMeasureSpec(), getPaddingLeft() + getPaddingRight() + layoutParams.leftMargin + layoutParams.rightMargin, layoutParams.width),
                getChildMeasureSpec(getHeightMeasureSpec(), getPaddingTop() + getPaddingBottom() + layoutParams.topMargin + layoutParams.bottomMargin, layoutParams.height)
        );

        final int w = child.getMeasuredWidth();
        final int h = child.getMeasuredHeight();

        final int parentWidth = getWidth();
        final int parentHeight = getHeight();

        // Карточка центрируется по обеим осям
        final int childLeft = (parentWidth + getPaddingLeft() - getPaddingRight() - w) / 2 + layoutParams.leftMargin - layoutParams.rightMargin;
        final int childTop = (parentHeight + getPaddingTop() - getPaddingBottom() - h) / 2 + layoutParams.topMargin - layoutParams.bottomMargin;

        child.layout(childLeft, childTop, childLeft + w, childTop + h);

        if (index > 0) {

            if (index == 1) {
                // The card right under the top one keeps its scale while the top card is flying away
                if (topCardListener != null && topCardListener.isFlingInProcess()) {
                    return;
                }
            }

            // Each card below the top is reset to backCardScale on every layout pass; the top card
            // keeps whatever scale it has.
            setCardScale(child, backCardScale);
        }
    }

    /**
     * Возвращает адаптер карт.
     *
     * @return адаптер.
     */
    @Override
    public Adapter getAdapter() {
        return cardsAdapter;
    }

    /**
     * Устанавливает адаптер свайпер вью.
     *
     * @param adapter адаптер
     */
    public void setAdapter(final EncountersCardsAdapter adapter) {
        // The old adapter stops notifying this view before the new one is wired in.
        if (this.cardsAdapter != null && dataObserver != null) {
            this.cardsAdapter.unregisterDataSetObserver(dataObserver);
            dataObserver = null;
        }

        changeAnalyzer = null;

        this.cardsAdapter = adapter;

        if (this.cardsAdapter != null && dataObserver == null) {
            // A new analyzer per adapter, so cached child views never carry over from a previous
            // adapter.
            changeAnalyzer = new DataChangeEventAnalyzer(adapter, stackSize);
            dataObserver = new SwipeDataObserver() {
                /**
                 * Делаем коллбек, когда количество объектов в адаптере достигло порога
                 */
                @Override
                public void onChanged() {
                    // super.onChanged runs processDataChanges first, so the stack is already
                    // updated when the about-to-empty check runs.
                    super.onChanged();

                    if (eventListener != null) {
                        final int count = cardsAdapter.getCount();
                        if (count == aboutToEmptyCount) {
                            eventListener.onAdapterAboutToEmpty(count);
                        }
                    }
                }
            };
            this.cardsAdapter.registerDataSetObserver(dataObserver);
        }

        if (dataObserver != null) {
            // One immediate pass, so cards already in the adapter appear without waiting for a
            // notification.
            dataObserver.onChanged();
        }
    }

    /**
     * Set the listener that will receive corresponding callbacks.
     *
     * @param onFlingListener - listener to be called
     */
    public void setFlingListener(final OnCardEventListener onFlingListener) {
        this.eventListener = onFlingListener;
    }

    /**
     * Возвращает текущую вьюху карточки.
     *
     * @return - View
     */
    public View getSelectedView() {
        return selectedView;
    }

    public void unsubscribeView() {
        // With no listener, showTopCard aborts early, so later top cards get no touch listener
        // until setFlingListener is called again.
        this.eventListener = null;
    }

    public void autoSwipeLeft() {
        if (topCardListener != null) {
            // Calls the listener directly, so this also throws cards whose touch listener was
            // withheld as non-draggable.
            topCardListener.swipeLeft();
        }
    }

    public void autoSwipeRight() {
        if (topCardListener != null) {
            topCardListener.swipeRight();
        }
    }

    private void scaleBackCard(final float scale1) {
        if (getChildCount() < 2) {
            return;
        }

        final View backCard = getChildAt(getChildCount() - 2);
        // Linear between backCardScale at progress 0 and full size at 1: scale 0.95 and progress
        // 0.5 give 0.975.
        final float scale = backCardScale + (1f - backCardScale) * scale1;

        setCardScale(backCard, scale);
    }

    private void showTopCard() {
        LogHelper.v(getLogTag(), "Set new top view...");
        // Returns before creating a listener when there are no children or nobody is listening.
        if (getChildCount() <= 0 || null == eventListener) {
            LogHelper.v(getLogTag(), "Not yet ready. Abort.");
            return;
        }

        // The last child is the top card.
        selectedView = getChildAt(getChildCount() - 1);
        if (null == selectedView) {
            eventListener.onNoMoreCards();
            LogHelper.v(getLogTag(), "No active card. Abort.");
            return;
        }

        // The new top card is shown at full size, undoing the back-card scale it had lower in the
        // stack.
        setCardScale(selectedView, 1);

        // Adapter item 0 is the top child's data, because addCardView appends position 0 at the
        // end of the child list. The initial position passed is 0,0, and the size is this view's
        // width and height.
        topCardListener = new EncountersCardListener(
                selectedView,
                cardsAdapter.getItem(0),
                rotationFactor,
                0f,
                0f,
                getWidth(),
                getHeight(),
                new EncountersCardListener.FlingListener() {

                    @Override
                    public void onCardExited(final View view) {
                        if (selectedView == view) {
                            selectedView = null;
                        }
                    }

                    @Override
                    public void leftExit(final Object dataObject, final boolean isHard) {
                        if (eventListener != null) {
                            eventListener.onLeftCardExit(dataObject, isHard);
                        }
                    }

                    @Override
                    public void rightExit(final Object dataObject, final boolean isHard) {
                        if (eventListener != null) {
                            eventListener.onRightCardExit(dataObject, isHard);
                        }
                    }

                    @Override
                    public void onClick(final View view) {
                        // nothing to do
                    }

                    @Override
                    public void onScroll(final float progress) {
                        // Absolute progress grows the back card, so either swipe direction scales
                        // it the same way.
                        scaleBackCard(Math.abs(progress));
                        if (eventListener != null) {
                            eventListener.onScroll(progress);
                        }
                    }
                });

        // Touch is attached only after the listener exists, and only if the item allows dragging.
        updateTopListener();

        eventListener.onCardEntered();
    }

    private void updateTopListener() {
        LogHelper.v(getLogTag(), "Update top card listener...");
        if(selectedView == null || topCardListener == null) {
            LogHelper.v(getLogTag(), "No active card or listener!");
            return;
        }

        Draggable first = cardsAdapter.getItem(0);
        if(first == null) {
            LogHelper.v(getLogTag(), "No first item in adapter!");
            return;
        }

        // Draggable items flagged as not draggable get no touch listener and can leave only
        // through autoSwipeLeft or autoSwipeRight; other items are always touchable.
        if(Draggable.class.isInstance(first)) {
            if(first.isDraggable()) {
                LogHelper.v(getLogTag(), "Set touch listener to Draggable Item");
                selectedView.setOnTouchListener(topCardListener);
            } else {
                LogHelper.v(getLogTag(), "Disable touch listener from Draggable Item");
                selectedView.setOnTouchListener(null);
            }
        } else {
            LogHelper.v(getLogTag(), "Set touch listener to Non-Draggable Item");
            selectedView.setOnTouchListener(topCardListener);
        }
    }

    private void setCardScale(View card, float scale) {
        // Skips setting a scale the card already has.
        if (card.getScaleX() == scale && card.getScaleY() == scale) {
            return;
        }
        card.setScaleX(scale);
        card.setScaleY(scale);
    }

    /**
     * Обработчик dataSet changed событий. Вызовы, пришедшие во время обработки,
     * откладываются и выполняются после неё.
     */
    private void processDataChanges() {
        // A notification that arrives mid-pass is deferred rather than nested, so the analyzer
        // never runs twice at once.
        if (analyzing) {
            pendingUpdate = true;
            return;
        }
        analyzing = true;

        // Events are applied in the order the analyzer returns them.
        for (DataChangeEventAnalyzer.DataChangeEvent event : changeAnalyzer.analyze()) {
            LogHelper.d(getLogTag(), "type = " + event.getType() + ", position = " + event.getPosition() + ", itemId = " + event.getItemId());
            switch (event.getType()) {
                case ADD:
                    addCard(event.getPosition(), event.getItemId());
                    break;
                case UPDATE:
                    rebindCard(event.getPosition(), event.getItemId());
                    break;
                case REMOVE:
                    onItemRemoved(event.getItemId());
                    break;
                case INIT:
                    resetCards();
                    break;
            }
        }

        // Runs after every pass, so any data change replaces the top card's listener.
        showTopCard();

        analyzing = false;

        if (pendingUpdate) {
            pendingUpdate = false;
            processDataChanges();
        }
    }

    private String getLogTag() {
        return "Encounters-" + TAG;
    }

    /**
     * Полностью сбрасывает карты, используем ситуации, когда дальнейший анализ невозможен.
     * Напрмиер, когда применяется фильтр.
     */
    private void resetCards() {
        changeAnalyzer.reset();

        // Example: 10 items with stackSize 4 rebuild 4 views; 2 items rebuild 2.
        int newSize = Math.min(getAdapter().getCount(), stackSize);

        // The in-layout removal requests no layout of its own; the single requestLayout at the end
        // covers the whole rebuild.
        removeAllViewsInLayout();

        for (int i = 0; i < newSize; i++) {
            addCard(i, cardsAdapter.getItemId(i));
        }

        requestLayout();
    }

    /**
     * Добавляет новую карту вьюшку
     *
     * @param position - позиция вьюхи в адаптере
     */
    private void addCard(int position, long itemId) {
        // convertView is null, so the adapter builds a fresh view. The analyzer cache then maps
        // its itemId to that view for later UPDATE and REMOVE events.
        final View card = cardsAdapter.getView(position, null, this);
        LogHelper.v(getLogTag(), "Add card #" + itemId + ", at adapter #" + position + ". View: " + card);

        addCardView(card, position);

        changeAnalyzer.addChildCache(position, itemId, card);
    }

    private void addCardView(final View child, final int position) {
        // Position 0 goes to the end of the child list, which is the top of the stack; any other
        // position goes to index 0, the bottom. Adding positions 0, 1, 2 leaves child order 2, 1,
        // 0, with item 0 on top.
        addViewInLayout(child, position == 0 ? getChildCount() : 0, (FrameLayout.LayoutParams) child.getLayoutParams(), true);
        layoutCard(child);
    }

    /**
     * Reuse card view for associated data entry
     *
     * @param itemId
     */
    private void rebindCard(final int position, long itemId) {
        // The view is looked up by item id and refilled in place by the adapter, with no new view
        // created.
        View originalView = changeAnalyzer.findViewByItemId(itemId);
        LogHelper.v(getLogTag(), "Update card #" + itemId + ", at adapter #" + position + ". View: " + originalView);

        cardsAdapter.bindAgain(originalView, position);
    }

    /**
     * Удаляет карту, через которую прошел swipe, из стопки. Если адаптер пуст, уведомляет слушателя.
     *
     * @param itemId
     */
    private void onItemRemoved(final long itemId) {
        // An empty adapter clears every card and notifies onNoMoreCards before the card for itemId
        // is removed.
        if (cardsAdapter.isEmpty()) {
            removeAllViewsInLayout();
            if (eventListener != null) {
                eventListener.onNoMoreCards();
            }
        }

        removeCard(itemId);
    }

    private void removeCard(long itemId) {
        // Removal is by item id through the analyzer cache, so it does not depend on the child's
        // current index.
        View child = changeAnalyzer.findViewByItemId(itemId);
        removeViewInLayout(child);

        changeAnalyzer.removeChildCache(itemId);
        requestLayout();
    }

    /**
     * A Listener for events in the SwipeView.
     */
    public interface OnCardEventListener {

        /**
         * Called when a new top card has been set.
         */
        void onCardEntered();

        /**
         * Called when a card has exited to the left of the SwipeView.
         *
         * @param dataObject The data object within the AdapterView that was removed.
         * @param byMove true if the card was thrown by touch.
         */
        void onLeftCardExit(Object dataObject, boolean byMove);

        /**
         * Called when a card has exited to the right of the SwipeView.
         *
         * @param dataObject The data object within the AdapterView that was removed.
         * @param byMove true if the card was thrown by touch.
         */
        void onRightCardExit(Object dataObject, boolean byMove);

        /**
         * Called when the adapter contains no more data.
         */
        void onNoMoreCards();

        /**
         * Called when the number of elements in the adapter reaches the about-to-empty count.
         *
         * @param itemsInAdapter current elements in adapter.
         */
        void onAdapterAboutToEmpty(final int itemsInAdapter);

        /**
         * Called during a fling event.
         *
         * @param swipeProgress is -1...1, 0 stands still, -1 and 1 are dipping to the side completely.
         */
        void onScroll(float swipeProgress);
    }

    /**
     * Обработчик событий адаптера, по которым запускается обработка изменений данных
     */
    public class SwipeDataObserver extends DataSetObserver {
        /**
         * Content changes and invalidation both lead to the same reanalysis.
         */
        @Override
        public void onChanged() {
            processDataChanges();
        }

        @Override
        public void onInvalidated() {
            processDataChanges();
        }
    }


}
