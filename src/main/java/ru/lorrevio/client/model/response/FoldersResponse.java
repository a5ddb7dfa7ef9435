/*
 * The folder list is parcelled whole with writeList and rebuilt with readList. Two replies are
 * equal exactly when their lists are equal, and hashCode follows the same list.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ru.lorrevio.client.model.message.MessageFolder;

/**
 * Ответ метода API загрузки папок: the message folders in the server's order ({@code LoadFoldersMethod}
 * fills them). Two replies are equal when their folders are.
 */
public class FoldersResponse implements Parcelable {

	/**
	 * The field is public and not final, so equals and hashCode use whatever list the field holds
	 * at the moment they are called.
	 */
	public ArrayList<MessageFolder> folders = new ArrayList<MessageFolder>();

	public FoldersResponse() {
	}

	private FoldersResponse(Parcel in) {
		// readList appends to the empty list made by the field initializer. It loads each folder
		// with MessageFolder's class loader.
		in.readList(folders, MessageFolder.class.getClassLoader());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FoldersResponse)) {
			return false;
		}
		// ArrayList.equals compares the folders pairwise in order, so the same folders in a
		// different order are not equal.
		return folders.equals(((FoldersResponse) o).folders);
	}

	@Override
	public int hashCode() {
		// Uses the same list as equals, so equal replies have equal hash codes.
		return folders.hashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(folders);
	}

	public static final Parcelable.Creator<FoldersResponse> CREATOR = new Parcelable.Creator<FoldersResponse>() {

		@Override
		public FoldersResponse createFromParcel(Parcel source) {
			return new FoldersResponse(source);
		}

		@Override
		public FoldersResponse[] newArray(int size) {
			return new FoldersResponse[size];
		}
	};
}
