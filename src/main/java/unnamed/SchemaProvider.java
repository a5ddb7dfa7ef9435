/*
 * Holds two schema singletons created when the class loads. The full one is built by reflection
 * from a class looked up by name, and is null when RuntimeFlags.liteRuntime is set or that class
 * cannot be loaded or instantiated. The lite one always exists.
 */
package unnamed;

public final class SchemaProvider {
    public static final InstanceSchema fullSchema = loadFullSchema();
    public static final InstanceSchema liteSchema = new LiteInstanceSchema();

    public static InstanceSchema getFullSchema() {
        return fullSchema;
    }

    public static InstanceSchema getLiteSchema() {
        return liteSchema;
    }

    public static InstanceSchema loadFullSchema() {
        if (RuntimeFlags.liteRuntime) {
            return null;
        }
        try {
            return (InstanceSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
