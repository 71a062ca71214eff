/*
 * Maps each app-side connectivity category one to one onto the generated gRPC enum, which rcp
 * carries to the request.
 */
package app.veltafen.companionapp.connectivity

import app.veltafen.companionapp.grpc.ping.ConnectivityType as RcpConnectivityType

enum class ConnectivityType(val rcp: RcpConnectivityType) {
    NONE(RcpConnectivityType.NONE),
    ETHERNET(RcpConnectivityType.ETHERNET),
    WIFI(RcpConnectivityType.WIFI),
    CELLULAR(RcpConnectivityType.CELLULAR),
    OTHER(RcpConnectivityType.OTHER)
}
