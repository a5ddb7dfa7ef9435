/*
 * Converts a T, given its Type and a gd9 context, into an xa9.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
    xa9 serialize(T src, Type type, gd9 context);
}
