package com.solvilin.client.helpers

import android.content.Context
import com.solvilin.client.helpers.PreferenceHelper.get

object MethodHelper {

    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    /**
     * True when the member's site asks for properties, so sign-in goes on to the properties
     * screen rather than home. The site details fetched after sign-in store the flag.
     */
    fun checkRedirectToPropertiesOrHome(context: Context): Boolean =
        PreferenceHelper.defaultPrefs(context).get<Boolean>("propertiesRequired") ?: false
}
