/*
 * Shows the call-blocking settings screen. It has four switches mirrored to and from baseConfig,
 * live counts of blocked and spam entries, and entry points to dialogs that add numbers, sender
 * names, country codes and number series. onViewCreated runs initViews before handleClicks, so the
 * switches take their stored values before any listener is attached and that first load writes
 * nothing back. Each add flow ends by calling refreshBlockedNumbers and then the static
 * addBlockClickCallback on SpamAndBlockActivity. The screen-view analytics event fires once per
 * fragment instance, on its first resume.
 */
package com.next.mycaller.ui.fragments.block

import com.next.mycaller.ui.fragments.BaseFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.next.mycaller.databinding.FragmentSettingBlockNewBinding
import com.next.mycaller.helpers.dialogsNew.blockDialogs.AddBlockedNumberBottomSheet
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockCountryCodeDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockMessageSenderNameDialogNew
import com.next.mycaller.helpers.dialogsNew.blockDialogs.BlockNumberSeriesDialogNew
import com.next.mycaller.utils.convertToArrayList
import com.next.mycaller.utils.convertToStringList
import com.next.mycaller.utils.allBlockedCountryCodesForAdapter
import com.next.mycaller.utils.allBlockedNumberSeries
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.blockedMessageSenderNames
import com.next.mycaller.utils.getBlockedNumbersDB
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.refreshBlockedNumbers
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingBlockFragmentNew : Hilt_SettingBlockFragmentNew() {
    private lateinit var binding: FragmentSettingBlockNewBinding
    /**
     * Plain field that is not saved in the Bundle, so a recreated fragment logs
     * "block_setting_view" again on its first onResume.
     */
    private var isLogged = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, and the binding root
        // becomes the fragment's view.
        binding = FragmentSettingBlockNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
    }

    override fun onResume() {
        super.onResume()
        if (isLogged == false){
            logFirebaseAnalyticsEvent("block_setting_view")
            isLogged  = true
        }
    }
    private fun initViews() {
        // Reached only from onViewCreated, where the fragment is attached. Each !! throws
        // NullPointerException if context or the baseConfig value is null.
        binding.switchBlockTopSpammerSetting.isChecked = context?.baseConfig?.blockTopSpammers!!
        binding.switchPrivateHiddenNumbersSetting.isChecked = context?.baseConfig?.privateHiddenNumbers!!
        binding.switchNumbersNotContactsSetting.isChecked = context?.baseConfig?.blockUnknownNumbers!!
        binding.switchBlockInternationalCallsSetting.isChecked = context?.baseConfig?.blockInternationalCalls!!
        // Both counts observe LiveData scoped to viewLifecycleOwner, so the labels update on every
        // database change until the view is destroyed.
        getBlockCount {
            binding.blockCountText.text = "($it)"
        }
        getSpamCount {
            binding.spamCountText.text = "($it)"
        }
    }

    private fun handleClicks() {
        binding.addBlockBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("block_setting_add_block_click")
            SpamAndBlockActivity.addBlockClickCallback?.invoke()
        }

        binding.addSpamBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("block_setting_report_spam_click")
            SpamAndBlockActivity.addSpamClickCallback?.invoke()
        }

        // Each switch listener stores the new state in baseConfig, and only turning a switch on
        // sends an analytics event. Setting isChecked to the value it already holds does not fire
        // the listener again, because CompoundButton notifies only on an actual change.
        binding.switchBlockTopSpammerSetting.setOnCheckedChangeListener { _, onSwitchClicked ->
            if (onSwitchClicked){
                logFirebaseAnalyticsEvent("block_top_spammer_turn_on")
                binding.switchBlockTopSpammerSetting.isChecked = true
                context?.baseConfig?.blockTopSpammers = true
            }else{
                binding.switchBlockTopSpammerSetting.isChecked = false
                context?.baseConfig?.blockTopSpammers = false
            }
        }

        binding.switchPrivateHiddenNumbersSetting.setOnCheckedChangeListener { _, onSwitchClicked ->
            if (onSwitchClicked){
                logFirebaseAnalyticsEvent("block_private&hidden_number_on")
                binding.switchPrivateHiddenNumbersSetting.isChecked = true
                context?.baseConfig?.privateHiddenNumbers = true
            }else{
                binding.switchPrivateHiddenNumbersSetting.isChecked = false
                context?.baseConfig?.privateHiddenNumbers = false
            }
        }

        binding.switchBlockInternationalCallsSetting.setOnCheckedChangeListener { _, onSwitchClicked ->
            if (onSwitchClicked){
                logFirebaseAnalyticsEvent("block_international_call_on")
                binding.switchBlockInternationalCallsSetting.isChecked = true
                context?.baseConfig?.blockInternationalCalls = true
            }else{
                binding.switchBlockInternationalCallsSetting.isChecked = false
                context?.baseConfig?.blockInternationalCalls = false
            }
        }

        binding.switchNumbersNotContactsSetting.setOnCheckedChangeListener { _, onSwitchClicked ->
            if (onSwitchClicked){
                logFirebaseAnalyticsEvent("block_number_in_not_contacts")
                binding.switchNumbersNotContactsSetting.isChecked = true
                context?.baseConfig?.blockUnknownNumbers = true
            }else{
                binding.switchNumbersNotContactsSetting.isChecked = false
                context?.baseConfig?.blockUnknownNumbers = false

            }
        }
        // The callback runs after a number is added. It refreshes the blocked-number state, then
        // lets the hosting activity react through its shared callback.
        binding.phoneNumbersSetting.setOnClickListener {
            AddBlockedNumberBottomSheet(
                true,
                null
            ) {
                logFirebaseAnalyticsEvent("block_phone_number")
                refreshBlockedNumbers()
                SpamAndBlockActivity.addBlockClickCallback?.invoke()
            }.show(childFragmentManager, "AddBlockedNumberBottomSheet")
        }

        binding.messageSenderNameSetting.setOnClickListener {
            BlockMessageSenderNameDialogNew(requireActivity()) {
                logFirebaseAnalyticsEvent("block_sender_message")
                refreshBlockedNumbers()
                SpamAndBlockActivity.addBlockClickCallback?.invoke()
            }
        }
        binding.countrycodeSetting.setOnClickListener {
            BlockCountryCodeDialogNew(requireActivity()){
                // Appends the chosen code to the stored list. With nothing stored it starts a
                // one-element list. Otherwise the stored value is converted to a list, copied into
                // a mutable ArrayList, extended and converted back. There is no duplicate check,
                // so choosing "+44" twice stores it twice.
                val blockCountryCodes = getActivity()?.baseConfig?.blockedCountryCodesList
                if (blockCountryCodes == null){
                    val listCodes = ArrayList<String>()
                    listCodes.add(it)
                    val newBlockCountryCodes = requireActivity().convertToStringList(listCodes)
                    getActivity()?.baseConfig?.blockedCountryCodesList = newBlockCountryCodes
                }else{
                    val savedCountryCodes = getActivity()?.baseConfig?.blockedCountryCodesList
                    // The list is read again here, and the !! depends on it still being non-null
                    // after the check above.
                    val listCodes = ArrayList(requireActivity().convertToArrayList(savedCountryCodes!!))
                    listCodes.add(it)
                    val newBlockCountryCodes = requireActivity().convertToStringList(listCodes)
                    getActivity()?.baseConfig?.blockedCountryCodesList = newBlockCountryCodes
                }
                logFirebaseAnalyticsEvent("country_code")

                refreshBlockedNumbers()
                SpamAndBlockActivity.addBlockClickCallback?.invoke()
            }
        }
        // Unlike the other add flows, this one sends no analytics event.
        binding.numberSeriesSetting.setOnClickListener {
            BlockNumberSeriesDialogNew(requireActivity()){
                refreshBlockedNumbers()
                SpamAndBlockActivity.addBlockClickCallback?.invoke()
            }
        }
    }
    /**
     * Reports the total of blocked database rows, blocked sender names, number series and country
     * codes. The last three are read from context on each emission, so they are re-counted only
     * when the blocked-number table emits. For example, 4 rows, 2 senders, 1 series and 0 codes
     * give countListener(7), which shows as "(7)". It must be called after the view exists,
     * because it uses viewLifecycleOwner.
     */
    fun getBlockCount(countListener: (count: Int) -> Unit) {

        requireContext().getBlockedNumbersDB().getAllLive().observe(viewLifecycleOwner) {
            // The list is typed Any because it mixes database entries with the other three
            // collections, and only its size is used.
            val allBlockedNumbersList = mutableListOf<Any>()
            //Blocked numbers
            Log.d("dannn", "senders size:${it.size}")
            allBlockedNumbersList.addAll(it)

            //Sender numbers
            val senders = requireContext().blockedMessageSenderNames
            Log.d("dannn", "senders size:${senders.size}")
            allBlockedNumbersList.addAll(senders)

            //Series numbers
            val seriesList = requireContext().allBlockedNumberSeries
            Log.d("dannn", "seriesList size:${seriesList.size}")
            allBlockedNumbersList.addAll(seriesList)

            //Country codes list
            val countryCodesList = requireContext().allBlockedCountryCodesForAdapter
            Log.d("dannn", "countryCodesList size:${countryCodesList.size}")
            allBlockedNumbersList.addAll(countryCodesList)
            Log.d("dannn", "allBlockedNumbersList size:${allBlockedNumbersList.size}")
            countListener(allBlockedNumbersList.size)

        }

    }

    /**
     * Passes the spam table's row count on every emission. An empty table shows "(0)".
     */
    fun getSpamCount(countListener: (count: Int) -> Unit){
        requireContext().getSpamNumbersDB().getAllLive().observe(viewLifecycleOwner){
            countListener(it.size)
        }
    }
}
