/*
 * Declares the Room schema over the twelve listed entity classes and exposes thirteen DAO
 * accessors whose bodies Room generates. Callers reach the database only through getInstance,
 * which builds it lazily on first use and hands back the same object afterwards. The schema
 * version is 1 and the builder uses fallbackToDestructiveMigration, so raising the version without
 * adding a Migration makes Room drop and recreate the tables, losing every stored row.
 */
package com.next.mycaller.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.next.mycaller.data.databases.dao.AttachmentsDaoNew
import com.next.mycaller.data.databases.dao.BlockedMessageNumberDaoNew
import com.next.mycaller.data.databases.dao.BlockedNumberSeriesDaoNew
import com.next.mycaller.data.databases.dao.BlockedSenderNamesDaoNew
import com.next.mycaller.data.databases.dao.ConversationsDaoNew
import com.next.mycaller.data.databases.dao.MessageAttachmentsDaoNew
import com.next.mycaller.data.databases.dao.MessagesDaoNew
import com.next.mycaller.data.databases.dao.MutedNumberDaoNew
import com.next.mycaller.data.databases.dao.RecentCallsDaoNew
import com.next.mycaller.data.databases.dao.SearchedNumbersDaoNew
import com.next.mycaller.data.databases.dao.SpamConversationDaoNew
import com.next.mycaller.data.databases.dao.SpamNumberDaoNew
import com.next.mycaller.data.databases.dao.serverCall.ServerNumberResponseModelNew
import com.next.mycaller.data.databases.dao.serverCall.ServerResponseDaoNew
import com.next.mycaller.helpers.models.SearchedNumberModel
import com.next.mycaller.helpers.msgModelNew.AttachmentClass
import com.next.mycaller.helpers.msgModelNew.BlockedMessageNumberClass
import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel
import com.next.mycaller.helpers.msgModelNew.BlockedSenderNameModel
import com.next.mycaller.helpers.msgModelNew.ConversationClass
import com.next.mycaller.helpers.msgModelNew.MessageAttachment
import com.next.mycaller.helpers.msgModelNew.MessageModel
import com.next.mycaller.helpers.msgModelNew.MutedNumberModel
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.helpers.msgUtilNew.Converters

/**
 * The app's one Room database: message cache, spam/block/mute lists, searched numbers and cached
 * server responses.
 */
@Database(
    entities = [
        ConversationClass::class,
        MessageModel::class,
        SpamConversationModel::class,
        AttachmentClass::class,
        MessageAttachment::class,
        SpamNumberModel::class,
        BlockedMessageNumberClass::class,
        BlockedNumberSeriesModel::class,
        BlockedSenderNameModel::class,
        MutedNumberModel::class,
        SearchedNumberModel::class,
        ServerNumberResponseModelNew::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * Converters supplies the conversions Room applies to entity fields it cannot store as a column
 * directly; without it, any such field fails Room's build-time checks.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Every DAO returned here works on this same database instance, so rows written through one
     * accessor are read by the others from the same file.
     */
    abstract fun conversationsDao(): ConversationsDaoNew

    abstract fun messagesDao(): MessagesDaoNew

    abstract fun spamConversationsDao(): SpamConversationDaoNew

    abstract fun attachmentsDao(): AttachmentsDaoNew

    abstract fun messageAttachmentsDao(): MessageAttachmentsDaoNew

    abstract fun spamNumbersDao(): SpamNumberDaoNew

    abstract fun blockedNumbersDao(): BlockedMessageNumberDaoNew

    abstract fun blockedNumberSeriesDao(): BlockedNumberSeriesDaoNew

    abstract fun blockedSenderNamesDao(): BlockedSenderNamesDaoNew

    abstract fun mutedNumbersDao(): MutedNumberDaoNew

    abstract fun searchedNumbersDao(): SearchedNumbersDaoNew

    abstract fun serverResponseDao(): ServerResponseDaoNew

    abstract fun recentCallsDao(): RecentCallsDaoNew

    companion object {
        /**
         * File name Room opens in the app's databases directory; changing it opens a new, empty
         * database instead of the existing one.
         */
        private const val DB_NAME = "mycaller.db"

        @Volatile
        private var db: AppDatabase? = null

        /**
         * applicationContext is passed to the builder so the long-lived singleton does not keep an
         * Activity alive.
         */
        fun getInstance(context: Context): AppDatabase {
            // Fast path: once db is set, callers return it without taking the lock.
            return db ?: synchronized(this) {
                // Second null check inside the lock: if threads A and B both saw null, A builds
                // and stores the database through also, then B enters, finds db set and returns
                // that same object, so only one database is built.
                db ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { db = it }
            }
        }
    }
}
