package com.dalrevex.testing

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap

/**
 * The server the tests point the app at: one MockWebServer on this machine for the whole run (the
 * app's Retrofit client keeps the address it first read), answering each path with the body the
 * running test gave for it, and 404 for any other. The URL is [url].
 */
object TestServer {
    private val bodies = ConcurrentHashMap<String, String>()
    private val images = ConcurrentHashMap<String, ByteArray>()
    private val sent = ConcurrentHashMap<String, String>()
    private val sentBytes = ConcurrentHashMap<String, ByteArray>()
    private val queries = ConcurrentHashMap<String, String>()
    private val sockets = ConcurrentHashMap<String, okhttp3.WebSocketListener>()
    val paths: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    /** Every request of the running test, as "path?query", in the order they came. */
    val asked: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private val server by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath.removePrefix("/")
                    paths += path
                    asked += "$path?${request.requestUrl!!.query ?: ""}"
                    sentBytes[path] = request.body.readByteArray()
                    sent[path] = String(sentBytes[path]!!, Charsets.UTF_8)
                    queries[path] = request.requestUrl!!.query ?: ""
                    sockets[path]?.let { return MockResponse().withWebSocketUpgrade(it) }
                    (images[path] ?: images.entries.firstOrNull { (key, _) -> key.endsWith("*") && path.startsWith(key.dropLast(1)) }?.value)
                        ?.let { return MockResponse().setBody(okio.Buffer().write(it)) }
                    val body = bodies[path] ?: bodies.entries.firstOrNull { (key, _) ->
                        key.endsWith("*") && path.startsWith(key.dropLast(1))
                    }?.value
                    return body?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
            }
            start()
        }
    }

    fun url(path: String): String = server.url(path).toString()

    /** Points the app at the server and forgets the previous test's answers. */
    fun start() {
        bodies.clear()
        images.clear()
        sent.clear()
        sentBytes.clear()
        queries.clear()
        sockets.clear()
        paths.clear()
        asked.clear()
        System.setProperty("dalrevex.server", server.url("/").toString())
    }

    /** Answers [path] with `{"code":200,"data":<data>}`. */
    fun respond(path: String, data: String) {
        bodies[path] = """{"code":200,"message":"","data":$data}"""
    }

    /** Answers [path] with the server's refusal `{"code":<code>,"message":<message>}`. */
    fun fail(path: String, code: Int, message: String) {
        bodies[path] = """{"code":$code,"message":"$message","data":null}"""
    }

    /** The form the app last sent to [path], decoded ("a=1&b=2"), or null when nothing was sent. */
    fun sent(path: String): String? = sent[path]?.let { java.net.URLDecoder.decode(it, "UTF-8") }

    /** The body the app last sent to [path], as it came (a file an upload sent), or null when nothing was sent. */
    fun sentBytes(path: String): ByteArray? = sentBytes[path]

    /** The query the app last asked [path] with, decoded ("a=1&b=2"), or null when it wasn't asked. */
    fun query(path: String): String? = queries[path]
    /** Answers [path] (every path it begins, when it ends in "*") with [body] as it is. */
    fun respondRaw(path: String, body: String) {
        bodies[path] = body
    }

    /** Answers [path] (ending in `*`: every path it begins) with a picture ([width] by [height], small unless given), a PNG that decodes as a real one does. */
    fun respondPicture(path: String, width: Int = 8, height: Int = 8) {
        val out = java.io.ByteArrayOutputStream()
        android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.YELLOW) }
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
        images[path] = out.toByteArray()
    }

    /** Takes a web socket opened on [path] with [listener]. */
    fun webSocket(path: String, listener: okhttp3.WebSocketListener) {
        sockets[path] = listener
    }
}
