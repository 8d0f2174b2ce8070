package com.solvilin.client.contentful.android

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The container that holds a markdown description's content.
 */
class MarkyMarkView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
