/*
 * Pairs a connectivity type with a mutable Long since value.
 */
package app.veltafen.companionapp.network.pojo

import app.veltafen.companionapp.connectivity.ConnectivityType

data class ConnectivityStatus(
    var since: Long,
    var type: ConnectivityType
)
