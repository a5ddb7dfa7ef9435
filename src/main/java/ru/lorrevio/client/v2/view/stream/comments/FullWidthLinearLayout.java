package ru.lorrevio.client.v2.view.stream.comments;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import ru.lorrevio.client.R;

/**
 * <p>
 *     Layout which contains a content view.
 *     Content view will have minimum width equal to a width of FullWidthLinearLayout minus minimumWidthOffset
 * </p>
 */
public class FullWidthLinearLayout extends LinearLayout {

    @IdRes
    public final int contentViewId;
    public final int minimumWidthOffset;
    public View contentView;

    public FullWidthLinearLayout(Context context) {
        this(context, null);
    }

    public FullWidthLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullWidthLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indexes 0 and 1 follow the order of the attributes in the FullWidthLinearLayout
        // styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FullWidthLinearLayout, defStyleAttr, 0);
        contentViewId = ta.getResourceId(0, View.NO_ID);
        minimumWidthOffset = (int)ta.getDimension(1, 0.0f);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 1080px width with a 100px offset gives the content view a minimum width of
        // 980px.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // The lookup is cached once found and retried on each measure until then.
        if(null == contentView) {
            contentView = findViewById(contentViewId);
        }

        if(null != contentView) {
            contentView.setMinimumWidth(widthSize - minimumWidthOffset);
        }

        /*
         * First parameter is zero because parent wants to ignore its width and choose
         * width as a maximum value of children minimum width.
         */
        super.onMeasure(0, heightMeasureSpec);
    }
}
