/*
 * Drives the login screen under Robolectric against a local mock server and checks what the screen
 * shows, stores and starts next. The server's handler reads the mutable fields member, site and
 * loginAnswer on every request, so a test changes the server's answers by reassigning them before
 * it signs in. typeAndSignIn fills both fields and clicks the button. signIn runs that on a fresh
 * activity and then waits for the next started activity, because the reply comes back
 * asynchronously and the screen navigates only after it. setUp gives each test its own server, and
 * tearDown shuts it down.
 */
package com.solvilin.client.view.activity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.CheckBox
import android.widget.TextView
import com.solvilin.client.R
import com.solvilin.client.helpers.PreferenceHelper
import com.solvilin.client.helpers.PreferenceHelper.get
import com.solvilin.client.json
import com.solvilin.client.startServer
import com.solvilin.client.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: MockWebServer
    /**
     * Body served for /login while loginAnswer is null; tests reassign it to change which flags
     * the next sign-in sees.
     */
    private var member = member()
    /**
     * Body for the member's site request; its propertiesRequired flag alone can route a member
     * with every flag off to the properties screen, as the last case of
     * storedFlagsRouteToTheirScreens shows.
     */
    private var site = """{"name":"Central","propertiesRequired":false}"""
    /**
     * When set, it replaces the login reply entirely, for example with a 401 error body; null
     * means the member JSON is served.
     */
    private var loginAnswer: MockResponse? = null

    /**
     * Builds member JSON with every flag off. flags is spliced in just before the closing brace,
     * so it must begin with a comma. A repeated key such as passwordReset comes after the default
     * false, and the routing tests rely on that later value taking effect.
     */
    private fun member(flags: String = "") =
        """{"firstName":"Ana","email":"ana@example.com","clientID":"c1","passwordReset":false,"pendingPolicies":[],"pendingProperties":false$flags}"""

    @Before
    fun setUp() {
        // Routes by path; the site path carries c1, the clientID in the member JSON, and any other
        // path gets a 404.
        server = startServer { request ->
            when (request.path) {
                "/login" -> loginAnswer ?: json(member)
                "/members/c1/site" -> json(site)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The click returns while the request is still in flight, so callers must wait before they
     * look for navigation.
     */
    private fun typeAndSignIn(activity: LoginActivity) {
        activity.binding.emailAddressTextInputEditText.setText("ana@example.com")
        activity.binding.passwordTextInputEditText.setText("secret")
        activity.binding.btnLogin.performClick()
    }

    /**
     * Signs in on a new login screen and returns the screen it goes on to.
     */
    private fun signIn(): Intent {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        typeAndSignIn(activity)
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity call below
        // still consumes it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun validSignInStoresTheMemberAndOpensTheBottomMenuTabs() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        typeAndSignIn(activity)
        // Checked before waiting: the spinner shows while the login request is pending and is
        // hidden again once the reply is handled.
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(BottomMenuTabsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        // takeRequest returns the earliest request, which is the login call because it is sent
        // before the site lookup.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"password\":\"secret\""))
        // A successful sign-in persists the email and clientID in the default preferences.
        val prefs = PreferenceHelper.defaultPrefs(activity)
        assertEquals("ana@example.com", prefs.get<String>("email"))
        assertEquals("c1", prefs.get<String>("clientID"))
    }

    @Test
    fun emailAndButtonChecks() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.binding
        // The button starts disabled because both fields are empty.
        assertFalse(binding.btnLogin.isEnabled)

        // An incomplete address shows the invalid-email text while typing; clearing the field
        // hides it rather than flagging it.
        binding.emailAddressTextInputEditText.setText("ana@")
        assertEquals(View.VISIBLE, binding.emailErrorTextview.visibility)
        assertEquals(activity.getString(R.string.invalidEmailId), binding.emailErrorTextview.text.toString())

        binding.emailAddressTextInputEditText.setText("")
        assertEquals(View.GONE, binding.emailErrorTextview.visibility)

        binding.emailAddressTextInputEditText.setText("ana@example.com")
        assertEquals(View.GONE, binding.emailErrorTextview.visibility)
        assertFalse(binding.btnLogin.isEnabled)

        binding.passwordTextInputEditText.setText("secret")
        assertTrue(binding.btnLogin.isEnabled)

        // An address with no dot after the domain counts as invalid, so the button is disabled
        // again even though a password is present.
        binding.emailAddressTextInputEditText.setText("ana@example")
        assertFalse(binding.btnLogin.isEnabled)
    }

    @Test
    fun rejectedSignInShowsTheServersMessage() {
        // A 401 carrying a message body: the toast shows that message verbatim and no screen is
        // started.
        loginAnswer = json("""{"message":"Wrong email or password"}""", 401)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        typeAndSignIn(activity)

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun storedFlagsRouteToTheirScreens() {
        // Each case signs in on a brand-new activity against the same server, so only the member
        // or site field changes between them, with one flag turned on at a time.
        member = member(""","passwordReset":true""")
        assertEquals(CreateNewPassActivity::class.java.name, signIn().component!!.className)

        member = member(""","pendingPolicies":[{"id":1,"title":"Terms"}]""")
        val policies = signIn()
        assertEquals(PoliciesActivity::class.java.name, policies.component!!.className)
        // The screen type travels as its ordinal. The -1 default makes a missing extra fail the
        // comparison, and the policies string extra must contain the policy title.
        assertEquals(PolicyScreenType.FromLogin.ordinal, policies.getIntExtra("policyScreenType", -1))
        assertTrue(policies.getStringExtra("policiesList")!!.contains("Terms"))

        member = member(""","pendingProperties":true""")
        assertEquals(PropertiesActivity::class.java.name, signIn().component!!.className)

        // With every member flag off, the site's propertiesRequired flag still routes to the
        // properties screen.
        member = member()
        site = """{"name":"Central","propertiesRequired":true}"""
        assertEquals(PropertiesActivity::class.java.name, signIn().component!!.className)
    }

    @Test
    fun savePasswordPromptAnswers() {
        // Autofill support is switched on before any activity is built, so the save-password
        // dialog appears after sign-in.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AutofillManager::class.java))
            .setAutofillSupported(true)

        // Yes opens the autofill settings; the dashboard follows when they return.
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        typeAndSignIn(first)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textYes).performClick()
        // Yes starts the system autofill settings instead of the next screen.
        val settings = shadowOf(first).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE, settings.action)
        // Simulates returning from settings; even a cancelled result continues to the dashboard.
        shadowOf(first).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals(BottomMenuTabsActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // No with "don't ask again" ticked goes on and is remembered.
        val second = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        typeAndSignIn(second)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Ticking rememberMe before pressing No makes the choice persist as credentialSaveDialog
        // true.
        dialog.findViewById<CheckBox>(R.id.rememberMe).isChecked = true
        dialog.findViewById<TextView>(R.id.textNo).performClick()
        assertEquals(BottomMenuTabsActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        assertEquals(true, PreferenceHelper.defaultPrefs(second).get<Boolean>("credentialSaveDialog"))

        // Clears the recorded dialogs, so a null latest dialog afterwards proves the third
        // sign-in, with the stored preference, skipped the prompt.
        ShadowDialog.reset()
        assertEquals(BottomMenuTabsActivity::class.java.name, signIn().component!!.className)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
