package com.solvilin.client.data.response

import java.io.Serializable

/**
 * The member's site. propertiesRequired is true where the site asks its members for properties
 * before they reach the home screen.
 */
data class SiteDetailsInfo(
    val name: String,
    val propertiesRequired: Boolean
) : Serializable
