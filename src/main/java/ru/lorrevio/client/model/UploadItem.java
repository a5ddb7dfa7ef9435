package ru.lorrevio.client.model;

/**
 * One photo queued for upload: the image's url, the album it goes to, the service start id that
 * queued it, and how far its upload has come.
 */
public class UploadItem {

	public enum State {
		NONE,
		UPLOADING,
		UPLOAD_FINISHED,
		UPLOAD_ERROR
	}

	public final String mUrl;
	public final String mAlbumId;
	public final int mStartId;
	public volatile State mState = State.NONE;

	public UploadItem(String url, String albumId, int startId) {
		mUrl = url;
		mAlbumId = albumId;
		mStartId = startId;
	}
}
