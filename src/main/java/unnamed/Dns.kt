package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

fun interface Dns {
    /**
     * Returns the IP addresses of `hostname`.
     */
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        /** A DNS that uses [InetAddress.getAllByName] to ask the underlying operating system to lookup IP addresses. */
        @JvmField
        val SYSTEM: Dns = SystemDns()

        class SystemDns : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    return InetAddress.getAllByName(hostname).asList()
                } catch (e: NullPointerException) {
                    throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                        initCause(e)
                    }
                }
            }
        }
    }
}
