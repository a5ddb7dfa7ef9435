/*
 * Wraps a delegate of the same type and carries a non-negative timeout in milliseconds, which a
 * returns.
 */
package unnamed;

public final class TimeoutCapture implements androidx.camera.core.k {
    public final long timeoutMillis;

    public final androidx.camera.core.k delegate;

    public TimeoutCapture(long timeoutInMillis, androidx.camera.core.k delegate) {
        // Negative values fail here, while zero is allowed.
        Checks2.checkArgument(timeoutInMillis >= 0, "Timeout must be non-negative.");
        this.timeoutMillis = timeoutInMillis;
        this.delegate = delegate;
    }

    @Override
    public long a() {
        return timeoutMillis;
    }

    @Override
    public androidx.camera.core.k.c d(androidx.camera.core.k.b captureInput) {
        androidx.camera.core.k.c result = delegate.d(captureInput);
        // With a positive timeout, the delegate's result is replaced by d once captureInput.b()
        // reaches the timeout minus result.b(). Example: with timeout 1000 and result.b() 200, a
        // captureInput.b() of 800 meets 800 and returns d. A zero timeout keeps the delegate's
        // result.
        if (a() > 0
                && captureInput.b() >= a() - result.b()) {
            return androidx.camera.core.k.c.d;
        }
        return result;
    }
}
