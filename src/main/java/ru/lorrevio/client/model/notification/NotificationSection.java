package ru.lorrevio.client.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of {@link NotificationSections}. Nothing reads an item's fields, so it holds none; it is
 * Parcelable because NotificationSections parcels its list.
 */
public class NotificationSection implements Parcelable {

    public NotificationSection() {
    }

    private NotificationSection(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<NotificationSection> CREATOR = new Parcelable.Creator<NotificationSection>() {
        public NotificationSection createFromParcel(Parcel source) {
            return new NotificationSection(source);
        }

        public NotificationSection[] newArray(int size) {
            return new NotificationSection[size];
        }
    };
}
