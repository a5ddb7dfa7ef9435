/*
 * Plain data holder for one profile in search results, filled through its Builder. The constructor
 * copies builder fields one by one, so a builder field left out of that list never reaches the
 * item. The builder's self-typed generic lets subclasses chain setters and still get their own
 * type back. All fields stay public and mutable after construction.
 */
package ru.lorrevio.client.v2.view.search.serp.item;

import ru.lorrevio.client.model.api.ICoordinate;
import ru.lorrevio.client.model.api.IMismatches;

public class ProfileSearchItem {


    /**
     * User's id
     */
    public int mAnketaId;

    /**
     * Identifier in Database table
     */
    public int mDbPosition;

    /**
     * Display values copied verbatim from the builder; this class does no defaulting or
     * formatting.
     */
    public String mUserName;
    public int mUserAge;
    public String mUserGender;
    public String mUserAvatarUrl;
    public int mUserPhotosCount;
    public boolean mIsUserOnline;
    public boolean mIsUserVip;
    public int mPlaceCode;

    /**
     * Formatted string user's location
     */
    public String mDistanceText;
    /**
     * Is user's verified
     */
    public boolean mIsReal;
    public boolean mIsInFavorite;
    /**
     * Null unless the builder's setFaceCoordinate was called with a value.
     */
    public ICoordinate mFaceCoordinate;
    public IMismatches mMismatches;

    /**
     * Creates object through {@link ProfileSearchItem.Builder}
     */
    public ProfileSearchItem(Builder builder) {
        // Unset builder fields arrive as 0, false or null, and nothing is validated.
        // mIsNewYearFrameEnabled is the one builder field not copied, because the item has no
        // field for it.
        mAnketaId = builder.mAnketaId;
        mUserName = builder.mUserName;
        mUserAge = builder.mUserAge;
        mUserGender = builder.mUserGender;
        mUserAvatarUrl = builder.mUserAvatarUrl;
        mUserPhotosCount = builder.mUserPhotosCount;
        mIsUserOnline = builder.mIsUserOnline;
        mIsUserVip = builder.mIsUserVip;
        mPlaceCode = builder.mPlaceCode;
        mDbPosition = builder.mDbPosition;
        mDistanceText = builder.mDistanceText;
        mIsReal = builder.mIsReal;
        mIsInFavorite = builder.mIsInFavorite;
        mFaceCoordinate = builder.mFaceCoordinate;
        mMismatches = builder.mMismatches;
    }


    /**
     * Getters only read fields. Since the fields are public, they can be changed directly, and
     * then they no longer match what the builder set.
     */
    public int getAnketaId() {
        return mAnketaId;
    }

    public int getDbPosition() {
        return mDbPosition;
    }

    public String getDistanceText() {
        return mDistanceText;
    }

    public ICoordinate getFaceCoordinate() {
        return mFaceCoordinate;
    }

    public IMismatches getMismatches() {
        return mMismatches;
    }

    public int getPlaceCode() {
        return mPlaceCode;
    }

    public int getUserAge() {
        return mUserAge;
    }

    public String getUserAvatarUrl() {
        return mUserAvatarUrl;
    }

    public String getUserGender() {
        return mUserGender;
    }

    public String getUserName() {
        return mUserName;
    }

    public int getUserPhotosCount() {
        return mUserPhotosCount;
    }

    public boolean isInFavorite() {
        return mIsInFavorite;
    }

    public boolean isReal() {
        return mIsReal;
    }

    public boolean isUserOnline() {
        return mIsUserOnline;
    }

    public boolean isUserVip() {
        return mIsUserVip;
    }


    /**
     * Builder for {@link ProfileSearchItem}
     * @param <GenericBuilder> concrete implementation of builder type
     */
    public static class Builder<GenericBuilder extends Builder> {

        /**
         * Builder state mirrors the item's fields and starts at Java defaults, so every setter is
         * optional and can be called in any order.
         */
        public int mAnketaId;
        public int mDbPosition;

        public String mUserName;
        public int mUserAge;
        public String mUserGender;
        public String mUserAvatarUrl;
        public int mUserPhotosCount;
        public boolean mIsUserOnline;
        public boolean mIsUserVip;
        /**
         * Kept only on the builder. ProfileSearchItem has no matching field, so build() drops this
         * value.
         */
        public boolean mIsNewYearFrameEnabled;
        public int mPlaceCode;
        public String mDistanceText;
        public boolean mIsReal;
        public boolean mIsInFavorite;
        public ICoordinate mFaceCoordinate;
        public IMismatches mMismatches;

        /**
         * Each call creates a new item from the builder's current values. The builder can then be
         * changed and reused for another item without affecting earlier ones.
         */
        public ProfileSearchItem build() {
            return new ProfileSearchItem(this);
        }

        /**
         * Each setter returns this, cast unchecked to GenericBuilder. With class Sub extends
         * Builder<Sub>, a chain such as setAnketaId(1).setUserAge(30) stays typed as Sub. With a
         * raw Builder, the return type erases to Builder.
         */
        public GenericBuilder setAnketaId(int anketaId) {
            this.mAnketaId = anketaId;
            return (GenericBuilder) this;
        }

        public GenericBuilder setDbPosition(int position) {
            this.mDbPosition = position;
            return (GenericBuilder) this;
        }

        public GenericBuilder setDistanceText(String distanceText) {
            this.mDistanceText = distanceText;
            return (GenericBuilder) this;
        }

        public GenericBuilder setFaceCoordinate(ICoordinate faceCoordinate) {
            this.mFaceCoordinate = faceCoordinate;
            return (GenericBuilder) this;
        }

        public GenericBuilder setIsInFavorite(boolean isInFavorite) {
            this.mIsInFavorite = isInFavorite;
            return (GenericBuilder) this;
        }

        public GenericBuilder setIsReal(boolean isReal) {
            this.mIsReal = isReal;
            return (GenericBuilder) this;
        }

        public GenericBuilder setMismatches(IMismatches mismatches) {
            this.mMismatches = mismatches;
            return (GenericBuilder) this;
        }

        public GenericBuilder setNewYearFrameEnabled(boolean isNewYearFrameEnabled) {
            this.mIsNewYearFrameEnabled = isNewYearFrameEnabled;
            return (GenericBuilder) this;
        }

        public GenericBuilder setPlaceCode(int placeCode) {
            this.mPlaceCode = placeCode;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUserAge(int userAge) {
            this.mUserAge = userAge;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUserAvatarUrl(String userAvatarUrl) {
            this.mUserAvatarUrl = userAvatarUrl;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUserGender(String userGender) {
            this.mUserGender = userGender;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUserIsOnline(boolean userIsOnline) {
            this.mIsUserOnline = userIsOnline;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUserIsVip(boolean userIsVip) {
            this.mIsUserVip = userIsVip;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUserName(String userName) {
            this.mUserName = userName;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUserPhotosCount(int userPhotosCount) {
            this.mUserPhotosCount = userPhotosCount;
            return (GenericBuilder) this;
        }
    }
}
