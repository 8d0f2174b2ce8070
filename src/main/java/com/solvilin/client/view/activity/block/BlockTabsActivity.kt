/*
 * Declares an activity that adds nothing to AppCompatActivity's own behaviour.
 */
package com.solvilin.client.view.activity.block

import androidx.appcompat.app.AppCompatActivity

class BlockTabsActivity : AppCompatActivity()
