package unnamed;

/**
 * Hands dst and then src to jbl, in that order.
 */
public final class ClassPairTypeAdapter extends jbl {
    // The third argument is not forwarded; the super constructor always receives null.
    public ClassPairTypeAdapter(Class dst, Class src, ibl accessor) {
        super(dst, src, null);
    }
}
