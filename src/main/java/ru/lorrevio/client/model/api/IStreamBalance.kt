package ru.lorrevio.client.model.api

/**
 * The balance that a stream's start or join answer may carry (`StreamParamsWithInfoResponse`'s
 * "balance"). No file reads a member of it, so it declares none.
 */
interface IStreamBalance
