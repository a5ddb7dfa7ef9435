/*
 * Parcelable photo attachment that exposes its id, album id, medium, huge, square and extra-huge
 * URLs, and a rejection flag.
 */
package ru.lorrevio.client.model.api;

import android.os.Parcelable;

public interface IAttachedPhoto extends Parcelable{
    public long getId();

    public long getAlbumId();

    public String getMediumPhotoUrl();

    public String getHugePhotoUrl();

    public String getSquarePhotoUrl();
    
    public String getXHugePhotoUrl();

    public boolean isReject();
}
