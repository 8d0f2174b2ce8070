package com.jungledevs.solviLin.utils.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a row layout with the parent's layout params, without attaching it.
 */
fun inflate(@LayoutRes layoutRes: Int, parent: ViewGroup): View =
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
