package unnamed

/**
 * Registry for listeners on picture-in-picture mode change.
 */
public interface PictureInPictureModeListenerRegistry {
  /**
   * Adds a listener to be subscribed to PiP mode change.
   *
   * @param listener listener that will receive [PipModeChangeInfo] events.
   */
  public fun addOnPictureInPictureModeChangedListener(listener: ValueConsumer<PipModeChangeInfo>)

  /**
   * Removes a listener from being subscribed to PiP mode change.
   *
   * @param listener listener to remove
   */
  public fun removeOnPictureInPictureModeChangedListener(listener: ValueConsumer<PipModeChangeInfo>)
}
