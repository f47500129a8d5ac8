/*
 * Room data access for quick links: it stores one row per call and exposes the whole table to
 * observers.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links

@Dao
interface Quick_linksDao {

    /**
     * This call blocks, so Room rejects it on the main thread unless main-thread queries are
     * allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuick_links(quick_links: Quick_links)

    @Query("SELECT * FROM Quick_links")
    fun getAllQuick_links(): LiveData<List<Quick_links>>
}
