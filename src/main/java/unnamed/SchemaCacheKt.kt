/*
 * Extension that returns a BaseScreenModule's cache as its SchemaCache.
 */
package unnamed

fun BaseScreenModule.schemaCache(): SchemaCache {
	return this.cache
}
