package ru.lorrevio.client.v2.network.api.data;

import android.os.Parcel;
import androidx.annotation.NonNull;
import ru.lorrevio.client.model.api.v5.Interest;

/**
 * The data that Interest carries.
 */
public interface IInterest {
    long getId();

    String getTitle();

    boolean isSelected();

    Interest createFromParcel(Parcel source);

    Interest[] newArray(int size);

    void setSelected(boolean select);

    int compareTo(@NonNull Interest another);
}
