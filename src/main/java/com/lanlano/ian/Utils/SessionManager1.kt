/*
 * Caches server responses on the device as Gson JSON strings in the private SharedPreferences file
 * IAN1, with one key per kind of data. Each save method serializes its argument, writes it with
 * the shared editor and calls apply(). Each read method fetches that key and deserializes it,
 * returning null when nothing was saved. The secondary constructor must be used, because it is
 * what opens the file and the editor. The single member directory item is the exception: it lives
 * in a different preferences file, reached through a Context passed per call.
 */
package com.lanlano.ian.Utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlano.ian.Model.EventModel.EventResponse
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse
import com.lanlano.ian.Model.NeuroDataModel.NeuroDataResponse
import com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel.getNotificationResponse
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsResponse

/**
 * Built through the empty primary constructor alone, mContext, sharedPreferences and editor stay
 * unset, so the first call to any method that touches them throws
 * UninitializedPropertyAccessException.
 */
class SessionManager1() {
    /**
     * MODE_PRIVATE keeps the IAN1 file readable only by this app.
     */
    private var privateMode = Context.MODE_PRIVATE
    lateinit var mContext: Context

    lateinit var sharedPreferences: SharedPreferences

    /**
     * The order matters: sharedPreferences has to be assigned before edit() is called on it. Every
     * later save and clearCache() then reuse this one editor.
     */
    constructor(context: Context) : this() {
        mContext = context
        sharedPreferences =
            context.getSharedPreferences(PREF_NAME, privateMode)
        editor = sharedPreferences.edit()
    }

    // Shared editor


    lateinit var editor: SharedPreferences.Editor

    /**
     * An empty list is stored as the JSON "[]", so getSubSectionMemberData() then returns an empty
     * list rather than null.
     */
    fun setSubsectionData(data: List<SubsectionMemberlistData.Data>) {
        val gson = Gson()
        val json = gson.toJson(data)
        // putString replaces the whole earlier list under this key, so lists are never merged.
        editor.putString(MY_SUB_SECTION_DATA, json)
        editor.apply()
    }

    fun setNotificationData(data: List<getNotificationResponse.Data>) {
        val gson = Gson()
        val json = gson.toJson(data)
        editor.putString(MY_NOTIFICATION_DATA, json)
        editor.apply()
    }

    fun setQuickLinksData(data: List<quickLinkResponse.quickLinkResponseItem>) {
        val gson = Gson()
        val json = gson.toJson(data)
        editor.putString(MY_QUICK_LINKS_DATA, json)
        editor.apply()
    }

    fun setEventsData(data: List<EventResponse.Data>) {
        val gson = Gson()
        val json = gson.toJson(data)
        editor.putString(MY_EVENT_DATA, json)
        editor.apply()
    }

    fun setMembersData(data: List<MemberDirectoryResponse.MemberDirectoryResponseItem>) {
        val gson = Gson()
        val json = gson.toJson(data)
        editor.putString(My_Member_Data, json)
        editor.apply()
    }

    // Callers read the lists both as properties and through the get functions. The JVM names keep
    // each property's getter apart from the function it calls.
    @get:JvmName("membersData")
    val membersData get() = getMembersData()
    @get:JvmName("quickLinksData")
    val quickLinksData get() = getQuickLinksData()
    @get:JvmName("notificationData")
    val notificationData get() = getNotificationData()
    @get:JvmName("subsectionAndIndemnityDetails")
    val subsectionAndIndemnityDetails get() = getSubsectionAndIndemnityDetails()

    /**
     * Returns null only when the key was never written or was cleared. The anonymous TypeToken
     * subclass keeps the generic element type at runtime, so Gson builds
     * MemberDirectoryResponseItem objects instead of generic maps.
     */
    fun getMembersData(): ArrayList<MemberDirectoryResponse.MemberDirectoryResponseItem>? {
        val json = sharedPreferences.getString(My_Member_Data, null)
        return if (json != null) {
            val gson = Gson()
            val type =
                object :
                    TypeToken<ArrayList<MemberDirectoryResponse.MemberDirectoryResponseItem>>() {}.type
            gson.fromJson(json, type)
        } else {
            null
        }
    }

    /**
     * Declared as List rather than ArrayList, so callers get a read-only view of the same
     * JSON-backed data.
     */
    fun geteventsData(): List<EventResponse.Data>? {
        val json = sharedPreferences.getString(MY_EVENT_DATA, null)
        return if (json != null) {
            val gson = Gson()
            val type =
                object : TypeToken<List<EventResponse.Data>>() {}.type
            gson.fromJson(json, type)
        } else {
            null
        }
    }

    fun getQuickLinksData(): ArrayList<quickLinkResponse.quickLinkResponseItem>? {
        val json = sharedPreferences.getString(MY_QUICK_LINKS_DATA, null)
        return if (json != null) {
            val gson = Gson()
            val type =
                object :
                    TypeToken<ArrayList<quickLinkResponse.quickLinkResponseItem>>() {}.type
            gson.fromJson(json, type)
        } else {
            null
        }
    }

    /**
     * Empties every key in the IAN1 file, so the list getters return null and
     * memberDirectoryVisibility is "1" afterwards. commit() writes synchronously, so the
     * clear is on disk when this returns.
     */
    fun clearCache() {
        editor.clear()
        editor.commit()
    }

    fun getSubSectionMemberData(): List<SubsectionMemberlistData.Data>? {
        val json = sharedPreferences.getString(MY_SUB_SECTION_DATA, null)
        return if (json != null) {
            val gson = Gson()
            val type =
                object : TypeToken<List<SubsectionMemberlistData.Data>>() {}.type
            gson.fromJson(json, type)
        } else {
            null
        }
    }

    fun getNotificationData(): List<getNotificationResponse.Data>? {
        val json = sharedPreferences.getString(MY_NOTIFICATION_DATA, null)
        return if (json != null) {
            val gson = Gson()
            val type =
                object : TypeToken<List<getNotificationResponse.Data>>() {}.type
            gson.fromJson(json, type)
        } else {
            null
        }
    }

    // Stores the member directory visibility flag
    fun setMemberDirectoryVisibility(visible: String) {
        // The flag is kept as a String, not a Boolean, so it reads back as whatever text was
        // passed in.
        editor.putString(MEMBER_DIRECTORY_VISIBILITY, visible)
        editor.apply()
    }

    // Reads the member directory visibility flag
    val memberDirectoryVisibility: String? get() {
        return sharedPreferences.getString(MEMBER_DIRECTORY_VISIBILITY, "1") // Default to "1" if not set
    }


    fun saveSubsectionAndIndemnityDetails(response: SubsectionAndIndemnityDetailsResponse) {
        val gson = Gson()
        val json = gson.toJson(response)
        editor.putString(SUBSECTION_AND_INDEMNITY_DATA, json)
        editor.apply()
    }

    fun getSubsectionAndIndemnityDetails(): SubsectionAndIndemnityDetailsResponse? {
        val json = sharedPreferences.getString(SUBSECTION_AND_INDEMNITY_DATA, null)

        // No null check here: when the key is missing, json is null, and Gson's fromJson returns
        // null for null input. The result is therefore null in the same case as the list getters.
        return Gson().fromJson(json, SubsectionAndIndemnityDetailsResponse::class.java)
    }

    // Save the neuro data to SharedPreferences
    fun saveNeuroData(neuroDataResponse: NeuroDataResponse) {
        val gson = Gson()
        val json = gson.toJson(neuroDataResponse)
        editor.putString(NEURO_DATA, json)
        editor.apply()
    }

    // Retrieve the neuro data from SharedPreferences
    val neuroData: NeuroDataResponse? get() {
        val json = sharedPreferences.getString(NEURO_DATA, null)
        // Same pattern as above: a missing NEURO_DATA key gives a null result.
        return Gson().fromJson(json, NeuroDataResponse::class.java)
    }

    fun saveMemberDirectoryData(context: Context, data: MemberDirectoryResponse.MemberDirectoryResponseItem) {
        // Unlike the other save methods, this uses its own preferences file and a local editor,
        // and the key comes from SessionManager's companion. As a result, clearCache() on IAN1
        // does not remove this entry.
        val sharedPreferences = context.getSharedPreferences("YOUR_PREFERENCE_NAME", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val json = Gson().toJson(data)
        editor.putString(SessionManager.MEMBER_DIRECTORY_DATA, json)
        editor.apply()
    }

    /**
     * Reads the same file and key that saveMemberDirectoryData wrote, and returns null if nothing
     * was stored there.
     */
    fun getMemberDirectoryData(context: Context): MemberDirectoryResponse.MemberDirectoryResponseItem? {
        val sharedPreferences = context.getSharedPreferences("YOUR_PREFERENCE_NAME", Context.MODE_PRIVATE)
        val json = sharedPreferences.getString(SessionManager.MEMBER_DIRECTORY_DATA, null)
        return Gson().fromJson(json, MemberDirectoryResponse.MemberDirectoryResponseItem::class.java)
    }

    companion object {
        // Sharedpref file name
        private val PREF_NAME = "IAN1"

        // All Shared Preferences Keys
        val MY_SUB_SECTION_DATA = "My_Sub_Section_Data"
        /**
         * Each key must stay distinct; two data kinds sharing a key would overwrite each other's
         * JSON, and reading it back with the wrong type would fail or give wrong objects.
         */
        val MY_NOTIFICATION_DATA = "My_Notification_Data"
        val MY_QUICK_LINKS_DATA = "My_Quick_Link_Data"
        val MY_EVENT_DATA = "My_Event_Data"
        val My_Member_Data = "My_Member_Data"
        val MEMBER_DIRECTORY_VISIBILITY = "MEMBER_DIRECTORY_VISIBILITY"
        val SUBSECTION_AND_INDEMNITY_DATA = "SUBSECTION_AND_INDEMNITY_DATA"
        val NEURO_DATA = "NEURO_DATA"
    }
}
