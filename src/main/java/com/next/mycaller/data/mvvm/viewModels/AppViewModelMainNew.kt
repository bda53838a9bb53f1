/*
 * Holds the screen state for contacts, call history and conversations as LiveData fields. The
 * fields are filled by asking three injected repositories and the recent-call helper for data,
 * then publishing whatever their callbacks return. Each get method starts a request, and when the
 * callback fires it assigns the result to one or more fields, which observers then pick up.
 * Contact and call results are posted through viewModelScope, which runs on the main dispatcher.
 * Conversation results and the setter methods assign directly, so those callers and callbacks must
 * already be on the main thread. The clearing methods reset lists to empty ones rather than null.
 */
package com.next.mycaller.data.mvvm.viewModels

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.next.mycaller.data.mvvm.repo.ContactRepositoryNew
import com.next.mycaller.data.mvvm.repo.MessagesRepositoryNew
import com.next.mycaller.data.mvvm.repo.RecentRepositoryNew
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppViewModelMainNew @Inject constructor(
    private val contactRepoNew: ContactRepositoryNew,
    private val recentRepoNew: RecentRepositoryNew,
    private val messageRepoNew: MessagesRepositoryNew

) : ViewModel() {

    /**
     * Holds only favourite contacts, filled by getContactsVm and getFavoritesOnly; contactsListNew
     * holds the result of the same repository query with the favourites flag set to false.
     */
    val favContactListNew = MutableLiveData<ArrayList<MyContactModel>>()
    val simpleRecentListNew = MutableLiveData<ArrayList<CallRecentModel>>()

    val contactsListNew = MutableLiveData<ArrayList<MyContactModel>>()

    val verifiedList = MutableLiveData<ArrayList<ItemClassModel>>()
    /**
     * recentListNew and recentListOnlyNew come from different repository queries, but
     * deleteAllRecentCallsVm empties both.
     */
    val recentListNew = MutableLiveData<ArrayList<ItemClassModel>>()
    val recentListOnlyNew = MutableLiveData<ArrayList<ItemClassModel>>()

    var conversationsListNew = MutableLiveData<ArrayList<ConversationClass>>()
    val blockedCallsListNew = MutableLiveData<ArrayList<ItemClassModel>>()
    var cashedConversationsListNew = MutableLiveData<ArrayList<ConversationClass>>()
    var blockedConversationsListNew = MutableLiveData<ArrayList<ConversationClass>>()
    var spamCashedConversationsListNew = MutableLiveData<ArrayList<SpamConversationModel>>()
    var doSearchContactNew = MutableLiveData<Boolean>()
    var spamConversationsListNew = MutableLiveData<ArrayList<SpamConversationModel>>()

    private val _searchTextVm = MutableLiveData<String>()
    var searchTextNew: LiveData<String> = _searchTextVm /*this will provide the access of this liveData to the observer*/

    private val _shouldReloadAdVm = MutableLiveData<Boolean>()
    var reloadBannerAdNew: LiveData<Boolean> = _shouldReloadAdVm /*this will provide the access of this liveData to the observer*/


    /**
     * The result is assigned with .value and not through viewModelScope, so the repository
     * callback must run on the main thread or LiveData will reject the assignment.
     */
    fun getCashedSpamConversationsVm() {
        messageRepoNew.getCashedSpamConversationsRepo { spamConversationsList ->
            spamCashedConversationsListNew.value = spamConversationsList
        }
    }

    fun getCashedConversationsVm() {
        messageRepoNew.getCashedConversationsRepo { conversationsList ->
            cashedConversationsListNew.value = conversationsList
        }
    }

    /**
     * One repository call yields three lists, so the simple, spam and blocked fields are updated
     * together in the same callback.
     */
    fun getBothConversationsVm() {
        messageRepoNew.getBothConversationsRepo { simpleConversationsList, spamConversationsList, blockedConversationsList ->
            conversationsListNew.value = simpleConversationsList
            spamConversationsListNew.value = spamConversationsList
            blockedConversationsListNew.value = blockedConversationsList
        }
    }

    fun doSearchContactValueVm(value: Boolean) {
        doSearchContactNew.value = value
    }


    /**
     * Sets empty lists rather than null, so observers can render an empty state without null
     * checks.
     */
    fun setEmptyContactsRecordVm() {
        contactsListNew.value = arrayListOf()
        favContactListNew.value = arrayListOf()
    }

    /**
     * Issues two independent queries, true for favourites and false for the full list; each result
     * is published separately, so observers may see one list change before the other.
     */
    fun getContactsVm() {
        contactRepoNew.getContactsRepo(true) { contactRepo ->
            viewModelScope.launch {
                favContactListNew.value = contactRepo
            }
        }
        contactRepoNew.getContactsRepo(false) { contactRepo ->
            viewModelScope.launch {
                contactsListNew.value = contactRepo
            }
        }
    }


    fun getFavoritesOnly() {
        contactRepoNew.getContactsRepo(true) { contactRepo ->
            viewModelScope.launch {
                favContactListNew.value = contactRepo
            }
        }
    }


    /**
     * groupSubsequentCalls is passed to the repository unchanged, and the grouping happens there.
     */
    fun getRecentVm(groupSubsequentCalls: Boolean) {

        recentRepoNew.getRecentCallsRepo(groupSubsequentCalls) { recentRepo ->
            viewModelScope.launch {
                Log.w("recentRepo", "main viewmodel: recentList: $recentRepo")
                Log.w("recentRepo", "main viewmodel: recentList: ${recentRepo.size}")
                recentListNew.value = recentRepo
            }
        }

    }

    fun setEmptyRecentRecordVm() {
        recentListNew.value = arrayListOf()
    }

    fun getSimpleRecentCallsVm() {
        recentRepoNew.getSimpleRecentCallsRepo { simpleRecentCalls ->
            viewModelScope.launch {
                simpleRecentListNew.value = simpleRecentCalls
            }
        }
    }

    fun getOnlyRecentVm(groupSubsequentCalls: Boolean) {
        recentRepoNew.getOnlyRecentCallsRepo(groupSubsequentCalls) { recentRepo ->
            viewModelScope.launch {
                recentListOnlyNew.value = recentRepo
            }
        }
    }

    fun getBlockedCallsVm(groupSubsequentCalls: Boolean) {
        recentRepoNew.getBlockedCallsRepo(groupSubsequentCalls) { blockedCalls ->
            viewModelScope.launch {
                blockedCallsListNew.value = blockedCalls
            }
        }
    }

    /**
     * Both call-history lists are cleared only after the helper reports completion, and callback
     * runs after that, so observers already hold empty lists when the caller continues.
     */
    fun deleteAllRecentCallsVm(context: Context, callback: () -> Unit) {
        RecentHelperExt(context).removeAllRecentCallsNew(context) {
            recentListOnlyNew.value = arrayListOf()
            recentListNew.value = arrayListOf()
            callback()
        }
    }

    fun deleteRecentVm(
        callsToRemove: ArrayList<CallRecentModel>,
        context: Context,
        callback: () -> Unit
    ) {
        // For example, an entry with id 5 and neighbourIDs [6, 7] plus an entry with id 9 and no
        // neighbours yields [5, 6, 7, 9]; duplicates are not filtered.
        val idsToDelete = ArrayList<Int>()

        // each entry also removes the grouped calls next to it
        callsToRemove.forEach { call ->
            idsToDelete.add(call.id)
            call.neighbourIDs.forEach { neighbourId ->
                idsToDelete.add(neighbourId)
            }
        }
        // Unlike deleteAllRecentCallsVm, this changes no LiveData, so the caller must request
        // recent calls again to see the removal.
        RecentHelperExt(context).removeRecentCallsNew(idsToDelete) {
            callback()
        }
    }

    /**
     * Writes through the private mutable field, so outside code reads searchTextNew but can change
     * it only through this method, on the main thread.
     */
    fun setSearchTextVm(txt: String) {

        _searchTextVm.value = txt

    }

    fun setReloadBannerAdVm(value: Boolean) {

        _shouldReloadAdVm.value = value

    }


}
