package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Base of the swipeable card stacks (EncountersSwipeView): an AdapterView that remembers the
 * measure specs it was last measured with, so a subclass can measure its cards against them in
 * onLayout. A card stack has no selection, and a subclass takes its adapter through its own typed
 * setter, so the untyped AdapterView setters are not supported.
 */
public abstract class BaseSwipeAdapterView extends AdapterView<Adapter> {

    private int widthMeasureSpec;
    private int heightMeasureSpec;

    public BaseSwipeAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getWidthMeasureSpec() {
        return widthMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return heightMeasureSpec;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        throw new UnsupportedOperationException("Set the card adapter through the subclass's setter");
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("A card stack has no selection");
    }
}
