/*
 * Base for square items that show an icon, a progress bar or a stub inside a sized container. The
 * constructor reads the size and margins from styled attributes, then initViews inflates the
 * layout and applies them. Subclasses change the layout and defaults through overridable methods
 * that run during this constructor. The show* methods switch between the three states, and
 * IconLoadListener switches to the icon when Glide delivers. Clicks on the container go to the
 * plain listener and then, if one is set, to the value listener with `value`.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.lang.ref.WeakReference;

import unnamed.AppLogger;
import com.bumptech.glide.request.RequestListener;
import ru.lorrevio.client.R;
import com.bumptech.glide.request.target.Target;
import unnamed.ThemeUtils;

public abstract class IconItem extends FrameLayout {

    public final String logTag = getClass().getSimpleName();

    /**
     * Pixel width and height given to the container and its children by setIconSize; subclasses
     * also use it as Glide's decode size.
     */
    public int iconSize;
    public int leftMargin;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Read at click time by the container's click wrapper, so a setValue after the listener is set
     * still takes effect.
     */
    public int value;

    public int rightMargin;

    public FrameLayout container;

    public ImageView icon;

    public ProgressBar progressBar;

    public RelativeLayout overlay;

    public RequestListener<Drawable> glideListener;

    public View rootView;

    public View stubView;

    public interface OnValueClickListener {
        /**
         * @param view  view clicked
         * @param value value attached to IconItem
         */
        void onValueClick(View view, int value);
    }

    public OnValueClickListener valueListener;

    public IconItem(Context context) {
        this(context, null);
    }

    public IconItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultIconSize = getDefaultIconSize(context);
        int defaultMargin = getDefaultMargin(context);

        // Attribute indexes used here: 2 is the icon size, 0 the left margin and 1 the right
        // margin. Each falls back to the defaults computed above when absent, and the array is
        // recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconItem, defStyleAttr, 0);
        iconSize = a.getDimensionPixelSize(2, defaultIconSize);
        leftMargin = a.getDimensionPixelSize(0, defaultMargin);
        rightMargin = a.getDimensionPixelSize(1, defaultMargin);
        a.recycle();

        initViews(context);
    }

    /**
     * Called from the constructor before subclass fields exist, so an override must rely only on
     * the context.
     */
    public int getDefaultIconSize(Context context) {
        return context.getResources().getDimensionPixelSize(2131165963);
    }

    public int getDefaultMargin(Context context) {
        return context.getResources().getDimensionPixelSize(2131165962);
    }

    /**
     * В дочерних классах переопределить для указания индивидуального лейаута
     */
    public int getLayoutId() {
        // Also called during construction, through initViews; subclasses override it to supply a
        // layout that has the same view ids.
        return 2131558975;
    }

    public void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        rootView = inflater.inflate(getLayoutId(), this, true);
        container = (FrameLayout) rootView.findViewById(2131362813);
        stubView = findViewById(2131363846);
        icon = (ImageView) rootView.findViewById(R.id.icon_item_icon);
        progressBar = (ProgressBar) rootView.findViewById(2131363425);

        overlay = (RelativeLayout) rootView.findViewById(2131362307);

        // Created once per item; subclasses pass it to Glide so a successful load switches the
        // item to showIcon.
        glideListener = new IconLoadListener(IconItem.this);

        // clickListener is still null here, so nothing is attached until a caller sets a listener.
        setOnClickListener(clickListener);
        setIconSize(iconSize);
    }

    public View.OnClickListener clickListener;

    /**
     * Use this method for setting attribute drawable
     */
    public void setStubIcon(int attrResId) {
        final Drawable stub = ThemeUtils.getThemedDrawable(getContext(), attrResId);
        stubView.setBackgroundDrawable(stub);
    }

    public void showStub() {
        // Cancels any pending load so IconLoadListener cannot later switch back to the icon over
        // the stub.
        Glide.with(getContext()).clear(icon);
        // In each show* method exactly one of progress, icon and stub is visible; INVISIBLE rather
        // than GONE keeps the item's size fixed.
        progressBar.setVisibility(View.INVISIBLE);
        icon.setVisibility(View.INVISIBLE);
        stubView.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        icon.setVisibility(View.INVISIBLE);
        stubView.setVisibility(View.INVISIBLE);
    }

    public void showIcon() {
        progressBar.setVisibility(View.INVISIBLE);
        icon.setVisibility(View.VISIBLE);
        stubView.setVisibility(View.INVISIBLE);
    }

    public void setIconSize(int iconSize) {
        // Casts to FrameLayout.LayoutParams, so the container must sit inside a FrameLayout; the
        // single params object is then shared by all five views, and a change to it affects each
        // of them.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        icon.setLayoutParams(layoutParams);
        stubView.setLayoutParams(layoutParams);
        container.setLayoutParams(layoutParams);
        progressBar.setLayoutParams(layoutParams);
        if (overlay != null) {
            overlay.setLayoutParams(layoutParams);
        }
    }

    public void setOnClickWithValueEmitListener(OnValueClickListener listener) {
        this.valueListener = listener;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        clickListener = listener;
        // A null listener, or a call before container exists, installs nothing, so the value
        // listener fires only when a plain click listener is also set.
        if (container != null && listener != null) {
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The plain listener runs first, then the value listener receives the same
                    // view and the current value.
                    listener.onClick(view);
                    if (valueListener != null) {
                        valueListener.onValueClick(view, value);
                    }
                }
            });
        }
    }

    /**
     * Glide callback that holds the item only through a WeakReference, so a request that outlives
     * the view does not keep it reachable.
     */
    public static class IconLoadListener implements RequestListener<Drawable> {

        public final String logTag = getClass().getSimpleName();

        public WeakReference<IconItem> iconItemRef;

        public IconLoadListener(IconItem iconItem) {
            iconItemRef = new WeakReference<IconItem>(iconItem);
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            AppLogger.info(logTag, "Icon has been loaded");

            IconItem iconItem = iconItemRef.get();

            if (iconItem != null) {
                // When the item has been collected, only the log line runs.
                iconItem.showIcon();
            }

            // Returning false lets Glide go on to set the drawable on the target itself.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                    boolean isFirstResource) {
            AppLogger.error(logTag, "Exception during loading icon: " + e);
            // Logs only; the item stays in whatever state it was in, such as progress.
            return false;
        }
    }
}
