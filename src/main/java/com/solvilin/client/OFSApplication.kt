package com.solvilin.client

import android.app.Application
import android.content.Context

class OFSApplication : Application() {

    companion object {
        /**
         * The application context, set in onCreate; null before the application has started.
         */
        var context: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }
}
