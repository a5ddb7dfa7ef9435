/*
 * Indicator that listens to its ViewPager's page changes and redraws. Positions pass through
 * realPosition and the count through pageCount, both of which unwrap a BaseCircularPagerAdapter,
 * so currentPage stays in the index space the circles are drawn in. onMeasure sizes the view to
 * fit all circles, and onDraw centres the row. setViewPager, setCurrentItem and onPageSelected
 * keep currentPage in step with the pager.
 */
package ru.lorrevio.client.v2.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ru.lorrevio.client.v2.view.adapters.BaseCircularPagerAdapter;

/**
 * A row of circles under a ViewPager, one per page, the current page's filled. A circular adapter
 * counts its real pages.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * Filled white for the current page, 1 dp white outline for the others.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    @Nullable
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // At density 2 the radius is 6 px, the gap 16 px and the stroke 2 px.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.WHITE);
    }

    @Override
    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            // Detach from the old pager so its page changes stop moving this indicator.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // Needs viewPager already set, since realPosition reads the new pager's adapter.
        currentPage = realPosition(viewPager.getCurrentItem());
        requestLayout();
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        // The page count may have changed, so the width is measured again.
        requestLayout();
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        currentPage = realPosition(item);
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof BaseCircularPagerAdapter) {
            return ((BaseCircularPagerAdapter<?>) adapter).getRealCount();
        }
        return adapter.getCount();
    }

    private int realPosition(int position) {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter instanceof BaseCircularPagerAdapter) {
            return ((BaseCircularPagerAdapter<?>) adapter).getRealPosition(position);
        }
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Example at density 2 with 3 pages and no padding: 3*12 + 2*16 + 1 = 69 px wide and 12 +
        // 1 = 13 px high; the extra pixel covers the fraction the cast drops.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * gap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        // No circles with no pages, which also keeps count - 1 from going negative below.
        if (count == 0) {
            return;
        }
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        // Centre of the first circle in a horizontally centred row; padding affects measuring
        // only. With width 100, rowWidth 68 and radius 6, centres land at 22, 50 and 78.
        float left = (getWidth() - rowWidth) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * (2 * radius + gap);
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    /**
     * Drag offsets are ignored; the filled circle moves only on selection.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = realPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
