/*
 * Immutable model of one invitation card, holding an icon URI string, a display name and contact
 * info (a phone number when ContactsListRecycleAdapter builds it); instances are created only
 * through Builder.
 */
package ru.lorrevio.client.v2.view.adapters.invitation;

public class InvitationContact {

	private String iconUrl;
	private String name;
	private String contactInfo;

	private InvitationContact(Builder builder) {
		iconUrl = builder.iconUrl;
		name = builder.name;
		contactInfo = builder.contactInfo;
	}

	public String getContactInfo() {
		return contactInfo;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getName() {
		return name;
	}

	/**
	 * Any field left unset stays null in the built contact.
	 */
	public static class Builder {

		private String iconUrl;
		private String name;
		private String contactInfo;

		public Builder() {}

		public Builder setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
			return this;
		}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		public Builder setContactInfo(String contactInfo) {
			this.contactInfo = contactInfo;
			return this;
		}

		public InvitationContact build() {
			return new InvitationContact(this);
		}

	}

}
