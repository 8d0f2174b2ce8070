/*
 * Runs the sign-in screen: it checks the email and password as they are typed, sends the login,
 * then loads site details and decides where the user goes next. The login button calls
 * LoginViewModel.postLogin; a non-null user fetches site details, and non-null site details lead
 * to the autofill check, an optional save-password dialog, and finally gotoDashboard. Both view
 * models share the same loading and error observers, so either request shows the spinner or a
 * toast. The app type read from an integer resource is compared with AppType ordinals to switch
 * between Block and default layouts, loaders and home screens.
 */
package com.solvilin.client.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.instabug.library.Instabug
import com.solvilin.client.R
import com.solvilin.client.data.response.NetworkErrorInfo
import com.solvilin.client.data.response.NetworkErrorType
import com.solvilin.client.data.response.Policies
import com.solvilin.client.data.response.SiteDetailsInfo
import com.solvilin.client.data.response.UserInfo
import com.solvilin.client.databinding.ActivityLoginScreenBinding
import com.solvilin.client.extensions.ColorHelper
import com.solvilin.client.extensions.LogEx
import com.solvilin.client.extensions.getColorCompat
import com.solvilin.client.extensions.setContainedButton
import com.solvilin.client.extensions.setDisabledButton
import com.solvilin.client.extensions.statusBarColor
import com.solvilin.client.helpers.MethodHelper
import com.solvilin.client.helpers.PreferenceHelper.defaultPrefs
import com.solvilin.client.helpers.PreferenceHelper.get
import com.solvilin.client.helpers.PreferenceHelper.set
import com.solvilin.client.view.activity.block.BlockTabsActivity
import com.solvilin.client.viewmodel.MyViewModelFactory
import com.solvilin.client.viewmodel.sites.SiteDetailsViewModel
import com.solvilin.client.viewmodel.start.LoginViewModel

class LoginActivity : AppCompatActivity() {
    companion object {
        const val TAG = "LoginActivity"
    }

    lateinit var binding: ActivityLoginScreenBinding
    lateinit var loginViewModel: LoginViewModel
    private lateinit var siteDetailsViewModel: SiteDetailsViewModel

    /**
     * Assigned only on API 26+ and only when the system returns a manager; every later use is
     * behind the same SDK check.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private lateinit var autoFillManager: AutofillManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarColor(this, window)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        // For the Block app type the toolbar is drawn flat, with no shadow.
        if (resources.getInteger(R.integer.appType) == AppType.Block.ordinal) {
            binding.toolbar.elevation = 0f
        }
        // The view models must exist before setupUI, because the listeners it installs call
        // loginViewModel directly.
        setupViewModel()
        setupUI()
    }

    private fun setupUI() {
        val appType = resources.getInteger(R.integer.appType)
        // Set in code so the password is masked whatever the layout declares.
        binding.passwordTextInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.resetPasswordTextview.setTextColor(Color.parseColor(ColorHelper.secondaryColor))
        // The button starts disabled; only onValidateButtonObserver enables it, after
        // validateButton reports valid input.
        this.setDisabledButton(binding.btnLogin)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the service lookup returns null, the field stays unassigned.
            this.getSystemService(AutofillManager::class.java)?.let {
                autoFillManager = it
            }
        }
        binding.btnLogin.setOnClickListener {
            val email  = binding.emailAddressTextInputEditText.text.toString()
            loginViewModel.postLogin(email, binding.passwordTextInputEditText.text.toString())
        }
        binding.resetPasswordTextview.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        binding.emailAddressTextInputEditText.addTextChangedListener(SetupUiTextWatcher(appType, this@LoginActivity))
        // In the Block app, email format is checked only when the keyboard's Done action is
        // pressed or the password field is tapped, not on every keystroke.
        if (appType == AppType.Block.ordinal) {
            binding.emailAddressTextInputEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginViewModel.validateEmailValidOrNot(binding.emailAddressTextInputEditText.text.toString())
                    loginViewModel.validateButton(binding.emailAddressTextInputEditText.text.toString(), binding.passwordTextInputEditText.text.toString())
                    // Returning true consumes Done, so the keyboard does not run its own default
                    // action as well.
                    return@OnEditorActionListener true
                }
                false
            })

            // Returning false lets the field still handle the touch and take focus, so email
            // validation runs as the user moves to the password.
            binding.passwordTextInputEditText.setOnTouchListener { v, event ->
                if (MotionEvent.ACTION_UP == event.action) {
                    loginViewModel.validateEmailValidOrNot(binding.emailAddressTextInputEditText.text.toString())
                    loginViewModel.validateButton(binding.emailAddressTextInputEditText.text.toString(), binding.passwordTextInputEditText.text.toString())
                }
                return@setOnTouchListener false
            }
        }

        // Every password change re-checks both fields, so the button state follows the latest
        // values in each.
        binding.passwordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginViewModel.validateButton(binding.emailAddressTextInputEditText.text.toString(), binding.passwordTextInputEditText.text.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * Both view models are scoped to this activity through the same factory, so they survive
     * configuration changes and keep posting to these observers.
     */
    private fun setupViewModel() {
        loginViewModel = ViewModelProvider(this, MyViewModelFactory(this.application)).get(
            LoginViewModel::class.java)
        loginViewModel.userLiveData.observe(this, renderUser)
        loginViewModel.isViewLoading().observe(this, isViewLoadingObserver)
        loginViewModel.onMessageError.observe(this, onMessageErrorObserver)
        loginViewModel.onValidateEmail.observe(this, onValidateEmailObserver)
        loginViewModel.onValidateButton.observe(this, onValidateButtonObserver)

        siteDetailsViewModel = ViewModelProvider(this, MyViewModelFactory(this.application)).get(
            SiteDetailsViewModel::class.java)
        siteDetailsViewModel.siteDetailsLiveData.observe(this, renderSiteDetails)
        siteDetailsViewModel.isViewLoading().observe(this, isViewLoadingObserver)
        siteDetailsViewModel.onMessageError.observe(this, onMessageErrorObserver)
    }

    /**
     * A null user means there is no signed-in result yet, so nothing happens. A non-null user
     * starts the second request, so site details are always fetched after login succeeds.
     */
    private val renderUser = Observer<UserInfo?> { user ->
        if (user != null) {
            // User details go to Instabug only when the instaBug flag resource is true.
            if (resources.getBoolean(R.bool.instaBug)) {
                LogEx.d(TAG, "User Info $user")
                Instabug.identifyUser(user.firstName, user.email)
            }
            siteDetailsViewModel.getSiteDetails()
        }
    }
    /**
     * The autofill check and navigation wait until site details arrive, so the next screen can
     * rely on them.
     */
    private val renderSiteDetails = Observer<SiteDetailsInfo?> { siteDetails ->
        if (siteDetails != null) {
            LogEx.d(TAG, "Site Details $siteDetails")
            checkAutoFillEnable()
        }
    }

    /**
     * Showing the loader depends on app type: Block plays an animated drawable through Glide,
     * others use the progress bar. Hiding sets both to GONE whatever the type, which is harmless
     * for the one that was never shown.
     */
    private val isViewLoadingObserver = Observer<Boolean> {
        LogEx.d(TAG, "isViewLoading $it")
        if (it) {
            if (resources.getInteger(R.integer.appType) == AppType.Block.ordinal) {
                binding.blockImageLoader.visibility = View.VISIBLE
                Glide.with(this)
                    .load(R.drawable.ic_block_loader)
                    .into(binding.blockImageLoader)
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        } else {
            binding.progressBar.visibility = View.GONE
            binding.blockImageLoader.visibility = View.GONE
        }
    }
    private val onMessageErrorObserver = Observer<NetworkErrorInfo> {
        LogEx.d(TAG, "error $it")

        // errorType is an ordinal index into NetworkErrorType, so it must lie within the enum's
        // range. Types not listed below show nothing.
        when (NetworkErrorType.values()[it.errorType]) {
            NetworkErrorType.NoInternetMessage -> {
                Toast.makeText(this, resources.getString(R.string.noInternetLongText), Toast.LENGTH_SHORT).show()
            }
            NetworkErrorType.LogicError -> {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
            }
            NetworkErrorType.NoDataMessage -> {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Cancelling the autofill session after a failed login stops the system from
                    // offering to save credentials that did not work.
                    autoFillManager.cancel()
                }
            }
            NetworkErrorType.NoResponse -> {
                Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    autoFillManager.cancel()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The boolean is true when the email is invalid: the underline turns to the secondary colour
     * and the error text shows.
     */
    private val onValidateEmailObserver = Observer<Boolean> {
        LogEx.d(TAG, "onValidateEmail $it")
        if (it) {//invalid email id
            binding.emailLine.setBackgroundColor(getColorCompat(this, R.color.secondaryColor))
            binding.emailErrorTextview.visibility = View.VISIBLE
            binding.emailErrorTextview.text = resources.getString(R.string.invalidEmailId)
        } else {
            binding.emailLine.setBackgroundColor(getColorCompat(this, R.color.grey16))
            binding.emailErrorTextview.visibility = View.GONE
        }
    }
    /**
     * True means both fields hold valid data, so the button is styled as active; false greys it
     * out.
     */
    private val onValidateButtonObserver = Observer<Boolean> {
        LogEx.d(TAG, "onValidateButton $it")
        if (it) {//valid data
            this.setContainedButton(binding.btnLogin)
        } else {
            this.setDisabledButton(binding.btnLogin)
        }
    }

    /**
     * Decides whether to offer the user a chance to turn on an autofill service before moving on.
     * The dialog appears only when autofill is supported but disabled and the stored
     * "credentialSaveDialog" flag is false. A true flag, or autofill already on, goes straight to
     * gotoDashboard. Below API 26 navigation happens with no autofill handling.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkAutoFillEnable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!autoFillManager.isEnabled && autoFillManager.isAutofillSupported) {
                val pfs = defaultPrefs(application)
                pfs.get<Boolean>("credentialSaveDialog")?.let {
                    if (!it) {
                        showAlertdialog(
                            this@LoginActivity,
                            resources.getString(R.string.labelAutofillEnableTitle),
                            resources.getString(R.string.labelAutofillEnableMessage)
                        )
                    } else {
                        gotoDashboard()
                    }
                }
            } else {
                gotoDashboard()
            }
            // Commits the autofill session after a successful login, which lets the autofill
            // service offer to save the entered credentials.
            autoFillManager.commit()
        } else {
            LogEx.d("TAG", "")
            gotoDashboard()
        }
    }

    /**
     * Builds a custom, non-cancelable dialog, so the user must press No or Yes, and both paths end
     * up at gotoDashboard.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showAlertdialog(activity: Activity, titleText: String, messageText: String) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_save_password_dialog_layout)

        val title = dialog.findViewById<TextView>(R.id.title)
        title.text = titleText
        val textNo = dialog.findViewById<TextView>(R.id.textNo)
        val textYes = dialog.findViewById<TextView>(R.id.textYes)
        val message = dialog.findViewById<TextView>(R.id.message)
        message.text = messageText
        val rememberMe = dialog.findViewById<CheckBox>(R.id.rememberMe)

        textNo.setOnClickListener {
            val pfs = defaultPrefs(this)
            // Saves the checkbox as "credentialSaveDialog". If it was ticked, later logins read
            // true and skip this dialog.
            pfs["credentialSaveDialog"] = rememberMe.isChecked
            dialog.dismiss()
            gotoDashboard()
        }

        textYes.setOnClickListener {
            try {
                // Opens the system screen for choosing an autofill service for this package.
                // Request code 0 links the result to onActivityResult.
                val intent = Intent(
                    Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE,
                    Uri.parse("package:" + applicationContext.packageName)
                )
                startActivityForResult(intent, 0)
                dialog.dismiss()
            } catch (e: java.lang.Exception) {
                dialog.dismiss()
                gotoDashboard()
            }
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is used only for the autofill settings screen. Navigation continues
        // whatever resultCode comes back, so cancelling in settings still proceeds.
        if (requestCode == 0) {
            gotoDashboard()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen with the back animation; the item still goes on
        // to the superclass.
        if (item.itemId == android.R.id.home) {
            backPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backPressed()
    }

    /**
     * Closes the activity with the reverse slide animation instead of the default transition.
     */
    fun backPressed() {
        finish()
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }

    /**
     * Chooses the first screen after login from flags stored in default preferences, in strict
     * priority. A required password reset comes first, then pending policies, then pending
     * properties, then the MethodHelper check, then the home tabs for the app type. For example,
     * passwordReset false and a non-empty pendingPolicies JSON array open PoliciesActivity even if
     * pendingProperties is true.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun gotoDashboard() {
        val pfs = defaultPrefs(this)
        // Missing preferences fall back to an empty string or false, so a fresh install goes
        // straight to the home tabs unless MethodHelper redirects.
        val policiesString = pfs.get<String>("pendingPolicies")?: ""
        val isPasswordReset = pfs.get<Boolean>("passwordReset")?: false
        val isPendingProperties = pfs.get<Boolean>("pendingProperties")?: false
        var policies = ArrayList<Policies>()
        // An empty string skips Gson, leaving policies as an empty list, which skips the policies
        // branch.
        if (policiesString.isNotEmpty()) {
            val type = object : TypeToken<ArrayList<Policies>>() {
            }.type
            policies = Gson().fromJson(policiesString, type)
        }
        if (isPasswordReset) {
            startActivity(Intent(this, CreateNewPassActivity::class.java))
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        } else if (policies.isNotEmpty()) {
            val intent = Intent(this, PoliciesActivity::class.java)
            intent.putExtra("policyScreenType", PolicyScreenType.FromLogin.ordinal)
            // The raw JSON string is passed on, not the parsed list; parsing here only decides
            // whether the branch runs.
            intent.putExtra("policiesList", policiesString)
            startActivity(intent)
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        } else if (isPendingProperties) {
            val intent = Intent(this, PropertiesActivity::class.java)
            intent.putExtra("screenType", "customProperty")
            startActivity(intent)
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        } else if (MethodHelper.checkRedirectToPropertiesOrHome(this)) {
            val intent = Intent(this, PropertiesActivity::class.java)
            intent.putExtra("screenType", "customProperty")
            startActivity(intent)
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        } else {
            // Block builds open BlockTabsActivity and all others open BottomMenuTabsActivity,
            // using the same app-type test as onCreate.
            if (resources.getInteger(R.integer.appType) == AppType.Block.ordinal) {
                startActivity(Intent(this, BlockTabsActivity::class.java))
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            } else {
                startActivity(Intent(this, BottomMenuTabsActivity::class.java))
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }
        }
    }
}
