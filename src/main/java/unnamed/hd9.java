package unnamed;

import java.lang.reflect.Type;

/**
 * Turns src of the given declared Type into an xa9, with gd9 as context.
 */
public interface hd9<T> {
    xa9 serialize(T src, Type type, gd9 context);
}
