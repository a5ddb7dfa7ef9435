/*
 * Wraps one element in an array and passes it to SetFactory.of.
 */
package unnamed;

import java.util.Set;

public final class SetUtils {

    public static Set singleton(Object element) {
        return SetFactory.of(new Object[]{element});
    }

}
