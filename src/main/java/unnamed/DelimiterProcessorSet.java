package unnamed;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * A collection of delimiter processors for one delimiter character, ordered by
 * descending minimum length.
 */
public class DelimiterProcessorSet implements ny4 {

  /**
   * The processors, ordered by descending minimum length.
   */
  public LinkedList<ny4> processors;
  /**
   * The minimum length of the last processor appended to the end.
   */
  public int minLength;
  /**
   * The delimiter character handled by this set.
   */
  public final char delimiter;

  /**
   * Constructor for DelimiterProcessorSet class.
   *
   * @param delimiter the delimiter character to use
   */
  public DelimiterProcessorSet(char delimiter) {
    this.minLength = 0;
    this.processors = new LinkedList<>();
    this.delimiter = delimiter;
  }

  /**
   * Retrieves the opening character of the delimiter processor set.
   *
   * @return the opening character (same as the closing character)
   */
  @Override
  public char a() {
    return delimiter;
  }
  /**
   * Retrieves the closing character of the delimiter processor set.
   *
   * @return the closing character (same as the opening character).
   */
  @Override
  public char c() {
    return delimiter;
  }
  /**
   * Returns the minimum length for the delimiter set.
   *
   * @return the minimum length for this delimiter set.
   */
  @Override
  public int b() {
    // This is the smallest minimum length among the added processors, or 0 before any are added.
    return minLength;
  }

  /**
   * Delegates to the processor chosen by the length of the opener.
   *
   * @param opener the opening delimiter run
   * @param closer the closing delimiter run
   * @return the result of the chosen processor
   */
  @Override
  public int d(SizedBuffer opener, SizedBuffer closer) {
    // Only the opener's length chooses the processor; the closer's length plays no part in the
    // choice.
    return findProcessor(opener.length())
      .d(opener, closer);
  }

  /**
   * Delegates to the processor chosen by the delimiter count.
   *
   * @param opener the node for the opening delimiter sequence
   * @param closer the node for the closing delimiter sequence
   * @param delimiterCount the number of delimiters
   */
  @Override
  public void e(Literal opener, Literal closer, int delimiterCount) {
    findProcessor(delimiterCount).e(opener, closer, delimiterCount);
  }

  /**
   * Adds a new delimiter processor to the set.
   *
   * @param processor the delimiter processor to add
   * @throws IllegalArgumentException if a processor with the same minimum length already exists for the delimiter character
   */
  public void addProcessor(ny4 processor) {
    final int minimumLength = processor.b();

    final ListIterator<ny4> iterator = processors.listIterator();
    while (iterator.hasNext()) {
      final ny4 p = iterator.next();
      final int pLength = p.b();
      if (minimumLength > pLength) {
        // Stepping back makes add insert before p, which keeps the order descending; e.g. adding 2
        // to [3, 1] gives [3, 2, 1].
        iterator.previous();
        iterator.add(processor);
        return;
      } else if (minimumLength == pLength) {
        // Each minimum length may appear only once; a duplicate throws and the list is left
        // unchanged.
        throw new IllegalArgumentException(
            "Cannot add two delimiter processors for char '" +
                delimiter +
                "' and minimum length " +
                minimumLength);
      }
    }

    // Reached only when the list is empty or the new length is below all others, so minLength
    // always matches the last and smallest entry.
    processors.add(processor);
    minLength = minimumLength;
  }

  /**
   * Finds the first processor whose minimum length fits the given length,
   * falling back to the first processor.
   *
   * @param delimiterLength the length of the delimiter sequence
   * @return the chosen delimiter processor
   */
  public final ny4 findProcessor(int delimiterLength) {
    for (ny4 processor : processors) {
      // With descending order the first fit is the largest minimum not above the length; e.g. with
      // [3, 1], length 2 picks 1 and length 5 picks 3.
      if (processor.b() <= delimiterLength) {
        return processor;
      }
    }
    // When nothing fits, the processor with the largest minimum is used; an empty set throws
    // NoSuchElementException here.
    return processors.getFirst();
  }
}
