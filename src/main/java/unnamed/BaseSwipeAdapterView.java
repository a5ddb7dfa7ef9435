package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * An AdapterView for a stack of swiped cards. It keeps the last measure specs, so a subclass can
 * measure its cards against them while it lays them out. A subclass takes its own typed adapter;
 * the stack has no selection to set.
 */
public abstract class BaseSwipeAdapterView extends AdapterView<Adapter> {

    private int widthMeasureSpec;
    private int heightMeasureSpec;

    public BaseSwipeAdapterView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
    }

    public int getWidthMeasureSpec() {
        return widthMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return heightMeasureSpec;
    }

    @Override
    public void setAdapter(final Adapter adapter) {
        throw new UnsupportedOperationException("The swipe view takes its adapter through its own setAdapter");
    }

    @Override
    public void setSelection(final int position) {
        throw new UnsupportedOperationException("The swipe view has no selection");
    }
}
