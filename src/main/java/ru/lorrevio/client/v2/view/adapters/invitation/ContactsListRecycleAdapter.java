/*
 * Feeds rows of a contacts cursor into a RecyclerView as invitation cards. For each row,
 * createItemModel builds an InvitationContact, and onCreateViewHolder inflates the card for view
 * type 0. bindViewHolder then fills the card and wires its invite button to the
 * InvitationsListener passed at construction. Building each row's model runs one extra phone
 * query.
 */
package ru.lorrevio.client.v2.view.adapters.invitation;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.adapters.BaseCursorRecycleAdapter;

public class ContactsListRecycleAdapter extends BaseCursorRecycleAdapter<InvitationContact, RecyclerView.ViewHolder> {

	public interface InvitationsListener {
		void onInvitationContactClick(InvitationContact item);
	}

	/**
	 * May be null, in which case invite clicks are ignored.
	 */
	private InvitationsListener mInvitationListener;

	public ContactsListRecycleAdapter(@NonNull Context context,
	                                  @NonNull Cursor cursor,
	                                  InvitationsListener invitationsListener) {
		super(context, cursor);
		mInvitationListener = invitationsListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case 0: {
				View contactView = mInflater.inflate(R.layout.v2_list_item_invitation_contact, parent, false);
				return new InvitationContactViewHolder(contactView);
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public void bindViewHolder(RecyclerView.ViewHolder holder, final InvitationContact contact) {
		if (InvitationContactViewHolder.class.isInstance(holder)) {
			InvitationContactViewHolder invitationHolder = (InvitationContactViewHolder) holder;
			invitationHolder.bind(contact);
			// A new click listener is set on every bind, so a recycled holder reports the contact
			// it now shows rather than one it showed before.
			invitationHolder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != mInvitationListener) {
						mInvitationListener.onInvitationContactClick(contact);
					}
				}
			});
		}
	}

	@Nullable
	@Override
	public InvitationContact createItemModel(Cursor cursor, int position) {
		// Reads the contact id and display name from the row the cursor currently points at; the
		// id is reused below for the phone query and for the photo URI.
		String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
		String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
		String phoneNumber = null;
		Cursor phones =
			mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null,
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
				new String[]{id}, null);
		if (null != phones) {
			// Only the first phone row is used, so a contact with several numbers shows one of
			// them. With no numbers, or a null cursor, the contact info stays null.
			if (phones.moveToFirst()) {
				phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			}
			phones.close();
		}
		// For id 42 this gives the contacts content URI followed by /42/photo; Long.parseLong
		// throws if the id is not numeric.
		Uri photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
			Long.parseLong(id)), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
		String photo = photoUri.toString();

		InvitationContact contact = new InvitationContact.Builder().setIconUrl(photo).setName(name).setContactInfo(phoneNumber).build();
		return contact;
	}


}
