/*
 * Revalidates the login form on text edits, reading the email and password from the activity's
 * binding rather than from the changed text.
 */
package com.solvilin.client.view.activity

import android.text.Editable
import android.text.TextWatcher

class SetupUiTextWatcher(private val appType: Int, private val activity: LoginActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // For the Block app type this runs only when the edited field becomes empty; every other
        // app type validates on each change.
        if (appType != AppType.Block.ordinal || s.isEmpty()) {
            activity.loginViewModel.validateEmailValidOrNot(activity.binding.emailAddressTextInputEditText.text.toString())
            activity.loginViewModel.validateButton(
                activity.binding.emailAddressTextInputEditText.text.toString(),
                activity.binding.passwordTextInputEditText.text.toString()

            )

        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
