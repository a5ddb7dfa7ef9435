/*
 * Also Parcelable, so this list of IStreamComplaint entries can be written to a Parcel, besides
 * carrying the IApiData fields.
 */
package ru.lorrevio.client.v2.network.api.data;

import android.os.Parcelable;

import java.util.List;
import ru.lorrevio.client.model.api.IStreamComplaint;

/**
 * The data that GetStreamComplaintTypesResponse carries.
 */
public interface IStreamComplaints extends IApiData, Parcelable {
    List<IStreamComplaint> getComplaints();
}
