package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class OmidLogger
{
	public static void info(String str)
	{
		if (DefaultFlags.DEFAULT_FLAG && !TextUtils.isEmpty(str)) {
			Log.i("OMIDLIB", str);
		}
	}

	public static void error(String str, Exception exc)
	{
		// Since && binds tighter than ||, any non-null exception is logged even with the flag off.
		if (DefaultFlags.DEFAULT_FLAG && !TextUtils.isEmpty(str) || exc != null) {
			Log.e("OMIDLIB", str, exc);
		}
	}
}
