package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pull-to-refresh layout of the app's lists: a {@link SwipeRefreshLayout} whose spinner shows the
 * app's animation, drawn by {@link MambaSwipeAnimationDelegate}.
 */
public class MambaRefreshLayout extends SwipeRefreshLayout {

    private final ISwipeAnimationDelegate mAnimationDelegate = new MambaSwipeAnimationDelegate();

    public MambaRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public MambaRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mAnimationDelegate.initAnimation(mCircleView);
    }

    /**
     * A refresh that the user starts by a pull runs the progress animation before the listener.
     */
    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> {
            mAnimationDelegate.startProgressAnimation(mCircleView);
            listener.onRefresh();
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        boolean started = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (started) {
            mAnimationDelegate.startProgressAnimation(mCircleView);
        }
    }

    /**
     * Called once the spinner is hidden: the animation goes back to its state before a refresh.
     */
    @Override
    void reset() {
        super.reset();
        mAnimationDelegate.reset(mCircleView);
    }
}
