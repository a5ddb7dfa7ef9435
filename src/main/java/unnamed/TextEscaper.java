package unnamed;

import com.google.protobuf.ByteString;

/**
 * Provides escaping to produce C-style text.
 */
public final class TextEscaper {

  /**
   * Static methods only; no instances.
   */
  private TextEscaper() {
  }

  /**
   * Escapes bytes in the format used in protocol buffer text format, which is the same as the
   * format used for C string literals. All bytes that are not printable 7-bit ASCII characters are
   * escaped, as well as backslash, single-quote, and double-quote characters. Characters for which
   * no defined short-hand escape sequence is defined will be escaped using 3-digit octal
   * sequences.
   */
  public static String escapeBytes(ByteString input) {
    return escapeBytes(
            new ByteSequence() {
              public int size() {
                return input.size();
              }

              public byte byteAt(int offset) {
                return input.byteAt(offset);
              }
            });
  }

  /**
   * Like {@link #escapeBytes(ByteString)}, but used when the input string is represented as a byte
   * array.
   */
  public static String escapeBytes(final byte[] input) {
    return escapeBytes(
            new ByteSequence() {
              public int size() {
                return input.length;
              }

              public byte byteAt(int offset) {
                return input[offset];
              }
            });
  }

  /** Abstraction for reading both byte array and ByteString inputs. */
  public interface ByteSequence {
    int size();

    byte byteAt(int offset);
  }

  /** Like {@link #escapeBytes(ByteString)}, but used for byte array and ByteString inputs. */
  public static String escapeBytes(ByteSequence input) {
    // The input size is only a starting capacity; an octal escape turns one byte into four
    // characters.
    StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      byte b = input.byteAt(i);
      switch (b) {
        // Java has no char escapes for 0x07 and 0x0b, so numbers stand in for \a and \v.
        case 0x07:
          builder.append("\\a");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 0x0b:
          builder.append("\\v");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case '\'':
          builder.append("\\\'");
          break;
        case '"':
          builder.append("\\\"");
          break;
        default:
          // Java bytes are signed, so 0x80 to 0xFF are negative and fall through to the octal
          // branch.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            // Unsigned shift and mask give three octal digits even for negative bytes; for example
            // 0xE9 (-23) becomes \351, and 0x01 becomes \001.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }

  /**
   * Escapes double quotes and backslashes in the {@link String} input.
   *
   * @param input String to be escaped
   * @return the escaped string
   */
  public static String escapeDoubleQuotesAndBackslashes(String input) {
    // Backslashes are doubled first; the other order would also double the backslash added before
    // each quote.
    return input.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  public static String escapeText(String input) {
    // Text is encoded as UTF-8 first, so a non-ASCII character becomes several octal escapes; for
    // example é becomes \303\251.
    return escapeBytes(ByteString.copyFromUtf8(input));
  }
}
