/*
 * Drives one recycler list that mixes three row kinds picked by each item's viewType: 0 is a
 * call-history row, 1 is a permission prompt card and 2 is a native ad slot. Selection is keyed by
 * each call row's model id and handled by the base adapter; the action-mode menu then acts on the
 * selected rows (calling, blocking, adding, messaging, copying, removing, opening details). Call
 * rows combine local spam and blocked lookups with remote number lookups when the device is
 * online, and write the results back into the same row views. A click goes to the itemClick lambda
 * unless selection mode is on, in which case it toggles the row instead. Ad rows observe the
 * fragment's lifecycle so that an ad load starts on resume.
 */
package com.next.mycaller.ui.adapters

import android.app.Activity
import android.graphics.Color
import android.provider.CallLog.Calls
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.databinding.ItemViewRecentNewBinding
import com.next.mycaller.databinding.ItemviewCallerIdDisabledNewBinding
import com.next.mycaller.databinding.NativeAddViewholderNewBinding
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt
import com.next.mycaller.helpers.customAdaptors.MyRecyclerViewAdapterRecentNew
import com.next.mycaller.helpers.dialogsNew.ConfirmationDialogNew
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.helpers.extensions.formatDateOrTime
import com.next.mycaller.helpers.extensions.getValue
import com.next.mycaller.helpers.extensions.isVisible
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.PermissionRequestModel
import com.next.mycaller.helpers.models.appModels.PermissionRequestType
import com.next.mycaller.helpers.viewsExtra.MyRecyclerView
import com.next.mycaller.helpers.viewsExtra.RefreshItemsListener
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.PERMISSION_WRITE_CALL_LOG
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.areMultipleSIMsAvailable
import com.next.mycaller.utils.callContactWithSim
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.copyToClipboard
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.getSpamByNumber
import com.next.mycaller.utils.hasPermission
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.isNougatPlus
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.launchAddNewContactIntent
import com.next.mycaller.utils.launchConversationActivity
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshRecentCalls
import com.next.mycaller.utils.startContactDetailsIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * recentCallsList is held by reference and changed in place by the block and remove actions, or
 * swapped out whole by updateItems. itemClick receives the clicked payload (a call model or a
 * permission request model), the ClickType and a name string, which is empty when there is none.
 * refreshItemsListener is invoked only when a removal leaves the list empty.
 */
class RecentCallsNewAdapter(
    activity: Activity, val fragment: Fragment, val remoteConfig: FirebaseRemoteConfig,
    var recentCallsList: ArrayList<ItemClassModel>, recyclerView: MyRecyclerView,
    private val refreshItemsListener: RefreshItemsListener?,
    val itemClick: (Any?, ClickType, String?) -> Unit
) :
    MyRecyclerViewAdapterRecentNew(activity, recyclerView) {
    /**
     * Holds the search text after textChanged has stripped its leading "+" and "*".
     */
    var textToHighlight = ""
    /**
     * Drawable ids for the call-type icon, assigned in init; a missed call and a rejected call
     * share incomingMissedCallIcon.
     */
    private var outgoingCallIcon = 0
    private var incomingCallIcon = 0
    private var incomingMissedCallIcon = 0
    /**
     * Shared by every row: each PROFILE click overwrites it with the text shown in the clicked
     * row's name view at that moment.
     */
    var userName: String? = null

    /**
     * PROFILE comes from the row frame, ITEM_CLICK from the history icon, and SET_SPAM_APP or
     * SET_DIALER from the button on a permission card.
     */
    enum class ClickType {
        PROFILE,
        ITEM_CLICK,
        SET_SPAM_APP,
        SET_DIALER


    }

    init {
        textToHighlight = ""
        outgoingCallIcon = R.drawable.new_ic_outgoing_calls
        incomingCallIcon = R.drawable.new_ic_incoming_calls
        incomingMissedCallIcon = R.drawable.new_ic_miss_calls

        setupDragListener(true)
    }

    /**
     * Every time an ad row comes back on screen it asks for a fresh ad; reloadAd does nothing
     * while a lifecycle-started load is still pending.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d("adapter**", "onViewAttachedToWindow: ${holder}")
        // Reload the native ad when its view is attached again.
        if (holder is NativeAdViewHolder) {
            holder.reloadAd()
        }
    }

    override fun getActionMenuId() = R.menu.cab_recent_calls

    /**
     * Menu items that need one phone number are shown only when exactly one row is selected. For
     * example, with two rows selected on a dual-SIM device both SIM call items, add and copy are
     * hidden, while block stays visible on Nougat or later. View details also needs a saved
     * contact whose name and number both match the selected call.
     */
    override fun prepareActionMode(menu: Menu) {
        val isOneItemSelected = getSelectedItems().size == 1
        val selectedNumber = "tel:${getSelectedPhoneNumber()}"
        val areMultipleSIMsAvailable = getActivity().areMultipleSIMsAvailable()
        menu.apply {
            findItem(R.id.cab_call_sim).isVisible =
                areMultipleSIMsAvailable && isOneItemSelected
            findItem(R.id.cab_call_sim_2).isVisible =
                areMultipleSIMsAvailable && isOneItemSelected
            findItem(R.id.cab_block_number).isVisible = isNougatPlus()
            findItem(R.id.cab_add_number).isVisible = isOneItemSelected
            findItem(R.id.cab_copy_number).isVisible = isOneItemSelected
            findItem(R.id.cab_view_details).isVisible =
                isOneItemSelected && findContactByCall(getSelectedItems().first()) != null
        }
    }

    /**
     * Every action works on the current selection, so an empty selection returns before any menu
     * id is handled.
     */
    override fun actionItemPressed(id: Int) {
        if (selectedKeys.isEmpty()) {
            return
        }

        when (id) {
            R.id.cab_call_sim -> callContact(true)
            R.id.cab_call_sim_2 -> callContact(false)
            R.id.cab_block_number -> tryBlocking()
            R.id.cab_add_number -> addNumberToContact()
            R.id.cab_send_sms -> sendSMS()
            R.id.cab_copy_number -> copyNumber()
            R.id.cab_remove -> askConfirmRemove()
            R.id.cab_select_all -> selectAll()
            R.id.cab_view_details -> launchContactDetailsIntent(findContactByCall(getSelectedItems().first()))
        }
    }

    /**
     * Counts every row, ads and prompt cards included; getIsItemSelectable is what limits
     * selection to call rows.
     */
    override fun getSelectableItemCount() = recentCallsList.size

    override fun getIsItemSelectable(position: Int) = isRecentModel(position)

    /**
     * getOrNull turns an out-of-range position into false rather than an exception.
     */
    private fun isRecentModel(position: Int): Boolean =
        recentCallsList.getOrNull(position)?.viewType == 0

    /**
     * The key is the call model's id, or null when the position is out of range or the row has no
     * model. Selection therefore assumes the ids are unique across the list.
     */
    override fun getItemSelectionKey(position: Int) =
        recentCallsList.getOrNull(position)?.model?.id

    /**
     * Reverse of getItemSelectionKey: gives the index of the first row whose model id equals key,
     * or -1 when no row has it.
     */
    override fun getItemKeyPosition(key: Int) =
        recentCallsList.indexOfFirst { it.model?.id == key }

    /**
     * Passes through only the known types 0, 1 and 2; any other value becomes -1, and
     * onCreateViewHolder's else branch inflates a call row for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (recentCallsList[position].viewType) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }
    }


    /**
     * Uses the passed list itself, not a copy, redraws every row and closes action mode, so
     * selection keys from the old list are not acted on against the new one.
     */
    fun updateItems(newItems: ArrayList<ItemClassModel>) {
        recentCallsList = newItems
        notifyDataSetChanged()
        finishActMode()
    }


    /**
     * Removes at most one "+" and then at most one "*", in that order. For example "+*12" becomes
     * "*12" and then "12", while "*+12" keeps its "+" and ends as "+12".
     */
    fun textChanged(text: String) {
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }

    /**
     * Each branch inflates with attachToParent false because RecyclerView attaches the item view
     * itself; unknown types fall back to the call-row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemViewRecentNewBinding.inflate(layoutInflater, parent, false)
                RecentCallViewHolder(binding)
            }

            1 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemviewCallerIdDisabledNewBinding.inflate(layoutInflater, parent, false)
                CallerIDDisabledViewHolder(binding)
            }

            2 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = NativeAddViewholderNewBinding.inflate(layoutInflater, parent, false)
                NativeAdViewHolder(binding)
            }

            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemViewRecentNewBinding.inflate(layoutInflater, parent, false)
                RecentCallViewHolder(binding)
            }
        }


    }


    /**
     * Picks the binding from the holder's class, not from the item. A prompt card requires
     * requestModel to be non-null, and a call row requires model to be non-null inside bindItems.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemClassModel = recentCallsList[position]

        val item = itemClassModel.viewType
        val model = itemClassModel.viewType

        when (holder) {
            is RecentCallViewHolder -> {
                holder.bindItems(itemClassModel, true, true)
            }

            is CallerIDDisabledViewHolder -> {
                val requestModele = itemClassModel.requestModel
                holder.bindItems(requestModele!!)
            }

            is NativeAdViewHolder -> {
                holder.bind()
            }
        }
        // Stores the holder on its own item view so code that only has the view can get the holder
        // back.
        holder.itemView.setTag(holder);

    }
    override fun getItemCount(): Int {
        return recentCallsList.size
    }

    /**
     * Uses the topmost selected row's number; useSimOne is true for cab_call_sim and false for
     * cab_call_sim_2.
     */
    private fun callContact(useSimOne: Boolean) {
        val number = getSelectedPhoneNumber() ?: return
        getActivity().callContactWithSim(number, useSimOne)
        finishActMode()
    }

    /**
     * Duplicate numbers are listed once in the confirmation text, for example "111, 222". Nothing
     * is blocked until the dialog is confirmed.
     */
    private fun tryBlocking() {
        val numbersString =
            TextUtils.join(", ", getSelectedItems().distinctBy { it.model?.phoneNumber }.map { it.model?.phoneNumber })
        val msg = String.format(resources.getString(R.string.block_confirmation), numbersString)

        ConfirmationDialogNew(
            getActivity(),
            R.string.block_confirmation_,
            msg,
            R.string.block
        ) { blockNumbers() }.show()
    }

    /**
     * The positions are read before the rows are removed from recentCallsList, because after
     * removal they could no longer be found. Each number is normalized before it is stored as
     * blocked, and every selected row must have a non-null phone number. removeSelectedItems then
     * takes the rows off screen, and refreshBlockedNumbers updates the blocked data.
     */
    private fun blockNumbers() {
        if (selectedKeys.isEmpty()) {
            return
        }

        val items = getSelectedItems()
        val positions = getSelectedItemPositions()
        recentCallsList.removeAll(items)
        items.map { it.model?.phoneNumber}.forEach {
            getActivity().addBlockedNumber(it!!.normalizePhoneNumber())
        }

        removeSelectedItems(positions)
        finishActMode()
        refreshBlockedNumbers()
    }

    /**
     * After the add-contact screen is launched, the app-open manager's resume handling is disabled
     * for the return to this app.
     */
    private fun addNumberToContact() {
        val number = getSelectedPhoneNumber() ?: return
        getActivity().launchAddNewContactIntent(number)
        AppOpenManager.getInstance().disableAppResume()
        finishActMode()
    }

    /**
     * The conversation opens only for the first selected number. The names go through
     * List.toString, so two names arrive in the form "[A, B]".
     */
    private fun sendSMS() {
        val items = getSelectedItems().map { it.model?.phoneNumber }
        val numbers = getSelectedItems().map { it.model?.name }
        TextUtils.join(";", items)
        getActivity().launchConversationActivity(
            items.first()?.normalizePhoneNumber().toString(),
            numbers.toString()
        )

        finishActMode()
    }

    /**
     * Copies only the topmost selected number, which must not be null.
     */
    private fun copyNumber() {
        val firstItem = getSelectedItems().firstOrNull() ?: return
        getActivity().copyToClipboard(firstItem.model?.phoneNumber!!)
        finishActMode()
    }

    /**
     * Call-log entries are deleted only when the write-call-log permission is already granted at
     * confirmation; otherwise the confirmation does nothing.
     */
    private fun askConfirmRemove() {
        ConfirmationDialogNew(
            getActivity(), R.string.delete_confirmation__,
            getActivity().getString(R.string.remove_confirmation)
        ) {
            Log.d("Permischeck", "askConfirmRemove: ")
            if (getActivity().hasPermission(PERMISSION_WRITE_CALL_LOG)) {
                removeRecents()
            }
        }.show()
    }

    /**
     * For each row it collects its own id plus any neighbourIDs stored with it, so every call-log
     * entry attached to the row is deleted together. The rows themselves leave the list only in
     * the helper's completion callback.
     */
    private fun removeRecents() {
        Log.d("Permischeck", "removeRecents: ")

        if (selectedKeys.isEmpty()) {
            return
        }

        val items = getSelectedItems()
        val positions = getSelectedItemPositions()
        val ids = java.util.ArrayList<Int>()

        for (i in items) {
            ids.add(i.model?.id!!)
            i.model?.neighbourIDs?.forEach {
                ids.add(it)
            }

        }

        val recentsHelper = RecentHelperExt(getActivity())
        // The completion callback changes the list first and then moves to the UI thread for the
        // view updates, since runOnUiThread is used for them.
        recentsHelper.removeRecentCallsNew(ids) {
            recentCallsList.removeAll(items)
            getActivity().runOnUiThread {

                // If only prompt cards are left, whether one card or two, the recent calls are
                // reloaded. For example, deleting the one call row from [card, call] leaves [card]
                // and triggers the reload.
                if (recentCallsList.size == 1 && recentCallsList[0].viewType == 1) {
                    refreshRecentCalls()
                }
                if (recentCallsList.size == 2 &&
                    recentCallsList[0].viewType == 1 && recentCallsList[1].viewType == 1
                ) {
                    refreshRecentCalls()
                }


                // An empty list hands control to the listener and ends action mode; otherwise only
                // the positions captured before the removal are animated out.
                if (recentCallsList.isEmpty()) {
                    Log.d("Permischeck", "refreshItemsListener invoke: ")

                    refreshItemsListener?.refreshItems()
                    finishActMode()
                } else {
                    removeSelectedItems(positions)
                }
            }

        }
    }

    override fun onActionModeCreated() {

    }

    override fun onActionModeDestroyed() {

    }

    /**
     * Returns the first contact whose name equals the call's name and that holds the call's
     * number. The labelled return leaves the contacts callback at the first match, and the call
     * must have a non-null number.
     */
    private fun findContactByCall(recentCall: ItemClassModel): MyContactModel? {
        var contact: MyContactModel? = null
        MyContactsHelperNew.getInstance(getActivity()).getAvailableContacts(false) { contacts ->
            contacts.forEach {
                if (it.name == recentCall.model?.name && it.doesHavePhoneNumber(
                        recentCall.model?.phoneNumber!!
                    )
                ) {
                    contact = it
                    return@getAvailableContacts
                }
            }
        }

        return contact
    }

    /**
     * A null contact, meaning no match was found, leads to no action.
     */
    private fun launchContactDetailsIntent(contact: MyContactModel?) {
        if (contact != null) {
            getActivity().startContactDetailsIntent(contact)
        }
    }

    /**
     * The result keeps list order rather than the order of selection, so "first" always means the
     * topmost selected row.
     */
    private fun getSelectedItems() =
        recentCallsList.filter { selectedKeys.contains(it.model?.id) } as ArrayList<ItemClassModel>

    private fun getSelectedPhoneNumber() = getSelectedItems().firstOrNull()?.model?.phoneNumber

    inner class RecentCallViewHolder(val binding: ItemViewRecentNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Requires model to be non-null. It sets, in order, the selection highlight, the spam
         * badge, the blocked or normal style with the avatar, the date, the call-type icon and the
         * name, and then may start network lookups that overwrite the name and avatar later. Every
         * visual state is set in both branches because the row views are recycled.
         */
        fun bindItems(
            model: ItemClassModel,
            allowSingleClick: Boolean,
            allowLongClick: Boolean
        ) {
            val recentCall = model.model!!
            val root = binding.root
            root.beVisible()

            Log.d("RecentAdapter**", "onBindViewHolder: setupview ${recentCall.name}")
            binding.itemRecentsFrame.isSelected = selectedKeys.contains(recentCall.id)
            val spamModel = getActivity().getSpamByNumber(
                recentCall.phoneNumber
            )
            // The badge shows only when the local spam record's normalized number contains the raw
            // number as text. For example a record "+15550001" matches a call from "5550001".
            if (spamModel?.normalize_Number
                    ?.contains(recentCall.phoneNumber) == true
            ) {
                binding.spamLayout.beVisible()
            } else {
                binding.spamLayout.beGone()
            }
            // A blocked number gets the blocked icon and a red name; any other number gets the
            // default colour and either its photo or the placeholder avatar. Glide loads run only
            // while the activity is alive, since Glide refuses to start a load for a destroyed
            // activity.
            if (getActivity().isNumberBlocked(
                    recentCall.phoneNumber
                )
            ) {
                binding.ivProfile.setImageResource(R.drawable.new_blocked_icon_profile)
                binding.tvName.setTextColor(getActivity().getColor(R.color.cardRedColor))
                // The verified tick is hidden in both branches so a recycled row never keeps a
                // tick from its last binding; fetchDataFromServer may show it again.
                binding.ivVerified.beGone()
            } else {
                binding.ivVerified.beGone()
                binding.tvName.setTextColor(getActivity().getColor(R.color.firstColor))
                if (recentCall.photoUri.isNullOrEmpty()) {
                    if (!getActivity().isDestroyed && !getActivity().isFinishing )    Glide.with(getActivity())
                        .load(
                            R.drawable.new_ic_profile_image_new
                        ).into(binding.ivProfile)

                } else {
                    if (!getActivity().isDestroyed && !getActivity().isFinishing )   Glide.with(getActivity())
                        .load(recentCall.photoUri).into(binding.ivProfile)
                }

            }

            binding.tvDate.text = recentCall.startTS
                .formatDateOrTime(getActivity(), true, true).trim()

            // Only these four call types set an icon; any other shows none.
            when (recentCall.type) {
                Calls.INCOMING_TYPE -> binding.ivCallType.setImageResource(incomingCallIcon)
                Calls.OUTGOING_TYPE -> binding.ivCallType.setImageResource(outgoingCallIcon)
                Calls.MISSED_TYPE -> binding.ivCallType.setImageResource(incomingMissedCallIcon)
                Calls.REJECTED_TYPE -> binding.ivCallType.setImageResource(incomingMissedCallIcon)
                else -> binding.ivCallType.setImageDrawable(null)
            }

            binding.tvName.text = recentCall.name




            // A saved name that differs from the number marks a known contact. If the device is
            // online, the number is checked on the IO dispatcher, parsed with the device's country
            // as the default region and turned into an ISO code through getISO2FromCountryCode.
            // For example "+44…" parses to country code 44 whatever the default region is. The
            // lookup stops when the national number or the ISO code is empty, and a parse error is
            // only logged.
            if (recentCall.name != recentCall.phoneNumber) {
                if (getActivity().isNetworkAvailable()) {

                    CoroutineScope(Dispatchers.IO).launch {
                        val isOnline = checkIsValidNumber(recentCall.phoneNumber)
                        if (isOnline) {
                            try {
                                Log.d("SimCardInfo", "checkIsValidNumber:")
                                val instant = PhoneNumberUtil.getInstance()
                                val number = instant.parse(
                                    recentCall.phoneNumber,
                                    getActivity().countryIso.uppercase()
                                )
                                val countryCode = number.countryCode
                                val isoCode =
                                    AppClass.instance?.getISO2FromCountryCode(countryCode)
                                if (number.nationalNumber.toString().isEmpty()) {
                                    return@launch
                                }
                                if (isoCode.isNullOrEmpty()) {
                                    return@launch
                                }
                                fetchSimCardInformation(isoCode, number.nationalNumber.toString())

                            } catch (e: NumberParseException) {
                                Log.d("SimCardInfo", "NumberParseException fetch data:${e.message}")

                            }
                        }
                    }
                }
            }

            // When the shown name is just the number, there is no local name, so the server is
            // asked for one while the device is online.
            if (recentCall.name == recentCall.phoneNumber && getActivity().isNetworkAvailable()) {
                Log.e("NumberInfo", "database Call: ${recentCall.name}")
                fetchDataFromServer(recentCall)
            }
            // The history icon always reports ITEM_CLICK, or toggles the row in selection mode.
            binding.historyCallImvHolder.setOnClickListener {
                Log.d("history**//", "historyCallImvHolder.setOnClickListener:")
                viewClicked(recentCall, ClickType.ITEM_CLICK)
            }
            // The name is read from the view when the click happens, so it may be a name set by a
            // server lookup. If getValue returns null, the PROFILE click goes out with an empty
            // name.
            binding.itemRecentsFrame.setOnClickListener {
                Log.d("history**//", "root.setOnClickListener:")
                userName = binding.tvName.getValue()
                userName?.let { it1 -> viewClicked(recentCall, ClickType.PROFILE, it1) } ?:viewClicked(recentCall, ClickType.PROFILE)
            }

            // Returning true consumes the long press so that no click fires after it.
            binding.itemRecentsFrame.setOnLongClickListener {
                Log.d("history**//", "root.setOnLongClickListener:")
                viewLongClicked()
                true
            }


        }
        /**
         * In selection mode a click toggles the row rather than calling itemClick. The adapter
         * position minus getPositionOffset() is the index into recentCallsList. Both paths reset
         * the last long-pressed item to -1.
         */
        private fun viewClicked(any: Any, type: ClickType, userNameThis:String =""){
            if (actModeCallback.isSelectable) {
                val currentPosition = adapterPosition - getPositionOffset()
                val isSelected = selectedKeys.contains(getItemSelectionKey(currentPosition))
                toggleItemSelection(!isSelected, currentPosition, true)
            } else {
                itemClick(any, type, userNameThis)
            }

            setLastLongPressedItem(-1)
        }

        /**
         * Starts action mode only if it is not already running, then always selects this row and
         * reports it as long-pressed.
         */
        private fun viewLongClicked() {
            val currentPosition = adapterPosition - getPositionOffset()
            if (!actModeCallback.isSelectable) {
                getActivity().startActionMode(actModeCallback)
            }

            toggleItemSelection(true, currentPosition, true)
            itemLongClicked(currentPosition)
        }

        /**
         * The spinner is hidden on every exit: an empty national number, a missing ISO code, a
         * parse error and the server reply. The reply is applied on the main thread only if the
         * row now at this holder's position still has the requested id. For example, a reply for
         * id 7 is dropped if the holder has been recycled to show id 9.
         */
        private fun fetchDataFromServer(itemClass: CallRecentModel) {
            binding.progressBar2.beVisible()
            try {
                val instant = PhoneNumberUtil.getInstance()
                val number = instant.parse(
                    itemClass.phoneNumber,
                    getActivity().countryIso.uppercase()
                )
                val countryCode = number.countryCode
                val isoCode = AppClass.instance?.getISO2FromCountryCode(countryCode)
                if (number.nationalNumber.toString().isEmpty()) {
                    binding.progressBar2.beInvisible()
                    return
                }
                if (isoCode.isNullOrEmpty()) {
                    binding.progressBar2.beInvisible()
                    return
                }

                RemoteDatabaseServer.searchNumberServer(
                    getActivity(),
                    SearchNumberModelNew(
                        number.nationalNumber.toString(),
                        isoCode,
                        false,
                        baseConfig.userServerId
                    )
                ) { mySearchNumberModel ->
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.progressBar2.beInvisible()
                        if (recentCallsList.getOrNull(adapterPosition - getPositionOffset())?.model?.id != itemClass.id) {
                            return@launch
                        }
                        Log.d("NumberInfo**", "SearchCallNumberResponse:$mySearchNumberModel")
                        // Only a reply with status true changes the row. An app user gets their
                        // first name, their profile picture or the placeholder, and the verified
                        // tick, and the identified badge is hidden. Any other number gets the
                        // filtered contact name, the identified badge and the placeholder avatar.
                        if (mySearchNumberModel?.status == true) {
                            val info = mySearchNumberModel.location_info
                            if (info != null) {
                                val (operatorName, regionCode) = info.splitNetworkInfo()
                            }
                            Log.d(
                                "NumberInfo",
                                "Spam count: ${
                                    mySearchNumberModel.results?.spam_check.toString()
                                }"
                            )
                            // appUser must be non-null whenever status is true, or this line
                            // throws.
                            if (mySearchNumberModel.appUser!!) {
                                val ivVerified = mySearchNumberModel.user_result
                                if (ivVerified != null) {
                                    binding.tvName.text = ivVerified.first_name
                                    if (ivVerified.profile_url?.isNotEmpty() == true) {
                                        if (!getActivity().isDestroyed && !getActivity().isFinishing )Glide.with(getActivity())
                                            .load(ivVerified.profile_url)
                                            .into(binding.ivProfile)
                                    } else {
                                        if (!getActivity().isDestroyed && !getActivity().isFinishing )Glide.with(getActivity())
                                            .load(R.drawable.new_ic_profile_image_new)
                                            .into(binding.ivProfile)
                                    }
                                    binding.ivVerified.beVisible()
                                    binding.identifiedLayout.beGone()

                                    Log.d(
                                        "history**--",
                                        "fetchDataFromServer: ivVerified ${ivVerified.first_name.toString()}, ${binding.ivVerified.isVisible()}"
                                    )
                                }
                            } else {
                                binding.ivVerified.beGone()
                                val identifiedSearch = mySearchNumberModel.results
                                if (identifiedSearch != null) {
                                    binding.tvName.text = identifiedSearch.filtered_contact_name
                                    binding.identifiedLayout.beVisible()
                                    Log.d(
                                        "history**--",
                                        "fetchDataFromServer: identifiedLayout ${identifiedSearch.filtered_contact_name.toString()}, ${binding.identifiedLayout.isVisible()}"
                                    )
                                    if (!getActivity().isDestroyed && !getActivity().isFinishing )Glide.with(getActivity())
                                        .load(R.drawable.new_ic_profile_image_new)
                                        .into(binding.ivProfile)
                                    // Spam styling needs strictly more than five reports: a
                                    // spam_check of 6 shows the badge and a red name, while 5
                                    // shows the normal colour.
                                    if (identifiedSearch.spam_check > 5) {
                                        binding.spamLayout.beVisible()
                                        binding.tvName.setTextColor(
                                            resources.getColor(
                                                R.color.red
                                            )
                                        )
                                    } else {
                                        binding.spamLayout.beGone()
                                        binding.tvName.setTextColor(
                                            resources.getColor(
                                                R.color.firstColor
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: NumberParseException) {
                Log.d("NumberInfo", "NumberParseException:${e.message}")
                binding.progressBar2.beInvisible()
            }


        }
        /**
         * Sends the national number and ISO code to the network-info endpoint. The reply is logged
         * and passed through splitNetworkInfo on the main thread.
         */
        fun fetchSimCardInformation(countryCode: String, number: String) {
            RemoteDatabaseServer.getNetworkInfoServer(
                getActivity(),
                SearchNumberModelNew(
                    number,
                    countryCode,
                    false,
                    baseConfig.userServerId
                )
            ) { it ->
                CoroutineScope(Dispatchers.Main).launch {

                    Log.d("SimCardInfo", "response: $it")

                    it?.let { it.splitNetworkInfo() }
                }
            }


        }
    }


    /**
     * Two rows count as the same item when they share both viewType and model id; rows without a
     * model match on a null id. Contents compare with ItemClassModel's equals. An index outside
     * either list returns false.
     */
    private inner class DiffUtilCallback(
        private val oldList: List<ItemClassModel>,
        private val newList: List<ItemClassModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition < 0 || oldItemPosition >= oldList.size ||
                newItemPosition < 0 || newItemPosition >= newList.size
            ) {
                false // Invalid index, indicating items are not the same
            } else {
                oldList[oldItemPosition].viewType == newList[newItemPosition].viewType &&
                        oldList[oldItemPosition].model?.id == newList[newItemPosition].model?.id
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItemPosition < 0 || oldItemPosition >= oldList.size ||
                newItemPosition < 0 || newItemPosition >= newList.size
            ) {
                false // Invalid index, indicating contents are not the same
            } else {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
        }
    }

    inner class CallerIDDisabledViewHolder(private val binding: ItemviewCallerIdDisabledNewBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * A DIALER request gets the transparent_10 background and reports SET_DIALER. Any other
         * request type gets the parsed colour and reports SET_SPAM_APP. The button hands the
         * request model itself to itemClick.
         */
        fun bindItems(item: PermissionRequestModel) {
            if (item.permissionRequestType == PermissionRequestType.DIALER) {
                binding.notDialerLayout.setCardBackgroundColor(
                    resources.getColor(
                        R.color.transparent_10
                    )
                )
            } else {
                binding.notDialerLayout.setCardBackgroundColor(
                    Color.parseColor("#FEF1F1")
                )

            }

            binding.tvCallerDisabledInfo.text = item.description
            binding.enableDialerButton.text = item.buttonText
            binding.imvIcon.setImageResource(item.imageResource)
            val clickType = if (item.permissionRequestType == PermissionRequestType.DIALER) {
                ClickType.SET_DIALER
            } else {
                ClickType.SET_SPAM_APP
            }
            binding.enableDialerButton.setOnClickListener {
                itemClick(item, clickType, "")
            }
        }


    }

    inner class NativeAdViewHolder(val binding: NativeAddViewholderNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * isHomeFragNativeAdisLoading blocks new loads from resume or reattach while one is
         * pending. isNativeLoading guards loadNativeAd itself. Both flags are cleared in each of
         * the two ad callbacks.
         */
        var isHomeFragNativeAdisLoading = false
        var isFirstResume = true
        var isNativeLoading = false

        /**
         * Registering the same observer instance again is ignored by the lifecycle registry. A
         * newly added observer is brought up to the current state, so an already-resumed fragment
         * starts a load at once.
         */
        fun bind() {
            fragment.lifecycle.addObserver(lifeCycleObserver)
        }

        private val lifeCycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Handles the move to RESUMED and the move to DESTROYED; on destruction the
                // observer unregisters itself from the lifecycle that sent the event.
                if (event.targetState == Lifecycle.State.RESUMED) {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w(
                            "enterNmberScr",
                            "onStateChanged: NativeAdisLoading...."
                        )
                    } else {
                        // isFirstResume is only cleared here and changes nothing else in the shown
                        // code.
                        if (isFirstResume) {
                            isFirstResume = false
                        }
                        Log.d(
                            "enterNmberScr",
                            "onStateChanged: RESUMED loadNativeAd enter number"
                        )
                        // When offline the pending flag stays false, so the next resume or
                        // reattach can try again.
                        if (getActivity().isNetworkAvailable()) {
                            isHomeFragNativeAdisLoading = true
                            loadNativeAd()
                        }
                    }
                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d(
                        "enterNmberScr",
                        "onStateChanged: DESTROYED"
                    )

                    source.lifecycle.removeObserver(this)
                }
            }
        }

        fun reloadAd() {
            if (!isHomeFragNativeAdisLoading) {
                loadNativeAd()
            }
        }
        /**
         * On success the ad is filled into adFrame, with the shimmer container passed along. On
         * failure adFrame is hidden and stays hidden until this holder is bound to a new view.
         */
        private val nativeCallbackListener = object : AperoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                isHomeFragNativeAdisLoading = false
                isNativeLoading = false

                Log.d("nativeList**", "onNativeAdLoaded")
                AperoAd.getInstance().populateNativeAdView(
                    getActivity(),
                    nativeAd,
                    binding.adFrame,
                    binding.shimmer.shimmerContainerNative
                )

            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                isNativeLoading = false
                Log.d("nativeList**", "onAdFailedToLoad")
                isHomeFragNativeAdisLoading = false
                binding.adFrame.beGone()
            }
        }

        /**
         * A call made while a load is in flight is ignored. The ad uses the small custom native
         * layout and reports to nativeCallbackListener.
         */
        fun loadNativeAd() {
            if (!isNativeLoading) {
                isNativeLoading = true
                var nativeId = "YOUR_NATIVE_AD_UNIT_ID"

                AperoAd.getInstance().loadNativeAdResultCallback(
                    getActivity(), nativeId,
                    R.layout.custom_native_admob_small_new, nativeCallbackListener
                )
            }
        }

    }
}
