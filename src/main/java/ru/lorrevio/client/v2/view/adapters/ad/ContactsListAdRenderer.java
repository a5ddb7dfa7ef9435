/*
 * Creates and binds ad rows for a contacts RecyclerView list. View type numbers come from a held
 * ListAdRenderer, so contacts rows use the same three ad types as other lists, while the holders
 * built here are the contacts-specific ones. A caller asks getViewType for an ad, creates the row
 * with getPromoViewHolder for that type, then hands the same holder and ad to bindPromo, which
 * casts both by the ad's type.
 */
package ru.lorrevio.client.v2.view.adapters.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.databinding.RvItemUniversalPromoBinding;
import ru.lorrevio.client.v2.domain.social.advertising.BannerAd;
import ru.lorrevio.client.v2.domain.social.advertising.IAd;
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;
import ru.lorrevio.client.v2.view.adapters.contacts.holder.BannerContactViewHolder;
import ru.lorrevio.client.v2.view.adapters.contacts.holder.NativeAdContactViewHolder;
import ru.lorrevio.client.v2.view.adapters.contacts.holder.PromoContactsDetailViewHolder;

public class ContactsListAdRenderer implements IAdViewTypeProvider {

    /** The ad rows' view types are the lists' own (ListAdRenderer's). */
    private final ListAdRenderer viewTypes = new ListAdRenderer();

    @Override
    public int getViewType(IAd ad) {
        return viewTypes.getViewType(ad);
    }

    @Override
    public boolean isAdViewType(int viewType) {
        return viewTypes.isAdViewType(viewType);
    }

    public void bindPromo(RecyclerView.ViewHolder viewHolder, IAd promo) {
        // The holder is cast to the class getPromoViewHolder builds for this ad's type, so a
        // holder made for another type throws ClassCastException; no type outside these three can
        // reach the switch, since getViewType returns only these.
        switch (getViewType(promo)) {
            case IAdViewTypeProvider.ListAdViewType.BANNER_VIEW_TYPE:
                ((BannerContactViewHolder) viewHolder).bind((BannerAd) promo);
                break;
            case IAdViewTypeProvider.ListAdViewType.NATIVE_VIEW_TYPE:
                ((NativeAdContactViewHolder) viewHolder).bind((NativeAd) promo);
                break;
            case IAdViewTypeProvider.ListAdViewType.PROMO_VIEW_TYPE:
                ((PromoContactsDetailViewHolder) viewHolder).bind((IPromoAd) promo);
                break;
        }
    }

    /**
     * Returns null for any view type other than the three ad types, so a caller should check
     * isAdViewType before calling.
     */
    public RecyclerView.ViewHolder getPromoViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                      int viewType, @Nullable IPromoClickListener clickListener) {
        switch (viewType) {
            case IAdViewTypeProvider.ListAdViewType.BANNER_VIEW_TYPE:
                int layoutId = R.layout.rv_item_universal_banner;
                return new BannerContactViewHolder(inflater.inflate(layoutId, parent, false));

            case IAdViewTypeProvider.ListAdViewType.NATIVE_VIEW_TYPE:
                // Native and promo rows inflate with an inflater built from the parent's context
                // rather than the passed one; only the banner row uses the caller's inflater.
                LayoutInflater customInflater = LayoutInflater.from(parent.getContext());
                return new NativeAdContactViewHolder(customInflater.inflate(R.layout.rv_item_universal_native_ad, parent, false));

            case IAdViewTypeProvider.ListAdViewType.PROMO_VIEW_TYPE:
                LayoutInflater customInflater2 = LayoutInflater.from(parent.getContext());
                // The promo row is built through view binding, and the click listener, which may
                // be null, goes only to this holder.
                return new PromoContactsDetailViewHolder(RvItemUniversalPromoBinding.inflate(customInflater2, parent, false), clickListener);
        }

        return null;
    }


}
