/*
 * Supplies a String from StringModule through StringProviders and rejects a null result via
 * checkNotNull.
 */
package unnamed;

public final class StringProvider
	implements Factory<String>
{
	public static String provideString(StringModule module)
	{
		return Preconditions.checkNotNull(StringProviders.INSTANCE.provide(module));
	}
}
