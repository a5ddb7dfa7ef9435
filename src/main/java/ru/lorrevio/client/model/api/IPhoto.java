package ru.lorrevio.client.model.api;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPhoto extends IAttachedPhoto {

	String STATUS_MODERATING = "moderating";
	String STATUS_APPROVED = "approved";
	String STATUS_BLOCKED = "blocked";
	/**
	 * Alias of STATUS_BLOCKED, so a rejected status and a blocked status compare equal.
	 */
	String STATUS_REJECTED = STATUS_BLOCKED;

	/**
	 * Whether photo is activated or not
	 * @return true if photo is activated or false - otherwise.
	 */
	boolean isDefault();

	void setAlbumId(long albumId);

	long getId();

	@Status
	String getStatus();

    String getLargePhotoUrl();

    String getSmallPhotoUrl();

    boolean isReject();

	String getName();

	/**
	 * Variants of moderation status
	 */
	@StringDef({
			STATUS_MODERATING,
			STATUS_REJECTED,
			STATUS_APPROVED})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Status {
	}

}
