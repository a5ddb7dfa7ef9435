/*
 * Gift catalogue response whose products are parsed as ProductGift items and then stamped with one
 * image URL format before they are handed out.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.UrlFormats;
import ru.lorrevio.client.model.purchase.ProductGift;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.v2.network.api.data.IGiftProducts;

import com.google.gson.annotations.SerializedName;

public class GetGiftsProductsResponse extends GetProductsResponse implements IGiftProducts {

    @SerializedName("products")
    private List<ProductGift> mProducts;

    @SerializedName("urlFormats")
    private List<UrlFormats> mUrlFormats;

    /**
     * Cache for getGiftProducts; null means the list has not been built yet.
     */
    private List<ProductGift> productGiftList;

    @Override
    public List<ProductGift> getGiftProducts() {
        // Built once: later calls return the same list even if the parsed fields change. If no
        // usable icon format exists, the cached list stays empty, so gifts are never returned
        // without a format.
        if (productGiftList == null) {
            productGiftList = new ArrayList<>();
            if (!TextUtils.isEmpty(MambaUtils.getBestIconUrlFormat(mUrlFormats))) {
                if (mProducts != null) {
                    for (ProductGift gift : mProducts) {
                        // Mutates the parsed gift objects themselves, and the best format is
                        // looked up again for each gift.
                        gift.setFormatUrlString(MambaUtils.getBestIconUrlFormat(mUrlFormats));
                        productGiftList.add(gift);
                    }
                }
            }
        }
        return productGiftList;
    }

    @Override
    public List<UrlFormats> getUrlFormats() {
        return mUrlFormats;
    }
}
