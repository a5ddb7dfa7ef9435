/*
 * A flow layout with an extra "more" child whose layout comes from a styled attribute and whose
 * label is refreshed after layout passes. The constructor inflates that view, hooks up the base
 * class click listener and schedules the first label update. Each click on the view lets the base
 * class handle it first and then schedules another update. Each update waits for the next global
 * layout pass and then reads the base class state and remaining item count as they stand at that
 * point.
 */
package ru.lorrevio.client.v2.view.profile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.support.view.AbstractFlowLayout;

/**
 * A ViewGroup that wraps all its children across several lines
 *
 */
public class FlowLayout extends AbstractFlowLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        // Falls back to the default "more" blob layout when the attribute is not set. The typed
        // array is recycled right after this single read.
        final TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.InterestsFlowLayout, defStyle, 0);

        final int moreLayoutId = a.getResourceId(0, R.layout.profile_interest_blob_more);

        a.recycle();

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this layout as the parent for layout params, but not attached here.
        mMoreView = inflater.inflate(moreLayoutId, this, false);
        mMoreView.setOnClickListener(mMoreViewClickListener);

        updateMoreText();
    }

    // Updates the "more" view text once the next layout pass is done
    public final void updateMoreText() {
        // The listener is one-shot: it removes itself after its first call, so each call to this
        // method adds exactly one pending update.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // State 0 puts the count of remaining items into the "more" string, and state
                    // 1 shows the collapse text. Any other state leaves the text unchanged.
                    switch (mCurrentState) {
                        case 0:
                            ((TextView) mMoreView).setText(String.format(getResources().getString(R.string.profile_material_interests_more), mRestItems));
                            break;

                        case 1:
                            ((TextView) mMoreView).setText(R.string.profile_material_interests_more_collapse);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while setting the text is logged and swallowed, for example a
                    // "more" layout that is not a TextView. The listener is still removed
                    // afterwards.
                    LogHelper.e(TAG, "Preventing from crash...");
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onMoreViewClicked() {
        // The base class handles the click before the next text update is scheduled.
        super.onMoreViewClicked();
        updateMoreText();
    }

}
