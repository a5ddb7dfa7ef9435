package ru.lorrevio.client.v3.ui.feed.adapter

/**
 * The tabs of the feed.
 */
enum class FeedTab {
    ALL,
    PHOTOLINE,
    STREAMS
}
