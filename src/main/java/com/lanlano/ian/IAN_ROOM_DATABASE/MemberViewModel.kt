/*
 * Hands the screen layer six repository-backed lists of members, notifications, events, quick
 * links, subsection members and notification active/inactive entries, and passes each write on to
 * the repository. Every write runs in its own coroutine in viewModelScope, so these methods return
 * at once and any unfinished work is cancelled when the ViewModel is cleared. Reads and writes do
 * not go through each other here: observers see a change only when the repository's LiveData emits
 * it.
 */
package com.lanlano.ian.IAN_ROOM_DATABASE

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember
import kotlinx.coroutines.launch

class MemberViewModel(private val repository: MemberRepository) : ViewModel() {
    /**
     * Each list is read from the repository once, at construction, and is that same LiveData
     * object, so observers get whatever the repository emits.
     */
    val allData: LiveData<List<Member>> = repository.allMembers
    val allNotifications: LiveData<List<Notification>> = repository.allNotification
    val allEvents: LiveData<List<Event>> = repository.allEvent
    val allQuick_links: LiveData<List<Quick_links>> = repository.allQuick_links
    val allSubSectionMember: LiveData<List<SubSectionMember>> = repository.allSubSectionMember
    val allNotificationActiveInactive:LiveData<List<Notification_Active_InActive>>
    = repository.allNotification_Active_Inactive


    fun insertMember(member: Member) {
        // launch returns at once; the caller gets no result and cannot tell when, or whether, the
        // insert has finished.
        viewModelScope.launch {
            repository.insertMembers(member)
        }
    }


    fun deleteMemberDirectoryData(member: Member) {
        viewModelScope.launch {
            repository.deleteMemberDirectory(member)
        }
    }
    fun insertNotification(notification: Notification) {

        viewModelScope.launch {
            repository.insertNotification(notification)
        }

    }
    fun insertEvent(event: Event) {

        viewModelScope.launch {
            repository.insertEvent(event)
        }

    }
    fun insertQuickLinks(quickLinks: Quick_links) {

        viewModelScope.launch {
            repository.insertQuickLinks(quickLinks)
        }

    }
    fun insertSubsectionMember(member: SubSectionMember) {

        viewModelScope.launch {
            repository.insertSubSectionMember(member)
        }

    }

    fun deleteSubsectionMember(member: SubSectionMember) {

        viewModelScope.launch {
            repository.deleteSubSectionMember(member)
        }

    }
    /**
     * Delete and insert run one after the other in a single coroutine, so the insert starts only
     * after the delete has returned; if the delete throws, the insert never runs.
     */
    fun deleteInsertSubsectionMember(member: SubSectionMember) {

        viewModelScope.launch {
            repository.deleteSubSectionMember(member)
            repository.insertSubSectionMember(member)
        }

    }
    fun insertNotificationActiveInActive(notification: Notification_Active_InActive) {

        viewModelScope.launch {
            repository.insertNotificationActiveInactive(notification)
        }

    }


}
