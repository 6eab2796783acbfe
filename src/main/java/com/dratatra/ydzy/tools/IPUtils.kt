/*
 * Finds the device's first non-loopback IPv4 address by walking every network interface and its
 * addresses in enumeration order.
 */
package com.dratatra.ydzy.tools

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object IPUtils {

    /**
     * The device's first non-loopback IPv4 address, or null.
     */
    @JvmStatic
    fun getIPAddress(): String? {
        return try {
            // A null enumeration becomes an empty list. No match gives null, and so does a
            // SocketException.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: SocketException) {
            null
        }
    }
}
