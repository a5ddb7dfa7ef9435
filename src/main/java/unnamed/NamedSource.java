/*
 * Creates a NamedSource for a module name by wrapping it in a NamedToken.
 */
package unnamed;

public interface NamedSource<T> {
    static <T> NamedSource<T> create(String module) {
        return new NamedToken<T>(module);
    }
}
