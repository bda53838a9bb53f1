/*
 * Room DAO for the spam_conversations table, grouped by thread_id. Reads return all rows, rows
 * matching a text search, unread rows, or one thread's rows. Writes upsert a row, set the read
 * flag across a thread, and delete one thread or the whole table.
 */
package com.next.mycaller.data.databases.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel

@Dao
interface SpamConversationDaoNew {

    @Query("SELECT * FROM spam_conversations")
    fun getAll(): List<SpamConversationModel>

    /**
     * Matches rows whose snippet or phone_number contains text anywhere; % and _ inside text act
     * as wildcards, and an empty text matches every row with a non-null snippet or number.
     */
    @Query("SELECT * FROM spam_conversations WHERE snippet LIKE '%' || :text || '%' OR phone_number LIKE '%' || :text || '%'")
    fun getConversationsWithText(text: String): List<SpamConversationModel>

    /**
     * Unlike the conversations query, this returns only the unread rows themselves, not whole
     * threads.
     */
    @Query("SELECT * FROM spam_conversations WHERE read = 0")
    fun getUnreadConversations(): List<SpamConversationModel>

    @Query("SELECT * FROM spam_conversations WHERE thread_id = :threadId")
    fun getThreadConversations(threadId: Long): List<SpamConversationModel>

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(conversation: SpamConversationModel): Long

    @Query("UPDATE spam_conversations SET read = 1 WHERE thread_id = :threadId")
    fun markRead(threadId: Long)

    @Query("UPDATE spam_conversations SET read = 0 WHERE thread_id = :threadId")
    fun markUnread(threadId: Long)

    @Query("DELETE FROM spam_conversations WHERE thread_id = :threadId")
    fun deleteThreadId(threadId: Long)

    @Query("DELETE FROM spam_conversations")
    fun deleteAll()
}
