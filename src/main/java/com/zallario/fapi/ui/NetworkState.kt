/*
 * Two states for the network connection: connected or no connection.
 */
package com.zallario.fapi.ui

enum class NetworkState {
    INTERNET_CONNECTED,
    NO_CONNECTION
}
