package unnamed;

/**
 * fail never returns normally, so callers need no return statement after it.
 */
public final class AssertUtil {

   /**
    * Always throws an {@link AssertionError}.
    *
    * @param message passed to the {@link AssertionError} constructor
    */
   public static void fail(Object message) {
      throw new AssertionError(message);
   }
}
