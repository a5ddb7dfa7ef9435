package unnamed

/**
 * The byte-stream types the sink/source files name, joined to what stands for them: the plain
 * sink is [ByteSink2] (the tree's own), the rest are okio's (served through okhttp).
 */
typealias BaseSink = ByteSink2

typealias Buffer2 = okio.Buffer

typealias SinkBuffer = okio.Buffer

typealias Timeout2 = okio.Timeout

typealias ByteSource = okio.Source

typealias BufferedByteSource = okio.BufferedSource

typealias Buffers = okio.Buffer

typealias IoTimeout = okio.Timeout
