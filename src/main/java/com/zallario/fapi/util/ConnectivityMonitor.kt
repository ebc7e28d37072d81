/*
 * Watches the device's networks while a lifecycle owner is started and calls callback only when
 * the overall internet state flips. The constructor builds a network request, then observes the
 * owner; onStart registers networkCallback and onStop unregisters it. Every network event rescans
 * all networks, and toggleConnectionState stores the new result before passing it on.
 * lastConnectionValue is the one piece of state shared by the scan and the notifier.
 */
package com.zallario.fapi.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class ConnectivityMonitor constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val callback: (isConnected: Boolean) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Starts false, so callback stays silent until some network is found connected. A device that
     * is offline from the start never receives a false.
     */
    private var lastConnectionValue: Boolean = false
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkRequest: NetworkRequest

    init {
        // From API 23 the request also needs VALIDATED, and below that only INTERNET is required.
        // A network matches if it has any one of the listed transports.
        networkRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .build()
        } else {
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .build()
        }
    }

    /**
     * Each event triggers a full rescan rather than looking only at the network it names.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Timber.d("onCapabilitiesChanged")
            checkInternetConnection()
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Timber.d("onAvailable")
            checkInternetConnection()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Timber.d("onLost")
            // Passing the lost network keeps it out of the count even if allNetworks still lists
            // it.
            checkInternetConnection(network)
        }

        // Re-evaluates connectivity over all networks, skipping the one that was just lost
        private fun checkInternetConnection(lostNetwork: Network? = null) {

            val networks = connectivityManager.allNetworks
            // With no networks, false is sent only if the last state was connected, so repeated
            // empty scans stay silent.
            if(networks.isEmpty()){
                if(lastConnectionValue){
                    toggleConnectionState(false)
                }
                return
            }

            var isAvailable = false
            for( network in connectivityManager.allNetworks) {


                if(network == null || network == lostNetwork) continue

                // A network whose capabilities come back null is skipped, so it counts as not
                // connected.
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(network) ?: continue

                // These checks match the request built in init, so VALIDATED is needed only from
                // API 23 on.
                val netInternet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } else {
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                val wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                val cellular =
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val eth = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                val vpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)

                // A network counts as connected if it has the internet check and uses one of the
                // four transports. One such network makes the whole state available.
                val isConnected = netInternet && (wifi || cellular || eth || vpn)

                // OR-ing keeps the result true once any network qualifies. For example,
                // unvalidated Wi-Fi alongside validated cellular gives true.
                isAvailable = isAvailable || isConnected
                Timber.d(
                    "Connections State $isConnected netInternet: $netInternet, WiFi: $wifi, Cellular: $cellular, Ethernet: $eth, VPN: $vpn"
                )
            }

            // Only changes are reported, so two scans that both find a connection call callback
            // once.
            if (isAvailable != lastConnectionValue) {
                toggleConnectionState(isAvailable)
            }
        }

    }

    init {
        // Observing from construction lets onStart and onStop register and unregister the network
        // callback. It comes after networkCallback, as an owner already started calls onStart here.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Registering on each start and unregistering on each stop keeps the two calls paired
        // across repeated start and stop cycles.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun toggleConnectionState(isConnected: Boolean) {
        // lastConnectionValue is written only here, so it always equals the last value sent to
        // callback.
        lastConnectionValue = isConnected
        callback(isConnected)
    }

}
