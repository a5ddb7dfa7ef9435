package unnamed

/**
 * The starting transform CropImageWidget works out for a photo: its scale and the centre offsets.
 */
internal data class InitialCropState(val scale: Float, val offsetX: Float, val offsetY: Float)
