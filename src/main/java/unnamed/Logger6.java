/*
 * Logging contract with four levels; error and warn also take a Throwable.
 */
package unnamed;

public interface Logger6 {
    void debug(String message);

    void error(String message, Throwable throwable);

    void info(String message);

    void warn(String message, Throwable throwable);
}
