package unnamed;

/**
 * Only tells Photo's Parcel constructor apart from its other constructors; its creator passes
 * null, and no instance is ever made.
 */
public final class PhotoParcelMarker {
    private PhotoParcelMarker() {
    }
}
