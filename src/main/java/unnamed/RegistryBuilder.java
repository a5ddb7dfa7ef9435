/*
 * Collects four maps of key and parameter serializers and parsers. They start either empty or
 * copied from a RegistrySnapshot, and the register methods add to them and return this for
 * chaining. Serializers are keyed by getObjectClass and parsers by getObjectIdentifier.
 * Registering again under an existing key is accepted only when the old and new entries are equal
 * both ways; otherwise the serializer methods throw GeneralSecurityException and the parser
 * methods call SecurityErrors.fail. The getters return the builder's own maps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class RegistryBuilder {
    public final Map keySerializers;
    public final Map keyParsers;
    public final Map parametersSerializers;
    public final Map parametersParsers;

    public RegistryBuilder() {
        this.keySerializers = new HashMap();
        this.keyParsers = new HashMap();
        this.parametersSerializers = new HashMap();
        this.parametersParsers = new HashMap();
    }

    /**
     * Each map is a new HashMap filled from the snapshot's map, so puts made here do not reach the
     * map the snapshot returned.
     */
    public RegistryBuilder(RegistrySnapshot registry) {
        this.keySerializers = new HashMap(registry.getKeySerializerMap());
        this.keyParsers = new HashMap(registry.getKeyParserMap());
        this.parametersSerializers = new HashMap(registry.getParametersSerializerMap());
        this.parametersParsers = new HashMap(registry.getParametersParserMap());
    }

    public final RegistryBuilder registerKeySerializer(KeySerializerSpec keySerializer) throws GeneralSecurityException {
        Object objectType = keySerializer.getObjectClass();
        // Registering an equal spec twice changes nothing and still returns this; a different spec
        // for the same class throws instead of replacing the first one.
        if (this.keySerializers.containsKey(objectType)) {
            KeySerializerSpec existingSerializer = (KeySerializerSpec)this.keySerializers.get(objectType);
            // Equality is checked in both directions, so an asymmetric equals on either spec
            // cannot let a mismatch through.
            if (!existingSerializer.equals(keySerializer) || !keySerializer.equals(existingSerializer)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(objectType.toString()));
            }
        } else {
            this.keySerializers.put(objectType, keySerializer);
        }

        return this;
    }

    public final RegistryBuilder registerKeyParser(final KeyParserSpec keyParser) throws GeneralSecurityException {
        String objectType = keyParser.getObjectIdentifier();
        if (this.keyParsers.containsKey(objectType)) {
            KeyParserSpec existingParser = (KeyParserSpec)this.keyParsers.get(objectType);
            if (!existingParser.equals(keyParser) || !keyParser.equals(existingParser)) {
                // If fail returns normally, the caller gets null here instead of this.
                SecurityErrors.fail("Attempt to register non-equal parser for already existing object of type: ".concat(objectType));
                return null;
            }
        } else {
            this.keyParsers.put(objectType, keyParser);
        }

        return this;
    }

    /**
     * Same two-way equality rule as registerKeySerializer, applied to parameters serializers keyed
     * by object class.
     */
    public final RegistryBuilder registerParametersSerializer(ParametersSerializerSpec parametersSerializer) throws GeneralSecurityException {
        Object objectType = parametersSerializer.getObjectClass();
        if (this.parametersSerializers.containsKey(objectType)) {
            ParametersSerializerSpec existingSerializer = (ParametersSerializerSpec)this.parametersSerializers.get(objectType);
            if (!existingSerializer.equals(parametersSerializer) || !parametersSerializer.equals(existingSerializer)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(objectType.toString()));
            }
        } else {
            this.parametersSerializers.put(objectType, parametersSerializer);
        }

        return this;
    }

    /**
     * Same rule as registerKeyParser, applied to parameters parsers keyed by identifier string; a
     * mismatch calls fail and returns null.
     */
    public final RegistryBuilder registerParametersParser(ParametersParserSpec parametersParser) throws GeneralSecurityException {
        String objectType = parametersParser.getObjectIdentifier();
        if (this.parametersParsers.containsKey(objectType)) {
            ParametersParserSpec existingParser = (ParametersParserSpec)this.parametersParsers.get(objectType);
            if (!existingParser.equals(parametersParser) || !parametersParser.equals(existingParser)) {
                SecurityErrors.fail("Attempt to register non-equal parser for already existing object of type: ".concat(objectType));
                return null;
            }
        } else {
            this.parametersParsers.put(objectType, parametersParser);
        }

        return this;
    }

    /**
     * Returns the backing map itself rather than a copy, so changes made through it skip the
     * equality checks above.
     */
    public final Map getKeySerializers() {
        return this.keySerializers;
    }

    public final Map getKeyParsers() {
        return this.keyParsers;
    }

    public final Map getParametersSerializers() {
        return this.parametersSerializers;
    }

    public final Map getParametersParsers() {
        return this.parametersParsers;
    }
}
