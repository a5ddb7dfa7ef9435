/*
 * Carries a titled list of notification sections, filled by Gson from JSON with the list taken
 * from the "items" key, and passed between Android components as a Parcel.
 */
package ru.lorrevio.client.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationSections implements Parcelable {

    public String title;

    @SerializedName("items")
    public List<NotificationSection> sections;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        // Requires sections to be non-null; the list is written as a typed array after title, the
        // same order the constructor reads them.
        out.writeParcelableArray(sections.toArray(new NotificationSection[0]), flags);
    }

    public NotificationSections(Parcel in) {
        title = in.readString();
        // Parcel returns a plain Parcelable[], so copy it into a typed array
        Parcelable[] array = in.readParcelableArray(NotificationSection.class.getClassLoader());
        // Arrays.asList gives a fixed-size list, so after unparceling, adding or removing sections
        // throws UnsupportedOperationException.
        sections = Arrays.asList(Arrays.copyOf(array, array.length, NotificationSection[].class));
    }

    public static final Parcelable.Creator<NotificationSections> CREATOR = new Parcelable.Creator<NotificationSections>() {
        public NotificationSections createFromParcel(Parcel in) {
            return new NotificationSections(in);
        }

        public NotificationSections[] newArray(int size) {
            return new NotificationSections[size];
        }
    };
}
