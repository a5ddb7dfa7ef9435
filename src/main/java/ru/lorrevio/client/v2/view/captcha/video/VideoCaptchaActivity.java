/*
 * Hosts the screen where a video or native ad stands in for a captcha. The layout starts with the
 * progress bar visible and the ad card and close button hidden. Later, the mediator built in
 * createMediator calls showNativeAd, which swaps those views, renders the ad into the card and
 * fades in the shadow overlay. Tapping the close button passes control back to the mediator
 * through onCloseRequested.
 */
package ru.lorrevio.client.v2.view.captcha.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.domain.social.advertising.AdRenderer;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

public class VideoCaptchaActivity extends BaseActivity<VideoCaptchaActivityMediator> {

    public static final String TAG = VideoCaptchaActivity.class.getSimpleName();

    @BindView(R.id.card_view)
    public CardView mAdRoot;

    @BindView(R.id.progress)
    public ProgressBar mProgressBar;

    @BindView(R.id.close_btn)
    public ImageView mCloseBtn;

    @BindView(R.id.shadow)
    public RelativeLayout mShadow;

    /**
     * Navigation descriptor that opens this activity; prepareIntent adds no extras.
     */
    public static class Screen extends ActivityScreen {

        @Override
        public Class<? extends Activity> getActivityClass() {
            return VideoCaptchaActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
        }
    }

    @Override
    public VideoCaptchaActivityMediator createMediator() {
        return new VideoCaptchaActivityMediator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every BindView field stays null until initView has run.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showNativeAd(NativeAd ad) {

        // Reverses the loading state set in initView. INVISIBLE rather than GONE keeps each view's
        // space in the layout, so the card appears without shifting anything.
        mProgressBar.setVisibility(View.INVISIBLE);
        mAdRoot.setVisibility(View.VISIBLE);
        mCloseBtn.setVisibility(View.VISIBLE);
        AdRenderer.render(this, ad, mAdRoot, null);

        // Fades the shadow up to full opacity, starting from whatever alpha the layout gives it.
        mShadow.animate()
                .alpha(1)
                .start();
    }

    public final void initView() {
        setContentView(R.layout.video_captcha);
        // Binding must follow setContentView because the ids are looked up in the inflated layout;
        // without it the visibility calls below would throw NullPointerException.
        ButterKnife.bind(this);

        mProgressBar.setVisibility(View.VISIBLE);
        mAdRoot.setVisibility(View.INVISIBLE);
        mCloseBtn.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.close_btn)
    public void onCloseClick() {
        mMediator.onCloseRequested();
    }
}
