/*
 * Room DAO over the messages table: it reads rows by thread, by scheduled flag or by body text,
 * writes with REPLACE inserts, updates the read, type and status columns in place, and deletes by
 * id, by thread or everything.
 */
package com.next.mycaller.data.databases.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.next.mycaller.helpers.msgModelNew.MessageModel

@Dao
interface MessagesDaoNew {

    @Query("SELECT * FROM messages")
    fun getAll(): List<MessageModel>

    @Query("SELECT * FROM messages WHERE thread_id = :threadId")
    fun getThreadMessages(threadId: Long): List<MessageModel>

    @Query("SELECT * FROM messages WHERE thread_id = :threadId AND is_scheduled = 1")
    fun getScheduledThreadMessages(threadId: Long): List<MessageModel>

    /**
     * text is used as the LIKE pattern exactly as given, so callers must add % wildcards
     * themselves; without them only bodies equal to text, ignoring ASCII case as SQLite LIKE does,
     * match.
     */
    @Query("SELECT * FROM messages WHERE body LIKE :text")
    fun getMessagesWithText(text: String): List<MessageModel>

    /**
     * REPLACE removes any row with the same primary key before inserting, so one call both inserts
     * and overwrites.
     */
    @Insert(onConflict = REPLACE)
    fun insertOrUpdate(message: MessageModel)

    @Insert(onConflict = REPLACE)
    fun insertMessages(vararg message: MessageModel)

    /**
     * Sets read on every message of the thread, already-read ones included; a threadId with no
     * rows changes nothing.
     */
    @Query("UPDATE messages SET read = 1 WHERE thread_id = :threadId")
    fun markThreadRead(threadId: Long)

    @Query("UPDATE messages SET type = :type WHERE id = :id")
    fun updateType(id: Long, type: Int)

    @Query("UPDATE messages SET status = :status WHERE id = :id")
    fun updateStatus(id: Long, status: Int)

    @Query("DELETE FROM messages WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM messages WHERE thread_id = :threadId")
    fun deleteThreadMessages(threadId: Long)

    @Query("DELETE FROM messages")
    fun deleteAll()
}
