package ru.lorrevio.client.v2.view.adapters.contacts.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.domain.social.advertising.BannerAd;

/**
 * Banner ad row of a contact list: the banner is put into the row's container.
 */
public class BannerContactViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup container;

    public BannerContactViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.banner_container);
    }

    public void bind(BannerAd ad) {
        if (ad == null) {
            return;
        }
        ad.inflateIntoContainer(container);
    }
}
