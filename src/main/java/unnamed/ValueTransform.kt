/*
 * Joins ValueMapper and PropertyDescriptorWrapper into one interface with no members of its own.
 */
package unnamed

interface ValueTransform<T, V> : ValueMapper<T, V>, PropertyDescriptorWrapper
