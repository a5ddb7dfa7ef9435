/*
 * Callers fill the public map directly; this class has no parsing of its own. It parcels the map
 * as an entry count followed by key and value pairs, and reads them back in the same order.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form errors of an answer's "errors" block: the message for each field, in the order the
 * answer lists them.
 */
public class ApiFormErrorsResponse implements Parcelable {

    /**
     * Being a LinkedHashMap, it keeps fields in insertion order; putting a field a second time
     * replaces its message but keeps its first position.
     */
    public final Map<String, String> errors = new LinkedHashMap<>();

    public ApiFormErrorsResponse() {}

    private ApiFormErrorsResponse(Parcel in) {
        // The count tells how many pairs to read. Java evaluates the arguments left to right, so
        // the key is read before its message. For example, {login: taken} arrives as 1, "login",
        // "taken".
        final int size = in.readInt();
        for (int i = 0; i < size; ++i) {
            errors.put(in.readString(), in.readString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The size goes first so the reader knows how many pairs follow.
        out.writeInt(errors.size());
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<ApiFormErrorsResponse> CREATOR = new Parcelable.Creator<ApiFormErrorsResponse>() {
        public ApiFormErrorsResponse createFromParcel(Parcel in) {
            return new ApiFormErrorsResponse(in);
        }

        public ApiFormErrorsResponse[] newArray(int size) {
            return new ApiFormErrorsResponse[size];
        }
    };
}
