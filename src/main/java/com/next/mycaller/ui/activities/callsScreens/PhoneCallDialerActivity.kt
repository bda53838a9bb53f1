/*
 * Turns incoming intents into an outgoing call. The call path is onCreate, then initOutgoingCall,
 * then getHandleToUse, then handlePermission, and finally TelecomManager.placeCall. The
 * default-dialer result launcher can re-enter that path. Both the permission request and the SIM
 * dialog can defer the rest of the path. Each step continues through a callback, so the activity
 * finishes from inside the last callback rather than in onCreate. callNumber must be set before
 * initOutgoingCall runs. The pending permission callback is kept in a field until
 * onRequestPermissionsResult delivers it.
 */
package com.next.mycaller.ui.activities.callsScreens

import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import android.view.Menu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.next.mycaller.helpers.dialogsNew.SelectSIMDialogNew
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getAvailableSIMCardLabels
import com.next.mycaller.utils.getPermissionString
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isQPlus
import com.next.mycaller.utils.showErrorToast
import com.next.mycaller.utils.telecomManager

/**
 * Handles ACTION_CALL by placing the call through TelecomManager. When the app is not the default
 * dialer, it first asks for that role. ACTION_DIAL only shows the number on the keypad.
 */
class PhoneCallDialerActivity : AppCompatActivity() {
    /**
     * Set only on the ACTION_CALL branch. Its string form is passed to getHandleToUse as the phone
     * number used for the custom SIM lookup.
     */
    private var callNumber: Uri? = null
    /**
     * Only results carrying this request code reach the stored permission callback.
     */
    private val GENERIC_PERM_HANDLER = 100

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }
    val TAG = "Call**-CallDialerActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(TAG, "initViews: onCreate")

        // DIAL hands the number to the keypad, where the user places the call. CALL places it
        // directly. Any other action, or a missing URI, closes the activity.
        if (intent.action == Intent.ACTION_DIAL && intent.data != null) {
            startActivity(Intent(Intent.ACTION_DIAL, intent.data, this, DialerActivity::class.java))
            finish()
        } else if (intent.action == Intent.ACTION_CALL && intent.data != null) {
            callNumber = intent.data

            // When the app is not the default dialer, the call waits; the launcher's result
            // callback later calls initOutgoingCall.
            if (!isDefaultDialer()) {
                launchSetDefaultDialerIntent()
            } else {
                initOutgoingCall()
            }
        } else {
            finish()
        }
    }

    private fun initOutgoingCall() {
        try {
            Log.d(TAG, "initViews: initOutgoingCall")
            // The callback may run later, after a permission prompt or the SIM dialog, which is
            // why finish sits inside it. A null handle closes the activity without placing a call.
            getHandleToUse(intent, callNumber.toString()) { handle ->
                if (handle != null) {
                    val bundle = Bundle().apply {
                        putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                        putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false)
                        putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false)
                    }
                    // Places an audio-only call with the speakerphone off on the chosen account.
                    telecomManager.placeCall(callNumber, bundle)
                }
                finish()
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown before the callback is deferred; code run later from
            // a dialog or a permission result does not pass through this block.
            Log.d(TAG, "initViews: ${e.message}")
            finish()
        }
    }

     /**
      * Resolves the account in a fixed order: an explicit handle extra, then the SIM label saved
      * for this number, then the default outgoing account, and otherwise the user's pick in a SIM
      * dialog. For example, a saved label that matches no current SIM falls back to the first
      * available SIM.
      */
     fun getHandleToUse(intent: Intent?, phoneNumber: String, callback: (handle: PhoneAccountHandle?) -> Unit) {
        Log.d(TAG, "getHandleToUse1: ")
        // If permission 15 is denied, no handle is chosen and the callback receives null.
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            Log.d(TAG, "getHandleToUse2: ")
            if (it) {
                Log.d(TAG, "getHandleToUse: 3")
                // Queried on every granted path, even when the intent extra ends up deciding.
                val defaultOutgoingPhoneAccount =
                    telecomManager.getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL)
                    if (intent?.hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE) == true) {
                        val phoneAccountHandle =
                            intent.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!
                        callback(phoneAccountHandle)
                    } else if (!baseConfig.getCustomSIM(phoneNumber)
                            .isNullOrEmpty()
                    ) {
                        Log.d(TAG, "getHandleToUse: 4")
                        // The stored label is URI-encoded, so it is decoded before being compared
                        // with the labels of the available SIMs. If no SIM is available the handle
                        // is null and no call is placed.
                        val callContactSource = Uri.decode(baseConfig.getCustomSIM(phoneNumber))
                        val simLabelPHAPairList = getAvailableSIMCardLabels()
                        val activeSIMLabelPHAPair = simLabelPHAPairList.firstOrNull {
                            it.label == callContactSource
                        }
                        val handle = activeSIMLabelPHAPair?.handle ?: simLabelPHAPairList.firstOrNull()?.handle
                        callback(handle)
                    } else if (defaultOutgoingPhoneAccount != null) {
                        callback(defaultOutgoingPhoneAccount)
                    } else {
                        Log.d(TAG, "getHandleToUse: 5")
                        // The callback fires only when the user makes a choice in the dialog.
                        SelectSIMDialogNew(this, phoneNumber) { handle ->
                            callback(handle)
                        }
                    }
            } else {
                callback(null)
            }
        }
    }
 /**
  * From Android Q onward the request goes through RoleManager, and only when the dialer role
  * exists and is not yet held; otherwise no request is launched. Below Q the change-default-dialer
  * intent names this package.
  */
 fun launchSetDefaultDialerIntent() {
        if (isQPlus()) {
            val roleManager = getSystemService(RoleManager::class.java)
            if (roleManager!!.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(
                    RoleManager.ROLE_DIALER
                )
            ) {
                setDefaultResultLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
            }
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName
                )
            // A missing handler for the intent is ignored silently, while any other failure shows
            // an error toast.
            try {
                setDefaultResultLauncher.launch(intent)
            } catch (ignored: ActivityNotFoundException) {
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    var setDefaultResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.d(TAG, "initViews: on activity result")
        // A cancelled or declined request closes the activity.
        if (result.resultCode == RESULT_OK) {
            // An OK result while the app is still not the default dialer opens this app's settings
            // page and closes the activity.
            if (!isDefaultDialer()) {
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:$packageName")
                    intent.data = uri
                    startActivity(intent)
                } catch (ignored: Exception) {
                }
                finish()
            } else {
                initOutgoingCall()
            }
        } else {
            finish()
        }
    }

    /**
     * True from the permission request until its result arrives.
     */
    var isAskingPermissionsHandlePermission = false
    /**
     * Holds a single pending callback; each handlePermission call replaces it.
     */
    var actionOnPermissionHandlePermission: ((granted: Boolean) -> Unit)? = null

     fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        // Cleared first so that a callback left over from an earlier request cannot fire once the
        // permission turns out to be already granted.
        actionOnPermissionHandlePermission = null
        if (hasPermission(permissionId)) {
            callback(true)
        } else {
            isAskingPermissionsHandlePermission = true
            actionOnPermissionHandlePermission = callback
            ActivityCompat.requestPermissions(
                this,
                arrayOf(getPermissionString(permissionId)),
                GENERIC_PERM_HANDLER
            )
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isAskingPermissionsHandlePermission = false
        when (requestCode) {
            GENERIC_PERM_HANDLER -> {
                // An empty result array, as with an interrupted request, leaves the stored
                // callback uncalled, so getHandleToUse never answers and nothing on this path
                // finishes the activity.
                if (grantResults.isNotEmpty()) {
                    // Only the first entry is checked because handlePermission requests exactly
                    // one permission.
                    actionOnPermissionHandlePermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                }
            }
        }
    }
}
