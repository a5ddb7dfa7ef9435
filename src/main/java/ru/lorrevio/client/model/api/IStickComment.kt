/*
 * A stream comment that also reports a stick time as a Long.
 */
package ru.lorrevio.client.model.api

interface IStickComment: IStreamComment {

    fun getStickTime() : Long

}
