/*
 * Holds the views of one invitation contact card, looks them up once in the constructor, and fills
 * them from an InvitationContact on each bind.
 */
package ru.lorrevio.client.v2.view.adapters.invitation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.support.view.ImageItem;

public class InvitationContactViewHolder extends RecyclerView.ViewHolder {

	private ImageItem iconView;
	private TextView nameView;
	private TextView infoView;
	private Button inviteButton;

	public InvitationContactViewHolder(View itemView) {
		super(itemView);
		// The inflated layout must contain these four ids; a missing one leaves its field null,
		// and bind then fails.
		iconView = itemView.findViewById(R.id.icon);
		nameView = itemView.findViewById(R.id.name);
		infoView = itemView.findViewById(R.id.info);
		inviteButton = itemView.findViewById(R.id.invite_button);
	}

	public void bind(InvitationContact contact) {
		iconView.setImageIntoCircle(contact.getIconUrl());
		nameView.setText(contact.getName());
		infoView.setText(contact.getContactInfo());
	}

	/**
	 * The listener goes on the invite button only, so taps elsewhere on the card are not reported.
	 */
	public void setOnClickListener(View.OnClickListener listener) {
		inviteButton.setOnClickListener(listener);
	}

}
