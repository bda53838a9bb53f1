/*
 * Fetches contacts off the main thread by starting the helper's lookup inside an IO coroutine and
 * passing the list it yields straight to the caller's callback.
 */
package com.next.mycaller.data.mvvm.repo

import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.models.MyContactModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactRepositoryNew @Inject constructor(private val contactHelper: MyContactsHelperNew) {
    fun getContactsRepo(
        isFavoritesOnly: Boolean,
        callback: (ArrayList<MyContactModel>) -> Unit
    ) {
        // A fresh scope is built on each call, so getContactsRepo returns immediately, before any
        // contacts arrive.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            contactHelper.getAvailableContacts(isFavoritesOnly) { contacts ->
                callback(contacts)
            }
        }
    }
}
