package ru.lorrevio.client.model.api

/**
 * Total number of hits over all sources.
 */
fun IPopularityHitStat.sum(): Int {
    // Plain Int addition: a total above Int.MAX_VALUE wraps to a negative value without error.
    return (   this.search
            + this.photoline
            + this.photolike
            + this.gifts
            + this.videostream
            + this.messenger
            + this.hitlist
            + this.direct
            + this.favorites)
}
