/*
 * API response listing geographic locations with a name and a parent item, filled by Gson by field
 * name and passed between components as a Parcel.
 */
package ru.lorrevio.client.model.response.v5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.model.response.MambaResponseApi5;

public class GeoListResponse extends MambaResponseApi5 implements Parcelable {

    public String name;
    public GeoItem parent;
    public List<GeoItem> locations;

    public GeoListResponse() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only these three fields are parceled; the inherited error, auth, message and profile
        // fields come back at their defaults, so errorCode reads as NONE after a round trip.
        out.writeString(name);
        out.writeParcelable(parent, flags);
        // Requires locations to be non-null, while a null parent passes through writeParcelable
        // and readParcelable.
        out.writeParcelableArray(locations.toArray(new GeoItem[0]), flags);
    }

    public GeoListResponse(Parcel in) {
        name = in.readString();
        parent = in.readParcelable(GeoItem.class.getClassLoader());
        // Parcel returns a plain Parcelable[], so copy it into a typed array
        Parcelable[] array = in.readParcelableArray(GeoItem.class.getClassLoader());
        locations = Arrays.asList(Arrays.copyOf(array, array.length, GeoItem[].class));
    }

    public static final Parcelable.Creator<GeoListResponse> CREATOR = new Parcelable.Creator<GeoListResponse>() {
        public GeoListResponse createFromParcel(Parcel in) {
            return new GeoListResponse(in);
        }

        public GeoListResponse[] newArray(int size) {
            return new GeoListResponse[size];
        }
    };
}
