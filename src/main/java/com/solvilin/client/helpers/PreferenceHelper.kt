/*
 * Reads and writes the app's default SharedPreferences through bracket operators, supporting only
 * String and Boolean values; any other type throws UnsupportedOperationException.
 */
package com.solvilin.client.helpers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {

    fun defaultPrefs(context: Context?): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    operator fun SharedPreferences.set(key: String, value: Any?) {
        // A null value matches is String?, so it goes through putString; each write opens its own
        // editor and applies it without waiting for disk.
        when (value) {
            is String? -> edit().putString(key, value).apply()
            is Boolean -> edit().putBoolean(key, value).apply()
            else -> throw UnsupportedOperationException("Unsupported preference type")
        }
    }

    /**
     * A String never stored reads as default; a Boolean never stored reads as default, or false.
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, default: T? = null): T? {
        return when (T::class) {
            // A default of the wrong type becomes null through as?, e.g. get<Boolean>(key, "yes")
            // falls back to false.
            String::class -> getString(key, default as? String) as T?
            Boolean::class -> getBoolean(key, default as? Boolean ?: false) as T?
            else -> throw UnsupportedOperationException("Unsupported preference type")
        }
    }
}
