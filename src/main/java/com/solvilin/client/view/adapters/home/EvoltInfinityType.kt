package com.solvilin.client.view.adapters.home

/**
 * The two services behind the home banner: body scans (Evolt) and heart rate (Infinity). value is
 * the service's path on its server.
 */
enum class EvoltInfinityType(val value: String) {
    Evolt("evolt"),
    Infinity("infinity")
}
