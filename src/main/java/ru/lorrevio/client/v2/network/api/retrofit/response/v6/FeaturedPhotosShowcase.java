/*
 * Showcase response with two lists, products and photos, read from JSON by Gson and also passed
 * between Android components as a Parcelable. Only the two lists go into the parcel; fields
 * inherited from RetrofitResponseApi6 are not written. Each nested type writes and reads its own
 * fields in a fixed order, and the outer class delegates to them through writeTypedList and
 * readTypedList with their CREATOR objects.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosShowcase;

import com.google.gson.annotations.SerializedName;

public class FeaturedPhotosShowcase extends RetrofitResponseApi6 implements IFeaturedPhotosShowcase, Parcelable {

    /**
     * Starts non-null because the parcel constructor fills this existing list in place.
     */
    @SerializedName("products")
    private List<Product> mProducts = new ArrayList<>();

    @SerializedName("prospectPhotos")
    private List<Photo> mPhotos = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the private constructor: products
        // first, then photos.
        dest.writeTypedList(mProducts);
        dest.writeTypedList(mPhotos);
    }

    private FeaturedPhotosShowcase(Parcel parcel) {
        parcel.readTypedList(mProducts, Product.CREATOR);
        parcel.readTypedList(mPhotos, Photo.CREATOR);
    }

    /**
     * One purchasable showcase item holding a string id, an int amount and an int price.
     */
    public static class Product implements Parcelable {

        @SerializedName("id")
        private String mId;

        @SerializedName("amount")
        private int mAmount;

        @SerializedName("price")
        private int mPrice;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel layout is id, amount, price; the Product(Parcel) constructor reads them back
            // in exactly this order.
            dest.writeString(mId);
            dest.writeInt(mAmount);
            dest.writeInt(mPrice);
        }

        /**
         * Reachable only through CREATOR, so a Product comes either from Gson or from a parcel.
         */
        private Product(Parcel parcel) {
            mId = parcel.readString();
            mAmount = parcel.readInt();
            mPrice = parcel.readInt();
        }

        public int getAmount() {
            return mAmount;
        }

        public String getId() {
            return mId;
        }

        public int getPrice() {
            return mPrice;
        }

        public static final Parcelable.Creator<FeaturedPhotosShowcase.Product> CREATOR
                = new Parcelable.Creator<FeaturedPhotosShowcase.Product>() {
            @Override
            public FeaturedPhotosShowcase.Product createFromParcel(Parcel parcel) {
                return new FeaturedPhotosShowcase.Product(parcel);
            }

            @Override
            public FeaturedPhotosShowcase.Product[] newArray(int size) {
                return new FeaturedPhotosShowcase.Product[size];
            }
        };
    }

    /**
     * One photo entry with a long id, an image URL and a rating flag.
     */
    public static class Photo implements Parcelable {

        @SerializedName("photoId")
        private long mId;

        @SerializedName("url")
        private String mUrl;

        @SerializedName("inRating")
        private boolean mIsInRating;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(mId);
            dest.writeString(mUrl);
            // The flag travels as an int, 1 for true and 0 for false, and the reader treats only 1
            // as true.
            dest.writeInt(mIsInRating ? 1 : 0);
        }

        private Photo(Parcel in) {
            this.mId = in.readLong();
            this.mUrl = in.readString();
            this.mIsInRating = in.readInt() == 1;
        }

        public long getId() {
            return mId;
        }

        public String getUrl() {
            return mUrl;
        }

        public boolean isIsInRating() {
            return mIsInRating;
        }

        /**
         * Photo's creator, which readTypedList uses to rebuild each photo.
         */
        public static final Creator<Photo> CREATOR = new Creator<Photo>() {
            @Override
            public Photo createFromParcel(Parcel source) {
                return new Photo(source);
            }

            @Override
            public Photo[] newArray(int size) {
                return new Photo[size];
            }
        };
    }

    /**
     * Used by Android to rebuild the showcase from a parcel through the private constructor, and
     * to allocate arrays of it.
     */
    public static final Parcelable.Creator<FeaturedPhotosShowcase> CREATOR
            = new Parcelable.Creator<FeaturedPhotosShowcase>() {
        @Override
        public FeaturedPhotosShowcase createFromParcel(Parcel parcel) {
            return new FeaturedPhotosShowcase(parcel);
        }

        @Override
        public FeaturedPhotosShowcase[] newArray(int size) {
            return new FeaturedPhotosShowcase[size];
        }
    };

    @Override
    public List<Photo> getPhotos() {
        return mPhotos;
    }

    @Override
    public List<Product> getProducts() {
        return mProducts;
    }
}
