/*
 * A HandleState variant that passes null as the parent's second constructor argument and keeps the
 * given handle in its own final field, which getHandle reads.
 */
package unnamed;

public final class HandleState2 extends HandleState {
    public final com.google.android.recaptcha.internal.f1 handle;

    public HandleState2(int state, com.google.android.recaptcha.internal.f1 handle) {
        super(state, null);
        this.handle = handle;
    }

    public final com.google.android.recaptcha.internal.f1 getHandle() {
        return this.handle;
    }
}
