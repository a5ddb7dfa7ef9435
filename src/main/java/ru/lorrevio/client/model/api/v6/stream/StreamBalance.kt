package ru.lorrevio.client.model.api.v6.stream

import ru.lorrevio.client.model.api.IStreamBalance

/**
 * The "balance" of a stream's start or join answer. No file reads a field of it, so it holds none.
 */
class StreamBalance : IStreamBalance
