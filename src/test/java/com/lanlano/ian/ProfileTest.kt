package com.lanlano.ian

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.MyProfileActivity
import com.lanlano.ian.Fragment.MyProfileFragment
import com.lanlano.ian.Model.Login.LoginRequest
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Logs in as LoginFragment does after a successful login, with the server's answer. */
fun AppTestBase.loginMember(number: String = "100", mobile: String = "9876500100") {
    val data = runBlocking { IANRespository().userLogin(LoginRequest("Life Membership (LM)", number, mobile)) }.body()!!.data
    SessionManager(app).apply {
        loginMemberData = data; login = "1"; userType = "Member"
        data.forEach { memberName = it.title + " " + it.fname + " " + it.lname }
    }
}

/** MainActivity after the dashboard sync, with the member sheet opened from the avatar. */
fun AppTestBase.openMemberSheet(): Dialog {
    val main = launch(MainActivity::class.java)
    idleUntil { SessionManager1(app).membersData != null && SessionManager1(app).neuroData != null }
    main.findViewById<View>(R.id.imageView_login).performClick()
    return ShadowDialog.getLatestDialog()
}

fun FragmentActivity.page() = supportFragmentManager.findFragmentById(R.id.relativelayout_container)

/** J7, J8, J9: the member's profile, its directory consent, its edit form and the subscription. */
class ProfileTest : AppTestBase() {

    @Test
    fun profileSwitchTakesMemberOutOfDirectoryAndBack() {
        loginMember()
        openMemberSheet().findViewById<View>(R.id.layout_my_profile).performClick()
        val profile = launchStarted() as MyProfileActivity
        val page = profile.page() as MyProfileFragment
        assertEquals("LM-100", page.binding.textViewMembershipNo.text.toString())
        assertEquals("Professor", page.binding.textViewPresentPost!!.text.toString())

        for (flag in listOf("0", "1")) {
            page.binding.sWidgetSwitchBtn.performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView_continue_memberDirectoryDialog).performClick()
            idleUntil { SessionManager1(app).memberDirectoryVisibility == flag }
            assertEquals(flag, server.member("2560")["member_directory"])
        }
    }
}
