/*
 * Holds a single NativeAd, passed in at construction and returned unchanged by getAd().
 */
package ru.lorrevio.client.v2.view.search.serp.item;

import ru.lorrevio.client.v2.domain.social.advertising.NativeAd;

public class AdvSearchItem {
    public NativeAd ad;

    public AdvSearchItem(NativeAd ad) {
        this.ad = ad;
    }


    public NativeAd getAd() {
        return ad;
    }
}
