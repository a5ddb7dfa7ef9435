/*
 * A Params whose only constructor passes null to its superclass.
 */
package unnamed;

public final class NullParams extends Params {
    public NullParams() {
        super(null);
    }
}
