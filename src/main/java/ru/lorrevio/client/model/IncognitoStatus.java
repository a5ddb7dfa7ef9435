/*
 * Wraps one incognito request state as four boolean flags for the IIncognitoStatus getters. The
 * constructor sets only the flag that matches the given state, so at most one getter returns true.
 */
package ru.lorrevio.client.model;

import ru.lorrevio.client.v2.network.api.data.IIncognitoStatus;

public class IncognitoStatus implements IIncognitoStatus {

	public static enum IncognitoStatusState {
		SENT,
		APPROVED,
		DECLINED,
		PENDING
	}

	private boolean mIsSent;
	
	private boolean mIsApproved;
	
	private boolean mIsDeclined;
	
	private boolean mIsPending;
	
	public IncognitoStatus(IncognitoStatusState incognitoStatusState) {
		// Each case sets its own flag and breaks, and the other flags stay false. A null state
		// makes the switch throw NullPointerException.
		switch (incognitoStatusState) {
		case SENT:
			mIsSent = true;
			break;
		case APPROVED:
			mIsApproved = true;
			break;
		case DECLINED:
			mIsDeclined = true;
			break;
		case PENDING:
			mIsPending = true;
			break;
		}	  
	}

	/* (non-Javadoc)
	 * @see ru.lorrevio.client.v2.network.api.data.IIncognitoStatus#isSent()
	 */
	@Override
	public boolean isSent() {
		return mIsSent;
	}

	/* (non-Javadoc)
	 * @see ru.lorrevio.client.v2.network.api.data.IIncognitoStatus#isApproved()
	 */
	@Override
	public boolean isApproved() {
		return mIsApproved;
	}

	/* (non-Javadoc)
	 * @see ru.lorrevio.client.v2.network.api.data.IIncognitoStatus#isDeclined()
	 */
	@Override
	public boolean isDeclined() {
		return mIsDeclined;
	}

	/* (non-Javadoc)
	 * @see ru.lorrevio.client.v2.network.api.data.IIncognitoStatus#isPending()
	 */
	@Override
	public boolean isPending() {
		return mIsPending;
	}

}
