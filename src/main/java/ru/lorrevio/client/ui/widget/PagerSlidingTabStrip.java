/*
 * setViewPager stores the pager, registers a PageListener and builds the tabs, and the pager must
 * already have an adapter. While the pages scroll, PageListener records the page and its fraction,
 * scrolls the strip along and redraws. onDraw then blends the indicator between the current tab
 * and the next. The listener given to setOnPageChangeListener receives each pager event after the
 * strip's own handling.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a {@link ViewPager}: one tab per page, titled by the adapter's page title, a
 * line under the selected tab that follows the scrolling, and a click on a tab opens its page.
 * The page change listener set here gets the pager's events too.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int TAB_PADDING_DP = 16;

    /**
     * The scroll view's only child; the tab at index i is page i.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;

    /**
     * Null until setViewPager; rebuilding the tabs and tab clicks need it.
     */
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * The page at the left of the current scroll, as ViewPager reports it.
     */
    private int currentPosition;
    /**
     * Fraction from 0 up to 1 of the way from currentPosition to the next page.
     */
    private float currentPositionOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the container to full width when the tabs are narrower, so their
        // weights share the extra space.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        indicatorHeight = dp(INDICATOR_HEIGHT_DP);
        tabPadding = dp(TAB_PADDING_DP);
        TypedValue accent = new TypedValue();
        // The indicator takes the theme's accent colour, or grey when the theme defines none.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)) {
            indicatorPaint.setColor(accent.data);
        } else {
            indicatorPaint.setColor(0xFF666666);
        }
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Added alongside the pager's other listeners rather than replacing them.
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        final PagerAdapter adapter = pager.getAdapter();
        // An adapter-less pager gives zero tabs.
        final int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // Puts the indicator under the selected page with no offset until the next scroll event.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        invalidate();
    }

    public int getTabsCount() {
        return tabsContainer.getChildCount();
    }

    public void setTabTextColor(int index, int color) {
        // getChildAt returns null for an index out of range, so a bad index or a non-text tab is
        // ignored.
        final View tab = tabsContainer.getChildAt(index);
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(color);
        }
    }

    private void addTab(final int position, CharSequence title) {
        final TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the tab is made; notifyDataSetChanged recreates the tabs,
                // so it stays in step with the adapter.
                pager.setCurrentItem(position);
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || getTabsCount() == 0) {
            return;
        }
        final View currentTab = tabsContainer.getChildAt(currentPosition);
        // currentPosition can point past the tabs if the adapter shrank before the tabs were
        // rebuilt.
        if (currentTab == null) {
            return;
        }
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        final View nextTab = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && nextTab != null) {
            // Linear blend of the edges: with an offset of 0.25, a current left of 0 and a next
            // left of 200, the left edge is 0.25*200 + 0.75*0 = 50.
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        final int height = getHeight();
        // A strip indicatorHeight pixels tall along the bottom edge.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private void scrollToChild(int position, int offset) {
        final View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // HorizontalScrollView clamps scrollTo to its content. For example, a tab at left 300 and
        // 120 wide with an offset of 0.5 scrolls to 300 + 60 = 360.
        scrollTo(tab.getLeft() + offset, 0);
    }

    private int dp(int value) {
        // The cast truncates: 3 dp at a density of 2.625 is 7.875, which gives 7 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            final View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once scrolling stops, the strip snaps to the left edge of the selected tab.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Selection leaves the strip's state alone; onPageScrolled already moved the
            // indicator.
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }
}
