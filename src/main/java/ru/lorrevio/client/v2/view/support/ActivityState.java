/*
 * Integer codes for a screen's loading state; the State annotation limits annotated int values to
 * these six constants at source level.
 */
package ru.lorrevio.client.v2.view.support;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivityState {

	public static final int STATE_LOADING = 0;

	public static final int STATE_IDLE = 1;

	public static final int STATE_DATA_RECEIVED = 2;

	public static final int STATE_DATA_EMPTY = 3;

	/**
	 * Error and stale states use negative codes.
	 */
	public static final int STATE_ERROR = -1;

	public static final int STATE_DATA_STALED = -2;

	@IntDef({
			STATE_LOADING,
			STATE_IDLE,
			STATE_DATA_RECEIVED,
			STATE_DATA_EMPTY,
			STATE_ERROR,
			STATE_DATA_STALED
	})

	@Retention(RetentionPolicy.SOURCE)
	public @interface State {
	}
}
