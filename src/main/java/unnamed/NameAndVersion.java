/*
 * Immutable name and version pair. create runs both values through ArgChecks.checkNotNull before
 * constructing, whereas the public constructor accepts them unchecked.
 */
package unnamed;

public class NameAndVersion {
    public final String name;
    public final String version;

    public NameAndVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static NameAndVersion create(String name, String version) {
        ArgChecks.checkNotNull(name, "Name is null or empty");
        ArgChecks.checkNotNull(version, "Version is null or empty");
        return new NameAndVersion(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
