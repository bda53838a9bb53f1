/*
 * Shows a permission screen whose allow button walks the user through the app's setup steps in a
 * fixed order and then opens MainActivity. The order is: become the default spam app, then the
 * default dialer, then, only on one path, the runtime phone-state, contacts and call-log
 * permissions. Each step's answer arrives in a callback, so every next step is started from inside
 * the previous step's callback rather than in sequence. Every path ends in gotoNextMain.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import com.next.mycaller.databinding.ActivityPermissionInterruptBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_PHONE_STATE
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp

class PermissionsInterruptActivity : BaseClass<ActivityPermissionInterruptBinding>() {
    private var isCallLogsAllow = false
    private var isCallsAllow = false
    private var isContactsAllow = false

    override fun getViewBinding() = ActivityPermissionInterruptBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()

        initViews()
        handleClicks()
    }

    private fun handleClicks() {
        binding.btnAllow.setOnClickListener {
            requestDefaultPermission()
        }
    }

    /**
     * The spam-app role comes first. If the app already holds it, the flow moves on as if it had
     * just been granted. If the user refuses it, the dialer and runtime steps are skipped and
     * MainActivity opens at once.
     */
    private fun requestDefaultPermission() {
        if (!this.isDefaultSpamApp()) {
            this.askDefaultSpamAppPermission { isSpamAppEnable ->
                if (isSpamAppEnable) {
                    checkOtherPermissions()
                } else {
                    gotoNextMain()
                }
            }
        } else {
            checkOtherPermissions()
        }
    }

    /**
     * The runtime permissions are asked only when the dialer role is refused; granting the role,
     * or already being the default dialer, goes straight to MainActivity. Each permission is
     * requested inside the previous one's callback, so the three prompts come strictly one after
     * another. The chain moves on whether or not each is granted and logs a success event only for
     * a grant.
     */
    private fun checkOtherPermissions() {
        if (!this@PermissionsInterruptActivity.isDefaultDialer()) {
            this@PermissionsInterruptActivity.askDefaultDialerPermission { isCallEnable ->
                if (!isCallEnable) {
                    // Ask the call, contacts and call log permissions one after another
                    this@PermissionsInterruptActivity.handlePermission(PERMISSION_READ_PHONE_STATE) {
                        logFirebaseAnalyticsEvent("permission_make_manage_call_view")
                        if (it) {
                            logFirebaseAnalyticsEvent("permission_make_manage_call_success")
                        }
                        this@PermissionsInterruptActivity.handlePermission(PERMISSION_READ_CONTACTS) {
                            logFirebaseAnalyticsEvent("permission_access_contact_view")
                            if (it) {
                                logFirebaseAnalyticsEvent("permission_access_contact_success")
                            }
                            this@PermissionsInterruptActivity.handlePermission(PERMISSION_READ_CALL_LOG) {
                                logFirebaseAnalyticsEvent("permission_access_phone_logs_view")
                                if (it) {
                                    logFirebaseAnalyticsEvent("permission_access_phone_logs_success")
                                }

                                gotoNextMain()
                            }
                        }
                    }
                } else {
                    gotoNextMain()
                }
            }
        } else {
            gotoNextMain()
        }
    }


    /**
     * Calling finish after startActivity takes this screen off the back stack, so pressing back in
     * MainActivity does not come back here.
     */
    private fun gotoNextMain() {
        val intent = Intent(
            this@PermissionsInterruptActivity,
            MainActivity::class.java
        )
        startActivity(intent)
        finish()
    }

    private fun initViews() {

    }
}
