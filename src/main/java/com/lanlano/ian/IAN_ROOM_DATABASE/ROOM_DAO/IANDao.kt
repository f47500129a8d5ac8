/*
 * Room data access for the Member table, with insert, delete and an observable list of all
 * members.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member

@Dao
interface IANDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(member: Member)

    @Query("SELECT * FROM Member")
    fun getAllMembers(): LiveData<List<Member>>

    /**
     * Room deletes the row whose primary key equals member.id, and ignores the other fields.
     */
    @Delete()
    fun deleteMember(member: Member)

}
