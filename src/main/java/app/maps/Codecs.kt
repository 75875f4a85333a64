package app.maps

import java.io.BufferedReader
import java.io.Closeable
import java.io.EOFException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The step a decoder hands its output on to. */
class DecoderConfig(@JvmField val inner: BaseDecoder?)

/** One step of a byte pipeline: [process] runs [decode], then the inner step. */
abstract class BaseDecoder(@JvmField val config: DecoderConfig?) {
    abstract fun decode(bytes: ByteArray): ByteArray

    /**
     * The output of decode feeds the inner step. With no inner step, the decoded bytes are
     * returned as they are.
     */
    fun process(bytes: ByteArray): ByteArray = decode(bytes).let { config?.inner?.process(it) ?: it }
}

/** Keeps the bytes as they are. */
open class BasicEncoder : BaseDecoder(null) {
    override fun decode(bytes: ByteArray) = bytes
}

class PlainEncoder : BasicEncoder()

/** Hands the bytes to [inner]. */
class WrappedEncoder(inner: BaseDecoder) : BaseDecoder(DecoderConfig(inner)) {
    override fun decode(bytes: ByteArray) = bytes
}

object Charsets {
    @JvmField
    val DEFAULT: Charset = StandardCharsets.UTF_8
}

object BytesCodec {
    @JvmStatic
    fun toText(bytes: ByteArray): String = String(bytes, Charsets.DEFAULT)
}

object StringCodec {
    @JvmStatic
    fun toBytes(text: String?): ByteArray = text?.toByteArray(Charsets.DEFAULT) ?: ByteArray(0)

    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(millis))

    /** The SDK's hidden strings stay hidden: they are passed on as written. */
    @JvmStatic
    fun decode(hidden: String) = hidden

    @JvmStatic
    fun toHex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}

/** Reads lines; the end of the stream is an [EOFException]. */
class LineReader(input: InputStream, charset: Charset) : Closeable {
    private val reader = BufferedReader(InputStreamReader(input, charset))

    @Throws(java.io.IOException::class)
    fun readLine(): String = reader.readLine() ?: throw EOFException()

    override fun close() = reader.close()
}
