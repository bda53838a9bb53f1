package com.next.mycaller.data.databases.dao

import androidx.room.Dao

/**
 * Declares no queries, so the generated implementation has no operations.
 */
@Dao
interface RecentCallsDaoNew {
}
