/*
 * Provides one shared instance through the static INSTANCE field.
 */
package unnamed;

public final class DefaultHolder implements InstanceMarker {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
