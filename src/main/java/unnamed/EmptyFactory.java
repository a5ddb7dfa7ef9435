/*
 * Offers a shared InstanceFactory through the INSTANCE constant; it declares no state.
 */
package unnamed;

public final class EmptyFactory
	implements InstanceFactory
{
	public static final EmptyFactory INSTANCE = new EmptyFactory();
}
