/*
 * Works as a trampoline with no lasting screen. It reads the phone number from the
 * "miss_call_phone_number" extra, starts a call to it through the inherited startCallIntent, and
 * closes again within the same onCreate.
 */
package com.next.mycaller.ui.activities.callsScreens

import com.next.mycaller.ui.BaseClass
import android.os.Bundle
import android.util.Log
import com.next.mycaller.databinding.ActivityCallIntentReceiveNewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class CallIntentReceiveActivity :
    Hilt_CallIntentReceiveActivity<ActivityCallIntentReceiveNewBinding>() {

    override fun getViewBinding(): ActivityCallIntentReceiveNewBinding =
        ActivityCallIntentReceiveNewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallIntentReceiveNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d("Call**-CallIntentReceiveActivity", "CallIntentReceiveActivity: onCreate: ")
        if (intent != null && intent.hasExtra("miss_call_phone_number")) {
            val missCallPhoneNumber =
                intent.getStringExtra("miss_call_phone_number")
            missCallPhoneNumber?.let { startCallIntent(it) }
        }
        // Runs whether or not a number was found, so the activity never stays on screen.
        finish()
    }

}
