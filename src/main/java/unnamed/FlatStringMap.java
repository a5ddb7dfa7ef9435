/*
 * Views a flat list of alternating keys and values as a pair map; subclasses supply the list, and
 * forEach walks it two entries at a time.
 */
package unnamed;

import java.util.List;
import java.util.function.BiConsumer;

public abstract class FlatStringMap implements PairMap {

   public static FlatStringMap fromList(final List<String> list) {
      return new ListFlatStringMap(list);
   }

   @Override
   public void forEach(BiConsumer<String, String> consumer) {
      if (consumer == null) {
         return;
      }
      final List<String> l = getFlatPairs();
      // An odd-length list makes get(i + 1) throw for the last key.
      for (int i = 0; i < l.size(); i += 2) {
         final String key = l.get(i);
         final String value = l.get(i + 1);
         consumer.accept(key, value);
      }
   }

   public abstract List<String> getFlatPairs();

   @Override
   public boolean isEmpty() {
      return getFlatPairs().isEmpty();
   }

}
