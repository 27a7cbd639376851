package com.tv.remote.samsung.cast.views.general

import android.content.Context
import android.net.wifi.WifiManager
import android.webkit.MimeTypeMap
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's local web server (nanohttpd) that serves the phone's media files to the TV; one per
 * process. server is null while it is stopped; putFile starts it.
 *
 * Settings (system properties): webhost.address is the address the URLs announce (default: the
 * phone's Wi-Fi address; a run with the TV stand-in sets 127.0.0.1), webhost.port the port
 * (default: any free one).
 */
class WebHost private constructor(val context: Context) {

    var server: NanoHTTPD? = null

    /** Served files by their id, the first part of the URL's path. */
    private val files = ConcurrentHashMap<String, File>()
    private val ids = ConcurrentHashMap<String, String>()

    /**
     * Serves the file at path and returns the http URL at which the TV fetches it, or null when
     * there is no such file or the server cannot start.
     */
    @Synchronized
    fun putFile(path: String?): String? {
        if (path == null) return null
        val file = File(path)
        if (!file.isFile) return null
        val running = server ?: try {
            MediaServer(System.getProperty("webhost.port")?.toIntOrNull() ?: 0).also {
                it.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
                server = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        val id = ids.getOrPut(file.absolutePath) { UUID.randomUUID().toString() }
        files[id] = file
        val name = URLEncoder.encode(file.name, "UTF-8").replace("+", "%20")
        return "http://${address()}:${running.listeningPort}/$id/$name"
    }

    /** Stops the server if it runs. */
    @Synchronized
    fun stopServer() {
        server?.stop()
        server = null
    }

    /** The address announced in the URLs: the setting, else the phone's Wi-Fi address. */
    @Suppress("DEPRECATION")
    private fun address(): String {
        System.getProperty("webhost.address")?.let { return it }
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val ip = wifiManager?.connectionInfo?.ipAddress ?: 0
        if (ip == 0) return "127.0.0.1"
        return String.format(
            Locale.US, "%d.%d.%d.%d",
            ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
        )
    }

    /** GET (and HEAD) of /<id>/<name>, with a single byte range when asked. */
    private inner class MediaServer(port: Int) : NanoHTTPD(port) {
        override fun serve(session: IHTTPSession): Response {
            val id = session.uri.trimStart('/').substringBefore('/')
            val file = files[id]
            if (file == null || !file.isFile) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
            }
            val mimeType = mimeType(file)
            val total = file.length()
            val range = session.headers["range"]?.removePrefix("bytes=")?.split("-")
            val start = range?.getOrNull(0)?.toLongOrNull()
            if (range != null && start != null && start < total) {
                val end = (range.getOrNull(1)?.toLongOrNull() ?: (total - 1)).coerceAtMost(total - 1)
                val input = FileInputStream(file)
                input.skip(start)
                val response = newFixedLengthResponse(
                    Response.Status.PARTIAL_CONTENT, mimeType, input, end - start + 1
                )
                response.addHeader("Content-Range", "bytes $start-$end/$total")
                response.addHeader("Accept-Ranges", "bytes")
                return response
            }
            val response = newFixedLengthResponse(Response.Status.OK, mimeType, FileInputStream(file), total)
            response.addHeader("Accept-Ranges", "bytes")
            return response
        }
    }

    companion object {
        @Volatile
        private var instance: WebHost? = null

        fun getInstance(context: Context): WebHost {
            return instance ?: synchronized(this) {
                instance ?: WebHost(context.applicationContext).also { instance = it }
            }
        }

        private fun mimeType(file: File): String {
            val extension = file.extension.lowercase(Locale.US)
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: URLConnection.guessContentTypeFromName(file.name)
                ?: "application/octet-stream"
        }
    }
}
