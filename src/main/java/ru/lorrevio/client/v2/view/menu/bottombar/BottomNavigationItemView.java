/*
 * Draws one bottom-bar item whose look is set by XML attributes. The constructor reads icons,
 * colors, text and flags, recycles the attributes, and then builds the children. Non-animated
 * items inflate a counter layout (ripple, counter, icon and a hidden bullet) into a frame.
 * Animated items get a bare 42dp ImageView and never show a title. setSelected drives later
 * changes by refreshing the icon and title color. The icon is either an active/passive drawable
 * pair or one drawable tinted by state; animated items play a frame animation when selected and
 * then poll until it ends.
 */
package ru.lorrevio.client.v2.view.menu.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.utils.ScreenUtils;
import ru.lorrevio.client.v3.ui.widgets.RippleAnimationLayout;

import androidx.core.content.ContextCompat;
import unnamed.ViewUtils;

public class BottomNavigationItemView extends LinearLayout {

    /**
     * Null when bniv_text is absent; setTitle and updateTitleColor treat null like an empty
     * string.
     */
    public final String title;
    public final float textSize;
    public final boolean animated;
    /**
     * -1 means no icon; updateIcon then does nothing, even if the active and passive icons are
     * set.
     */
    public int iconRes;
    public int activeColor;
    public int normalColor;
    public int notificationColor;

    public int passiveIconRes;
    public int activeIconRes;

    public int animationRes;

    @NonNull
    public ImageView iconView;
    @NonNull
    public TextView titleView;
    @Nullable
    public TextView counterView;
    @Nullable
    public RippleAnimationLayout rippleLayout;

    @Nullable
    public ImageView bulletView;

    public boolean showCounter;

    /**
     * While true, the icon choice and tint use the active state as if the item were selected;
     * setSelected clears it after each update.
     */
    public boolean clicked;

    public BottomNavigationItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedAttrs = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationItemView,
                0, 0);
        // -1 is the "not set" marker checked by getIcon and updateIcon.
        iconRes = typedAttrs.getResourceId(R.styleable.BottomNavigationItemView_bniv_icon, -1);
        animationRes = typedAttrs.getResourceId(R.styleable.BottomNavigationItemView_bniv_animation, -1);
        animated = typedAttrs.getBoolean(R.styleable.BottomNavigationItemView_bniv_isAnimated, false);
        activeColor = typedAttrs.getColor(R.styleable.BottomNavigationItemView_bniv_activeColor, Color.LTGRAY);
        normalColor = typedAttrs.getColor(R.styleable.BottomNavigationItemView_bniv_normalColor, Color.LTGRAY);
        notificationColor = typedAttrs.getColor(R.styleable.BottomNavigationItemView_bniv_notificationColor, Color.RED);
        title = typedAttrs.getString(R.styleable.BottomNavigationItemView_bniv_text);
        textSize = typedAttrs.getDimension(R.styleable.BottomNavigationItemView_bniv_textSize, 10);
        showCounter = typedAttrs.getBoolean(R.styleable.BottomNavigationItemView_bniv_showCounter, true);
        activeIconRes = typedAttrs.getResourceId(R.styleable.BottomNavigationItemView_bniv_activeIcon, -1);
        passiveIconRes = typedAttrs.getResourceId(R.styleable.BottomNavigationItemView_bniv_passiveIcon, -1);


        // Recycled only after every attribute has been read; the TypedArray can't be used after
        // this.
        typedAttrs.recycle();

        // Must run last, because initIconView ends in setIconRes, which reads the colors and icon
        // ids set above.
        initLayout();
    }

    @NonNull
    private GradientDrawable getBulletDrawable() {
        final GradientDrawable bulletDrawable = new GradientDrawable();
        bulletDrawable.setShape(GradientDrawable.OVAL);
        bulletDrawable.setColor(notificationColor);
        return bulletDrawable;
    }

    /**
     * Picks the active drawable when the item is selected or clicked, and the passive one
     * otherwise. Neither drawable is tinted.
     */
    private Drawable getCustomIcon() {
        int res = activeIconRes;

        if (isSelected() || clicked) {
            res = activeIconRes;
        } else {
            res = passiveIconRes;
        }

        return ContextCompat.getDrawable(getContext(), res);
    }

    private Drawable getIcon() {
        // The custom pair is used only when both ids are set. For example, if only activeIconRes
        // is set, the tinted iconRes drawable is used.
        if ((passiveIconRes != -1) && (activeIconRes != -1)) {
            return getCustomIcon();
        } else {
            return createIcon(iconRes);
        }
    }

    /**
     * The animation is set as the view's background, not its image, so that it can be recognised
     * as an AnimationDrawable and started.
     */
    public final void playIconAnimation() {
        iconView.setBackgroundResource(animationRes);
        Drawable background = iconView.getBackground();
        if (background instanceof AnimationDrawable) {
            final AnimationDrawable animation = (AnimationDrawable) background;
            animation.start();
            scheduleAnimationEnd(animation);
        }
    }

    // Polls the animation until its last frame is shown, then swaps in the static icon
    public final void scheduleAnimationEnd(final AnimationDrawable animation) {
        // Bound to the calling thread's looper; each check posts through a new Handler.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked every 310 ms. Polling goes on until the last frame is current or the
                // animation stops, then the static icon replaces it if it is still the background.
                if (animation.getCurrent() == animation.getFrame(animation.getNumberOfFrames() - 1)) {
                    ViewUtils.setImage(iconView, getIcon());
                } else if (animation.isRunning()) {
                    scheduleAnimationEnd(animation);
                } else if (iconView.getBackground() == animation) {
                    ViewUtils.setImage(iconView, getIcon());
                }
            }
        }, 310);
    }

    public final Drawable createIcon(int iconRes) {
        // mutate() keeps the tint from spreading to other users of the same drawable resource. The
        // id must be valid; updateIcon guards the -1 case.
        final Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), iconRes).mutate());
        DrawableCompat.setTint(drawable, (isSelected() || clicked) ? activeColor : normalColor);
        // SRC_IN keeps the icon's alpha shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public final void initLayout() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        initIconView();
        initTitleView();
    }

    public final void initIconView() {
        if (!isAnimated()) {
            FrameLayout container = new FrameLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            container.setLayoutParams(layoutParams);
            View root = inflate(getContext(), R.layout.view_navigation_menu_item_counter, container);
            rippleLayout = root.findViewById(R.id.ripple_layout);
            counterView = root.findViewById(R.id.counter);
            // The counter and bullet start hidden; the bullet already has its oval in
            // notificationColor.
            counterView.setVisibility(GONE);
            iconView = root.findViewById(R.id.icon);
            bulletView = root.findViewById(R.id.bullet);
            bulletView.setVisibility(GONE);
            bulletView.setImageDrawable(getBulletDrawable());
            addView(container);
        } else {
            iconView = new ImageView(getContext());
            // 42dp is converted to pixels for this device's density.
            final int size = ScreenUtils.dpToPixel(getContext(), 42);
            final LayoutParams layoutParams = new LayoutParams(size, size);
            iconView.setLayoutParams((layoutParams));
            addView(iconView);
        }
        // Draws the first icon. The item is not selected yet, so an animated item gets its static
        // icon here rather than the animation.
        setIconRes(iconRes);
    }

    public final void initTitleView() {
        titleView = new TextView(getContext());
        LayoutParams layoutParams =new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(layoutParams);
        // setTextSize(float) reads the value as scaled pixels (sp).
        titleView.setTextSize(textSize);
        addView(titleView);
        setTitle(title);
    }

    public boolean isAnimated() {
        return animated;
    }

    public final void updateIcon() {
        // Without iconRes nothing is drawn, even for items that use the custom pair.
        if (iconRes == -1) {
            return;
        }

        if (isAnimated()) {
            refreshIcon();
        } else {
            iconView.setImageDrawable(getIcon());
        }
    }

    public final void refreshIcon() {
        // Only a selected animated item plays its animation; deselected ones go straight back to
        // the static icon.
        if (isSelected()) {
            playIconAnimation();
        } else {
            ViewUtils.setImage(iconView, getIcon());
        }
    }

    public final void updateTitleColor() {
        // With no title the text color is left as it is.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleView.setTextColor(isSelected() ? activeColor : normalColor);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        updateIcon();
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected() inside the updates returns the new state; clicked
        // is still its old value during these updates and is cleared only afterwards.
        super.setSelected(selected);
        updateIcon();
        updateTitleColor();
        clicked = false;
    }

    public void setTitle(@NonNull String value) {
        // Animated items hide the title even when text is given.
        if (TextUtils.isEmpty(value) || isAnimated()) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(value);
            titleView.setVisibility(VISIBLE);
        }
        updateTitleColor();
    }
}
