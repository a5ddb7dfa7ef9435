package unnamed

interface ProfileAbout {
    /**
     * aboutMe may be null. lookFor itself is never null, but its entries may be.
     */
    val aboutMe: String?
    val lookFor: List<String?>
}
