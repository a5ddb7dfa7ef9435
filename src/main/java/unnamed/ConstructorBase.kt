/*
 * Declares an empty abstract base class with no members or constructor parameters.
 */
package unnamed

public abstract class ConstructorBase
