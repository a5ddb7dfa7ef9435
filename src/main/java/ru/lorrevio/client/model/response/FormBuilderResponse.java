package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import ru.lorrevio.client.model.MambaShortOwnAnketa;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

/**
 * An API reply that may carry a form to fill in (login, registration, settings, photoline): its
 * message, session, error code (-1 when absent), the form and the profile that the reply names.
 */
public class FormBuilderResponse implements Parcelable {

    public String message;
    public String sid;
    public boolean isAuth;
    public int errorCode = -1;
    public FormBuilder form;
    public MambaShortOwnAnketa mambaShortOwnAnketa;

    public FormBuilderResponse() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected FormBuilderResponse(Parcel in) {
        message = in.readString();
        sid = in.readString();
        isAuth = in.readInt() == 1;
        errorCode = in.readInt();
        form = in.readParcelable(FormBuilder.class.getClassLoader());
        mambaShortOwnAnketa = in.readParcelable(MambaShortOwnAnketa.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(sid);
        dest.writeInt(isAuth ? 1 : 0);
        dest.writeInt(errorCode);
        dest.writeParcelable(form, flags);
        dest.writeParcelable(mambaShortOwnAnketa, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FormBuilderResponse> CREATOR = new Parcelable.Creator<FormBuilderResponse>() {
        public FormBuilderResponse createFromParcel(Parcel source) {
            return new FormBuilderResponse(source);
        }

        public FormBuilderResponse[] newArray(int size) {
            return new FormBuilderResponse[size];
        }
    };
}
