/*
 * Declares one suspending call that crops to the given Rect2.
 */
package unnamed

public interface PhotoRectCropper {
    public suspend fun cropToRect(rect: Rect2)
}
