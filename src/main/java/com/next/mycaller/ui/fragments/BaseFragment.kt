/*
 * Provides a shared base for fragments that need to become the default SMS, dialer or
 * call-screening app, gain runtime permissions, place calls and log analytics events. Each ask
 * method stores the caller's callback in actionOnPermission and sets isAskingPermissions. It then
 * either answers at once or starts a role request through a launcher registered when the fragment
 * is built. That launcher's result clears the flag and invokes the callback, and on refusal it
 * offers a dialog that leads to the default-apps settings, whose own launcher reports success only
 * if the role is then held. Runtime permissions go through handlePermission, which keeps one
 * pending callback that onRequestPermissionsResult answers, so a second request made before the
 * first returns replaces the first callback. The call helpers wrap the number in a tel: URI and
 * pick the target app by whether this app is the default dialer.
 */
package com.next.mycaller.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.helpers.models.PermissionResponse
import com.next.mycaller.ui.activities.callsScreens.PhoneCallDialerActivity
import com.next.mycaller.utils.PERMISSION_CALL_PHONE
import com.next.mycaller.utils.PERMISSION_POST_NOTIFICATIONS
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.PERMISSION_SEND_SMS
import com.next.mycaller.utils.getAvailableSIMCardLabels
import com.next.mycaller.utils.getPermissionString
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.isMarshmallowPlus
import com.next.mycaller.utils.isQPlus
import com.next.mycaller.utils.isTiramisuPlus
import com.next.mycaller.utils.showErrorToast
import com.next.mycaller.utils.toast
import com.permissionx.guolindev.PermissionX

abstract class BaseFragment : Fragment() {

    /**
     * Set true when an ask flow starts and back to false where that flow ends; within this class
     * it is only written, never read.
     */
    var isAskingPermissions = false
    /**
     * Single slot for the callback of the current role flow; a new ask call replaces it. The
     * settings launchers invoke whatever is stored when they return, so a caller that already got
     * false (role refused) can later get true if the user enables the role in settings.
     */
    var actionOnPermission: ((granted: Boolean) -> Unit)? = null
    /**
     * Seconds used as Remote Config's minimum fetch interval; the default 0 lets every fetch go to
     * the backend instead of reusing cached values.
     */
    var interval: Long = 0

    /**
     * Registered in onCreate rather than at construction, so it is null until then; the ?.launch
     * calls in askDefaultSMSPermission do nothing while it is null.
     */
    private var someActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        get() {
            // Every read of remoteConfig reapplies the settings and the XML defaults; both calls
            // return Tasks that are not awaited, so a fetch started right after the read may run
            // before they finish.
            field.setConfigSettingsAsync(configSettings)
            field.setDefaultsAsync(R.xml.remote_config_defaults)


            // return instance
            return field
        }

    // built once at construction, with the interval value at that time
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }

    /**
     * Receives the result of either the Q+ dialer role request or the older change-default-dialer
     * screen. It is a property so that it is registered while the fragment is constructed, before
     * it is created, as the Activity Result API requires.
     */
    private val defaultDialerResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "initViews: on activity result")
            // RESULT_OK means the user accepted; any other code, including leaving the screen with
            // back, counts as refused.
            if (result.resultCode == Activity.RESULT_OK) {
                isAskingPermissions = false
                actionOnPermission?.invoke(true)
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
                // After reporting false, offers a route to system settings; if the user turns the
                // role on there, settingsDefaultDialerResultLauncher invokes the same callback
                // with true.
                showDefaultDiallerSettingsDialog()

            }
        }


    /**
     * Handles the return from the default-apps settings opened by the SMS dialog. The result code
     * is only logged; the decision rests on whether this app is now the default messenger, and
     * nothing is invoked if it is not.
     */
    private val settingsDefaultSmsResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            Log.d("permissionResult**", ": ${result.resultCode}")

            if (activity?.isDefaultMessenger() == true) {
                actionOnPermission?.invoke(true)
            }

        }
    /**
     * Same pattern as the dialer launcher, applied to the call-screening role request.
     */
    private val defaultSpamAppResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "initViews: on activity result")
            if (result.resultCode == Activity.RESULT_OK) {
                isAskingPermissions = false
                actionOnPermission?.invoke(true)
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
                // The settings route mirrors the dialer case; settingsSpamCallerResultLauncher
                // reports true later if the role becomes held.
                showSpamCallerSettingsDialog()

            }
        }

    /**
     * Like the SMS settings launcher, it checks the actual default-dialer state rather than the
     * result code and stays silent when the role is still missing.
     */
    private val settingsDefaultDialerResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            Log.d("permissionResult**", ": ${result.resultCode}")

            if (activity?.isDefaultDialer() == true) {
                actionOnPermission?.invoke(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Unlike the dialer and spam launchers, an accepted SMS role does not report success
        // directly: the flow goes on to the runtime SMS and contact permissions, and the callback
        // gets its value from askPermissions.
        someActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                Log.d(TAG, "initViews: on activity result")
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "initViews: 6 result okk")

                    askPermissions()
                } else {
                    Log.d(TAG, "initViews: result cancelled")
                    isAskingPermissions = false
                    actionOnPermission?.invoke(false)

                    // The dialog's settings launcher can still report true afterwards if the user
                    // makes this app the default SMS app there.
                    showDefaultSmsSettingsDialog()

                }
            }


    }
    /**
     * True while a handlePermission request is at the system dialog; cleared on every
     * onRequestPermissionsResult, whatever its request code.
     */
    var isAskingPermissionsHandlePermission = false
    /**
     * Request code that ties onRequestPermissionsResult back to handlePermission; results carrying
     * other codes do not invoke the stored callback.
     */
    private val GENERIC_PERM_HANDLER = 100
    val TAG = "TESTINGFrag"
    /**
     * Gets the SMS role and then the runtime permissions. On Q+, a held role goes straight to
     * askPermissions, a missing role is requested, and an unavailable role ends with false. Before
     * Q, the system's default SMS package is compared with this app's package.
     */
    fun askDefaultSMSPermission(callback: (granted: Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback


        if (isQPlus()) {
            val roleManager = ContextCompat.getSystemService(requireActivity(), RoleManager::class.java)!!
            if (roleManager.isRoleAvailable(RoleManager.ROLE_SMS)) {
                if (roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                    Log.d(TAG, "initViews: 1 default check other permissions")
                    askPermissions()
                } else {
                    Log.d(TAG, "initViews: 2 request default")
                    val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS)
                    someActivityResultLauncher?.launch(intent)
                }
            } else {
                // An unavailable role ends the flow at once with false and a toast, and no
                // settings dialog is shown.
                activity?.toast(R.string.unknown_error_occurred)
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        } else {
            if (Telephony.Sms.getDefaultSmsPackage(requireActivity()) == requireActivity().packageName) {
                Log.d(TAG, "initViews: 3 not Q plus  ask other permissions")
                askPermissions()
            } else {
                Log.d(TAG, "initViews: 4 request default less Qplus")
                // ACTION_CHANGE_DEFAULT with this package asks the user to switch the SMS app. Its
                // result goes to the same launcher as the Q+ request, so both paths continue
                // through askPermissions on OK.
                Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT).apply {
                    putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, requireActivity().packageName)
                    someActivityResultLauncher?.launch(this)
                }

            }
        }
    }


    // Requests the default dialer role
    fun askDefaultDialerPermission(callback: (granted: Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback


        if (isQPlus()) {
            val roleManager = ContextCompat.getSystemService(requireActivity(), RoleManager::class.java)!!
            // As in BaseClass, a role that is held or unavailable reports success at once, so the
            // caller's flow goes on.
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                // The outcome arrives in defaultDialerResultLauncher, which clears the flag and
                // calls the stored callback.
                defaultDialerResultLauncher.launch(intent)
            } else {
                isAskingPermissions = false
                callback.invoke(true)
            }
        } else {
            // For Android 9 and below (API 28 and under)

                Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
                    putExtra(
                        TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, requireActivity().packageName
                    )
                    try {
                        defaultDialerResultLauncher.launch(this)
                    } catch (e: ActivityNotFoundException) {
                        // no screen to change the default dialer; reported as not granted
                        isAskingPermissions = false
                        callback.invoke(false)
                    } catch (e: Exception) {
                        // Shows the exception as a toast; this path does not call the callback or
                        // clear isAskingPermissions.
                        requireActivity().showErrorToast(e)
                    }

                }

        }
    }

    // Requests the call screening role
    fun askDefaultSpamAppPermission(callback: (granted: Boolean) -> Unit) {
        isAskingPermissions = true
        actionOnPermission = callback


        if (isQPlus()) {
            val roleManager = ContextCompat.getSystemService(requireActivity(), RoleManager::class.java)!!
            // An unavailable call-screening role is treated like a held one and reported as
            // granted.
            if (roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING)) {
                if (roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                    isAskingPermissions = false
                    callback.invoke(true)
                } else {
                    val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                    try {
                        // If launching throws, the settings dialog is offered instead and the
                        // callback is not called here; settingsSpamCallerResultLauncher may call
                        // it later with true.
                        defaultSpamAppResultLauncher.launch(intent)
                    }catch (e :Exception){
                        isAskingPermissions = false
                        showSpamCallerSettingsDialog()
                    }
                }
            } else {
                isAskingPermissions = false
                callback.invoke(true)
            }
        } else {
            // Before Q there is no call-screening role, so this is reported as granted.
            isAskingPermissions = false
            callback.invoke(true)
        }
    }
    /**
     * Opens the default-apps settings through a launcher so its return can be checked. If no
     * activity handles that action, it falls back to this app's details page, opened with plain
     * startActivity, so no check follows.
     */
    private fun showDefaultDiallerSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.permission_required))
            .setMessage(getString(R.string.this_app_requires_the_default_dialer_to_function_properly_please_grant_the_permission_in_settings))
            .setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
                isShowHideAppNotification = false

                val intent = Intent(android.provider.Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
                try {
                    settingsDefaultDialerResultLauncher.launch(intent)

                } catch (e: ActivityNotFoundException) {
                    isShowHideAppNotification = false

                    // Fallback to general settings if ACTION_MANAGE_DEFAULT_APPS_SETTINGS is not supported
                    val fallbackIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package: URI scopes the details screen to this app rather than the whole
                    // app list.
                    fallbackIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(fallbackIntent)

                }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }private fun showSpamCallerSettingsDialog() {
        // Same dialog as for the dialer, with its own message and its own settings launcher.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.permission_required))
            .setMessage(getString(R.string.this_app_requires_the_caller_id_spam_caller_to_function_properly_please_grant_the_permission_in_settings))
            .setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
                isShowHideAppNotification = false

                val intent = Intent(android.provider.Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
                try {
                    // The launcher is declared near the end of the class but is still initialized
                    // during construction, before this dialog can be shown.
                    settingsSpamCallerResultLauncher.launch(intent)

                } catch (e: ActivityNotFoundException) {
                    isShowHideAppNotification = false

                    // Fallback to general settings if ACTION_MANAGE_DEFAULT_APPS_SETTINGS is not supported
                    val fallbackIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    fallbackIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(fallbackIntent)

                }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Each request is nested in the previous one's callback because handlePermission keeps only
     * one pending callback; starting them side by side would overwrite earlier callbacks and lose
     * their results.
     */
    private fun askPermissions() {
        Log.d(TAG, "initViews: 7")
        // Each step runs only after the previous one is granted: 13, then 14, then 5. A denial of
        // 13 or 14 ends the chain and is reported. The result of 5 is not checked.
        handlePermission(PERMISSION_READ_SMS) {
            Log.d(TAG, "initViews: 8")
            if (it) {
                handlePermission(PERMISSION_SEND_SMS) {
                    Log.d(TAG, "initViews: 9")
                    if (it) {
                        handlePermission(PERMISSION_READ_CONTACTS) {
                            Log.d(TAG, "initViews: 10")
                            handleNotificationPermission {
                                if (!it) {
                                    activity?.toast(R.string.no_post_notifications_permissions)
                                }


                            }
                            // This runs right after the notification request starts, so on Android
                            // 13+ true is reported while that dialog may still be open.
                            isAskingPermissions = false
                            actionOnPermission?.invoke(true)


                        }
                    } else {
                        isAskingPermissions = false
                        actionOnPermission?.invoke(false)
                    }
                }
            } else {
                isAskingPermissions = false
                actionOnPermission?.invoke(false)
            }
        }
    }


    /**
     * Member extension in which this is the receiving Fragment. An already granted permission
     * answers GRANTED without any dialog. Otherwise PermissionX shows a reason dialog for denials
     * that can be asked again and a settings dialog for permanent denials. Only when every
     * requested permission ends up granted is GRANTED reported; otherwise it is NOT_GRANTED.
     */
    fun Fragment.handlePermissionRequest(
        permissionId: Int,
        responseCallback: (PermissionResponse) -> Unit,
    ) {
        val permissionRequested = requireActivity().hasPermission(permissionId)
        if (permissionRequested) {
            responseCallback.invoke(PermissionResponse.GRANTED)
        } else {
            val permission = getPermissionString(permissionId)

            PermissionX.init(this)
                .permissions(permission)
                .onExplainRequestReason { scope, deniedList ->
                    val message =
                        getString(R.string.core_fundemental_based_on_permission)

                    scope.showRequestReasonDialog(
                        deniedList, message, getString(R.string.ok), getString(R.string.cancel)
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    val message =
                        getString(R.string.allow_necessary_permission)

                    scope.showForwardToSettingsDialog(
                        deniedList, message, getString(R.string.ok), getString(R.string.cancel)
                    )
                }
                .request { allGranted, grantList, deniededList ->
                    if (allGranted) {

                        responseCallback.invoke(PermissionResponse.GRANTED)

                    } else {
                        responseCallback.invoke(PermissionResponse.NOT_GRANTED)

                    }
                }

        }
    }
    /**
     * Same PermissionX flow for a list of permission strings, reduced to one Boolean: true only if
     * all are granted. There is no grant check beforehand, so PermissionX always handles the
     * request.
     */
    fun Fragment.handlePermissionRequestList(
        permissionId: List<String>,
        responseCallback: (Boolean) -> Unit,
    ) {

        PermissionX.init(this)
            .permissions(permissionId)
            .onExplainRequestReason { scope, deniedList ->
                val message =
                    getString(R.string.core_fundemental_based_on_permission)

                scope.showRequestReasonDialog(
                    deniedList, message, getString(R.string.ok), getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                val message =
                    getString(R.string.allow_necessary_permission)

                scope.showForwardToSettingsDialog(
                    deniedList, message, getString(R.string.ok), getString(R.string.cancel)
                )
            }
            .request { allGranted, grantList, deniededList ->
                if (allGranted) {
                    responseCallback.invoke(true)

                } else {
                    responseCallback.invoke(false)
                }
            }


    }

    /**
     * The one pending callback for handlePermission, answered by onRequestPermissionsResult.
     */
    var actionOnPermissionHandlePermission: ((success: Boolean) -> Unit)? = null
    fun handlePermission(permissionId: Int, callback: (Boolean) -> Unit) {
        // Cleared first, so a late result from an earlier unanswered request cannot reach a stale
        // callback once this call takes over.
        actionOnPermissionHandlePermission = null


        // If the permission is already granted, the callback runs synchronously and no system
        // dialog appears.
        if (context?.hasPermission(permissionId) == true) {
            callback(true)

        } else {
            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            // Uses the fragment's own requestPermissions, so the result comes back to this
            // fragment's onRequestPermissionsResult below.
            requestPermissions(arrayOf(getPermissionString(permissionId)), GENERIC_PERM_HANDLER)

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isAskingPermissionsHandlePermission = false


        // Android delivers an empty grantResults when the request is interrupted; then the stored
        // callback is not invoked and the waiting flow does not go on.
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            // 0 is PackageManager.PERMISSION_GRANTED. Only the first entry is checked because
            // handlePermission requests a single permission.
            actionOnPermissionHandlePermission?.invoke(if (grantResults[0] == 0) true else false)
        }
    }

    fun handleNotificationPermission(callback: (granted: Boolean) -> Unit) {
        // Before Android 13 posting notifications needs no runtime permission, so true is returned
        // at once.
        if (!isTiramisuPlus()) {
            callback(true)
        } else {
            handlePermission(PERMISSION_POST_NOTIFICATIONS) {
                callback(it)

            }
        }
    }

    private fun showDefaultSmsSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.permission_required))
            .setMessage(getString(R.string.this_app_requires_the_default_sms_to_function_properly_please_grant_the_permission_in_settings))
            .setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
                isShowHideAppNotification = false

                val intent = Intent(android.provider.Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)
                try {
                    settingsDefaultSmsResultLauncher.launch(intent)

                } catch (e: ActivityNotFoundException) {
                    isShowHideAppNotification = false

                    // Fallback to general settings if ACTION_MANAGE_DEFAULT_APPS_SETTINGS is not supported
                    val fallbackIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    fallbackIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(fallbackIntent)

                }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Places a call on a chosen SIM. It goes on to the call in the handlePermission callback
     * without checking whether READ_PHONE_STATE was granted.
     */
    fun callContactWithSim(recipient: String, useSimOne: Boolean) {
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            val simList = activity?.getAvailableSIMCardLabels()
            // SIMs are ordered by id, so "one" is the lowest id and the other is the second
            // lowest. When the requested entry is missing, the handle is null.
            val sortedSIMs = simList?.sortedBy { it.id }
            // Example: SIMs with ids 3 and 1 and useSimOne false sort to [1, 3], and index 1 picks
            // the SIM with id 3; with only one SIM, index 1 gives null and launchCallIntent omits
            // the account extra.
            val handle = sortedSIMs?.getOrNull(if (useSimOne) 0 else 1)?.handle
            launchCallIntent(recipient, handle)
        }
    }


    /**
     * ACTION_DIAL only opens a dialer with the number filled in, so no CALL_PHONE permission is
     * needed.
     */
    fun dialNumber(phoneNumber: String, callback: (() -> Unit)? = null) {

        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.fromParts("tel", phoneNumber, null)
        }
        try {
            startActivity(intent)
            // The callback runs only when startActivity did not throw.
            callback?.invoke()

        } catch (e: ActivityNotFoundException) {
            activity?.toast(R.string.no_app_found)
        } catch (e: Exception) {
            activity?.showErrorToast(e)
        }


    }

    fun startCallIntent(recipient: String) {
        if (activity?.isDefaultDialer() == true) {
            launchCallIntent(recipient, null)
        } else {
            launchCallIntent(recipient, null)
        }
    }


    /**
     * With CALL_PHONE granted, ACTION_CALL places the call directly; otherwise ACTION_DIAL just
     * shows the number. For example, the recipient "123" becomes tel:123. The phone-account extra
     * is added only on API 23 and up.
     */
    fun launchCallIntent(recipient: String, handle: PhoneAccountHandle? = null) {
        handlePermission(PERMISSION_CALL_PHONE) {
            val action = if (it) Intent.ACTION_CALL else Intent.ACTION_DIAL
            Intent(action).apply {
                data = Uri.fromParts("tel", recipient, null)
                if (handle != null && isMarshmallowPlus()) {
                    putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                }


                // As default dialer, the intent is made explicit to this app's own call screen;
                // otherwise it is limited to the system's default dialer package.
                if (activity?.isDefaultDialer() == true) {

                    val packageName = activity?.packageName
                    // setClassName needs the fully qualified class name, which qualifiedName
                    // supplies.
                    val className = PhoneCallDialerActivity::class.qualifiedName.toString()
                    if (packageName != null) {
                        setClassName(packageName, className)
                    }

                } else {
                    val telecomManager = activity?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                    val defaultDialerPackage = telecomManager.defaultDialerPackage
                    // With no default dialer reported, the intent stays implicit and the system
                    // chooses the handler.
                    if (defaultDialerPackage != null) {
                        setPackage(defaultDialerPackage)
                    }
                }
                // Errors from starting the intent become toasts in launchActivityIntent rather
                // than escaping to the caller.
                launchActivityIntent(this)
            }
        }
    }

    /**
     * Starts any intent, turning a missing handler into the no-app toast and any other exception
     * into an error toast.
     */
    fun launchActivityIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity?.toast(R.string.no_app_found)
        } catch (e: Exception) {
            activity?.showErrorToast(e)
        }
    }

    /**
     * Checks the actual call-screening role after the settings screen returns; the result code is
     * only logged.
     */
    private val settingsSpamCallerResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            Log.d("permissionResult**", ": ${result.resultCode}")

            if (activity?.isDefaultSpamApp() == true) {
                actionOnPermission?.invoke(true)
            }
        }


    /**
     * The three parameters default to empty strings, so every event carries all three keys even
     * when a caller passes only the name.
     */
    fun logFirebaseAnalyticsEvent(eventName :String, eventKey :String = "", eventValue: String ="", description :String=""){
        Log.d("loggingEvent", "logFirebaseAnalyticsEvent: name:${eventName}", )

        val params = ParametersBuilder()
        params.param("Event_key",eventKey)
        params.param("Event_value",eventValue)
        params.param("Description", description)

        firebaseAnalytics.logEvent(eventName, params.bundle)
    }

    /**
     * Initialized during construction like the other properties, so it is set before
     * logFirebaseAnalyticsEvent can run despite being declared below it.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

}
