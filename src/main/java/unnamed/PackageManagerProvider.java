/*
 * Supplies the PackageManager from SystemServices for injection, failing through
 * Preconditions.checkNotNull if that result is null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageManagerProvider
	implements Factory<PackageManager>
{
	public static PackageManager providePackageManager(Context mValue)
	{
		return Preconditions.checkNotNull(SystemServices.INSTANCE.providePackageManager(mValue));
	}
}
