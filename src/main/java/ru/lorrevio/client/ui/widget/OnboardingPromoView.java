/*
 * Displays an auto-advancing carousel of onboarding promo blocks with a dot indicator inside this
 * frame. Every constructor ends in initViews. That method inflates the overlay, fills a
 * PromoBlocksAdapter with StartPromo.getAll(), attaches the pager and the indicator, and wraps the
 * pager in a CircularPagerScroller. The scroller runs only while the view is attached to a window:
 * it starts on attach and stops on detach. setBackgroundLayer gives a separate view the background
 * colour.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.adapters.PromoBlocksAdapter;
import ru.lorrevio.client.v2.view.component.CirclePageIndicator;
import ru.lorrevio.client.v2.view.component.CircularPagerScroller;
import ru.lorrevio.client.v3.ui.login.StartPromo;

public class OnboardingPromoView extends FrameLayout {

    public PromoBlocksAdapter adapter;
    public CircularPagerScroller pagerScroller;

    @ColorRes
    public int backgroundColorRes = R.color.onboarding_universal_background_layer_color;

    public View backgroundLayer;

    public OnboardingPromoView(@NonNull Context context) {
        this(context, null);
    }

    public OnboardingPromoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so the first three constructors each reach initViews
        // exactly once.
        this(context, attrs, 0);
    }

    public OnboardingPromoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    /**
     * Needs API 21 because the four-argument FrameLayout constructor exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OnboardingPromoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context);
    }

    public final void initViews(@NonNull Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater == null) {
            return;
        }

        inflater.inflate(R.layout.view_onboarding_promo_overlay, this, true);

        CirclePageIndicator promoBlockIndicator = findViewById(R.id.promo_page_indicator);
        ViewPager promoBlockViewPager = findViewById(R.id.promo_view_pager);

        adapter = new PromoBlocksAdapter(context);

        adapter.addAll(StartPromo.getAll());
        promoBlockViewPager.setAdapter(adapter);
        // The pager opens on the position the adapter returns for block 0, rather than on position
        // 0.
        promoBlockViewPager.setCurrentItem(adapter.generateStartMiddlePosition(0));

        promoBlockIndicator.setViewPager(promoBlockViewPager);

        pagerScroller = new CircularPagerScroller(promoBlockViewPager);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        pagerScroller.startScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopped before detaching so the scroller doesn't keep advancing a pager that is off
        // screen; onAttachedToWindow starts it again.
        pagerScroller.stopScroll();

        super.onDetachedFromWindow();
    }

    /**
     * A null layer only clears the reference; otherwise the given view gets backgroundColorRes as
     * its background.
     */
    public void setBackgroundLayer(@Nullable View backgroundLayer) {
        this.backgroundLayer = backgroundLayer;

        if (this.backgroundLayer != null) {
            this.backgroundLayer.setBackgroundResource(backgroundColorRes);
        }
    }

}
