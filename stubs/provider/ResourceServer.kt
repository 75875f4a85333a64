// Stands in for the maker's resource server behind MyApi (the random call-show resources), served on this machine.
package provider

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** Answers the random call-show request with `size` picks from its own table. */
class ResourceServer : AutoCloseable {
    private val shows = listOf("sunrise", "lotus", "bamboo", "river", "lantern")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/resourceManage/app/resource/call-show/random") { exchange ->
            val size = exchange.requestURI.query?.substringAfter("size=")?.substringBefore('&')?.toIntOrNull()
            val reply = if (size == null || size !in 1..shows.size) mapOf("code" to 400, "msg" to "bad size")
            else mapOf("code" to 200, "msg" to "ok", "data" to mapOf("text" to shows.shuffled().take(size).joinToString(",")))
            val body = Gson().toJson(reply).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /** The address to set as the `myapi.baseUrl` property. */
    val baseUrl get() = "http://${server.address.hostString}:${server.address.port}/"

    override fun close() = server.stop(0)
}
