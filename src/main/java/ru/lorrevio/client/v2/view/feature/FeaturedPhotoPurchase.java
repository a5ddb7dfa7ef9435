/*
 * Holds the product and photo ids of a featured-photo purchase and converts it to and from JSON
 * with Gson, nesting both ids under a purchaseShowing object with the keys product_id and
 * photo_id.
 */
package ru.lorrevio.client.v2.view.feature;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class FeaturedPhotoPurchase {
    @SerializedName("purchaseShowing")
    public ShowingStructure showingStructure = new ShowingStructure();

    /**
     * Returns null for a null or empty string. Otherwise it parses leniently, so non-strict JSON
     * is accepted, while malformed input still makes Gson throw.
     */
    @Nullable
    public static FeaturedPhotoPurchase fromJson(@Nullable String jsonPhotoPurchase) {
        FeaturedPhotoPurchase photoPurchase = null;
        if (!TextUtils.isEmpty(jsonPhotoPurchase)) {
            Gson gson = new Gson();
            JsonReader jsonReader = new JsonReader(new StringReader(jsonPhotoPurchase));
            jsonReader.setLenient(true);
            photoPurchase = gson.fromJson(jsonReader, FeaturedPhotoPurchase.class);
        }
        return photoPurchase;
    }

    public void setPhotoId(long photoId) {
        showingStructure.photoId = photoId;
    }

    public void setProductId(String productId) {
        showingStructure.productId = productId;
    }

    public ShowingStructure getShowingStructure() {
        return showingStructure;
    }

    /**
     * Serializes the whole object; with Gson's default settings a null productId is left out of
     * the output.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static class ShowingStructure {
        @SerializedName("product_id")
        public String productId;
        @SerializedName("photo_id")
        public long photoId;

        public String getProductId() {
            return productId;
        }

        public long getPhotoId() {
            return photoId;
        }
    }
}
