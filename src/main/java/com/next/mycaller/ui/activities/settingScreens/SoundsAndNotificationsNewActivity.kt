/*
 * Shows and edits sound and notification preferences: four notification switches and a vibrate
 * switch stored in baseConfig, plus the device's default ringtone and notification sound. onCreate
 * fills the controls through iniView before handleOnclicks attaches the listeners, so the initial
 * values are not written back. The two sound rows depend on the WRITE_SETTINGS grant, checked with
 * Settings.System.canWrite. Without the grant, the labels show a placeholder and a tap opens the
 * system page for granting it. With the grant, a tap opens the system sound picker through an
 * activity result launcher, and the result updates the label and, for a concrete sound, the device
 * default.
 */
package com.next.mycaller.ui.activities.settingScreens

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.databinding.ActivitySoundsAndNotificationsNewBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.toast

class SoundsAndNotificationsNewActivity :
    BaseClass<ActivitySoundsAndNotificationsNewBinding>() {
    override fun getViewBinding() =
        ActivitySoundsAndNotificationsNewBinding.inflate(
            layoutInflater
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        iniView()
        handleOnclicks()
    }

    private fun iniView() {
        binding.switchCallAlertNotificationSetting.isChecked =
            this.baseConfig.showCallAlertNotificationsSetting
        binding.switchMissedCallNotificationSetting.isChecked =
            this.baseConfig.showMissedCallNotificationSetting
        binding.switchRemindMeMiscallSetting.isChecked =
            this.baseConfig.remindMeOfMiscalls
        binding.switchMessageAlertNotificationSetting.isChecked =
            this.baseConfig.showMessageAlertNotificationSetting
        binding.switchVibrateHolder.isChecked =
            this.baseConfig.vibrateOnMessage
        // Both sound labels are read from the device defaults only when canWrite is true;
        // otherwise both show the fixed placeholder text.
        if (!Settings.System.canWrite(this)) {
            binding.tvRingtoneName.text = "Default(Unknown)"
            binding.tvMsgRingtoneName.text = "Default(Unknown)"
        } else {
            var ringtone =
                RingtoneManager.getRingtone(
                    this,
                    RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)
                )
            binding.tvRingtoneName.text =
                ringtone.getTitle(this)
            // The same variable is reused for the notification sound, which is read with
            // TYPE_NOTIFICATION instead of TYPE_RINGTONE.
            ringtone =
                RingtoneManager.getRingtone(
                    this,
                    RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION)
                )
            binding.tvMsgRingtoneName.text = ringtone.getTitle(this)


        }

    }
    private fun handleOnclicks() {
        binding.soundsNotificationBackBtn.setOnClickListener {
            finish()
        }
        // Each switch writes its new state to the matching baseConfig flag at once; setting a
        // switch to the state it already has does not fire the listener again.
        binding.switchCallAlertNotificationSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.switchCallAlertNotificationSetting.isChecked = true
                this@SoundsAndNotificationsNewActivity.baseConfig.showCallAlertNotificationsSetting = true
            } else {
                binding.switchCallAlertNotificationSetting.isChecked = false
                this@SoundsAndNotificationsNewActivity.baseConfig.showCallAlertNotificationsSetting = false
            }
        }
        binding.switchMissedCallNotificationSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.switchMissedCallNotificationSetting.isChecked = true
                this@SoundsAndNotificationsNewActivity.baseConfig.showMissedCallNotificationSetting = true
            } else {
                binding.switchMissedCallNotificationSetting.isChecked = false
                this@SoundsAndNotificationsNewActivity.baseConfig.showMissedCallNotificationSetting = false
            }
        }
        binding.switchRemindMeMiscallSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.switchRemindMeMiscallSetting.isChecked = true
                this@SoundsAndNotificationsNewActivity.baseConfig.remindMeOfMiscalls = true
            } else {
                binding.switchRemindMeMiscallSetting.isChecked = false
                this@SoundsAndNotificationsNewActivity.baseConfig.remindMeOfMiscalls = false
            }
        }
        binding.switchMessageAlertNotificationSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.switchMessageAlertNotificationSetting.isChecked = true
                this@SoundsAndNotificationsNewActivity.baseConfig.showMessageAlertNotificationSetting = true
            } else {
                binding.switchMessageAlertNotificationSetting.isChecked = false
                this@SoundsAndNotificationsNewActivity.baseConfig.showMessageAlertNotificationSetting = false
            }
        }

        // The launchers are registered inside handleOnclicks, which runs from onCreate.
        // registerForActivityResult must be called before the activity is started, so this call
        // cannot move into a click handler.
        val ringtoneResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d("ringtoneResultLauncher", "initViews: on activity result")
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("ringtoneResultLauncher", "initViews: 6 result okk")
                // The picker returns the chosen sound under EXTRA_RINGTONE_PICKED_URI. Silent is
                // hidden in the picker, so the choices offered are the default entry or a concrete
                // sound.
                val pickedUri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                val name =
                    RingtoneManager.getRingtone(this, pickedUri).getTitle(this)
                binding.tvRingtoneName.text = name
                // canWrite is checked again at result time instead of relying on the check made at
                // tap time. RingtoneManager.isDefault is true for the default alias, so choosing
                // the picker's Default entry only changes the label, while a concrete sound also
                // becomes the device ringtone.
                if (Settings.System.canWrite(this) && !RingtoneManager.isDefault(pickedUri)) {

                    RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_RINGTONE,
                        pickedUri
                    )
                }
            }
        }
        // On a tap without the grant, this shows a toast, sends the user to the grant page for
        // this package and stops; the user must tap again after returning. With the grant, it
        // opens the picker with the current ringtone preselected.
        binding.ringtoneHolder.setOnClickListener {

            // Called before either exit from this screen: the grant page or the picker.
            AppOpenManager.getInstance().disableAppResume()
            if (!Settings.System.canWrite(this)) {
                // Cleared only on the path that opens the system settings page, not on the picker
                // path.
                isShowHideAppNotification = false
                toast(getString(R.string.allow_permission_to_change_ringtone))
                val intent = Intent(
                    Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
                return@setOnClickListener
            }

            val currentRingtone = RingtoneManager.getActualDefaultRingtoneUri(
                this,
                RingtoneManager.TYPE_RINGTONE
            )
            // Picker setup: ringtone type, a title, the current device ringtone as the preselected
            // item, no silent option and a default entry.
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select RingTone")
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentRingtone)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            ringtoneResultLauncher.launch(intent)

        }
        // Mirrors the ringtone launcher for the notification sound: it updates tvMsgRingtoneName
        // and, for a concrete sound with the grant, sets the device default for TYPE_NOTIFICATION.
        val msgRingtoneResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->


            if (result.resultCode == Activity.RESULT_OK) {
                val pickedUri =
                    result.data!!.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                val name =
                    RingtoneManager.getRingtone(this, pickedUri).getTitle(this)
                binding.tvMsgRingtoneName.text = name
                if (Settings.System.canWrite(this) && !RingtoneManager.isDefault(pickedUri)) {

                    RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_NOTIFICATION,
                        pickedUri
                    )
                }
            }
        }

        // Uses the same gate and picker as the ringtone row, but for TYPE_NOTIFICATION, so the
        // current notification sound is preselected and the result goes to
        // msgRingtoneResultLauncher.
        binding.chatMessageHolder.setOnClickListener {

            AppOpenManager.getInstance().disableAppResume()
            if (!Settings.System.canWrite(this)) {
                toast(R.string.allow_permission_to_change_ringtone)
                isShowHideAppNotification = false
                val intent = Intent(
                    Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:$packageName"))
                startActivity(intent)
                return@setOnClickListener
            }
            val currentRingtone = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION)
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Sound")
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentRingtone)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            msgRingtoneResultLauncher.launch(intent)
        }


        // The vibrate state is written to vibrateOnMessage as soon as the switch changes.
        binding.switchVibrateHolder.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.switchVibrateHolder.isChecked = true
                this@SoundsAndNotificationsNewActivity.baseConfig.vibrateOnMessage = true
            }else {
                binding.switchVibrateHolder.isChecked = false
                this@SoundsAndNotificationsNewActivity.baseConfig.vibrateOnMessage = false
            }
        }
    }
}
