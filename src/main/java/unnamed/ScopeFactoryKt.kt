/*
 * Creates a default byte sink and wraps sinks and okio sources in buffered forms.
 */
package unnamed

import okio.BufferedSource
import okio.Source
import okio.buffer

fun createDefault(): ByteSink2 = DefaultByteSink()

fun ByteSink2.wrapDefault(): ByteSink = RealBufferedSink(this)

public fun Source.wrapSource(): BufferedSource = buffer()
