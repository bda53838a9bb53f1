/*
 * Shows two permission rows, one for becoming the default phone app and one for the default spam
 * app, each with either a grant button or a granted check mark. Both rows are refreshed when the
 * screen opens and again each time a system request returns. The main screen opens, and this one
 * finishes, when the user taps skip or when a successful request leaves both roles held.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityAppPermissionNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp

class AppOpenNewActivity : BaseClass<ActivityAppPermissionNewBinding>() {


    override fun getViewBinding(): ActivityAppPermissionNewBinding {
        return ActivityAppPermissionNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        changeStatusBarColor(R.color.permission_screen_color, true)

        initViews()
        handleClicks()
    }

    private fun initViews() {
        updatePhoneButtons()
        updateSpamButtons()
    }

    private fun updatePhoneButtons() {
        if (isDefaultDialer()) {
            binding.btnGrantPhoneApp.beInvisible()
            binding.imvPhonePermissionGranted.beVisible()
        } else {
            binding.btnGrantPhoneApp.beVisible()
            binding.imvPhonePermissionGranted.beGone()
        }
    }

    private fun updateSpamButtons() {
        if (isDefaultSpamApp()) {
            binding.btnGrantSpamApp.beInvisible()
            binding.imvSpamPermissionGranted.beVisible()
        } else {
            binding.btnGrantSpamApp.beVisible()
            binding.imvSpamPermissionGranted.beGone()
        }
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing takes this screen off the back stack, so pressing back from the main screen
        // does not return here.
        finish()
    }

    private fun handleClicks() {
        binding.btnSkip.setOnClickListener {
            startMain()
        }
        binding.btnGrantPhoneApp.setOnClickListener {
            // The callback reports whether the request set the role. The row is refreshed either
            // way, so a refusal still shows the grant button.
            askDefaultDialerPermission { isSet ->
                updatePhoneButtons()
                if (isSet) {
                    Log.w("appPermScr", "set phone as default")
                    // The app moves on only when both roles are held now; granting just one leaves
                    // the user here to grant the other.
                    if (isDefaultDialer() && isDefaultSpamApp()) {
                        //Both Permission Granted Case
                        startMain()
                    }
                }
            }
        }
        binding.btnGrantSpamApp.setOnClickListener {
            // This mirrors the phone-app handler for the spam role. Whichever grant completes the
            // pair opens the main screen.
            askDefaultSpamAppPermission { isSet ->
                updateSpamButtons()
                if (isSet) {
                    Log.w("appPermScr", "set phone as default")
                    if (isDefaultDialer() && isDefaultSpamApp()) {
                        //Both Permission Granted Case
                        startMain()
                    }
                }
            }
        }
    }
}
