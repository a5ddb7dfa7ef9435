/*
 * Holds stream complaint types read from the JSON key d and exposes them as IStreamComplaint
 * values. It can also travel in a Parcel. getComplaints builds a copy of the list on its first
 * call and caches it. Only the raw list is written to the parcel, and the cache is rebuilt lazily
 * after reading.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.IStreamComplaint;
import ru.lorrevio.client.model.api.v6.stream.Complaint;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;

import com.google.gson.annotations.SerializedName;

public class GetStreamComplaintTypesResponse extends RetrofitResponseApi6
        implements IStreamComplaints, Parcelable {

    @SerializedName("d")
    private List<Complaint> mTypes;

    /**
     * Cached copy typed as the interface, built only on the first getComplaints call.
     */
    private List<IStreamComplaint> mTypesReadOnly;

    public GetStreamComplaintTypesResponse() {
    }

    @Override
    public List<IStreamComplaint> getComplaints() {
        // Built once, so later changes to mTypes are not seen. A null mTypes yields an empty list.
        if (mTypesReadOnly == null) {
            mTypesReadOnly = new ArrayList<>();
            if (mTypes != null)
                mTypesReadOnly.addAll(mTypes);
        }
        return mTypesReadOnly;
    }


    @Override
    public int describeContents() {
        // No file descriptors in the parcelled content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // A null list round-trips as null, which getComplaints then turns into an empty list.
        out.writeTypedList(mTypes);
    }

    public static final Parcelable.Creator<GetStreamComplaintTypesResponse> CREATOR
            = new Parcelable.Creator<GetStreamComplaintTypesResponse>() {
        public GetStreamComplaintTypesResponse createFromParcel(Parcel in) {
            return new GetStreamComplaintTypesResponse(in);
        }

        public GetStreamComplaintTypesResponse[] newArray(int size) {
            return new GetStreamComplaintTypesResponse[size];
        }
    };

    public GetStreamComplaintTypesResponse(Parcel in) {
        // Reads exactly what writeToParcel wrote, using Complaint.CREATOR for each element.
        mTypes = in.createTypedArrayList(Complaint.CREATOR);
    }
}
