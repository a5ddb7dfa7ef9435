/*
 * Single-method callback contract: subscribe takes a Receiver for T or any supertype of it.
 */
package unnamed;

@FunctionalInterface
public interface Subscriber<T>
{

	void subscribe(Receiver<? super T> s);
}
