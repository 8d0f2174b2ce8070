package com.solvilin.client.view.activity

/**
 * The app's builds. R.integer.appType holds the ordinal of the build that is running.
 */
enum class AppType {
    Block,
    InfinityBeyondFitness,
    Default
}
