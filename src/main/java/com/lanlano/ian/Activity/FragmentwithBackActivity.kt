/*
 * Hosts one screen at a time in relativelayout_container, below a header with a back arrow, and
 * picks that screen in onCreate from the "fragment" string extra that setActivity writes. Many
 * menu actions do not swap fragments in place. Instead they start a fresh instance of this
 * activity with a new extra, so each screen gets its own activity, and onBackPressed sends several
 * of them straight back to MainActivity. Portal screens get a URL built from the member or student
 * stored in SessionManager, which setFragment1 passes as the "data" argument. The bottom
 * navigation, the profile icon and the dialog sheets (member, student, quick links, social links,
 * logout) all read the same session state, and quick links come from SessionManager1's cache,
 * filtered by user type and category. memberViewModel must exist before the quick links sheet
 * opens, and getViewModel must run before any network call because that is where progressDialog is
 * built.
 */
package com.lanlano.ian.Activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.CloseBottomSheetDialog.ItemClickListener
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Fragment.AppHelpFragment
import com.lanlano.ian.Fragment.EditProfileFragment
import com.lanlano.ian.Fragment.EventDetailsFragment
import com.lanlano.ian.Fragment.EventsFragment
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MembershipRegistrationFragment
import com.lanlano.ian.Fragment.MySubscriptionFragment
import com.lanlano.ian.Fragment.QuickLinkViewFragment
import com.lanlano.ian.Fragment.QuickLinkViewFragment1
import com.lanlano.ian.Fragment.QuickLinksFragment
import com.lanlano.ian.Fragment.QuizOfDayFragment
import com.lanlano.ian.Fragment.WebFragment
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.Model.NotificationTokenModel.SendNotificationModel.sendTokenRequest
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.ActivityMainBinding
import com.lanlano.ian.databinding.BottomQuickLinksBinding
import com.karumi.dexter.DexterBuilder
import com.squareup.picasso.Picasso

import pl.droidsonroids.gif.GifDrawable

import unnamed.GPSService

/**
 * Acts as the listener for its own header views through onClick and for ItemClickListener
 * callbacks, which it only logs. It also implements quickLinksClick, which receives taps from the
 * QuickLinkAdapter that setBottomDialogQuickLinks builds with this activity as the callback.
 */
class FragmentwithBackActivity : AppCompatActivity(),View.OnClickListener ,ItemClickListener, quickLinksClick   {

    /**
     * Inflated in onCreate before setContentView. Every view lookup in this class goes through it,
     * so no code may touch views before that first assignment, or a lateinit access error is
     * thrown.
     */
    lateinit var binding: ActivityMainBinding

    //progressdialog
    lateinit var progressDialog: ProgressDialog

    /**
     * Assigned in getViewModel, which onCreate calls only after the extras dispatch.
     * getSubSectionData and sendToken read it together with progressDialog, so they must not run
     * before that call.
     */
    lateinit var viewModel: IANViewModel

    /**
     * Room-backed view model built by createRoomDatabase at the start of onCreate.
     * setBottomDialogQuickLinks observes its allQuick_links, so the quick links sheet depends on
     * that earlier call.
     */
    lateinit var memberViewModel: MemberViewModel

    /**
     * Created empty in onCreate and filled by subsectionMemberListResponse. Each Success emission
     * appends its rows without clearing, so the list holds every row received during this
     * instance's life.
     */
    var subSectionMemberArrayList: ArrayList<SubsectionMemberlistData.Data>? = null

    //session manager class
    lateinit var sessionManager: SessionManager
    /**
     * Second session store. It holds the subsection list, the cached quick links that
     * setBottomDialogQuickLinks reads, and the member-directory visibility flag that
     * setMemberBottomDialog checks.
     */
    lateinit var sessionManager1:SessionManager1

    /**
     * Recreated when the quick links sheet opens. Every construction in this class wraps
     * filteredQuickLinksArrayList and passes this activity as the click callback.
     */
    lateinit var quickLinkAdapter: QuickLinkAdapter

    //menu bottom
    lateinit var dialog_quick: Dialog

    /**
     * Full quick link list, reloaded from SessionManager1's cache while the sheet is built. It is
     * only read: the filters copy matching items out of it into the filtered list.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * Subset shown to the current user. It is created empty in onCreate and cleared before each
     * refill, and it must stay non-null for the !! uses in setBottomDialogQuickLinks.
     */
    var filteredQuickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null

    lateinit var dexter: DexterBuilder
    lateinit var gpsService: GPSService
    var location_city: String? = null

    //Notification
    lateinit var builder: Notification.Builder

    lateinit var notificationChannel: NotificationChannel

    lateinit var notificationManager: NotificationManager

    private val channelId = "i.apps.notifications"

    private val description = "Test notification"
    var timeTonotify : String? = null

    /**
     * Order matters here. Views and both session stores come first because the extras dispatch
     * below reads session data and writes views. The Room view model is created before anything
     * can open the quick links sheet. setBottomNavigationBar runs before the item-selected
     * listener exists, so its programmatic selection cannot start another activity. The header
     * listeners and the network view model are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = SessionManager(this@FragmentwithBackActivity)
        sessionManager1 = SessionManager1(this@FragmentwithBackActivity)

        subSectionMemberArrayList = ArrayList()

        filteredQuickLinksArrayList = ArrayList()

        gpsService = GPSService(this@FragmentwithBackActivity)

        // The back arrow is shown because this activity is reached from another screen, and the
        // arrow's click is routed through onBackPressed below.
        binding.imageViewBack.visibility = View.VISIBLE

        // The content area starts hidden with the GIF showing. onResume fades the content in and
        // hides the GIF once the GIF has played.
        binding.linearlayout1.visibility = View.GONE
        binding.gifImageView.visibility = View.VISIBLE

        //create the Room Database
        createRoomDatabase()

        // Must run before setOnItemSelectedListener below. Setting selectedItemId while no
        // listener is registered only moves the highlight. With the listener in place, selecting
        // bottom_calender would call setActivity("Events") and start yet another instance.
        setBottomNavigationBar()

        // The "fragment" extra is written by setActivity. With no extras, or with a name that
        // matches no branch, the container stays empty and only the header and bottom bar show.
        val extras = intent.extras
        if (extras != null) {
            var fragmentName = extras.getString("fragment")

            if (fragmentName != null) {
                // Names must match exactly, spaces and case included. For example, "teaching
                // module" in lower case matches no branch and nothing is shown.
                when (fragmentName) {
                    "Quick_links" -> {
                        // Passed an empty title, so QuickLinksFragment receives "" under the
                        // "title" argument.
                        setFragment(QuickLinksFragment(), "")
                    }
                    "Teaching Module" -> {
                        // loginMemberData!! throws if no member data is stored. One transaction is
                        // committed per entry, as in the other member loops below, each replacing
                        // the last and each added to the back stack. With two entries the second
                        // page shows, and one back press reveals the first.
                        if (sessionManager.userType == "Member") {
                            for (Data in sessionManager.loginMemberData!!) {
                                val email = Data.mail_email
                                val url =
                                    "https://www.portal.example/m_fm_pastsessions?email=${email}&type=Member&platform=Android"
                                Log.d("mytag", "Teaching Module=>${url}")
                                setFragment1(QuickLinkViewFragment1(), url, "Teaching Module")
                            }
                        } else {
                            // Every non-Member user type lands here. loginStudentData!! throws
                            // when no student record is stored, for example for a signed-out user.
                            val data = sessionManager.loginStudentData
                            val email = data!!.email
                            val url =
                                "https://www.portal.example/m_fm_pastsessions?email=${email}&type=Student&platform=Android"
                            Log.d("mytag", "Teaching Module=>${url}")
                            setFragment1(QuickLinkViewFragment1(), url, "Teaching Module")
                        }
                    }
                    "Member Directory" -> {
                        setFragment(MemberDirectoryFragment(), "Member Directory")
                    }
                    "New Indemnity" -> {
                        // Only Member users get a page here. For any other user type the branch
                        // does nothing and the container stays empty. The same holds for
                        // Neuroradiology Course, Renew Indemnity, Add Subsection, Upgrade
                        // Membership and Neuro Learn below.
                        if (sessionManager.userType == "Member") {
                            for (Data in sessionManager.loginMemberData!!) {
                                val memberid = Data.member_id
                                val memberEmail = Data.mail_email
                                val membershipNo = Data.membership_no
                                val fname = Data.fname
                                val lname = Data.lname
                                // First and last name are joined with no space, so fname "A" and
                                // lname "B" give "AB". The Neuro Learn branch below inserts a
                                // space instead.
                                val memberName = "${fname}${lname}"
                                val mobile = Data.mail_mobile
                                val url =
                                    "https://portal.example/m-indemnity-policy.php?membership_no=${membershipNo}&fname=${fname}&lname=${lname}&emailid=${memberEmail}&mobileno=${mobile}&platform=android"
                                val testLamUrl =
                                    "https://portal.example/m-indemnity-policy-testlam.php?membership_no=${membershipNo}&fname=${fname}&lname=${lname}&emailid=${memberEmail}&mobileno=${mobile}&platform=Android&member_name=${memberName}&member_email=${memberEmail}"
                                val urlWithMemberName =
                                    "https://portal.example/m-indemnity-policy.php?membership_no=${membershipNo}&fname=${fname}&lname=${lname}&emailid=${memberEmail}&mobileno=${mobile}&platform=Android&member_name=${memberName}&member_email=${memberEmail}"

                                Log.d("mytag", "indemnity=>${url}")
                                // Only urlWithMemberName is loaded; url is what the log line above prints.
                                setFragment1(QuickLinkViewFragment(), urlWithMemberName, "New Indemnity")
                            }
                        }
                    }
                    "Events" -> {
                        // EventsFragment is given an empty title, so the header text is set here
                        // directly.
                        binding.TextViewTitle.text = "Conference Calender"
                        setFragment(EventsFragment(), "")
                    }
                    "Registration" -> {
                        // The URL comes from the session, not from the intent. If the stored value
                        // is null, toString() yields the text "null", and that text is what the
                        // fragment receives.
                        var url = sessionManager.quickLinksURL.toString()
                        setFragment1(MembershipRegistrationFragment(), url, "")

                    }
                    "App Help" -> {
                        setFragment(AppHelpFragment(), "App Help")
                    }
                    "Neuroradiology Course" -> {
                        if (sessionManager.userType == "Member") {

                            for(Data in sessionManager.loginMemberData!!) {
                                var memberid = Data.member_id
                                var url =
                                    "https://portal.example/m_neuroradiology_course?member_id=${memberid}&platform=Android"
                                // member_id is the only member field placed in this URL, and the
                                // page gets the title "Neuroradiology Course".
                                setFragment1(QuickLinkViewFragment(), url, "Neuroradiology Course")
                            }
                        }
                    }
                    "Edit Profile" -> {
                        setFragment(EditProfileFragment(), "Edit Profile")
                    }
                    "Renew Indemnity" -> {
                        if (sessionManager.userType == "Member") {
                            for (Data in sessionManager.loginMemberData!!) {
                                val memberid = Data.member_id
                                val memberEmail = Data.mail_email
                                val membershipNo = Data.membership_no
                                val memberName = "${Data.initials} ${Data.lname}"
                                var mobile = Data.mail_mobile
                                // Only membership_no reaches this URL. The other member fields
                                // read above do not appear in it.
                                val url =
                                    "https://portal.example/m-indemnity-policy-renewal.php?membership_no=${membershipNo}"
                                Log.d("mytag", "renew indemnity=>${url}")
                                setFragment1(QuickLinkViewFragment(), url, "Renew Indemnity")
                            }
                        }
                    }
                    "Add Subsection" -> {
                        if (sessionManager.userType == "Member") {
                            for(Data in sessionManager.loginMemberData!!) {
                                var memberid = Data.member_id
                                var membershipNo = Data.membership_no
                                var memberEmail = Data.mail_email
                                val fname = Data.fname
                                val lname = Data.lname
                                val initials = Data.initials
                                val memberName = "${fname}${lname}"
                                var mobile = Data.mail_mobile

                                var birthday = Data.dob
                                var gender = Data.sex
                                // The page is addressed by member_id alone and receives an empty
                                // title.
                                var url =
                                    "https://portal.example/m-add-subsection.php?member_id=${memberid}&platform=android"
                                Log.d("mytag", "add subsection=>${url}")
                                setFragment1(QuickLinkViewFragment(), url, "")
                            }
                        }
                    }
                    "Upgrade Membership" -> {
                        if(sessionManager.userType == "Member") {
                            for(Data in sessionManager.loginMemberData!!) {
                                var memberid = Data.member_id
                                var membershipNo = Data.membership_no
                                var memberEmail = Data.mail_email
                                val fname = Data.fname
                                val lname = Data.lname
                                val initials = Data.initials
                                val memberName = "${fname}${lname}"
                                var mobile = Data.mail_mobile

                                var birthday = Data.dob
                                var gender = Data.sex
                                // Sends the member's profile in the query: membership number as
                                // old_membershipno, initials as txtmname, dob as dob and sex as
                                // lstSex, along with name and email. The fragment title is left
                                // empty.
                                var url =
                                    "https://portal.example/m-upgrade-membership.php?old_membershipno=${membershipNo}&txtname=${fname}&txtlname=${lname}&txtmname=${initials}&dob=${birthday}&lstSex=${gender}&txtemail=${memberEmail}&platform=Android"
                                Log.d("mytag", "upgrade membership=>${url}")
                                setFragment1(QuickLinkViewFragment(), url, "")
                            }

                        }

                    }
                    "Neuro Learn" -> {
                        if(sessionManager.userType == "Member") {
                            for (Data in sessionManager.loginMemberData!!) {
                                var memberid = Data.member_id
                                val memberEmail = Data.mail_email
                                val membershipNo = Data.membership_no
                                val fname = Data.fname
                                val lname = Data.lname
                                // This name has a space, so "A" and "B" give "A B" before it goes
                                // into member_name.
                                val memberName = "${fname} ${lname}"

                                val url =
                                    "https://www.portal.example/m-neuro-learn.php?platform=Android&member_email=${memberEmail}&member_name=${memberName}&membership_no=${membershipNo}&mobile=${Data.mail_mobile}"
                                Log.d("mytag", "Neuro Learn=>${url}")
                                setFragment1(QuickLinkViewFragment(), url, "Neuro Learn")
                            }
                        }

                    }
                    "QuizOfDayFragment" -> {
                        // The fragment's title argument carries "Quiz of the Day", and the header
                        // text is not changed here.
                        setFragment(QuizOfDayFragment(), "Quiz of the Day")
                    }
                    "EventDetailsFragment" -> {
                        // The header title comes from the stored eventData. If eventData is null,
                        // the safe call assigns null and the TextView shows no text.
                        binding.TextViewTitle.text = sessionManager.eventData?.title
                        setFragment(EventDetailsFragment(), "")
                    }
                    "Quick_links_view_fragment" -> {
                        // Reads the URL that onClickAttachment stored in the session in the same
                        // click that started this instance.
                        var url = sessionManager.quickLinksURL.toString()
                        setFragment1(QuickLinkViewFragment(), url, "")

                    }
                }
            }
        }

        // Runs after the dispatch, so the header icon reflects the session whichever screen was
        // chosen.
        setImageLogin()

        // Creates the network view model and progressDialog. Nothing in the dispatch above depends
        // on them.
        getViewModel()

        binding.imageViewLogin.setOnClickListener(this)
        binding.imageViewBack.setOnClickListener(this)

        binding.imageViewMenu.setOnClickListener(this)
        binding.cardviewMain.setOnClickListener(this)
        // Returning true marks the tapped item as selected. Home starts MainActivity without
        // finishing this instance. Calendar records "Calender" in the session, so the new
        // instance's setBottomNavigationBar highlights it, and then starts the Events screen. The
        // other two items open dialogs over this screen.
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_home -> startActivity(Intent(this, MainActivity::class.java))

                R.id.bottom_calender -> {
                    sessionManager.bottomMenuBar = "Calender"
                    setActivity("Events")

                }

                R.id.bottom_quick_links -> {
                    setBottomDialogQuickLinks()

                }
                R.id.bottom_menu -> {
                    showSocialHub()
                }
            }
            true
        }

    }

    /**
     * Plays the GIF at half speed and waits twice its normal duration before swapping it for the
     * content. GifDrawable.duration is the normal-speed length in milliseconds, so a 1000 ms GIF
     * at speed 0.5 takes 2000 ms, and the 1000 * 2 = 2000 ms delay lets it finish one pass. The
     * content's alpha then goes to 0 over 200 ms, the GIF is hidden, and the content fades back in
     * over 200 ms. This runs on every resume, so returning to this screen repeats the fade.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the image in the layout is not a GifDrawable.
        var gifDrawable = binding.gifImageView.drawable as GifDrawable

        gifDrawable.setSpeed(0.5f)
        gifDrawable.start()
        val duration = gifDrawable.duration
        // The Handler is created on the main thread, so the delayed block and its animations run
        // there.
        val handler = Handler()

        handler.postDelayed({
            binding.linearlayout1.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    binding.gifImageView.visibility = View.GONE
                    binding.linearlayout1.alpha = 0f // Reset opacity to 0 before showing the new content
                    binding.linearlayout1.visibility = View.VISIBLE
                    binding.linearlayout1.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                }
                .start()
        }, (duration * 2).toLong())
    }

    /**
     * Restores the bottom bar highlight from the session's bottomMenuBar value. "Calender" checks
     * the calendar item and tints it blue. An empty value checks the home item and tints it gray.
     * Any other value leaves the menu as inflated. In both handled cases the reselect listener is
     * an empty one, so tapping the item that is already selected does nothing.
     */
    private fun setBottomNavigationBar() {
        val selectedMenu = sessionManager.bottomMenuBar
        if (selectedMenu == "Calender") {
            binding.bottomNavigation.setOnNavigationItemReselectedListener {
                // not reselecting to reload the event list page again
            }
            binding.bottomNavigation.selectedItemId = R.id.bottom_calender
            val menu: Menu = binding.bottomNavigation.menu
            val menuItem = menu.getItem(1) // index 1 corresponds to "Conference Calender"
            menuItem.isChecked = true

            // MenuItem.iconTintList is available only from API 26, hence the version check. Below
            // that the item keeps its default tint.
            val selectstate = resources.getColorStateList(R.color.blue)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuItem.iconTintList = selectstate
            }
        }else if(selectedMenu == ""){
            binding.bottomNavigation.setOnNavigationItemReselectedListener {
                // not reselecting to reload the event list page again
            }
            binding.bottomNavigation.selectedItemId = R.id.bottom_calender
            val menu: Menu = binding.bottomNavigation.menu
            val menuItem = menu.findItem(R.id.bottom_home)
            menuItem.isChecked = true
            val selectstate = resources.getColorStateList(R.color.gray)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuItem.iconTintList = selectstate
            }
        }
    }

    /**
     * Sets the header profile icon only when the session login flag is "1". For members, every
     * entry in loginMemberData loads into the same ImageView, so the last entry's image is the one
     * shown. An empty photo name loads the bundled login_member drawable; otherwise the small
     * profile photo is fetched by file name and the card gets a blue outline. Students get the
     * bundled drawable, and any other user type leaves the icon unchanged.
     */
    private fun setImageLogin() {
        Log.d("mytag", "Login =>${sessionManager.login}")
        if (sessionManager.login == "1") {
            val userData = sessionManager.loginMemberData
            Log.d("mytag", "userDataJson=>${userData}")

            val userType = sessionManager.userType
            if (userType == "Member") {
                // Image setup for Member
                for (loginMemberData in userData!!) {
                    val photo = loginMemberData.photo
                    Log.d("mytag", "photo url=>${photo}")

                    if (photo.isEmpty()) {
                        Log.d("mytag", "Setting default image for Member")
                        Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
                    } else {
                        Log.d("mytag", "Setting user's photo as the image")
                        Log.d(
                            "mytag",
                            "image url=>https://portal.example/luploads/notifi_uploads/${photo}"
                        )
                        binding.cardviewMain.strokeColor = (resources.getColor(R.color.blue, null))
                        Picasso.get()
                            .load("https://portal.example/uploads/images/profile_photo/small/${photo}")
                            .into(binding.imageViewLogin)
                    }
                }
            } else if (userType == "Student") {
                // Image setup for Student
                Log.d("mytag", "Setting image for Student")
                Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
            } else {
                Log.d("mytag", "Unsupported user type")
            }
        }
    }

    /**
     * Starts the subsection request and then attaches its observer. LiveData hands a newly
     * attached observer its latest value, so a result set before the observe call is still
     * delivered. Each call registers one more observer on the same LiveData.
     */
    private fun getSubSectionData() {
        viewModel.getSubSectionMemberlist(progressDialog)

        subsectionMemberListResponse()
    }

    private fun subsectionMemberListResponse() {

        // Bound to this activity's lifecycle: results arrive only while the activity is at least
        // started, and the observer is removed on destroy.
        viewModel.getSubSectionMemberListLiveData.observe(this) { result ->

            when (result) {
                is ResourceApp.Success -> {

                    // The dialog is dismissed on every Success, whatever value the success field
                    // holds.
                    progressDialog.dismiss()

                    // result.data!! throws if a Success carries no body. Only success == 1 stores
                    // and copies the rows.
                    if (result.data!!.success == 1) {

                        var data = result.data.data

                        Log.d("mytag", "json object=>${data}")

                        // The raw list is saved in SessionManager1 before its rows are copied into
                        // subSectionMemberArrayList.
                        sessionManager1.setSubsectionData(result.data.data)

                        for (i in data.indices) {

                            // Builds a new Data from each row's fields in constructor order, so
                            // this argument order must follow the model's constructor.
                            var subsectionMember = SubsectionMemberlistData.Data(
                                data[i].chariman_email,
                                data[i].chariman_name,
                                data[i].chariman_photo,
                                data[i].convenor_email,
                                data[i].convenor_name,
                                data[i].convenor_photo,
                                data[i].created_at,
                                data[i].id,
                                data[i].isdeleted,
                                data[i].subsection_name,
                                data[i].updated_at,
                            )

                            // addAll of a one-element list appends just that row.
                            subSectionMemberArrayList!!.addAll(listOf(subsectionMember))
                        }
                        for (i in 0 until subSectionMemberArrayList!!.size) {
                            Log.d("mytag", "${(subSectionMemberArrayList!![i].chariman_name)}")
                        }


                    }
                }
                is ResourceApp.Error -> {

                    progressDialog.dismiss()

                }
                is ResourceApp.Loading -> {

                    progressDialog.show()

                }
            }
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID as the device id, sends it through the view model together
     * with the push token and location, and then attaches the result observer. The literal
     * "Android" fills the third and fifth arguments of the sendTokenRequest constructor.
     */
    private fun sendToken(token: String, location: String) {

        var udid: String = Settings.Secure.getString(
            this@FragmentwithBackActivity.contentResolver, Settings.Secure.ANDROID_ID
        )

        Log.d("mytag", "UDID=${udid}")

        var sendTokenRequest = sendTokenRequest(token, udid, "Android", location, "Android")

        Log.d("mytag", "sendTokenRequest in main Activity${sendTokenRequest}")

        // progressDialog must already exist, so this call relies on getViewModel having run.
        viewModel.sendToken(sendTokenRequest, progressDialog)

        sendTokenResponse()
    }

    /**
     * Both values of the success field lead to the same log-and-dismiss path. Error only
     * dismisses, and Loading shows the non-cancelable dialog, which only these branches can close.
     */
    private fun sendTokenResponse() {

        viewModel.sendNotificationResponseLive.observe(this) { result ->

            when (result) {
                is ResourceApp.Success -> {

                    if (result.data!!.success == 1) {

                        Log.d("mytag", "response of send token${result.data.toString()}")

                        progressDialog.dismiss()

                    } else {
                        Log.d("mytag", "response of send token${result.data.toString()}")

                        progressDialog.dismiss()
                    }
                }
                is ResourceApp.Error -> {

                    progressDialog.dismiss()

                }
                is ResourceApp.Loading -> {

                    progressDialog.show()

                }
            }
        }
    }


    /* this method is used for replace the fragment in activity */
    fun setFragment(fragment: Fragment, title: String) {
        // Passes the header text under the "title" argument and replaces whatever is in the
        // container. addToBackStack(null) lets back pop to the previous fragment, except where
        // onBackPressed intercepts the current fragment's class.
        var bundle = Bundle()
        bundle.putString("title", title)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Arguments are attached while the fragment is still new. Fragment.setArguments throws
        // once a fragment is added and its state has been saved.
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commit is asynchronous, so the new fragment is not yet in the container when this method
        // returns.
        fragmentTransaction.commit()
    }


    /**
     * Builds IANViewModel through IANProviderFactory. ViewModelProvider returns the same instance
     * for this activity across configuration changes. This method also builds progressDialog,
     * which the network calls and their observers share.
     */
    private fun getViewModel() {

        val repository = IANRespository()

        val viewModelProvider = IANProviderFactory(
            repository, application
        )

        viewModel = ViewModelProvider(this, viewModelProvider).get(IANViewModel::class.java)

        progressDialog = ProgressDialog(this@FragmentwithBackActivity)
        // Not cancelable, so the user cannot dismiss it while a request runs. Only the observers
        // dismiss it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))

        // Replaces the session managers created in onCreate with new instances over the same
        // context.
        sessionManager = SessionManager(this@FragmentwithBackActivity)
        sessionManager1 = SessionManager1(this@FragmentwithBackActivity)
    }

    /**
     * Dispatches by view identity. The profile icon and its card behave the same way: when logged
     * in ("1") they open the member or student sheet, otherwise the login screen. A logged-in user
     * of any other type gets no action.
     */
    override fun onClick(v: View?) {
        when (v) {

            binding.imageViewLogin -> {

                if (sessionManager.login == "1") {
                    var userType = sessionManager.userType

                    if (userType == "Member") {

                        //call member dialog
                        setMemberBottomDialog()

                    } else if (userType == "Student") {

                        //call student dialog
                        setStudentBottomDialog()
                    }
                } else {

                    // Assigning to intent calls Activity.setIntent, so from here on getIntent()
                    // returns the login intent. onCreate has already read the original extras.
                    intent = Intent(this@FragmentwithBackActivity, LoginActivity::class.java)
                    startActivity(intent)
                }

            }

            binding.cardviewMain -> {

                if (sessionManager.login == "1") {
                    var userType = sessionManager.userType

                    if (userType == "Member") {

                        //call member dialog
                        setMemberBottomDialog()

                    } else if (userType == "Student") {

                        //call student dialog
                        setStudentBottomDialog()
                    }


                } else {

                    intent = Intent(this@FragmentwithBackActivity, LoginActivity::class.java)
                    startActivity(intent)
                }

            }

            binding.imageViewBack -> {

                // Routes through the override below, so the arrow follows the same rules as the
                // system back button.
                onBackPressed()

            }

            binding.imageViewMenu -> {

                // Starts MenuActivity on top, and this instance stays beneath it.
                intent = Intent(this@FragmentwithBackActivity, MenuActivity::class.java)
                startActivity(intent)

            }


        }

    }

    /**
     * Builds the student sheet, which shows the student's name and two rows. The Teaching Module
     * row opens the past-sessions URL through openUrl. That row keeps a Member branch, but onClick
     * opens this sheet only for the Student type. Logout opens the confirmation dialog and closes
     * this sheet.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setStudentBottomDialog() {
        val dialog = Dialog(this@FragmentwithBackActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)

        var layout_teaching_module = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module_student)

        var layout_logout = dialog.findViewById<LinearLayout>(R.id.layout_logout_student)

        val textView_person_name_DashBoardBottomSheetDialogFragment =
            dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)

        val userData = sessionManager.loginStudentData

        // Safe call: a null student record leaves the name with no text.
        textView_person_name_DashBoardBottomSheetDialogFragment.text = userData?.name


        layout_teaching_module.setOnClickListener {

            if (sessionManager.userType == "Member") {
                for (Data in sessionManager.loginMemberData!!) {
                    val email = Data.mail_email
                    val url =
                        "https://www.portal.example/m_fm_pastsessions?email=${email}&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>${url}")
                    openUrl(url)
                }
            } else {
                val data = sessionManager.loginStudentData
                val email = data!!.email
                val url =
                    "https://www.portal.example/m_fm_pastsessions?email=${email}&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>${url}")
                openUrl(url)
            }
        }

        // The confirmation dialog is its own window, so dismissing this sheet right after showing
        // it leaves the confirmation open.
        layout_logout.setOnClickListener {

            showDialogLogout()
            dialog.dismiss()
        }
        dialog.show()
        // Window settings are applied after show, once the window is non-null. Full width, content
        // height, a transparent background, the DialogAnimation style and bottom gravity make the
        // plain Dialog look like a bottom sheet.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Decides what back does from the class name of the fragment now in the container. The
     * expected names are built from the runtime package name plus ".Fragment.", so they match only
     * when the application id equals the com.lanlano.ian source package. The quick link viewer,
     * quiz and events screens start MainActivity and finish this instance. Event details goes back
     * to the events list. Anything else, QuickLinkViewFragment1 included, takes the default back
     * behaviour.
     */
    override fun onBackPressed() {
        val QUICK_LINK_VIEW_FRAGMNT = "${getApplicationContext().packageName}.Fragment.QuickLinkViewFragment";
        val QUIZ_OF_DAY_FRAGMNT = "${getApplicationContext().packageName}.Fragment.QuizOfDayFragment";
        val EVENTS_FRAGMNT = "${getApplicationContext().packageName}.Fragment.EventsFragment";
        val EVENT_DETAILS_FRAGMNT = "${getApplicationContext().packageName}.Fragment.EventDetailsFragment";

        // findFragmentById returns the fragment most recently added to the container, or null when
        // the container is empty. In that case no name matches and the default path runs.
        @SuppressLint("RestrictedApi") var fragment: Fragment?
        =supportFragmentManager.findFragmentById(R.id.relativelayout_container);

        if(fragment?.javaClass?.name==QUICK_LINK_VIEW_FRAGMNT){
            startActivity(Intent(this@FragmentwithBackActivity,MainActivity::class.java))
            finish();
        }
        else if(fragment?.javaClass?.name==QUIZ_OF_DAY_FRAGMNT){

            startActivity(Intent(this@FragmentwithBackActivity,MainActivity::class.java))
            finish();

        }
        else if(fragment?.javaClass?.name==EVENTS_FRAGMNT){

            startActivity(Intent(this@FragmentwithBackActivity,MainActivity::class.java))
            finish();

        }
        else if(fragment?.javaClass?.name==EVENT_DETAILS_FRAGMNT){
            // Pushes a new EventsFragment instead of popping, so the next back press matches
            // EVENTS_FRAGMNT. Example: details, back, events list, back, MainActivity.
            setFragment(EventsFragment(),"Conference Calender")
        }
        else {
            // Default behaviour: pops the fragment back stack if it has entries, otherwise
            // finishes the activity.
            super.onBackPressed()
        }

    }

    /**
     * Receives item taps from ItemClickListener and only logs them.
     */
    override fun onItemClick(item: String?) {
        Log.d("mytag", "selected item=${item}")
    }

    /**
     * Shows the social-links bottom sheet. Each row sends ACTION_VIEW for a page and limits it to
     * one app package. If that app is not installed, startActivity throws, and the catch opens the
     * same URL in a WebFragment inside this activity. The sheet is dismissed either way.
     */
    fun showSocialHub() {
        val dialog = Dialog(this@FragmentwithBackActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)

        var linearlayout_facebook = dialog.findViewById<LinearLayout>(R.id.linearlayout_facebook)

        var linearlayout_youtube = dialog.findViewById<LinearLayout>(R.id.linearlayout_youtube)

        var linearlayout_twitter: LinearLayout = dialog.findViewById<LinearLayout>(R.id.linearlayout_twitter)

        var linearlayout_instagram = dialog.findViewById<LinearLayout>(R.id.linearlayout_instagram)

        var linearlayout_linkedin: LinearLayout = dialog.findViewById<LinearLayout>(R.id.linearlayout_linkedin)


        linearlayout_facebook.setOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW)
            val fbUrl = "https://www.facebook.com/exampleorg/"
            intent.data = Uri.parse(fbUrl)
            // setPackage restricts resolution to that single app, which is why a missing app shows
            // up here as an exception rather than as a chooser.
            intent.setPackage("com.facebook.katana")

            try {
                startActivity(intent)
            } catch (e: Exception) {
                // WebFragment receives the URL under "data" and an empty title, and it is added to
                // the back stack like any other screen here.
                setFragment1(WebFragment(), fbUrl, "")
            }

            dialog.dismiss()
        }

        linearlayout_youtube.setOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW)
            val ytChannelUrlApp = "https://www.youtube.com/c/exampleorg"
            intent.data = Uri.parse(ytChannelUrlApp)
            intent.setPackage("com.google.android.youtube")

            try {
                startActivity(intent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), ytChannelUrlApp, "")
            }

            dialog.dismiss()
        }

        linearlayout_twitter.setOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW)
            val twitterUrl = "https://twitter.com/exampleorg"
            intent.data = Uri.parse(twitterUrl)
            intent.setPackage("com.twitter.android")

            try {
                startActivity(intent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), twitterUrl, "")
            }

            dialog.dismiss()
        }


        linearlayout_instagram.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            val instagramUrl = "https://www.instagram.com/exampleorg/"
            intent.data = Uri.parse(instagramUrl)
            intent.setPackage("com.instagram.android")

            try {
                startActivity(intent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), instagramUrl, "")
            }

            dialog.dismiss()
        }


        linearlayout_linkedin.setOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW)
            val linkedInUrl =
                "https://www.linkedin.com/company/exampleorg"
            intent.data = Uri.parse(linkedInUrl)
            intent.setPackage("com.linkedin.android")

            try {
                startActivity(intent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), linkedInUrl, "")
            }

            dialog.dismiss()
        }

        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Works like setFragment but also passes link under the "data" argument, where the web and
     * quick-link fragments receive it. The title may be empty.
     */
    fun setFragment1(fragment: Fragment, link: String, title: String) {
        var bundle = Bundle()
        bundle.putString("data", link)
        bundle.putString("title", title)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit()
    }


    /**
     * Opens a screen by starting a new instance of this activity with the screen name under
     * "fragment" for onCreate's dispatch. This instance is not finished, so it stays beneath the
     * new one on the activity stack.
     */
    private fun setActivity(fragment: String) {

        val intent = Intent(this, FragmentwithBackActivity::class.java)

        val data = Bundle()
        data.putString("fragment", fragment)

        intent.putExtras(data)

        startActivity(intent)
    }

    /**
     * Handles a quick link tap from QuickLinkAdapter. An attachment takes priority over llink.
     * llink is a portal-relative path, so llink "a/b" becomes the portal base followed by "/a/b".
     * An item with both fields empty does nothing.
     */
    override fun onClickAttachment(data: quickLinkResponse.quickLinkResponseItem, position: Int) {

        // The viewer opens only online and for an item with a link.
        if (ConstantApp.checkInternetConenction(this@FragmentwithBackActivity)) {

            if (data.attachment.isNotEmpty()) {

                var url = data.attachment

                // The URL is stored after startActivity. That order works because the new
                // instance's onCreate cannot run until this handler returns on the main thread,
                // and only then does it read quickLinksURL.
                setActivity("Quick_links_view_fragment")
                sessionManager.quickLinksURL = url

            } else if (data.llink.isNotEmpty()) {
                Log.d("mytag", "links of quick links${data.title}")
                var url = "https://portal.example/${data.llink}"

                setActivity("Quick_links_view_fragment")
                sessionManager.quickLinksURL = url
            }
        } else {

            Toast.makeText(
                this@FragmentwithBackActivity,
                R.string.no_internet_connection,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Builds the quick links sheet. It loads the cached list from SessionManager1, fills
     * filteredQuickLinksArrayList by user type (and, for members, by category), binds an adapter
     * over it and shows the sheet at the bottom. Members see items whose usertype text contains
     * their category; LM and LAM members also see items whose islogged contains "No", but AM
     * members do not. Students see items whose usertype contains "Student". Any other user type
     * sees only items whose islogged is exactly "No".
     */
    private fun setBottomDialogQuickLinks() {

        Log.d("mytag", "sessionManager.getUserType()=>${sessionManager.userType}")

        dialog_quick = Dialog(this@FragmentwithBackActivity)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE);

        val bottomQuickLinksBinding = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)

        // The !! on the uses that follow means a null cache throws, so the sheet needs quick links
        // already saved in SessionManager1.
        quickLinksArrayList =
            sessionManager1.getQuickLinksData()
        Log.d("mytag", "quick links data => ${quickLinksArrayList}")

        for (i in quickLinksArrayList!!.indices) {

            Log.d("mytag", "quick links data usertype => ${quickLinksArrayList!![i].usertype}")

        }

        // If userType is null, toString() turns it into "null", which matches neither name and
        // falls to the signed-out branch.
        val userType = sessionManager.userType.toString()
        if (userType == "Member") {

            // Each member entry re-runs the category filter. A category that matches none of the
            // three below attaches no adapter, so the sheet shows no rows.
            for (data in sessionManager.loginMemberData!!) {

                var category = data.category

                Log.d("mytag", "quick link=>${category}")

                when (category) {

                    "Life Membership (LM)" -> {
                        // filteredQuickLinksArrayList is the list the adapter holds, so it is cleared and
                        // refilled in place on each opening rather than replaced.
                        filteredQuickLinksArrayList!!.clear()

                        for (i in quickLinksArrayList!!.indices) {

                            // contains tests for a substring, so a usertype that lists several
                            // types still matches. For example, "Student, Life Membership (LM)"
                            // with islogged "Yes" is shown to LM members and to students.
                            if (quickLinksArrayList!![i].usertype.contains("Life Membership (LM)") || quickLinksArrayList!![i].islogged.contains(
                                    "No"
                                )
                            ) {
                                // Each match is copied field by field, in constructor order, into
                                // a new item instead of adding the cached instance.
                                val q_data = quickLinkResponse.quickLinkResponseItem(
                                    quickLinksArrayList!![i].attachment,
                                    quickLinksArrayList!![i].create_at,
                                    quickLinksArrayList!![i].id,
                                    quickLinksArrayList!![i].is_active(),
                                    quickLinksArrayList!![i].is_deleted(),
                                    quickLinksArrayList!![i].islogged,
                                    quickLinksArrayList!![i].ismobile,
                                    quickLinksArrayList!![i].linkorfile,
                                    quickLinksArrayList!![i].llink,
                                    quickLinksArrayList!![i].sequenceno,
                                    quickLinksArrayList!![i].title,
                                    quickLinksArrayList!![i].updated_at,
                                    quickLinksArrayList!![i].usertype
                                )
                                filteredQuickLinksArrayList!!.add(q_data)
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> ${quickLinksArrayList!![i].id}"
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> ${quickLinksArrayList!![i].islogged}"
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> ${quickLinksArrayList!![i].usertype}"
                                )
                            } else {

                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LM => ${quickLinksArrayList!![i].id}"
                                )
                            }
                        }
                        // The adapter holds filteredQuickLinksArrayList itself, so
                        // notifyDataSetChanged after binding redraws from the filled list.
                        quickLinkAdapter =
                            QuickLinkAdapter(this@FragmentwithBackActivity, filteredQuickLinksArrayList, this)

                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                            LinearLayoutManager(
                                this@FragmentwithBackActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        // setHasFixedSize tells RecyclerView that changes to its items do not
                        // change its own size, so it can skip re-measuring the container when
                        // items change.
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)

                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter

                        quickLinkAdapter.notifyDataSetChanged()
                    }

                    "Life Associate Membership (LAM)" -> {
                        filteredQuickLinksArrayList!!.clear()

                        for (i in quickLinksArrayList!!.indices) {

                            if (quickLinksArrayList!![i].usertype.contains("Life Associate Membership (LAM)") || quickLinksArrayList!![i].islogged.contains(
                                    "No"
                                )
                            ) {
                                val q_data = quickLinkResponse.quickLinkResponseItem(
                                    quickLinksArrayList!![i].attachment,
                                    quickLinksArrayList!![i].create_at,
                                    quickLinksArrayList!![i].id,
                                    quickLinksArrayList!![i].is_active(),
                                    quickLinksArrayList!![i].is_deleted(),
                                    quickLinksArrayList!![i].islogged,
                                    quickLinksArrayList!![i].ismobile,
                                    quickLinksArrayList!![i].linkorfile,
                                    quickLinksArrayList!![i].llink,
                                    quickLinksArrayList!![i].sequenceno,
                                    quickLinksArrayList!![i].title,
                                    quickLinksArrayList!![i].updated_at,
                                    quickLinksArrayList!![i].usertype
                                )
                                filteredQuickLinksArrayList!!.add(q_data)
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => ${quickLinksArrayList!![i].id}"
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => ${quickLinksArrayList!![i].islogged}"
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LAM=> ${quickLinksArrayList!![i].id}"
                                )
                            }
                            quickLinkAdapter =
                                QuickLinkAdapter(this@FragmentwithBackActivity, filteredQuickLinksArrayList, this)

                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                                LinearLayoutManager(
                                    this@FragmentwithBackActivity,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)

                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter

                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }

                    "Associate Membership (AM)" -> {
                        filteredQuickLinksArrayList!!.clear()

                        for (i in quickLinksArrayList!!.indices) {

                            // There is no islogged test here, so items meant for signed-out users
                            // reach AM members only if their usertype also contains the AM text.
                            if (quickLinksArrayList!![i].usertype.contains("Associate Membership (AM)")) {
                                val q_data = quickLinkResponse.quickLinkResponseItem(
                                    quickLinksArrayList!![i].attachment,
                                    quickLinksArrayList!![i].create_at,
                                    quickLinksArrayList!![i].id,
                                    quickLinksArrayList!![i].is_active(),
                                    quickLinksArrayList!![i].is_deleted(),
                                    quickLinksArrayList!![i].islogged,
                                    quickLinksArrayList!![i].ismobile,
                                    quickLinksArrayList!![i].linkorfile,
                                    quickLinksArrayList!![i].llink,
                                    quickLinksArrayList!![i].sequenceno,
                                    quickLinksArrayList!![i].title,
                                    quickLinksArrayList!![i].updated_at,
                                    quickLinksArrayList!![i].usertype
                                )
                                filteredQuickLinksArrayList!!.add(q_data)
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 AM=> ${quickLinksArrayList!![i].id}"
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 AM=> ${quickLinksArrayList!![i].id}"
                                )
                            }
                            quickLinkAdapter =
                                QuickLinkAdapter(this@FragmentwithBackActivity, filteredQuickLinksArrayList, this)

                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                                LinearLayoutManager(
                                    this@FragmentwithBackActivity,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)

                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter

                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }
                }

                // Reloads the cache after each member entry, so the next entry filters a freshly
                // read list.
                quickLinksArrayList =
                    sessionManager1.getQuickLinksData()
            }
        }
        else if(userType == "Student"){

            val data = sessionManager.loginStudentData

            quickLinksArrayList =
                sessionManager1.getQuickLinksData()
            filteredQuickLinksArrayList!!.clear()

            for (i in quickLinksArrayList!!.indices) {

                // For example, usertype "Student" and usertype "Life Membership (LM), Student"
                // both pass. islogged is not checked in this branch.
                if (quickLinksArrayList!![i].usertype.contains("Student")) {
                    val q_data = quickLinkResponse.quickLinkResponseItem(
                        quickLinksArrayList!![i].attachment,
                        quickLinksArrayList!![i].create_at,
                        quickLinksArrayList!![i].id,
                        quickLinksArrayList!![i].is_active(),
                        quickLinksArrayList!![i].is_deleted(),
                        quickLinksArrayList!![i].islogged,
                        quickLinksArrayList!![i].ismobile,
                        quickLinksArrayList!![i].linkorfile,
                        quickLinksArrayList!![i].llink,
                        quickLinksArrayList!![i].sequenceno,
                        quickLinksArrayList!![i].title,
                        quickLinksArrayList!![i].updated_at,
                        quickLinksArrayList!![i].usertype
                    )
                    filteredQuickLinksArrayList!!.add(q_data)
                    Log.d(
                        "mytag",
                        "quick links data user type11 => ${quickLinksArrayList!![i].id}"
                    )
                } else {
                    Log.d(
                        "mytag",
                        "quick links data user type1 => ${quickLinksArrayList!![i].id}"
                    )
                }
            }
            // Built even when nothing matched, so a student with no matching links sees an empty
            // sheet.
            quickLinkAdapter =
                QuickLinkAdapter(this@FragmentwithBackActivity, filteredQuickLinksArrayList, this)

            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                LinearLayoutManager(
                    this@FragmentwithBackActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)

            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter

            quickLinkAdapter.notifyDataSetChanged()
        }
        else{

            quickLinksArrayList =
                sessionManager1.getQuickLinksData()
            filteredQuickLinksArrayList!!.clear()

            for (i in quickLinksArrayList!!.indices) {

                // Exact equality, unlike the contains tests in the member branches: islogged "No"
                // passes, while "no" or "No " does not.
                if (quickLinksArrayList!![i].islogged == "No") {

                    Log.d("mytag", "${quickLinksArrayList!![i].id}")
                    val q_data = quickLinkResponse.quickLinkResponseItem(
                        quickLinksArrayList!![i].attachment,
                        quickLinksArrayList!![i].create_at,
                        quickLinksArrayList!![i].id,
                        quickLinksArrayList!![i].is_active(),
                        quickLinksArrayList!![i].is_deleted(),
                        quickLinksArrayList!![i].islogged,
                        quickLinksArrayList!![i].ismobile,
                        quickLinksArrayList!![i].linkorfile,
                        quickLinksArrayList!![i].llink,
                        quickLinksArrayList!![i].sequenceno,
                        quickLinksArrayList!![i].title,
                        quickLinksArrayList!![i].updated_at,
                        quickLinksArrayList!![i].usertype
                    )
                    filteredQuickLinksArrayList!!.add(q_data)
                }
            }

            quickLinkAdapter =
                QuickLinkAdapter(this@FragmentwithBackActivity, filteredQuickLinksArrayList, this)

            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                LinearLayoutManager(
                    this@FragmentwithBackActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)

            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter

            quickLinkAdapter.notifyDataSetChanged()
        }

        // Only logs. Each opening of the sheet registers one more observer tied to this activity's
        // lifecycle, and LiveData gives each new observer the current value when it has one.
        memberViewModel.allQuick_links.observe(this, Observer {
            Log.d("mytag", "quick links data in MainActivity => ${it}${it}")
        })

        // Shown before the window settings below; the window exists once the dialog is shown,
        // which is what the !! accesses rely on.
        dialog_quick.show()

        dialog_quick.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With a transparent window background, only the sheet layout's own background is
        // drawn.
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation

        dialog_quick.window!!.setGravity(Gravity.BOTTOM)


    }

    /**
     * Opens the Room database through IAN_Database.getDatabase and passes its DAOs, together with
     * the database itself, to MemberRepository. It then scopes a MemberViewModel to this activity
     * through MemberViewModelFactory.
     */
    private fun createRoomDatabase() {
        val database = IAN_Database.getDatabase(this@FragmentwithBackActivity)

        val ianDao = database.ianDao()

        val notificationDao = database.notificationDao()
        val eventDao = database.eventDao()

        val quick_linksDao = database.quick_linksDao()

        val subsectionMemberDao = database.subSectionMember()

        val Notification_Active_InActive = database.Notification_Active_InActiveDao()


        val db_repository = MemberRepository(
            ianDao, notificationDao, eventDao, quick_linksDao,
            subsectionMemberDao, Notification_Active_InActive, database
        )

        // ViewModelProvider returns the existing MemberViewModel for this activity if one survives
        // a configuration change, so the factory builds one only on first creation.
        memberViewModel =
            ViewModelProvider(this, MemberViewModelFactory(db_repository)).get(MemberViewModel::class.java)

    }

    /**
     * Builds the member sheet. For each member entry the name text is set and rows are shown by
     * category. LM and LAM show both indemnity rows, and the directory row follows
     * SessionManager1's flag: "1" shows it, "0" hides it with GONE for LM (space collapses) and
     * INVISIBLE for LAM (space kept). Five rows start another instance of this activity through
     * setActivity; My subscription and Member Directory replace the fragment here; My profile
     * starts MyProfileActivity. Every click closes the sheet.
     */
    private fun setMemberBottomDialog() {
        val dialog = Dialog(this@FragmentwithBackActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)

        var layout_my_profile = dialog.findViewById<LinearLayout>(R.id.layout_my_profile)

        var layout_my_subscription = dialog.findViewById<LinearLayout>(R.id.layout_my_subscription)

        var layout_quizOfDay = dialog.findViewById<LinearLayout>(R.id.linearlayout_quizOfDay)

        var layout_teaching_module = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module)

        var layout_member_directory = dialog.findViewById<LinearLayout>(R.id.layout_member_directory)

        var layout_logout = dialog.findViewById<LinearLayout>(R.id.layout_logout)

        var layout_neuro_radiology = dialog.findViewById<LinearLayout>(R.id.layout_neuro_radiology)

        var layout_neuro_learn = dialog.findViewById<LinearLayout>(R.id.layout_neuro_learn)

        var layout_new_indemnity = dialog.findViewById<LinearLayout>(R.id.layout_new_indemnity)

        var layout_renew_indemnity = dialog.findViewById<LinearLayout>(R.id.layout_renew_indemnity)

        if (sessionManager.userType == "Member") {

            for (data in sessionManager.loginMemberData!!) {

                val memberId = data.member_id
                val memberEmail = data.mail_email
                val memberNumber = data.membership_no
                val memberName = "${data.fname} ${data.lname}"
                val memberContact = data.mail_mobile
                val subUserType = data.category

                // The name text comes from sessionManager.memberName, not from the entry's fname
                // and lname read above.
                dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment).text =
                    sessionManager.memberName

                Log.d("mytag", "subUserType=>${subUserType}")

                Log.d(
                    "mytag",
                    "Member Directory Visibilty=>${sessionManager1.memberDirectoryVisibility}"
                )
                // Category strings must match exactly. "Associate Membership (AM)" matches neither
                // branch, so for those members the indemnity and directory rows keep their layout
                // visibility.
                if (subUserType == "Life Membership (LM)") {
                    layout_new_indemnity.visibility = View.VISIBLE
                    layout_renew_indemnity.visibility = View.VISIBLE
                    var directory_visibility = sessionManager1.memberDirectoryVisibility
                    if (directory_visibility == "1") {
                        layout_member_directory.visibility = View.VISIBLE
                    } else if (directory_visibility == "0") {
                        layout_member_directory.visibility = View.GONE
                    }
                } else if (subUserType == "Life Associate Membership (LAM)") {
                    layout_new_indemnity.visibility = View.VISIBLE
                    layout_renew_indemnity.visibility = View.VISIBLE
                    var directory_visibility = sessionManager1.memberDirectoryVisibility
                    if (directory_visibility == "1") {
                        layout_member_directory.visibility = View.VISIBLE
                    } else if (directory_visibility == "0") {
                        layout_member_directory.visibility = View.INVISIBLE
                    }
                }
            }
        }

        layout_teaching_module.setOnClickListener {

            if (sessionManager.userType == "Member") {
                for (Data in sessionManager.loginMemberData!!) {
                    val email = Data.mail_email
                    val url =
                        "https://www.portal.example/m_fm_pastsessions?email=${email}&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>${url}")
                    openUrl(url)
                }
            } else {
                val data = sessionManager.loginStudentData
                val email = data!!.email
                val url =
                    "https://www.portal.example/m_fm_pastsessions?email=${email}&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>${url}")
                openUrl(url)
            }

            dialog.dismiss()
        }

        layout_neuro_radiology.setOnClickListener {

            setActivity("Neuroradiology Course")

            dialog.dismiss()
        }

        layout_neuro_learn.setOnClickListener {

            setActivity("Neuro Learn")

            dialog.dismiss()
        }

        layout_new_indemnity.setOnClickListener {

            setActivity("New Indemnity")

            dialog.dismiss()
        }

        layout_renew_indemnity.setOnClickListener {

            setActivity("Renew Indemnity")

            dialog.dismiss()
        }

        layout_my_profile.setOnClickListener {

            startActivity(Intent(this@FragmentwithBackActivity, MyProfileActivity::class.java))
            dialog.dismiss()
        }

        layout_my_subscription.setOnClickListener {

            setFragment(MySubscriptionFragment(), "My subscription")

            dialog.dismiss()
        }

        layout_quizOfDay.setOnClickListener {

            setActivity("QuizOfDayFragment")

            dialog.dismiss()
        }

        layout_logout.setOnClickListener {

            showDialogLogout()
            dialog.dismiss()
        }

        layout_member_directory.setOnClickListener {

            setFragment(MemberDirectoryFragment(), "Member Directory")
            dialog.dismiss()
        }

        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Shows a centred Yes/No confirmation. No only closes it; Yes shows a toast and then runs the
     * logout steps below.
     */
    private fun showDialogLogout() {

        var dialog = Dialog(this@FragmentwithBackActivity)

        // Inflated with a null parent, so layout parameters on the root of custom_logout_layout
        // are not applied. The window size set below fixes the width and height instead.
        val dialogView = LayoutInflater.from(this@FragmentwithBackActivity)
            .inflate(R.layout.custom_logout_layout, null)
        val TextView_Yes = dialogView.findViewById<TextView>(R.id.TextView_Yes)
        val TextView_No = dialogView.findViewById<TextView>(R.id.TextView_No)


        dialog.setContentView(dialogView)

        TextView_No.setOnClickListener {
            dialog.dismiss()
        }

        TextView_Yes.setOnClickListener {
            val context = this@FragmentwithBackActivity
            ConstantApp.showCustomToast1(context, "Logout Successful")

            // The session is cleared before MainActivity starts, so it opens in the signed-out
            // state. It starts a new task in place of this one, so back cannot return here.
            sessionManager.clearCache()

            val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            startActivity(intent)

            dialog.dismiss()
        }

        // Unlike the sheets, the window settings here are applied before show: full width, content
        // height, centred.
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER) // Set gravity to center
        }
        dialog.show()
    }

    /**
     * Lets any caller holding this activity replace the header text.
     */
    fun updateTitle(title: String) {
        binding.TextViewTitle.text = title
    }

    /**
     * Sends a generic ACTION_VIEW so the system picks any app that handles the URL. When no app
     * can, the exception is caught and the page opens in a WebFragment here with an empty title.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        try {
            startActivity(intent)
        } catch (e: Exception) {
            setFragment1(WebFragment(), url, "")
        }
    }


}
