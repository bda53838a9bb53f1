/*
 * Shows and edits the caller ID preferences kept in baseConfig: three on/off switches, a screen
 * size choice and a popup position. onCreate first copies the stored values into the controls
 * through initViews, and only then does handleOnClicks attach the listeners, so filling the
 * controls writes nothing back. After that, each user change is written to baseConfig at once.
 * There is no save step, and the back button only finishes the activity. Screen size is stored as
 * 1 for classic and 2 for full screen; position is stored as 1 top, 2 center and 3 bottom.
 */
package com.next.mycaller.ui.activities.settingScreens

import android.os.Bundle
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityCallerIdSettingNewBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig

class CallerIdSettingNewActivity : BaseClass<ActivityCallerIdSettingNewBinding>() {
    override fun getViewBinding() = ActivityCallerIdSettingNewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        initViews()
        handleOnClicks()
    }

    private fun initViews() {
        binding.switchShowCallerIdSetting.isChecked = this.baseConfig.showCallerId
        binding.switchShowPhonebookContactsSetting.isChecked =
            this.baseConfig.showCallerIdForContacts
        binding.switchShowAfterCallDetailSetting.isChecked =
            this.baseConfig.showAfterCallDetail
        // Full screen is checked first as the fallback: if callerIdScreenSize is neither 1 nor 2,
        // the when below changes nothing and full screen stays selected.
        binding.chooseScreenSizeRadioGroup.check(R.id.full_screen_radio_button)
        // Maps the stored position to one of the three buttons; a value outside 1..3 leaves all
        // three position buttons unchecked.
        when(this.baseConfig.popupPosition) {
            1 -> {
                binding.topPositionRadioButton.isChecked = true
            }
            2 -> {
                binding.centerPositionRadioButton.isChecked = true
            }
            3 -> {
                binding.bottomPositionRadioButton.isChecked = true
            }
        }
        when(this.baseConfig.callerIdScreenSize) {
            1 -> {
                binding.chooseScreenSizeRadioGroup.check(R.id.classic_radio_button)
            }
            2 -> {
                binding.chooseScreenSizeRadioGroup.check(R.id.full_screen_radio_button)
            }

        }
    }

    private fun handleOnClicks() {
        binding.callerIdBackBtn.setOnClickListener {
            finish()
        }
        // The stored flag follows the switch state. Setting a switch to the state it already has
        // does not fire this listener again, so the assignment inside causes no loop. The next two
        // switches work the same way, each with its own flag.
        binding.switchShowCallerIdSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding.switchShowCallerIdSetting.isChecked = true
                this@CallerIdSettingNewActivity.baseConfig.showCallerId = true
            } else {
                binding.switchShowCallerIdSetting.isChecked = false
                this@CallerIdSettingNewActivity.baseConfig.showCallerId = false
            }
        }
        binding.switchShowPhonebookContactsSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding.switchShowPhonebookContactsSetting.isChecked = true
                this@CallerIdSettingNewActivity.baseConfig.showCallerIdForContacts = true
            } else {
                binding.switchShowPhonebookContactsSetting.isChecked = false
                this@CallerIdSettingNewActivity.baseConfig.showCallerIdForContacts = false
            }
        }
        binding.switchShowAfterCallDetailSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding.switchShowAfterCallDetailSetting.isChecked = true
                this@CallerIdSettingNewActivity.baseConfig.showAfterCallDetail = true
            } else {
                binding.switchShowAfterCallDetailSetting.isChecked = false
                this@CallerIdSettingNewActivity.baseConfig.showAfterCallDetail = false
            }
        }
        // Any other checkedId, such as -1 when the group is cleared, leaves callerIdScreenSize as
        // it was.
        binding.chooseScreenSizeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
           if(checkedId == R.id.classic_radio_button) {
               this@CallerIdSettingNewActivity.baseConfig.callerIdScreenSize = 1
           }else if (checkedId == R.id.full_screen_radio_button) {
               this@CallerIdSettingNewActivity.baseConfig.callerIdScreenSize = 2
           }
        }
        // The three position buttons are cleared by hand here, so after a user pick only one stays
        // checked. Clearing a button fires its own listener with isChecked false, which does
        // nothing, so popupPosition keeps the value just written. Example: tapping center while
        // top is checked clears top and bottom and stores 2.
        binding.topPositionRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.centerPositionRadioButton.isChecked = false
                binding.bottomPositionRadioButton.isChecked = false
                this@CallerIdSettingNewActivity.baseConfig.popupPosition = 1
            }
        }
        binding.centerPositionRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.topPositionRadioButton.isChecked = false
                binding.bottomPositionRadioButton.isChecked = false
                this@CallerIdSettingNewActivity.baseConfig.popupPosition = 2
            }
        }
        binding.bottomPositionRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.topPositionRadioButton.isChecked = false
                binding.centerPositionRadioButton.isChecked = false
                this@CallerIdSettingNewActivity.baseConfig.popupPosition = 3
            }
        }

    }



}
