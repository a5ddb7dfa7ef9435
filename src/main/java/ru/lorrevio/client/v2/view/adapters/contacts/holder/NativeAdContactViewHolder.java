/*
 * Row holder whose bind passes a native ad, the row view and its context to AdRenderer, with null
 * as the last argument.
 */
package ru.lorrevio.client.v2.view.adapters.contacts.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.v2.domain.social.advertising.AdRenderer;
import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;

/**
 * Native ad row of a contact list, filled by the ad renderer.
 */
public class NativeAdContactViewHolder extends RecyclerView.ViewHolder {

    public NativeAdContactViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(NativeAd ad) {
        // A null ad leaves the row view untouched.
        if (ad == null) {
            return;
        }
        AdRenderer.render(itemView.getContext(), ad, itemView, null);
    }
}
