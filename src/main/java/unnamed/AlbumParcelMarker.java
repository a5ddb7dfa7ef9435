package unnamed;

/**
 * Only tells Album's Parcel constructor apart from its other constructors; its creator passes
 * null, and no instance is ever made.
 */
public final class AlbumParcelMarker {
    private AlbumParcelMarker() {
    }
}
