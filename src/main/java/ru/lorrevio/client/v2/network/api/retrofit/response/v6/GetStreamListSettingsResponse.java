/*
 * Holds stream list settings: field descriptors from the JSON key fields and values from data.
 * copy() returns a new response whose settings pass through the StreamListSettings copy
 * constructor, while the fields list is shared. Parcelling writes the fields, then the settings,
 * and the Parcel constructor reads them back in that same order.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.IStreamListSettings;
import ru.lorrevio.client.model.api.v6.stream.StreamListSettings;
import ru.lorrevio.client.model.api.v6.stream.StreamListSettingsField;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamListSettingsHolder;

import com.google.gson.annotations.SerializedName;

public class GetStreamListSettingsResponse extends RetrofitResponseApi6
        implements Parcelable, IStreamListSettingsHolder {

    @SerializedName("fields")
    private List<StreamListSettingsField> mFields;

    @SerializedName("data")
    private StreamListSettings mSettings;

    public GetStreamListSettingsResponse(List<StreamListSettingsField> fields,
                                         StreamListSettings settings) {
        mFields = fields;
        mSettings = settings;
    }

    /**
     * Only the settings object is copied. The new response holds the same mFields list as this
     * one.
     */
    public GetStreamListSettingsResponse copy() {
        StreamListSettings settingsCopy = new StreamListSettings(mSettings);
        return new GetStreamListSettingsResponse(mFields, settingsCopy);
    }

    @SuppressWarnings("unchecked")
    public List<ISettingsField> getFields() {
        // The double cast through List<?> reinterprets the same list without copying it, and its
        // elements are not checked at the cast.
        return (List<ISettingsField>) (List<?>) mFields;
    }

    public IStreamListSettings getSettings() {
        return mSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeTypedList(mFields);
        // writeParcelable records the class with the object, so the reader must supply a class
        // loader.
        out.writeParcelable(mSettings, i);
    }

    public static final Parcelable.Creator<GetStreamListSettingsResponse> CREATOR
            = new Parcelable.Creator<GetStreamListSettingsResponse>() {
        public GetStreamListSettingsResponse createFromParcel(Parcel in) {
            return new GetStreamListSettingsResponse(in);
        }

        public GetStreamListSettingsResponse[] newArray(int size) {
            return new GetStreamListSettingsResponse[size];
        }
    };

    /**
     * The read order must match writeToParcel: the typed list first, then the parcelable.
     */
    public GetStreamListSettingsResponse(Parcel in) {
        mFields = in.createTypedArrayList(StreamListSettingsField.CREATOR);
        // Returns null if a null settings object was written.
        mSettings = in.readParcelable(StreamListSettings.class.getClassLoader());
    }

}
