/*
 * Generic supplier contract returning a value of T on each call.
 */
package unnamed;

public interface ValueSupplier<T> {
    T get();
}
