/*
 * A Params subclass whose only constructor passes null to the superclass.
 */
package unnamed;

public final class EmptyPlaceholder extends Params {
    public EmptyPlaceholder() {
        super(null);
    }
}
