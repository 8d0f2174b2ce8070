package com.solvilin.client.extensions

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.solvilin.client.R

fun getColorCompat(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

/**
 * An enabled button filled with the brand colour.
 */
fun Activity.setContainedButton(button: Button) {
    button.isEnabled = true
    button.backgroundTintList = ColorStateList.valueOf(getColorCompat(this, R.color.secondaryColor))
}

/**
 * A disabled button, greyed out, that takes no clicks.
 */
fun Activity.setDisabledButton(button: Button) {
    button.isEnabled = false
    button.backgroundTintList = ColorStateList.valueOf(getColorCompat(this, R.color.disabledColor))
}

fun statusBarColor(activity: Activity, window: Window) {
    window.statusBarColor = getColorCompat(activity, R.color.secondaryColor)
}

/**
 * Puts a filled circle of the given colour behind the view.
 */
fun View.setCircleContainedDrawable(color: Int) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }
}
