/*
 * Sorts promo items into three row kinds and builds and binds their view holders. Subclasses build
 * and bind the standard and featured-promo rows, while native-ad rows are built and bound here
 * through the shared factory. A host adapter calls getViewType for each item, createViewHolder for
 * each view type and bindViewHolder for each position; isSupportedViewType lets it check whether a
 * view type belongs to this renderer. The factory, source type and placement type are fixed at
 * construction and shared by every row.
 */
package ru.lorrevio.client.v2.view.adapters.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.SourceType;

import unnamed.AdsNativeUiFactory;
import unnamed.NativeAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd;
import unnamed.PromoClickListener;
import unnamed.PromoItem;

/*
 * View types: 156 - native ad, 157 - standard ad, 158 - X3 featured promo.
 */
public abstract class AbstractListAdRenderer {

    /**
     * Used twice: once to build each native-ad view, and once more, through NativeAdsViewHolder,
     * to get the binder when the ad is bound.
     */
    public final AdsNativeUiFactory adFactory;
    public final SourceType sourceType;
    /**
     * Passed to the factory when a native view is created and again when its binder is chosen at
     * bind time.
     */
    public final PlacementType placementType;

    public AbstractListAdRenderer(AdsNativeUiFactory adFactory,
                                  SourceType sourceType,
                                  PlacementType placementType) {
        this.adFactory = adFactory;
        this.sourceType = sourceType;
        this.placementType = placementType;
    }

    public abstract RecyclerView.ViewHolder createStandardViewHolder(
            @NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup parent,
            @Nullable PromoClickListener promoClickListener
    );

    public abstract RecyclerView.ViewHolder createPromoViewHolder(
            @NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup parent,
            @Nullable PromoClickListener promoClickListener
    );

    public abstract void bindStandardAd(@NonNull RecyclerView.ViewHolder viewHolder,
                                        @NonNull PromoItem promoItem);

    public abstract void bindPromoAd(@NonNull RecyclerView.ViewHolder viewHolder,
                                     @NonNull PromoAd promoAd);

    /**
     * Gives null for any view type other than the three handled here; isSupportedViewType accepts
     * exactly those three.
     */
    public final RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater,
                                                          @NonNull ViewGroup parent,
                                                          int viewType,
                                                          @Nullable PromoClickListener promoClickListener) {
        switch (viewType) {
            case 158:
                return createPromoViewHolder(layoutInflater, parent, promoClickListener);
            case 157:
                return createStandardViewHolder(layoutInflater, parent, promoClickListener);
            case 156:
                // The native row's view comes wholly from the factory, and the holder keeps the
                // factory so that binding can use the matching binder.
                View adsLayoutContainer = adFactory.createAdView(parent, sourceType, placementType);
                return new NativeAdsViewHolder(adsLayoutContainer, adFactory);
        }
        return null;
    }

    /**
     * Only X3_FEATURED_PROMO and NATIVE get their own codes; every other item type falls through
     * to 157, the standard row.
     */
    public final int getViewType(@NonNull PromoItem promoItem) {
        switch (promoItem.getType()) {
            case X3_FEATURED_PROMO:
                return 158;

            case NATIVE:
                return 156;
        }
        return 157;
    }

    public final boolean isSupportedViewType(int viewType) {
        return viewType == 156 ||
                viewType == 157 ||
                viewType == 158;
    }

    /**
     * The branch is worked out again from the item, not from the holder, so the holder must have
     * been created for this item's view type. If it was not, the cast in the native branch throws
     * a ClassCastException.
     */
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                     @NonNull PromoItem promoItem) {
        switch (getViewType(promoItem)) {
            case 156: {
                bindNativeAd((NativeAdsViewHolder) viewHolder, promoItem);
                break;
            }
            case 157: {
                bindStandardAd(viewHolder, promoItem);
                break;
            }
            case 158:
                // A featured item that is not a PromoAd leaves the holder unbound and keeps
                // whatever it showed before.
                if (promoItem instanceof PromoAd) {
                    bindPromoAd(viewHolder, (PromoAd) promoItem);
                }
                break;
        }
    }

    /**
     * The item is cast to NativeAd, so a NATIVE-typed item of any other class throws here.
     */
    public final void bindNativeAd(NativeAdsViewHolder viewHolder, PromoItem promoItem) {
        viewHolder.bind((NativeAd) promoItem, placementType);
    }

    public static class NativeAdsViewHolder extends RecyclerView.ViewHolder {

        private final AdsNativeUiFactory mAdsNativeUiFactory;

        public NativeAdsViewHolder(View itemView, AdsNativeUiFactory adsNativeUiFactory) {
            super(itemView);
            this.mAdsNativeUiFactory = adsNativeUiFactory;
        }

        /**
         * A null ad leaves the view as it is. Otherwise the binder is looked up for the placement
         * on every bind, and the ad is bound into itemView using that view's own context.
         */
        public void bind(NativeAd nativeAd, PlacementType placementType) {
            if (nativeAd == null) {
                return;
            }

            mAdsNativeUiFactory.getAdBinder(placementType).bindAd(itemView.getContext(), nativeAd, itemView, null);
        }
    }
}
