/*
 * Maps ads to one of three row view types, then creates and binds the matching RecyclerView
 * holders for general lists. getViewType picks the type from the ad's own type, getPromoViewHolder
 * inflates a layout for a view type, and bindPromo casts holder and ad by that same type, so a
 * holder must be bound only with an ad of the type it was made for. The three nested holders
 * extend a visitor holder but leave its position-and-item bind empty, taking the ad through their
 * own bind overloads instead.
 */
package ru.lorrevio.client.v2.view.adapters.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.advertising.AdRenderer;
import ru.lorrevio.client.v2.domain.social.advertising.BannerAd;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.adapters.visitors.holders.BaseVisitorViewHolder;

public class ListAdRenderer implements IAdViewTypeProvider {

    public static final String TAG = "ListAdRenderer";

    public static String getTag() {
        return TAG;
    }

    /**
     * 156 native, 157 banner, 158 the app's own promo, after the ad's type.
     */
    @Override
    public int getViewType(IAd ad) {
        // Every ad type other than NATIVE or BANNER lands here, so bindPromo later casts those ads
        // to IPromoAd.
        switch (ad.getType()) {
            case NATIVE:
                return IAdViewTypeProvider.ListAdViewType.NATIVE_VIEW_TYPE;
            case BANNER:
                return IAdViewTypeProvider.ListAdViewType.BANNER_VIEW_TYPE;
            default:
                return IAdViewTypeProvider.ListAdViewType.PROMO_VIEW_TYPE;
        }
    }

    @Override
    public boolean isAdViewType(int viewType) {
        // Accepts exactly the three constants and nothing else, so other row types of the same
        // list must not reuse those numbers.
        return viewType == IAdViewTypeProvider.ListAdViewType.NATIVE_VIEW_TYPE
                || viewType == IAdViewTypeProvider.ListAdViewType.BANNER_VIEW_TYPE
                || viewType == IAdViewTypeProvider.ListAdViewType.PROMO_VIEW_TYPE;
    }

    public void bindPromo(BaseGenericViewHolder viewHolder, IAd promoAd) {
        // A holder of the wrong class, or an ad that is not of the cast type, throws
        // ClassCastException here.
        switch (getViewType(promoAd)) {
            case IAdViewTypeProvider.ListAdViewType.BANNER_VIEW_TYPE:
                ((BannerAdViewHolder) viewHolder).bind((BannerAd) promoAd);
                break;
            case IAdViewTypeProvider.ListAdViewType.NATIVE_VIEW_TYPE:
                ((NativeAdViewHolder) viewHolder).bind((NativeAd) promoAd);
                break;
            case IAdViewTypeProvider.ListAdViewType.PROMO_VIEW_TYPE:
                ((PromoAdViewHolder) viewHolder).bind((IPromoAd) promoAd);
                break;
        }
    }

    public BaseGenericViewHolder getPromoViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                    int viewType, @Nullable IPromoClickListener clickListener) {
        // Returns null for any other view type; the click listener reaches only the promo holder.
        switch (viewType) {
            case IAdViewTypeProvider.ListAdViewType.BANNER_VIEW_TYPE:
                int layoutId = R.layout.rv_item_universal_banner;
                return new BannerAdViewHolder(inflater.inflate(layoutId, parent, false));

            case IAdViewTypeProvider.ListAdViewType.NATIVE_VIEW_TYPE:
                return new NativeAdViewHolder(inflater.inflate(R.layout.rv_item_universal_native_ad, parent, false));

            case IAdViewTypeProvider.ListAdViewType.PROMO_VIEW_TYPE:
                return new PromoAdViewHolder(inflater.inflate(R.layout.rv_item_universal_promo, parent, false),
                        clickListener);
        }

        return null;
    }

    public static class BannerAdViewHolder extends BaseVisitorViewHolder {

        public final ViewGroup container;

        public BannerAdViewHolder(View itemView) {
            super(itemView);
            // Banner ads are inflated into this container, looked up once when the holder is
            // created.
            container = itemView.findViewById(R.id.banner_container);
        }

        @Override
        public void bind(int position, @Nullable IHitListItem item) {
        }

        public void bind(BannerAd ad) {
            LogHelper.d(ListAdRenderer.getTag(), "Bind banner promo view holder");
            // A null banner leaves the container untouched.
            if (ad == null)
                return;
            ad.inflateIntoContainer(container);
        }
    }

    public static class NativeAdViewHolder extends BaseVisitorViewHolder {

        public NativeAdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable IHitListItem item) {
        }

        public void bind(NativeAd ad) {
            if (ad == null)
                return;

            // Rendering is handed to AdRenderer with the row's own context and the whole row view.
            AdRenderer.render(itemView.getContext(), ad, itemView, null);
        }
    }

    public static class PromoAdViewHolder extends BaseVisitorViewHolder {

        public TextView titleView;
        public TextView descriptionView;
        public Button actionButton;
        public ImageView imageView;
        /**
         * May be null; both click handlers check it before calling.
         */
        public final IPromoClickListener listener;

        public PromoAdViewHolder(View itemView, IPromoClickListener listener) {
            super(itemView);
            this.listener = listener;
            imageView = itemView.findViewById(com.facebook.R.id.image);
            titleView = itemView.findViewById(R.id.title);
            actionButton = itemView.findViewById(R.id.button);
            descriptionView = itemView.findViewById(R.id.description);
        }

        @Override
        public void bind(int position, @Nullable IHitListItem t) {
        }

        /**
         * The promo must not be null; its icon resource id is resolved against the row's current
         * theme.
         */
        public void bind(IPromoAd promoAd) {
            imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.getResources(),
                            promoAd.getIconResId(),
                            itemView.getContext().getTheme()));
            // Set on every bind so the image is shown whatever visibility the layout gives it.
            imageView.setVisibility(View.VISIBLE);

            titleView.setText(promoAd.getTitle());
            descriptionView.setText(promoAd.getDescription());
            actionButton.setText(promoAd.getActionText());

            // The row and its button both report the same promo, and both listeners are set anew
            // on each bind, so a recycled holder reports the ad it was bound with last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getListener() != null) {
                        getListener().onPromoClick(promoAd);
                    }
                }
            });

            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getListener() != null) {
                        getListener().onPromoClick(promoAd);
                    }
                }
            });
        }

        private IPromoClickListener getListener() {
            return listener;
        }
    }
}
