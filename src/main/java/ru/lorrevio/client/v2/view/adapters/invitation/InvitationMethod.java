/*
 * Describes one way of sending an invitation: a drawable icon, a display name and a numeric method
 * id, set through Builder and read through getters.
 */
package ru.lorrevio.client.v2.view.adapters.invitation;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InvitationMethod {

	/**
	 * Source-only IntDef that lets lint check ints passed as method ids against the four constants
	 * below; it has no effect at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({INVITATION_METHOD_SMS,
		     INVITATION_METHOD_TELEGRAM,
		     INVITATION_METHOD_VIBER,
		     INVITATION_METHOD_WHATSAPP})
	public @interface InvitationMethodId {}

	public static final int INVITATION_METHOD_SMS = 0;
	public static final int INVITATION_METHOD_TELEGRAM = 1;
	public static final int INVITATION_METHOD_VIBER = 2;
	public static final int INVITATION_METHOD_WHATSAPP = 3;

	@DrawableRes
	private int icon;
	private String name;
	/**
	 * Stays 0, the SMS id, when Builder.setMethodId is never called.
	 */
	private int methodId;

	private InvitationMethod(Builder builder) {
		icon = builder.icon;
		name = builder.name;
		methodId = builder.methodId;
	}

	@DrawableRes
	public int getIcon() {
		return icon;
	}

	public int getMethodId() {
		return methodId;
	}

	public String getName() {
		return name;
	}

	public static class Builder {

		@DrawableRes
		private int icon;
		private String name;
		public int methodId;

		public Builder() {}

		public Builder setIcon(@DrawableRes int icon) {
			this.icon = icon;
			return this;
		}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		/**
		 * MethodListRecycleAdapter compares methods by this id, so two methods that share an id
		 * are selected together.
		 */
		public Builder setMethodId(@InvitationMethodId int methodId) {
			this.methodId = methodId;
			return this;
		}

		public InvitationMethod build() {
			return new InvitationMethod(this);
		}

	}

}
