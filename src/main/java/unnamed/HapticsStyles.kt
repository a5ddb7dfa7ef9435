/*
 * Named string-backed options for seat mode and precision. Each is a value class whose companion
 * holds the known constants and whose toString returns the description.
 */
package unnamed

public interface HapticsStyles {

    /**
     * As a value class it compares by description, so SeatMode("Flat") equals FLAT.
     */
    @JvmInline
    public value class SeatMode(public val description: String) {

        override fun toString(): String = description

        public companion object {

            public val FLAT: SeatMode = SeatMode("Flat")

            public val TABLETOP: SeatMode = SeatMode("Tabletop")

            public val BOOK: SeatMode = SeatMode("Book")
        }
    }

    @JvmInline
    public value class Precision(public val description: String) {

        override fun toString(): String = description

        public companion object {

            public val FINE: Precision = Precision("Fine")

            public val COARSE: Precision = Precision("Coarse")

            public val BLUNT: Precision = Precision("Blunt")

            public val NONE: Precision = Precision("None")
        }
    }
}
