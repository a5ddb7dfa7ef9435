package ru.lorrevio.client;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.util.SettingsManager;

/**
 * Unread message counts per message folder, as the folder list last reported them. The total is
 * written to the settings, whose listeners refresh the new messages badge.
 */
public class NewMessagesHolder {

    /**
     * Folder id to its unread message count.
     */
    public final Map<Integer, Integer> unreadMessagesForFolders = new HashMap<>();

    public void notifyNewMessagesCountChanged() {
        int total = 0;
        for (Integer unread : unreadMessagesForFolders.values()) {
            total += unread;
        }

        SettingsManager settings = MambaApplication.getSettings();
        settings.setNewMessagesCount(total);
        settings.commitUpdates();
    }
}
