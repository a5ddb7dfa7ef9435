/*
 * Builds the signer for a keyset's primary key. It scans entries in index order for one that is
 * primary and ENABLED, wraps the constructed primitive so the key's prefix is applied, and adds a
 * monitoring logger. Failing that, it raises a security error.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetPrimitiveFactory {
    public static Signer createPrimaryPrimitive(PrimitiveKeyset keyset, PrimitiveConstructor constructor) throws GeneralSecurityException {
        // touches the class so that it is initialized
        int marker = InitMarker.value;
        for (int i = 0; i < keyset.size(); i++) {
            // The cast is repeated on each pass; a keyset that is not an IndexedKeyset throws
            // ClassCastException at the first entry.
            IndexedKeyset indexedKeyset = (IndexedKeyset) keyset;
            KeysetEntry entry = indexedKeyset.getEntry(i);
            if (entry.isPrimary() && entry.getStatus().equals(KeyStatus.ENABLED)) {
                KeysetAnnotations annotations = (KeysetAnnotations) keyset.getAnnotation(KeysetAnnotations.class);
                // Only non-empty annotations produce a real logger tagged
                // "public_key_sign"/"sign"; null or empty annotations get NoopSignLogger.INSTANCE.
                SignLogger logger = annotations != null && !annotations.isEmpty() ? MonitoringRegistry.getInstance().getMonitoringClient().createLogger(keyset, annotations, "public_key_sign", "sign") : NoopSignLogger.INSTANCE;
                return new MonitoredSigner(new PrefixedSigner((Signer) constructor.create(indexedKeyset.getPrimary()), indexedKeyset.getPrimary().getPrefix()), logger);
            }
        }
        // Reached when no entry is both primary and enabled, which includes an empty keyset.
        SecurityErrors.raise("keyset doesn't contain a valid primary key");
        return null;
    }
}
