/*
 * Adds a check mark on top of the icon item, placed inside the same inflated container, and
 * setChecked swaps between the check mark and the item's own image layers. The check view is built
 * in the initViews override, which the superclass constructor calls, so it exists before any
 * setter runs.
 */
package ru.lorrevio.client.v2.view.support.view.universal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class UniversalIconCheckbox extends UniversalIconItem {

    /**
     * Иконка "галки" для чекбокса
     */
    public ImageView checkIcon;

    /**
     * Состояние чекбокса
     */
    public boolean checked = false;

    public UniversalIconCheckbox(Context context) {
        super(context);
    }

    public UniversalIconCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalIconCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(Context context) {
        // Runs inside the superclass constructor, before this class's field initializers.
        // checkIcon must therefore have no initializer, or it would be reset to null afterward.
        super.initViews(context);
        checkIcon = new ImageView(context);
        // These are FrameLayout.LayoutParams, inherited from the superclass. Filling the parent
        // and centering keeps the mark over the icon.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        checkIcon.setLayoutParams(lp);
        checkIcon.setVisibility(View.GONE);
        checkIcon.setScaleType(ImageView.ScaleType.CENTER);
        checkIcon.setImageResource(2131233489);
        // Child 0 is the root inflated by the superclass. The cast fails if that layout's root is
        // not a ViewGroup.
        ViewGroup vg = (ViewGroup) this.getChildAt(0);
        vg.addView(checkIcon);
    }


    /**
     * Установить состояние чекбокса.
     * Если состояние — взведен, то показываем галочку и скрываем все остальные
     * изображения, иначе показываем остальные изображения и скрываем галочку
     *
     * @param checked взведен ли чекбокс
     */
    public void setChecked(boolean checked) {
        if (checked) {
            checkIcon.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of the hidden layers, so the container
            // does not resize.
            iconView.setVisibility(View.INVISIBLE);
            badgeView.setVisibility(View.INVISIBLE);
            overlayView.setVisibility(View.INVISIBLE);
            activeOverlayView.setVisibility(View.INVISIBLE);
        } else {
            checkIcon.setVisibility(View.INVISIBLE);
            // Unchecking makes the badge and both overlays visible again, even if setBadge(-1) or
            // setOverlay(-1) had hidden them.
            iconView.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.VISIBLE);
            overlayView.setVisibility(View.VISIBLE);
            activeOverlayView.setVisibility(View.VISIBLE);
        }
        this.checked = checked;
    }

}
