/*
 * Declares an activity that adds nothing to AppCompatActivity's own behaviour.
 */
package com.solvilin.client.view.activity

import androidx.appcompat.app.AppCompatActivity

class GraphActivity : AppCompatActivity()
