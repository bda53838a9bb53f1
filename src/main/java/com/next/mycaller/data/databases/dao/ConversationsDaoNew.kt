/*
 * Room DAO for the conversations table, where rows are grouped by thread_id. Reads fetch one
 * thread, search by text, or collect unread threads. Writes upsert a row, flip the read flag for
 * every row of a thread, or delete a thread's rows.
 */
package com.next.mycaller.data.databases.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.ConversationClass

@Dao
interface ConversationsDaoNew {

    @Query("SELECT * FROM conversations")
    fun getAll(): List<ConversationClass>

    /**
     * Returns null when no row has this thread id; if several rows share it, only the first one is
     * returned.
     */
    @Query("SELECT * FROM conversations WHERE thread_id = :threadId")
    fun getConversationWithThreadId(threadId: Long): ConversationClass?

    @Query("SELECT * FROM conversations WHERE snippet like '%' || :text || '%' OR phone_number  like '%' || :text || '%'")
    fun getConversationsWithText(text: String): List<ConversationClass>

    /**
     * The subquery finds threads with any unread row, so the result holds every row of each such
     * thread, including rows already read.
     */
    @Query("SELECT * FROM conversations WHERE thread_id in (SELECT thread_id FROM conversations WHERE read = 0)")
    fun getUnreadConversations(): List<ConversationClass>

    @Query("SELECT * FROM conversations WHERE thread_id = :threadId")
    fun getConversation(threadId: Long): List<ConversationClass>

    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(conversation: ConversationClass): Long

    /**
     * Updates every row of the thread at once; markUnread below reverses it the same way.
     */
    @Query("UPDATE conversations SET read = 1 WHERE thread_id = :threadId")
    fun markRead(threadId: Long)

    @Query("UPDATE conversations SET read = 0 WHERE thread_id = :threadId")
    fun markUnread(threadId: Long)

    @Query("DELETE FROM conversations WHERE thread_id = :threadId")
    fun deleteThreadId(threadId: Long)
}
