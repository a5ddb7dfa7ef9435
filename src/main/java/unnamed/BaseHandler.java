/*
 * Abstract SessionProvider that adds no members of its own, so subclasses supply the
 * implementation.
 */
package unnamed;

public abstract class BaseHandler implements SessionProvider {}
