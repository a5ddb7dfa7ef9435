package unnamed;

import com.mbridge.msdk.playercommon.exoplayer2.ParserException;

/**
 * Parsing utilities.
 */
public final class ParserUtils {

  /**
   * Throws {@link ParserException} for the provided reason.
   *
   * @throws ParserException always.
   */
  public static void throwParseError(String reason) throws ParserException {
    // Never returns normally, so callers can treat the call as terminal.
    throw new ParserException(reason);
  }
}
