/*
 * Builds the stream list filter from another instance, from a parcel, or through Gson, which fills
 * the three annotated fields. Callers then change it through the setters and pass it between
 * components as a Parcelable. The parcel holds sorting, age range and gender, in that order, and
 * both the parcel constructor and writeToParcel keep that order.
 */
package ru.lorrevio.client.model.api.v6.stream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.api.IStreamListSettings;

/**
 * The stream list's filter as the server gives it ("data" of the list settings) and takes it
 * back (`SaveStreamListSettingsRequest`): sorting, age range and gender, under the keys of that
 * request.
 */
public class StreamListSettings implements IStreamListSettings {

    @SerializedName("sorting")
    private String mSorting;

    @SerializedName("ageRange")
    private int mAgeRange;

    @SerializedName("gender")
    private String mGender;

    /**
     * Copies all three fields, so a change made through the copy's setters leaves the source
     * unchanged; a null argument throws NullPointerException.
     */
    public StreamListSettings(StreamListSettings settings) {
        mSorting = settings.mSorting;
        mAgeRange = settings.mAgeRange;
        mGender = settings.mGender;
    }

    protected StreamListSettings(Parcel in) {
        mSorting = in.readString();
        mAgeRange = in.readInt();
        mGender = in.readString();
    }

    @Override
    public SortType getSortType() {
        // A reply without "sorting" leaves mSorting null, so an empty string goes to
        // SortType.getSortType in its place.
        return SortType.getSortType(mSorting == null ? "" : mSorting);
    }

    @Override
    public void setSortType(SortType sortType) {
        // Stores the type's string form, so the value goes back under "sorting" as the server sent
        // it; a null sortType throws.
        mSorting = sortType.getType();
    }

    @Override
    public int getAgeRange() {
        return mAgeRange;
    }

    @Override
    public void setAgeRange(int ageRange) {
        // No range check: any int is stored and parcelled as given.
        mAgeRange = ageRange;
    }

    @Override
    public String getGender() {
        return mGender;
    }

    @Override
    public void setGender(String gender) {
        mGender = gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must match the read order in the Parcel constructor, or the fields come back swapped.
        out.writeString(mSorting);
        out.writeInt(mAgeRange);
        out.writeString(mGender);
    }

    public static final Parcelable.Creator<StreamListSettings> CREATOR = new Parcelable.Creator<StreamListSettings>() {
        @Override
        public StreamListSettings createFromParcel(Parcel in) {
            return new StreamListSettings(in);
        }

        @Override
        public StreamListSettings[] newArray(int size) {
            return new StreamListSettings[size];
        }
    };
}
