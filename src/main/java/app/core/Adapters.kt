package app.core

// Wraps this sink in a RealBufferedByteSink.
fun ByteSink.toBridge(): BufferedByteSink = RealBufferedByteSink(this)

// Wraps this source in a RealByteSource.
fun BufferSourceBase.toAltBridge(): ByteSource = RealByteSource(this)
