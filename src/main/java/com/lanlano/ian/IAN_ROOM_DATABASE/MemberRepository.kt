/*
 * Gathers the six DAOs of IAN_Database behind one object that exposes each table as a LiveData
 * list and offers suspend insert and delete calls. The LiveData objects are fetched from the DAOs
 * once, at construction, and shared by every observer of this repository. Each write is handed to
 * the database's performDatabaseOperation, so it runs on the IO dispatcher whatever coroutine the
 * caller is in.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE

import androidx.lifecycle.LiveData

import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.EventDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.NotificationDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Notification_Active_InActiveDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Quick_linksDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.SubSectionMemberDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember

/**
 * Expects the DAOs to come from the database passed in, because each write is dispatched through
 * that database's helper while the DAO does the actual work.
 */
class MemberRepository(
    private val ianDao: IANDao,
    private val notificationDao: NotificationDao,
    private val eventDao: EventDao,
    private val quickLinksdao: Quick_linksDao,
    private val subSectionMemberDao: SubSectionMemberDao,
    private val notificationActiveInActiveDao: Notification_Active_InActiveDao,
    private val database: IAN_Database
) {
    /**
     * These properties are evaluated once, when the repository is built, so every observer shares
     * these same LiveData objects rather than triggering a new query.
     */
    val allMembers: LiveData<List<Member>> = ianDao.getAllMembers()
    val allNotification: LiveData<List<Notification>> = notificationDao.getAllNotifications()
    val allEvent: LiveData<List<Event>> = eventDao.getAllEvents()
    val allQuick_links: LiveData<List<Quick_links>> = quickLinksdao.getAllQuick_links()
    val allSubSectionMember:LiveData<List<SubSectionMember>> = subSectionMemberDao.getAllSubSectionMember()
    val allNotification_Active_Inactive:LiveData<List<Notification_Active_InActive>> = notificationActiveInActiveDao.getAllNotification_Active_InActive()
    /**
     * Suspends until the insert finishes on the IO dispatcher. What happens on a duplicate key
     * depends on the DAO's conflict strategy.
     */
    suspend fun insertMembers(member: Member) {
        database.performDatabaseOperation {
            ianDao.insert(member)
        }
    }

    /**
     * As with the inserts, the caller resumes only after the DAO call returns on the IO
     * dispatcher, and an exception from the DAO reaches the caller.
     */
    suspend fun deleteMemberDirectory(member: Member) {
        database.performDatabaseOperation {
            ianDao.deleteMember(member)
        }
    }

    //Notification repo
    suspend fun insertNotification(notification: Notification) {
        database.performDatabaseOperation {
            notificationDao.insertNotification(notification)
        }
    }
//Notification over
//Event repo
    suspend fun insertEvent(event: Event) {
        database.performDatabaseOperation {
            eventDao.insertEvent(event)
        }
    }
//Event over
    //QuickLinks repo
    suspend fun insertQuickLinks(links: Quick_links) {
        database.performDatabaseOperation {
            quickLinksdao.insertQuick_links(links)
        }
    }
    //Quicklinks over
    //SubSection of member starts
    suspend fun insertSubSectionMember(member: SubSectionMember) {
        database.performDatabaseOperation {
            subSectionMemberDao.insertSubSectionMember(member)
        }
    }

    /**
     * The delete is dispatched the same way as the inserts, so it never blocks the calling thread.
     */
    suspend fun deleteSubSectionMember(member: SubSectionMember) {
        database.performDatabaseOperation {
            subSectionMemberDao.deleteSubSectionMember(member)
        }
    }
    //SubSection of member over
//Notification Active And Inactive start

    suspend fun insertNotificationActiveInactive(notification: Notification_Active_InActive) {
        database.performDatabaseOperation {
            notificationActiveInActiveDao.insertNotification_Active_InActive(notification)
        }
    }
}
