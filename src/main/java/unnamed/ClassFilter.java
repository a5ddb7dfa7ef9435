package unnamed;

/**
 * Filter inclusion / exclusion rules
 */
public interface ClassFilter {
	/**
	 * Return true if the given type is included for processing. 
	 */
	boolean isClassIncluded(Class<?> cls);

	/**
	 * Counterpart of isClassIncluded that takes a TypeInfo instead of a Class.
	 */
	boolean isTypeIncluded(TypeInfo cls);
}
