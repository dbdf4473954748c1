// Stand-in for JetpackMvvm (not served): the network state passed to onNetworkStateChanged.
package me.hgj.jetpackmvvm.network.manager

data class NetState(val isSuccess: Boolean)
