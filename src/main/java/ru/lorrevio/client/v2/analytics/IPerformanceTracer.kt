/*
 * Every method takes a string tag, and traceAttribute has String, Boolean and Int overloads for
 * the same tag and attribute name.
 */
package ru.lorrevio.client.v2.analytics

import javax.inject.Singleton

@Singleton
interface IPerformanceTracer {

    fun traceProcess(tag: String)

    fun traceAttribute(tag: String, attribute: String, value: String)

    fun traceAttribute(tag: String, attribute: String, value: Boolean)

    fun traceAttribute(tag: String, attribute: String, value: Int)

    fun stopTrace(tag: String)
}
