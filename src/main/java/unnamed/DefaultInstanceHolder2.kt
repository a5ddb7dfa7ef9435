/*
 * getDefaultInstance calls createModuleProvider again on every call.
 */
package unnamed

fun getDefaultInstance(): ModuleProvider = createModuleProvider()
