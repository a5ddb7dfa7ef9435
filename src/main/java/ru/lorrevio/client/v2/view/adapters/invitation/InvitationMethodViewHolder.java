/*
 * Renders one invitation-method row, an icon and a name, in an active or inactive look that the
 * caller chooses on each bind.
 */
package ru.lorrevio.client.v2.view.adapters.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;

public class InvitationMethodViewHolder extends RecyclerView.ViewHolder {

	private ImageView iconView;
	private TextView nameView;
	private final int inactiveColor;
	private final int activeColor;

	public InvitationMethodViewHolder(View itemView) {
		super(itemView);
		iconView = itemView.findViewById(R.id.invitation_icon);
		nameView = itemView.findViewById(R.id.invitation_name);
		// Both colors are resolved once per holder, so bind does no resource lookups.
		inactiveColor = ContextCompat.getColor(itemView.getContext(), R.color.invitation_method);
		activeColor = ContextCompat.getColor(itemView.getContext(), R.color.invitation_method_active);
	}

	public void bind(InvitationMethod method, boolean active) {
		iconView.setImageResource(method.getIcon());
		// The activated state lets a state-list drawable on the icon change its image, while the
		// name's text color switches to match.
		iconView.setActivated(active);
		nameView.setText(method.getName());
		nameView.setTextColor(active ? activeColor : inactiveColor);
	}

	public void setOnClickListener(View.OnClickListener listener) {
		// The whole row takes the click, unlike the contact card, where only the invite button
		// does.
		itemView.setOnClickListener(listener);
	}

}
