/*
 * extract turns each entry of the JSON arrays into a Section or Notification and stores the
 * reported total, and the object travels between components as a Parcel. Both lists are created
 * when the object is built and never replaced. The getters hand them out directly, so callers
 * share the lists and can change them.
 */
package ru.lorrevio.client.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

/**
 * This class extracts info about sys notifications:
 * the "sections" and "notifications" arrays and the "totalNotifications" count.
 */
public class MambaSysNotifications implements MambaModel {

    private int totalNotificationsCount;
    private List<Notification> notifications = new ArrayList<Notification>();
    private List<Section> sections = new ArrayList<Section>();

    public static final Parcelable.Creator<MambaSysNotifications> CREATOR = new Parcelable.Creator<MambaSysNotifications>() {

        @Override
        public MambaSysNotifications createFromParcel(Parcel parcel) {
            return new MambaSysNotifications(parcel);
        }

        @Override
        public MambaSysNotifications[] newArray(int i) {
            return new MambaSysNotifications[i];
        }
    };

    public MambaSysNotifications() {
    }

    private MambaSysNotifications(Parcel parcel) {
        // The field initializers have already created both lists; readList fills them in place and
        // needs them to be non-null.
        this();
        // The read order (sections, then notifications, then the total) must match writeToParcel.
        parcel.readList(sections, Section.class.getClassLoader());
        parcel.readList(notifications, Notification.class.getClassLoader());
        totalNotificationsCount = parcel.readInt();
    }

    @Override
    public void extract(JSONObject info) throws JSONException {
        // Entries are appended to the lists already held, so a second extract on the same object
        // adds to earlier results instead of replacing them.
        if (info.has("sections")) {
            JSONArray sectionsJson = info.getJSONArray("sections");
            int sectionCount = sectionsJson.length();
            JSONObject currentSectionJSON;
            Section sectionEntry;
            for (int i = 0; i < sectionCount; i++) {
                // An array element that is not a JSON object throws JSONException, and entries
                // read before it stay in the list.
                currentSectionJSON = sectionsJson.getJSONObject(i);
                sectionEntry = new Section();
                sectionEntry.extract(currentSectionJSON);
                sections.add(sectionEntry);
            }
        }

        if (info.has("notifications")) {
            JSONArray notificationsJson = info.getJSONArray("notifications");
            int notificationsCount = notificationsJson.length();
            JSONObject currentNotificationJSON;
            Notification notificationEntry;
            for (int i = 0; i < notificationsCount; i++) {
                currentNotificationJSON = notificationsJson.getJSONObject(i);
                notificationEntry = new Notification();
                notificationEntry.extract(currentNotificationJSON);
                notifications.add(notificationEntry);
            }
        }
        // A missing count reads as 0. It is not derived from the list, so it can differ from
        // getNotifications().size().
        totalNotificationsCount = info.optInt("totalNotifications");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(sections);
        parcel.writeList(notifications);
        parcel.writeInt(totalNotificationsCount);
    }

    public int getTotalNotificationsCount() {
        return totalNotificationsCount;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public List<Section> getSections() {
        return sections;
    }
}
