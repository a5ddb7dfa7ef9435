/*
 * Holds an event's start and end as timestamp strings and turns them into a short localized date
 * or date range for display. Both strings travel through a Parcel, start written before end.
 */
package ru.lorrevio.client.model.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.lorrevio.client.MambaApplication;

import unnamed.IcuLogger;

public class EventPeriod implements Parcelable {

    private static final String TAG = EventPeriod.class.getSimpleName();
    private final String FM_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public String start;
    public String end;

    public EventPeriod() {
    }

    public String toFormatString(){
        // If only end is set, start is parsed as an empty string, which throws, so the result is
        // empty as well.
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)){
            return "";
        }

        // The pattern expects a numeric zone offset after the seconds, and parsing fails on any
        // string without one.
        SimpleDateFormat fmIn = new SimpleDateFormat(FM_DATE_FORMAT, Locale.getDefault());

        String result;
        Date dateF;
        Date dateEnd = null;
        try {
            dateF =  fmIn.parse(start == null ? "" : start);
            if (!TextUtils.isEmpty(end))
                dateEnd = fmIn.parse(end);
        } catch (ParseException e) {
            IcuLogger.INSTANCE.logMessage(TAG, "Error while trying to parse dates");
            return "";
        }
        java.text.DateFormat fmOut = android.text.format.DateFormat
                .getDateFormat(MambaApplication.getContext());
        java.text.DateFormat fmOutN = java.text.DateFormat
                .getDateInstance(java.text.DateFormat.SHORT);
        // Uses the default locale's SHORT date style; the end is appended only when it parsed and
        // is a different instant from the start, so equal timestamps print a single date.
        result = fmOutN.format(dateF);
        if ((null != dateEnd) && !dateF.equals(dateEnd)){
            result += " - "+fmOutN.format(dateEnd);
        }

        return result;
    }

    @Override
    public String toString() {
        return start + " - " + end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeString(end);
    }

    public EventPeriod(Parcel in) {
        this.start = in.readString();
        this.end = in.readString();
    }

    public static final Parcelable.Creator<EventPeriod> CREATOR = new Parcelable.Creator<EventPeriod>() {
        public EventPeriod createFromParcel(Parcel source) {
            return new EventPeriod(source);
        }

        public EventPeriod[] newArray(int size) {
            return new EventPeriod[size];
        }
    };
}
