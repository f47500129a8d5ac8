/*
 * Room data access for sub-section members: insert with replace-on-conflict, delete by primary
 * key, and an observable list of all rows.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember

@Dao
interface SubSectionMemberDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubSectionMember(member: SubSectionMember)

    @Query("SELECT * FROM SubSectionMember")
    fun getAllSubSectionMember(): LiveData<List<SubSectionMember>>


    /**
     * Room matches on the primary key only, so the object passed in must carry the stored id.
     */
    @Delete()
    fun deleteSubSectionMember(member: SubSectionMember)
}
