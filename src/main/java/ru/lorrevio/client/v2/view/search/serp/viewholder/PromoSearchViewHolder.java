/*
 * Binds a promo card in the search results with an optional icon, a title and a description, and
 * makes the whole row clickable. A click sends the bound promo's type to the listener given
 * through setOnPromoClickListener. The listener is read when the click happens, so it can be set
 * before or after bind.
 */
package ru.lorrevio.client.v2.view.search.serp.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd;
import ru.lorrevio.client.v2.view.support.content.OnPromoClickListener;

public class PromoSearchViewHolder extends SearchViewHolder<PromoAd> {


    public ImageView promoImageView;
    public TextView descriptionView;
    public TextView titleView;
    /**
     * Can stay null, and then clicks on the row do nothing.
     */
    public OnPromoClickListener promoClickListener;

    public PromoSearchViewHolder(View view) {
        super(view);
        promoImageView = (ImageView) view.findViewById(R.id.promo_image);
        descriptionView = (TextView) view.findViewById(R.id.promo_description);
        titleView = (TextView) view.findViewById(R.id.promo_title);
    }

    public void setOnPromoClickListener(OnPromoClickListener promoClickListener) {
        this.promoClickListener = promoClickListener;
    }

    @Override
    public void bind(int position, @Nullable final PromoAd item) {

        // A null item is logged, and the row keeps its earlier content and click handler.
        if (item == null) {
            LogHelper.w(TAG, "Nothing to be bound with search item view holder. Args are null");
            return;
        }

        // An icon id of -1 skips setting the image, so the image view is left unchanged.
        if (item.getIconResId() != -1) {
            promoImageView.setImageResource(item.getIconResId());
        }
        descriptionView.setText(item.getDescription());
        titleView.setText(item.getTitle());

        // Each bind replaces the row's click handler with one that holds this item, so a reused
        // row reports the type of the promo now bound.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (promoClickListener != null) {
                    promoClickListener.onPromoClick(item.getPromoType());
                }
            }
        });
    }
}
