package unnamed

/**
 * Readers with no provided value get ClockSupplier.Default.
 */
object ElapsedClockHolder {

    /**
     * Композишн локал со значением [ClockSupplier] по умолчанию.
     */
    val clockState: ProvidableLocal<ClockSupplier> = ti3.f { ClockSupplier.Default }

}
