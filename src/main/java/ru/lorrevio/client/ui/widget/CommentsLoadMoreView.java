/*
 * A centred "previous comments" label that can be swapped for a progress spinner while older
 * comments load. Both children are built in code and share one centred layout-params object.
 * Exactly one of them is visible after each `showProgress` or `showLabel` call.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

@Deprecated
public class CommentsLoadMoreView extends FrameLayout {
    private TextViewHolo mLabelView;
    private ProgressBar mProgressBar;

    public CommentsLoadMoreView(Context context) {
        this(context, null);
    }

    public CommentsLoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsLoadMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setBackgroundResource(R.drawable.list_item_bg_selector);
        initWidgets();
    }

    /**
     * Using the same params object for both children keeps them stacked in the centre of the
     * frame.
     */
    private void initWidgets(){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        mLabelView = new TextViewHolo(getContext());
        mLabelView.setTextColor(getResources().getColor(R.color.PhotoCommentsLoadMore));
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabelView.setText(getContext().getString(R.string.previous_comments));
        mLabelView.setLayoutParams(layoutParams);

        mProgressBar = new ProgressBar(getContext());
        mProgressBar.setLayoutParams(layoutParams);
        // The spinner starts hidden, so the label is what shows first.
        mProgressBar.setVisibility(View.GONE);

        addView(mLabelView);
        addView(mProgressBar);
    }

    /**
     * Hiding the label before showing the spinner keeps just one child visible.
     */
    public void showProgress(){
        mLabelView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void showLabel(){
        mProgressBar.setVisibility(View.GONE);
        mLabelView.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the spinner's visibility, which callers can use to avoid starting a second load
     * while one is in progress.
     */
    public boolean isProgressShown(){
        return mProgressBar.getVisibility() == View.VISIBLE;
    }

}
