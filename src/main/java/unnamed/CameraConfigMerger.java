package unnamed;

import androidx.camera.core.impl.a0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class combines multiple IntegerPairs into one IntegerPair.
 */
public class CameraConfigMerger {
  /**
   * Combines multiple IntegerPairs into one IntegerPair.
   *
   * <p>The first values are merged with {@link #mergePriority}, the second values with
   * {@link #mergeAlternative}.
   *
   * @param pairs a list of IntegerPairs to merge
   * @return the combined IntegerPair, or null if the list is empty or the values conflict
   */
  public static IntegerPair combine(List<IntegerPair> pairs) {
    // An empty list yields null, the same result as a conflict.
    if (pairs.isEmpty()) {
      return null;
    }

    IntegerPair first = pairs.get(0);
    Integer mergedA = first.getFirst();
    Integer mergedB = first.getSecond();

    // The first pair seeds the result, so a single pair is copied into a new pair without any
    // merging.
    for (int i = 1; i < pairs.size(); i++) {
      IntegerPair current = pairs.get(i);

      mergedA = mergePriority(mergedA, current.getFirst());
      mergedB = mergeAlternative(mergedB, current.getSecond());

      // The first conflict in either half stops the merge, and the remaining pairs are never
      // checked.
      if (mergedA == null || mergedB == null) {
        return null;
      }
    }

    return new IntegerPair(mergedA, mergedB);
  }

  /**
   * Combines two Integer values. 0 yields to the other value, 2 yields to any other
   * value except 1, and any other mismatch is a conflict.
   *
   * @param a The first Integer value.
   * @param b The second Integer value.
   * @return The merged value or null on a conflict.
   */
  public static Integer mergeAlternative(Integer a, Integer b) {
    // Only 0 yields here and 2 gets no special handling, so (2, 3) conflicts and gives null.
    if (a.equals(0)) {
      return b;
    } else if (b.equals(0) || a.equals(b)) {
      return a;
    }
    return null;
  }

  /**
   * Combines two Integer values. 0 yields to the other value, 2 yields to any other
   * value except 1, and any other mismatch is a conflict.
   *
   * @param a The first Integer value.
   * @param b The second Integer value.
   * @return The merged value or null on a conflict.
   */
  public static Integer mergePriority(Integer a, Integer b) {
    if (a.equals(0)) {
      return b;
    }
    if (!b.equals(0)) {
      // A 2 yields to any nonzero value except 1; e.g. (2, 3) gives 3.
      if (a.equals(2) && !b.equals(1)) {
        return b;
      }
      // When b is 2 and a is not 1, a is kept, e.g. (3, 2) gives 3; (1, 2), (2, 1) and (3, 4) give
      // null.
      if ((!b.equals(2) || a.equals(1)) && !a.equals(b)) {
        return null;
      }
    }
    return a;
  }

  /**
   * Collects the pair of each element and merges them using the combine method.
   *
   * @param elements a set of elements.
   * @return The combined IntegerPair, or null.
   */
  public static IntegerPair combineAll(Set<a0<?>> elements) {
    List<IntegerPair> list = new ArrayList<>();
    for (a0<?> element : elements) {
      // The merge order follows the set's iteration order.
      list.add(element.y());
    }
    return combine(list);
  }
}
