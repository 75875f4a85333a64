// Stand-in for AMap's weather web service (live weather, /v3/weather/weatherInfo), served through a local proxy.
package amapweb

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

/**
 * A proxy on this machine that answers the search SDK's live-weather request from its own small table; any other
 * request gets 404. The SDK reaches it through the JVM's proxy properties (`http(s).proxyHost`/`http(s).proxyPort`,
 * set by [start]). On Android 9+ the SDK always sends HTTPS, so a CONNECT is answered with TLS under the key in the
 * JVM's trust store (`javax.net.ssl.trustStore`, a self-signed `*.amap.com` key that the build makes).
 */
object WeatherService {

    /** City -> (weather text, temperature). Names match with or without the trailing "市". */
    private val cities = mapOf(
        "北京" to ("晴" to "25"), "上海" to ("小雨" to "20"), "广州" to ("阴" to "28"),
        "深圳" to ("多云" to "27"), "哈尔滨" to ("小雪" to "-8"), "天津" to ("大风" to "15"),
    )

    private var server: ServerSocket? = null

    /** Starts the proxy once (port from `weather.port`, 0 = any free one), points the JVM at it, returns its port. */
    @Synchronized
    fun start(port: Int = Integer.getInteger("weather.port", 0)): Int {
        server?.let { return it.localPort }
        val pass = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray()
        val keys = KeyStore.getInstance("PKCS12")
        File(System.getProperty("javax.net.ssl.trustStore")).inputStream().use { keys.load(it, pass) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        val socket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        server = socket
        thread(isDaemon = true, name = "amapweb") {
            while (true) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { client.use { serve(it, tls) } } }
            }
        }
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", socket.inetAddress.hostAddress)
            System.setProperty("$scheme.proxyPort", socket.localPort.toString())
        }
        return socket.localPort
    }

    private fun serve(client: Socket, tls: SSLContext) {
        val head = readHead(client.getInputStream())
        val (method, target) = head.firstOrNull()?.split(" ") ?: return
        if (method != "CONNECT") return answer(target, head, client.getInputStream(), client.getOutputStream())
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
        val secure = tls.socketFactory.createSocket(client, target.substringBefore(":"), 443, false) as SSLSocket
        secure.useClientMode = false
        val inner = readHead(secure.getInputStream())
        inner.firstOrNull()?.let { answer(it.split(" ")[1], inner, secure.getInputStream(), secure.getOutputStream()) }
        secure.close()
    }

    /** Reads the request line and headers, up to the blank line. */
    private fun readHead(input: InputStream): List<String> {
        val lines = mutableListOf<String>()
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code && line.isEmpty()) return lines
            if (c == '\n'.code) lines.add(line.toString()).also { line.clear() } else if (c != '\r'.code) line.append(c.toChar())
        }
    }

    /** Answers one request; its parameters come from the query and the form body (the SDK POSTs them). */
    private fun answer(target: String, head: List<String>, input: InputStream, out: OutputStream) {
        val length = head.firstOrNull { it.startsWith("Content-Length:", true) }?.substringAfter(":")?.trim()?.toInt() ?: 0
        val form = String(input.readNBytes(length), Charsets.UTF_8)
        val params = (target.substringAfter("?", "") + "&" + form).split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val path = target.substringBefore("?").substringAfter("://").let { if (it.startsWith("/")) it else "/" + it.substringAfter("/") }
        // Only extensions=base is answered here; the AMap service also answers extensions=all with
        // forecasts, which get 404 here. The key parameter is never checked, unlike the AMap
        // service, which fails a request without a valid key.
        val body = if (path == "/v3/weather/weatherInfo" && params["extensions"] == "base") live(params["city"].orEmpty()) else null
        val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
        out.write(("HTTP/1.1 ${if (body == null) "404 Not Found" else "200 OK"}\r\n" +
            "Content-Type: application/json;charset=UTF-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray())
        out.write(bytes)
        out.flush()
    }

    /** The live-weather answer for a city, in the web service's JSON form; an unknown city has no lives. */
    private fun live(city: String): JSONObject {
        val name = city.removeSuffix("市")
        val lives = JSONArray()
        cities[name]?.let { (weather, temperature) ->
            lives.put(JSONObject().put("province", name).put("city", name + "市").put("weather", weather)
                .put("temperature", temperature))
        }
        return JSONObject().put("status", "1").put("count", lives.length().toString()).put("info", "OK")
            .put("infocode", "10000").put("lives", lives)
    }
}
