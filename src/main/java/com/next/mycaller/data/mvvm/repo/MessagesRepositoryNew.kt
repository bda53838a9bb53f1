/*
 * Loads conversation lists without blocking the main thread. Each method starts a new coroutine on
 * the IO dispatcher and reads from the conversation database, the spam database or
 * getBothMsgConversations. It then hands the result to its callback on the main dispatcher. The
 * methods share no state, so they can be called in any order, and when an exception is caught the
 * callback still runs with empty lists.
 */
package com.next.mycaller.data.mvvm.repo

import android.content.Context
import android.util.Log
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.utils.getBothMsgConversations
import com.next.mycaller.utils.getConversationsDB
import com.next.mycaller.utils.getSpamConversationsDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessagesRepositoryNew(val context: Context) {

    // Fetch cached conversations from the database
    fun getCashedConversationsRepo(callback: (ArrayList<ConversationClass>) -> Unit) {
        // Each call makes its own scope, so nothing here cancels this work if the caller goes
        // away.
        CoroutineScope(Dispatchers.IO).launch {
            // The try is an expression, so either the loaded list or the empty fallback becomes
            // the value given to the callback.
            val cachedConversations = try {
                // Retrieve cached conversations from the database
                context.getConversationsDB().getAll().toMutableList() as ArrayList<ConversationClass>
            } catch (e: Exception) {
                Log.e("getCashedConversationsRepo", "Error fetching cached conversations: ${e.message}")
                ArrayList()
            }

            // Results reach the callback on the main thread, so callers may update UI directly.
            withContext(Dispatchers.Main) {
                callback(cachedConversations)
            }
        }
    }

    // Fetch simple, spam and blocked conversations
    fun getBothConversationsRepo(callback: (ArrayList<ConversationClass>, ArrayList<SpamConversationModel>, ArrayList<ConversationClass>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Perform I/O operations in background
                getBothMsgConversations(context) { simpleMessages, spamMessages, blockedMessages ->
                    // Switch to main dispatcher before invoking callback
                    CoroutineScope(Dispatchers.Main).launch {
                        Log.d("MessagesRepoLog11", "Simple: ${simpleMessages.size}, Spam: ${spamMessages.size}, Blocked: ${blockedMessages.size}")
                        callback(simpleMessages, spamMessages, blockedMessages)
                    }
                }
            } catch (e: Exception) {
                Log.e("getBothConversationsRepo", "Error fetching conversations: ${e.message}")
                CoroutineScope(Dispatchers.Main).launch {
                    // To the caller, an error looks the same as having no conversations.
                    callback(ArrayList(), ArrayList(), ArrayList()) // Return empty lists to indicate an error
                }
            }
        }
    }

    // Fetch cached spam conversations from the database
    fun getCashedSpamConversationsRepo(callback: (ArrayList<SpamConversationModel>) -> Unit) {
        // Assigned inside the IO coroutine and read only in its completion handler.
        var cachedSpamConversations: ArrayList<SpamConversationModel> = ArrayList()

        CoroutineScope(Dispatchers.IO).launch {
            try {

                cachedSpamConversations = context.getSpamConversationsDB().getAll().toMutableList() as ArrayList<SpamConversationModel>
            } catch (e: Exception) {
                cachedSpamConversations = ArrayList()
            }
        }.invokeOnCompletion {

            // invokeOnCompletion runs once the IO job has ended, so the list is already assigned
            // when it is handed on here.
            CoroutineScope(Dispatchers.Main).launch {
                callback(cachedSpamConversations)
            }
        }
    }

}
