/*
 * Maps screen URI strings to the activity classes that show them.
 */
package ru.lorrevio.client.util;

import java.util.HashMap;

import ru.lorrevio.client.ui.activity.HitListActivity;
import ru.lorrevio.client.ui.activity.MessagesActivity;
import ru.lorrevio.client.ui.activity.MyProfileActivity;
import ru.lorrevio.client.ui.activity.SERPSettingsActivity;
import ru.lorrevio.client.ui.activity.SettingsListActivity;

public class ActivityManager {

    /**
     * Filled once by the static block when the class loads. A key that is not listed gives null
     * from get.
     */
    public static final HashMap<String, Class<?>> activities = new HashMap<String, Class<?>>();
    static {
        activities.put("screen://SearchForm", SERPSettingsActivity.class);
        activities.put("screen://Profile", MyProfileActivity.class);
        activities.put("screen://Settings", SettingsListActivity.class);
        activities.put("screen://HitList", HitListActivity.class);
        activities.put("screen://Messages", MessagesActivity.class);
    }
}
