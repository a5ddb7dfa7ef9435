/*
 * Shows an advertising card in the encounters stack. bind accepts only an AdCardItem. While that
 * item holds no ad yet, it shows the progress bar and hides the ad container. Once an ad is
 * present, it hides the progress bar, shows the container and passes the ad, the card container
 * and the size reduced by CardViewHolder to AdRenderer. The three views are looked up by id in the
 * constructor, so they are set before any bind call.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.domain.social.advertising.AdRenderSettings;
import ru.lorrevio.client.v2.domain.social.advertising.AdRenderer;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;
import ru.lorrevio.client.v2.view.adapters.encounters.item.AdCardItem;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem;

public class AdCardViewHolder extends CardViewHolder {

    @BindView(R.id.progress)
    public ProgressBar mProgress;

    @BindView(R.id.card_container)
    public View mCardContainer;

    @BindView(R.id.ad_container)
    public View mAdContainer;

    public NativeAd ad;

    public AdCardViewHolder(View rootView, int recommendedWidth, int recommendedHeight) {
        super(rootView, recommendedWidth, recommendedHeight);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(ICardItem item, int position) {
        // Any other card type is ignored, and the views keep whatever state the previous bind left
        // them in.
        if(!AdCardItem.class.isInstance(item)) {
            return;
        }
        // Overwritten on every bind, and set to null when the item has no ad yet.
        ad = ((AdCardItem)item).getAd();
        if(ad == null) {
            mProgress.setVisibility(View.VISIBLE);
            mAdContainer.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.GONE);
            mAdContainer.setVisibility(View.VISIBLE);
            // The recommended size is the size the adapter passed in, minus offsets and elevation
            // on both sides, as computed in CardViewHolder.
            AdRenderSettings renderSettings = new AdRenderSettings.Builder()
                    .setRecommendedWidth(mRecommendedWidth)
                    .setRecommendedHeight(mRecommendedHeight)
                    .build();
            AdRenderer.render(getContext(), ad, mCardContainer, renderSettings);
        }
    }
}
