/*
 * Declares how to update a local rectangle through a suspending supplier and how to map one
 * rectangle to another.
 */
package unnamed

@KeepAnnotation
interface LocalRectHandler {
    suspend fun updateLocalRect(localRect: () -> Rect2)

    fun transformRect(localRect: Rect2): Rect2
}
