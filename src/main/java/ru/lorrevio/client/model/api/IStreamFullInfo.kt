package ru.lorrevio.client.model.api

/**
 * A stream as it starts or is joined: its description and how to reach it.
 */
interface IStreamFullInfo {
    val info: IStreamInfo
    val params: IStreamParams
}
