/*
 * Bridges TypedValueDescriptor and Java Class objects. toJavaClass and toJavaObjectType cast the
 * descriptor to ClassBasedContainer and read its classObject, and toJavaObjectType also boxes
 * primitives. kotlinClassOf goes the other way through KClassFactory. A descriptor that is not a
 * ClassBasedContainer throws ClassCastException.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T : Any> TypedValueDescriptor<T>.toJavaClass(): Class<T> =
    (this as ClassBasedContainer).classObject() as Class<T>

@Suppress("UNCHECKED_CAST")
fun <T : Any> TypedValueDescriptor<T>.toJavaObjectType(): Class<T> =
    ((this as ClassBasedContainer).classObject() as Class<T>).let {
        // Primitive classes map by name to their wrappers, for example int to java.lang.Integer
        // and void to java.lang.Void, while reference classes come back unchanged.
        when (it.isPrimitive) {
            true -> {
                when (it.name) {
                    "double" -> java.lang.Double::class.java
                    "float" -> java.lang.Float::class.java
                    "int" -> java.lang.Integer::class.java
                    "long" -> java.lang.Long::class.java
                    "short" -> java.lang.Short::class.java
                    "byte" -> java.lang.Byte::class.java
                    "char" -> java.lang.Character::class.java
                    "void" -> java.lang.Void::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    else -> it
                } as Class<T>
            }
            false -> it
        }
    }

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.kotlinClassOf(): TypedValueDescriptor<T> =
    KClassFactory.createKotlinClass(this) as TypedValueDescriptor<T>
