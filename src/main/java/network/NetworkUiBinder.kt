package network

/** [networkobserver.NetworkObserverBinder] under the name the wall screen uses. */
typealias NetworkUiBinder = networkobserver.NetworkObserverBinder
