/*
 * Contract for a bounded buffer that reports its length, its capacity and whether it is empty or
 * full.
 */
package unnamed;

public interface SizedBuffer {
  boolean isFull();

  boolean isEmpty();

  int length();

  int getCapacity();
}
