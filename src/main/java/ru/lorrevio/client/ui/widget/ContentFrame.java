/*
 * A frame layout that holds an error placeholder, a loading placeholder and a data view. The data
 * view is inflated from the layout named in its XML attributes. The placeholders are `ViewStub`s
 * whose ids match those `LayoutSwitcher` looks up, so a switcher built with this frame as its
 * content layout can inflate and toggle them. The data view can also be replaced in code by
 * inflating a layout or by passing a ready view.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import ru.lorrevio.client.R;

public class ContentFrame extends FrameLayout {
    private final LayoutInflater mInflater;

    private Context context;
    private View mDataView;

    public ContentFrame(Context context) {
        this(context, null);
    }

    public ContentFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContentFrame);

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // `page_error_stub` and `page_error` are the stub id and the inflated id that
        // `LayoutSwitcher` uses by default. The loading stub below follows the same pattern with
        // `page_progress`.
        ViewStub errorStub = new ViewStub(context);
        errorStub.setId(R.id.page_error_stub);
        errorStub.setInflatedId(R.id.page_error);
        errorStub.setLayoutResource(R.layout.page_error);
        addView(errorStub);

        final ViewStub loadingView = new ViewStub(context);
        loadingView.setId(R.id.page_progress_stub);
        loadingView.setInflatedId(R.id.page_progress);
        loadingView.setLayoutResource(R.layout.page_progress);
        addView(loadingView);

        // Attribute 0 is the data layout, where 0 means none, so no data view is added. Attribute
        // 1 is an id to assign, defaulting to -1, which leaves the inflated root's own id.
        setDataView(a.getResourceId(0, 0), a.getResourceId(1, -1));

        a.recycle();
    }

    public void setDataView(int layoutResource, int id) {
        setDataView(mInflater, layoutResource, id);
    }

    /**
     * The view is inflated without attaching and then added, so it takes this frame's layout
     * params. Only positive ids are applied. Every call adds one more child, and `mDataView`
     * refers to the most recent one.
     */
    public void setDataView(LayoutInflater inflater, int layoutResource, int id) {
        if (layoutResource != 0) {
            mDataView = inflater.inflate(layoutResource, this, false);
            if (id > 0) {
                mDataView.setId(id);
            }
            addView(mDataView);
        }
    }

    /**
     * A null view is ignored, and `mDataView` keeps its earlier value.
     */
    public void setDataView(View view, int id) {
        if (view != null) {
            mDataView = view;
            if (id > 0) {
                mDataView.setId(id);
            }
            addView(mDataView);
        }
    }
    public View getDataView() {
        return mDataView;
    }
}
