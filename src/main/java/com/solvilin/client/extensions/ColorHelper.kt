package com.solvilin.client.extensions

object ColorHelper {
    /**
     * The brand colour as a string for Color.parseColor; the same colour as R.color.secondaryColor.
     */
    const val secondaryColor = "#C0392B"
}
