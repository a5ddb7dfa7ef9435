/*
 * Holds one user's display data keyed by anketaId: name, age, gender, avatar URL, photo count,
 * online, VIP and favorite flags, place code, distance text, face coordinate and mismatches. An
 * instance is built either through the Builder, whose public fields the constructor copies, or
 * from a database Cursor row read by column name. Mismatches travel as JSON: Gson parses them from
 * the cursor or from Builder.setMismatches(String), and getMismatchesAsString writes them back in
 * the same form.
 */
package ru.lorrevio.client.v2.database.model;

import android.database.Cursor;

import com.google.gson.Gson;

import ru.lorrevio.client.model.api.ICoordinate;
import ru.lorrevio.client.model.api.IMismatches;
import ru.lorrevio.client.model.api.v6.Coordinate;
import ru.lorrevio.client.model.api.v6.Mismatches;

public class SearchStatistics {


    /**
     * Public fields, read directly or through the getters below; the boolean ones map to integer
     * columns in the cursor constructor.
     */
    public int anketaId;
    public String userName;
    public int userAge;
    public boolean userIsVip;
    public boolean newYearFrameEnabled;
    public boolean userIsOnline;
    public String userGender;
    public String userAvatarUrl;
    public int userPhotosCount;
    public int placeCode;
    public IMismatches mismatches;
    public String distanceText;
    public boolean isReal;
    public boolean isInFavorite;
    public ICoordinate faceCoordinate;

    /**
     * Copies every Builder field as is, so unset fields keep their Java defaults (0, false, null)
     * and faceCoordinate or mismatches may be null; object references are shared with the Builder.
     */
    public SearchStatistics(Builder builder) {
        anketaId = builder.anketaId;
        userName = builder.userName;
        userAge = builder.userAge;

        userGender = builder.userGender;
        userAvatarUrl = builder.userAvatarUrl;
        userPhotosCount = builder.userPhotosCount;
        userIsOnline = builder.userIsOnline;
        userIsVip = builder.userIsVip;

        newYearFrameEnabled = builder.newYearFrameEnabled;
        placeCode = builder.placeCode;
        distanceText = builder.distanceText;
        isReal = builder.isReal;
        isInFavorite = builder.isInFavorite;
        faceCoordinate = builder.faceCoordinate;
        mismatches = builder.mismatches;
    }

    /**
     * Reads the row at the cursor's current position, so the caller must already have moved the
     * cursor onto a row. Some column names differ from the field names, such as
     * newYearFrameIsEnabled for newYearFrameEnabled.
     */
    public SearchStatistics(Cursor cursor) {
        anketaId = cursor.getInt(cursor.getColumnIndex("anketaId"));
        userName = cursor.getString(cursor.getColumnIndex("userName"));
        userAge = cursor.getInt(cursor.getColumnIndex("userAge"));
        userGender = cursor.getString(cursor.getColumnIndex("userGender"));
        userAvatarUrl = cursor.getString(cursor.getColumnIndex("useAvatarUrl"));
        userPhotosCount = cursor.getInt(cursor.getColumnIndex("userPhotosCount"));
        // Flags are stored as integers and any nonzero value reads as true, so 1 gives true and 0
        // gives false.
        userIsOnline = cursor.getInt(cursor.getColumnIndex("userIsOnline")) != 0;
        userIsVip = cursor.getInt(cursor.getColumnIndex("userIsVip")) != 0;
        newYearFrameEnabled = cursor.getInt(cursor.getColumnIndex("newYearFrameIsEnabled")) != 0;
        placeCode = cursor.getInt(cursor.getColumnIndex("placeCode"));
        distanceText = cursor.getString(cursor.getColumnIndex("distanceText"));
        isReal = cursor.getInt(cursor.getColumnIndex("isReal")) != 0;
        isInFavorite = cursor.getInt(cursor.getColumnIndex("isInFavorite")) !=0;
        // A coordinate object is always created here from two integer columns, so this path never
        // leaves faceCoordinate null.
        faceCoordinate = new Coordinate(
                cursor.getInt(cursor.getColumnIndex("xFaceCoordinate")),
                cursor.getInt(cursor.getColumnIndex("yFaceCoordinate"))
        );

        // The mismatches column holds JSON that Gson maps onto Mismatches; a null column value
        // gives null mismatches.
        String mismatchesString = cursor.getString(cursor.getColumnIndex("mismatches"));
        mismatches = new Gson().fromJson(mismatchesString, Mismatches.class);
    }

    public int getAnketaId() {
        return anketaId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserAge() {
        return userAge;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public int getUserPhotosCount() {
        return userPhotosCount;
    }

    public boolean isUserOnline() {
        return userIsOnline;
    }

    public boolean isUserVip() {
        return userIsVip;
    }

    public boolean isNewYearFrameEnabled() {
        return newYearFrameEnabled;
    }

    public int getPlaceCode() {
        return placeCode;
    }

    public IMismatches getMismatches() {
        return mismatches;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public boolean isReal() {
        return isReal;
    }

    public boolean isInFavorite() {
        return isInFavorite;
    }

    /**
     * Falls back to a fresh (0, 0) coordinate when none was set, which only the Builder path
     * allows, so callers never receive null.
     */
    public ICoordinate getFaceCoordinate() {
        if (faceCoordinate == null) {
            return new Coordinate(0, 0);
        }
        return faceCoordinate;
    }

    /**
     * Serializes mismatches with Gson into the JSON form that the cursor constructor and
     * setMismatches(String) parse back.
     */
    public String getMismatchesAsString() {
        return new Gson().toJson(mismatches);
    }



    /**
     * Mutable collector for SearchStatistics; each setter returns this for chaining. Each build
     * call creates a new SearchStatistics from the current field values, so one Builder can
     * produce several objects.
     */
    public static class Builder {

        public int anketaId;
        public String userName;
        public boolean userIsVip;
        public boolean newYearFrameEnabled;
        public boolean userIsOnline;
        public String userGender;
        public String userAvatarUrl;
        public int userPhotosCount;
        public int userAge;
        public int placeCode;
        public IMismatches mismatches;
        public String distanceText;
        public boolean isReal;
        public boolean isInFavorite;
        public ICoordinate faceCoordinate;

        public Builder() {
        }

        public SearchStatistics build() {
            return new SearchStatistics(this);
        }

        public Builder setAnketaId(int anketaId) {
            this.anketaId = anketaId;
            return this;
        }

        public Builder setUserAvatarUrl(String userAvatarUrl) {
            this.userAvatarUrl = userAvatarUrl;
            return this;
        }

        public Builder setUserGender(String userGender) {
            this.userGender = userGender;
            return this;
        }

        public Builder setUserAge(int userAge) {
            this.userAge = userAge;
            return this;
        }

        public Builder setUserIsVip(boolean userIsVip) {
            this.userIsVip = userIsVip;
            return this;
        }

        public Builder setUserIsOnline(boolean userIsOnline) {
            this.userIsOnline = userIsOnline;
            return this;
        }

        /**
         * Parses a JSON string into Mismatches with a new Gson instance on each call; the overload
         * below stores an existing object unchanged.
         */
        public Builder setMismatches(String mismatchesString) {
            this.mismatches = new Gson().fromJson(mismatchesString, Mismatches.class);
            return this;
        }

        public Builder setMismatches(IMismatches mismatches) {
            this.mismatches = mismatches;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setUserPhotosCount(int userPhotosCount) {
            this.userPhotosCount = userPhotosCount;
            return this;
        }

        public Builder setNewYearFrameEnabled(boolean newYearFrameEnabled) {
            this.newYearFrameEnabled = newYearFrameEnabled;
            return this;
        }

        public Builder setPlaceCode(int placeCode) {
            this.placeCode = placeCode;
            return this;
        }

        public Builder setDistanceText(String distanceText) {
            this.distanceText = distanceText;
            return this;
        }

        public Builder setIsReal(boolean isReal) {
            this.isReal = isReal;
            return this;
        }

        public Builder setIsInFavorite(boolean isInFavorite) {
            this.isInFavorite = isInFavorite;
            return this;
        }

        public Builder setFaceCoordinate(ICoordinate faceCoordinate) {
            this.faceCoordinate = faceCoordinate;
            return this;
        }

        // The filter is not stored
        public Builder setFilter(String filter) {
            return this;
        }
    }

}
