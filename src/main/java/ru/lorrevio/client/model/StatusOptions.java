/*
 * A key and value pair with a current flag that moves between components as a Parcelable; the
 * default instance has empty key and value and current set to false.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusOptions implements Parcelable {

    public boolean current;
    public String key;
    public String value;


    public StatusOptions() {
        this("", "");
    }

    public StatusOptions(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private StatusOptions(Parcel source) {
        key = source.readString();
        value = source.readString();
        // current is carried as an int, where 1 means true and anything else reads as false, and
        // it must stay third to match the order in writeToParcel.
        current = source.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeInt(current ? 1 : 0);
    }
    
    public static final Parcelable.Creator<StatusOptions> CREATOR = new Parcelable.Creator<StatusOptions>() {
        public StatusOptions createFromParcel(Parcel source) {
            return new StatusOptions(source);
        }
        
        public StatusOptions[] newArray(int size) {
            return new StatusOptions[size];
        }
    };
    
    

}
