/*
 * Mutable pair of BigInteger coordinates, read and written either through the accessors or
 * directly through the public fields.
 */
package unnamed;

import java.math.BigInteger;

public final class EcPoint {

    public BigInteger xCoord;

    public BigInteger yCoord;

    public EcPoint(byte[] x) {
    }

    public final BigInteger getXCoord() {
        return this.xCoord;
    }

    public final void setXCoord(BigInteger value) {
        this.xCoord = value;
    }

    public final BigInteger getYCoord() {
        return this.yCoord;
    }

    public final void setYCoord(BigInteger value) {
        this.yCoord = value;
    }
}
