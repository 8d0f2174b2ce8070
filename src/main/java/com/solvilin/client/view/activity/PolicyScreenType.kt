package com.solvilin.client.view.activity

/**
 * Where the policies screen was opened from; passed to it by ordinal.
 */
enum class PolicyScreenType {
    FromLogin
}
