/*
 * Who may see photos: all, nobody or favorites, each tied to the wire string that Gson uses and
 * that tag and toString return.
 */
package ru.lorrevio.client.model;

import com.google.gson.annotations.SerializedName;

public enum PhotoVisibilityStatus {
	@SerializedName("all")
	ALL("all"),
	@SerializedName("none")
	NOBODY("none"),
	@SerializedName("favorite")
	FAVORITES("favorite");

    private String status;

    private PhotoVisibilityStatus(String status) {
        this.status = status;
    }

	/**
	 * Matches a non-null value without regard to case; "FAVORITE" gives FAVORITES, while "none"
	 * and any unknown string give NOBODY.
	 */
	public static PhotoVisibilityStatus from(String value) {
		if (value.equalsIgnoreCase(ALL.status)) {
			return PhotoVisibilityStatus.ALL;
		} else if (value.equalsIgnoreCase(FAVORITES.status)) {
			return PhotoVisibilityStatus.FAVORITES;
		}
		return PhotoVisibilityStatus.NOBODY;
    }

    public String tag() {
        return status;
    }

    @Override
    public String toString() {
        return status;
    }
}
