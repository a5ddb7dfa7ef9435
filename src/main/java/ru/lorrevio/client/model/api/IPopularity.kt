package ru.lorrevio.client.model.api

/**
 * Total number of hits over all sources.
 */
fun IPopularityHitStat.sum(): Int {
    // Plain Int addition: a total above Int.MAX_VALUE wraps to a negative value without error.
    return (   this.getSearch()
            + this.getPhotoline()
            + this.getPhotolike()
            + this.getGifts()
            + this.getVideostream()
            + this.getMessenger()
            + this.getHitlist()
            + this.getDirect()
            + this.getFavorites())
}
