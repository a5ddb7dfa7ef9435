/*
 * Gift-list response that exposes the profile and a lazily built Gifts object in which each gift
 * carries the best icon URL chosen from the response's URL formats.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.Gift;
import ru.lorrevio.client.model.Gifts;
import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.v5.Profile;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.v2.network.api.data.IGifts;

public class GetGiftsResponse extends PlaceCodeResponse implements IGifts {

    @SerializedName("anketa")
    public Profile mAnketa;

    @SerializedName("gifts")
    public Gifts mGifts;

    /**
     * Caches the result of getGifts; it is built on the first call and returned unchanged
     * afterwards.
     */
    public Gifts giftsList;

    @Override
    public Gifts getGifts() {
        if (giftsList == null) {
            giftsList = new Gifts();
            String json = mGifts != null ? MambaUtils.getBestIconUrlFormat(mGifts.urlFormats) : null;
            if (mGifts != null) {
                giftsList.totalCount = mGifts.totalCount;
            }

            // If no usable icon URL format is found, the result keeps totalCount but has no gifts.
            if (!TextUtils.isEmpty(json) && (mGifts != null)) {

                for (Gift gift : mGifts.gifts) {
                    // Every gift gets the same URL, recomputed on each pass from
                    // mGifts.urlFormats; the gift objects are shared with mGifts, not copied.
                    gift.setUrlString(MambaUtils.getBestIconUrlFormat(mGifts.urlFormats));
                    giftsList.gifts.add(gift);
                }
            }
        }

        return giftsList;
    }

    @Override
    public IProfile getProfile() {
        return mAnketa;
    }
}
