/*
 * A vertical LinearLayout that inflates a RecyclerView of stream comments, stacks it from the end,
 * and passes the adapter's click callbacks on to an outer Listener. It can also show one sticky
 * comment, built and bound by the same adapter, appended after the list and slid in or out by
 * animating its bottom margin. Every comment update records a clock timestamp. isAtBottom combines
 * that timestamp with the scroll listener's start and finish times to decide whether an adapter
 * update request should auto-scroll to the end.
 */
package ru.lorrevio.client.v2.view.stream.comments;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.mail.love.R;
import ru.lorrevio.client.model.api.IStreamComment;
import ru.lorrevio.client.model.api.IStreamGift;
import ru.lorrevio.client.model.api.graphql.account.IThemes;
import ru.lorrevio.client.v2.utils.ScreenUtils;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.SpaceItemDecorator;
import ru.lorrevio.client.v3.ui.chat.SmoothScrollLinearLayoutManager;

import unnamed.Clock;
import unnamed.ScopeProvider;
import unnamed.AnimatorEndListener;
import unnamed.CommentsData;
import unnamed.Clocks;
import unnamed.AppScopes;

public class CommentsListView extends LinearLayout {

    public interface Listener {
        void onViewersClick();
        void onGiftClicked(IStreamGift gift);
        void onCommentClicked(IStreamComment comment);
    }

    /**
     * Source of the times used for lastCommentsUpdateTime and the age check in isAtBottom.
     * scrollListener captures this instance when the object is created, so replacing clock later
     * does not reach the listener.
     */
    public Clock clock = Clocks.systemClock();
    /**
     * Handed to the adapter in the constructor; reassigning it afterwards leaves the adapter with
     * the original instance.
     */
    public ScopeProvider commentsSource = new AppScopes();
    /**
     * Set by onCommentsUpdated and addComment. isAtBottom compares the last scroll start against
     * it to tell user scrolls from scrolls after updates.
     */
    public long lastCommentsUpdateTime = 0;

    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final CommentsAdapter adapter;
    /**
     * Field initializers run in declaration order before the constructor body, so this receives
     * the clock assigned above.
     */
    public final CommentScrollListener scrollListener = new CommentScrollListener(clock);

    /**
     * The item currently shown as sticky. setStickyComment compares it by reference.
     */
    public CommentItem stickyComment = null;

    public Listener listener;

    /**
     * Set while the show animation runs and cleared to null in its end or cancel callback;
     * hideAnimator follows the same pattern.
     */
    public ViewPropertyAnimator showAnimator;
    public ViewPropertyAnimator hideAnimator;

    public CommentsListView(@NonNull Context context) {
        this(context, null);
    }

    public CommentsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        // attachToRoot is true, so the inflated layout's views become children of this view and
        // findViewById can reach the recycler.
        LayoutInflater.from(context).inflate(R.layout.stream_comments_list_view, this, true);
        recyclerView = findViewById(R.id.comments_list_view_recycler);

        adapter = new CommentsAdapter(commentsSource);
        // The outer listener may be unset, so each forwarding callback checks it for null first.
        adapter.setListener(new CommentsAdapter.CommentsListener() {
            @Override
            public void onViewersClick() {
                if(null != listener) {
                    listener.onViewersClick();
                }
            }

            @Override
            public void onGiftClicked(IStreamGift gift) {
                if(null != listener) {
                    listener.onGiftClicked(gift);
                }
            }

            @Override
            public void onCommentClicked(IStreamComment comment) {
                if(null != listener) {
                    listener.onCommentClicked(comment);
                }
            }

            // The adapter asks for an update. The list follows new content only when isAtBottom
            // judges that the user is at, or effectively at, the end.
            @Override
            public void onUpdateRequested() {
                if(isAtBottom()) {
                    scrollToBottom();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        layoutManager = new SmoothScrollLinearLayoutManager(getContext());
        // stackFromEnd anchors the content to the bottom, which suits a chat-like list where the
        // newest comments come last.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(scrollListener);

        // Puts 20 dp of vertical spacing between comment items.
        SpaceItemDecorator spaceItemDecorator = new SpaceItemDecorator(ScreenUtils.dpToPixel(getContext(), 20), LinearLayout.VERTICAL);
        spaceItemDecorator.setIgnoreLast(false);
        recyclerView.addItemDecoration(spaceItemDecorator);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setThemes(IThemes themes) {
        if (adapter != null) {
            adapter.setThemes(themes);
        }
    }

    @Nullable
    private View getStickyView() {
        // Finds the currently attached sticky view by tag. removeStickyView clears the tag first,
        // so a view that is still animating out is no longer found here.
        return findViewWithTag("TAG_STICKY_VIEW");
    }

    /**
     * Does nothing when given the same instance. Otherwise it animates out any existing sticky
     * view and builds a fresh view for the new item; passing null only removes.
     */
    public final void setStickyComment(@Nullable CommentItem commentItem) {
        if (commentItem == stickyComment) {
            return;
        }

        if (stickyComment != null) {
            removeStickyView();
        }

        stickyComment = commentItem;

        if(null == commentItem) {
            return;
        }

        // The holder is created by the adapter with this layout as its parent and bound at
        // position 0. The cast requires the adapter's holders to be BaseGenericViewHolder.
        RecyclerView.ViewHolder createdHolder = adapter.createViewHolder(this, adapter.getItemViewType(commentItem));
        ((BaseGenericViewHolder)createdHolder).bind(0, commentItem.getData());

        View stickyView = createdHolder.itemView;

        // Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams. The 20 dp
        // set here becomes baseMargin, the resting margin in showStickyView.
        if(stickyView.getLayoutParams() instanceof LayoutParams) {
            LayoutParams layoutParams = (LayoutParams) stickyView.getLayoutParams();
            layoutParams.bottomMargin = ScreenUtils.dpToPixel(getContext(), 20);
        }

        // The tag is how getStickyView and removeStickyView find this view again.
        stickyView.setTag("TAG_STICKY_VIEW");

        showStickyView(stickyView);
    }

    public final void removeStickyView() {
        View stickyView = getStickyView();

        if(null == stickyView) {
            return;
        }

        stickyView.setTag(null);

        // Uses the height measured in showStickyView or in a layout pass. A view that was never
        // measured reports 0 and is removed without animation.
        int height = stickyView.getMeasuredHeight();

        // Height not calculated yet - just remove the view
        if(height <= 0) {
            if(null != stickyView.getParent()) {
                removeView(stickyView);
            }
            return;
        }

        // Hiding
        hideAnimator = stickyView.animate()
                .setDuration(150)
                .setUpdateListener(valueAnimator -> {
                    LayoutParams layoutParams = (LayoutParams) stickyView.getLayoutParams();
                    layoutParams.bottomMargin = (int)(-height * valueAnimator.getAnimatedFraction());
                    stickyView.setLayoutParams(layoutParams);
                })
                .setListener(new AnimatorEndListener() {
                    // Both cancel and end remove the view, so it leaves the layout however the
                    // animation stops. The parent check avoids removing a view twice.
                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        hideAnimator = null;
                        if(null != stickyView.getParent()) {
                            removeView(stickyView);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideAnimator = null;
                        if(null != stickyView.getParent()) {
                            removeView(stickyView);
                        }
                    }
                });

        hideAnimator.start();
    }

    public final void showStickyView(@NonNull View stickyView) {
        // addView appends the view as the last child, after the inflated list.
        addView(stickyView);

        // Width available inside the padding. Before the first layout it is 0 or less, and the
        // view is then just added without animation.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if(viewWidth <= 0) {
            return;
        }

        // Measures at the exact available width with an unspecified height to get the view's
        // natural height for the animation.
        stickyView.measure(
                MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int height = stickyView.getMeasuredHeight();
        if(height <= 0) {
            return;
        }

        // Showing
        int baseMargin = ((LayoutParams) stickyView.getLayoutParams()).bottomMargin;
        showAnimator = stickyView.animate()
                .setDuration(150)
                .setUpdateListener(valueAnimator -> {
                    LayoutParams layoutParams = (LayoutParams) stickyView.getLayoutParams();
                    // The reverse of hiding: the margin goes from -height to its original value, so
                    // the view grows into place.
                    layoutParams.bottomMargin = baseMargin + (int)(-height * (1 - valueAnimator.getAnimatedFraction()));
                    stickyView.setLayoutParams(layoutParams);
                })
                .setListener(new AnimatorEndListener() {
                    // Both end paths set the margin exactly to baseMargin, so a cancelled or
                    // rounded last frame never leaves the view offset.
                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        showAnimator = null;
                        LayoutParams layoutParams = (LayoutParams) stickyView.getLayoutParams();
                        layoutParams.bottomMargin = baseMargin;
                        stickyView.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showAnimator = null;
                        LayoutParams layoutParams = (LayoutParams) stickyView.getLayoutParams();
                        layoutParams.bottomMargin = baseMargin;
                        stickyView.setLayoutParams(layoutParams);
                    }
                });

        showAnimator.start();
    }

    /**
     * The timestamp is taken before the data goes to the adapter. The sticky comment is then
     * replaced, or removed when the new data has none.
     */
    public void onCommentsUpdated(CommentsData commentsData) {
        lastCommentsUpdateTime = clock.now();
        adapter.updateComments(commentsData);
        setStickyComment(commentsData.getStickyComment());
    }

    /**
     * Records the same update timestamp as a full update but leaves the sticky comment as it is.
     */
    public void addComment(IStreamComment comment) {
        lastCommentsUpdateTime = clock.now();
        adapter.addComment(comment);
    }

    public void scrollToBottom() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    /**
     * The checks run in order. A fully visible last item returns true. A scroll still in progress
     * (finish time before start time) returns false. A scroll that finished at least 5 clock units
     * ago returns true. Otherwise the result is false only if that scroll began after the last
     * comment update. Example: start 100, finish 102, now 104 and last update 99 give false,
     * because 100 > 99. An empty list gives 0 - 1 = -1, which equals RecyclerView.NO_POSITION, so
     * it returns true.
     */
    public final boolean isAtBottom() {
        // Последний элемент отображается - что и требуется
        boolean lastElementVisible = adapter.getItemCount() - 1 == layoutManager.findLastCompletelyVisibleItemPosition();
        if(lastElementVisible) {
            return true;
        }

        // Время последнего прокручивания выше времени, когда скролл был завершен. Т.е. скролл всё ещё прокручивается и еще не завершен
        boolean scrollFinished = scrollListener.getScrollFinishedTime() >= scrollListener.getScrollStartTime();
        if (!scrollFinished) {
            return false;
        }

        // Скролл произошел достаточно давно - разрешаем автоскролл
        if(clock.now() - scrollListener.getScrollFinishedTime() >= 5) {
            return true;
        }

        // Время прокрутки было раньше времени обновления списка. Учитываем только то, что
        // пользователь прокрутил сам. Этот случай возникает если комментарии обновляются
        // несколько раз подряд и автоматическая прокрутка выполняется.
        // Если пользователь во время этих обновлений не был на нижней позиции, то тут должен
        // быть возврат false. Если пользователь был на нижней позиции, то считаем что её прокрутил сам пользователь.
        if(scrollListener.getScrollStartTime() > lastCommentsUpdateTime) {
            return false;
        }

        return true;
    }
}
