package ru.lorrevio.client.ui.adapter;

import java.util.ArrayList;

import ru.lorrevio.client.model.MambaProfile;

/**
 * Wrapper class for {@link ru.lorrevio.client.model.MambaProfile} or sectional header text.
 */
public class ListItemHolder {

    /**
     * Header section text if it defines of {@link ru.lorrevio.client.ui.adapter.ListItemHolder}
     */
    private String header;

    /**
     * {@link java.util.ArrayList} of {@link ru.lorrevio.client.model.MambaProfile}
     */
    private ArrayList<MambaProfile> users;

    /**
     * Primary constructor for holding UI row state.
     *
     * @param header Header section string.
     * @param users Array list with the app's profiles.
     */
    public ListItemHolder(String header, ArrayList<MambaProfile> users) {
        // Either a header with null users or a list of users. HitListAdapter treats null users as
        // a header.
        this.header = header;
        this.users = users;
    }

    /**
     * Getting array list with profiles.
     *
     * @return {@link java.util.ArrayList} of {@link ru.lorrevio.client.model.MambaProfile}
     * @see ru.lorrevio.client.ui.adapter.ListItemHolder#users
     */
    public ArrayList<MambaProfile> getUsers() {
        // Returns the stored list itself, not a copy.
        return users;
    }

    /**
     * Getting section header string
     *
     * @return {@link java.lang.String} header
     * @see ru.lorrevio.client.ui.adapter.ListItemHolder#header
     */
    public String getHeader() {
        return header;
    }
}
