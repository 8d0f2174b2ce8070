/*
 * Passes debug messages straight to Android's Log.d.
 */
package com.solvilin.client.extensions

import android.util.Log

object LogEx {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
