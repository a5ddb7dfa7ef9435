/*
 * Writes messages to the Android log under one shared tag; info is logged only when
 * DefaultFlags.DEFAULT_FLAG is set and the message is non-empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class OmidLogger
{
	public static void info(String message)
	{
		if (DefaultFlags.DEFAULT_FLAG && !TextUtils.isEmpty(message)) {
			Log.i("OMIDLIB", message);
		}
	}

	public static void error(String message, Exception exc)
	{
		if (DefaultFlags.DEFAULT_FLAG && !TextUtils.isEmpty(message) || exc != null) {
			Log.e("OMIDLIB", message, exc);
		}
	}
}
