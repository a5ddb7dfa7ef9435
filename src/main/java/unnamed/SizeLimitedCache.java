/*
 * Size-bounded cache that evicts the least recently used entries. Each value is stored with its
 * sizeOf weight, and currentSize tracks the total. After every put, entries are removed from the
 * eldest end until the total is within maxSize. Subclasses can override sizeOf, and entryRemoved,
 * which is called for evicted, replaced and rejected values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache<T, Y> {

  public long currentSize;

  // Access-ordered, so iteration starts at the least recently used entry.
  public final Map<T, Entry<Y>> entries = new LinkedHashMap<>(100, 0.75f, true);
  public final long initialMaxSize;
  public long maxSize;

  public SizeLimitedCache(long size) {
    initialMaxSize = size;
    maxSize = size;
  }

  public void  evictAll() {
    trimToSize(0);
  }

  public final void trimToMaxSize() {
    trimToSize(maxSize);
  }

  @Nullable
  public synchronized Y get(@NonNull T key) {
    @Nullable Entry<Y> entry = entries.get(key);

    @Nullable Y result = null;
    if (entry != null) {
      result = entry.value;
    }
    return result;
  }

  public synchronized long getMaxSize() {
    return maxSize;
  }

  public int sizeOf(@Nullable Y item) {
    return 1;
  }

  public void entryRemoved(@NonNull T key, @Nullable Y value) {

  }

  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    final int itemSize = sizeOf(item);
    // An item at least as large as the whole cache is never stored; with the default size of 1 and
    // a maxSize of 1, every put is rejected. Any existing entry for the key stays in place.
    if (itemSize >= maxSize) {
      entryRemoved(key, item);
      return null;
    }

    if (item != null) {
      currentSize += itemSize;
    }

    @Nullable
    Entry<Y> old =
        entries.put(key, item == null ? null : new Entry<>(item, itemSize));

    @Nullable Y result = null;
    if (old != null) {
      currentSize -= old.size;
      if (!old.value.equals(item)) {
        entryRemoved(key, old.value);
      }
      result = old.value;
    }

    trimToMaxSize();

    return result;
  }

  @Nullable
  public Y remove(@NonNull T key) {
    synchronized (this) {
      @Nullable Entry<Y> entry = entries.remove(key);

      if (entry != null) {
        currentSize -= entry.size;
        return entry.value;
      }
    }

    return null;
  }

  public synchronized void trimToSize(long size) {
    // Example: with maxSize 3, put a, b and c, get a, then put d. The total is now 4, so b, the
    // least recently used entry, is evicted.
    while (currentSize > size) {
      Iterator<Map.Entry<T, Entry<Y>>> iterator = entries.entrySet().iterator();
      Map.Entry<T, Entry<Y>> last = iterator.next();
      Entry<Y> toRemove = last.getValue();
      currentSize -= toRemove.size;
      T key = last.getKey();
      iterator.remove();
      entryRemoved(key, toRemove.value);
    }
  }

  public static final class Entry<Y> {
    public final Y value;
    public final int size;

    public Entry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
