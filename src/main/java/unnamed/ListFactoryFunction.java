/*
 * Returns a new empty ArrayList for every input. The input is first cast to ListKey, so an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListFactoryFunction implements Function {
  public static final ListFactoryFunction INSTANCE = new ListFactoryFunction();
  
  @Override
  public final Object apply(Object input) {
    ListKey key = (ListKey) input;
    return new ArrayList<>();
  }
}
