package ru.lorrevio.client.v2.view.adapters.geo;

/**
 * A row of the location dialog: 0 is "near me", 1 the current location, 2 "select from list".
 */
public class GeoDialogItem {

    private final int mId;
    private final String mName;
    private final boolean mSelected;

    public GeoDialogItem(int id, String name, boolean selected) {
        mId = id;
        mName = name;
        mSelected = selected;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean isSelected() {
        return mSelected;
    }
}
