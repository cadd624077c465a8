package app.belsalor.core

import java.io.File

/**
 * A core over the native stand-in (target/native) in [dir], with the app's callbacks answered plainly: no network,
 * secrets in memory, no AAC encoder (the stand-in then keeps the take as WAV), UTC+8, no listener.
 */
internal fun openTestCore(dir: File): CoreInterface {
    val secrets = HashMap<String, String>()
    return Core(
        CoreConfig(dir.path, "android", "1.0", "test"),
        object : Transport {
            override fun fetch(request: HttpRequest, reply: HttpReply) = throw TransportException.Offline("no network")
            override fun openSocket(url: String, headers: List<HttpHeader>, events: WebSocketEvents) =
                throw TransportException.Offline("no network")
        },
        object : SecretStore {
            override fun delete(name: String) { secrets.remove(name) }
            override fun get(name: String): String? = secrets[name]
            override fun set(name: String, value: String) { secrets[name] = value }
        },
        AacEncoderFactory { throw EncoderException.Unsupported() },
        object : Host {
            override fun continuousMs() = System.nanoTime() / 1_000_000
            override fun utcOffsetMinutes(timestamp: Long) = 480
        },
        CoreListener { _, _ -> },
    )
}
