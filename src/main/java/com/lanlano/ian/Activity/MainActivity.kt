/*
 * Runs the app's home screen. It picks the first screen from the launch intent, swaps fragments
 * into relativelayout_container, and opens bottom dialogs for quick links, social links and the
 * logged-in user's menu. onCreate wires everything in a fixed order, because click handlers and
 * the permission callback later read what it creates: the Room-backed MemberViewModel, the network
 * IANViewModel, the ProgressDialog and the two session stores. Login state, user type and
 * membership records come from sessionManager, while cached quick links and member-directory
 * visibility come from sessionManager1. Once location permission is granted, the device's city is
 * looked up and a Firebase Messaging token is fetched, and both are sent through IANViewModel,
 * whose LiveData result is only logged.
 */
package com.lanlano.ian.Activity

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.messaging.FirebaseMessaging
import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.CloseBottomSheetDialog.ItemClickListener
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Fragment.DashBoardFragment
import com.lanlano.ian.Fragment.LoginFragment
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MySubscriptionFragment
import com.lanlano.ian.Fragment.QuizOfDayFragment
import com.lanlano.ian.Fragment.WebFragment
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.JOBSERVICE.MyJobService2
import com.lanlano.ian.Model.NotificationTokenModel.SendNotificationModel.sendTokenRequest
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.R
import com.lanlano.ian.Utils.AppUpdate.InAppUpdate
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.DailyNotification.NotificationReceiver
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.ActivityMain1Binding
import com.lanlano.ian.databinding.BottomQuickLinksBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.Picasso

import java.io.IOException
import java.util.Calendar

import unnamed.FindLocation
import unnamed.GPSService

/**
 * Receives clicks from the four header views through onClick, quick-link taps from
 * QuickLinkAdapter through onClickAttachment, and item selections through onItemClick, which only
 * logs them. All its state is set up in onCreate. Fields marked lateinit throw if a handler runs
 * before the method that assigns them.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener,
    ItemClickListener, quickLinksClick {

    /**
     * Identifies the job to JobScheduler. scheduleJob runs on every onCreate with this same ID, so
     * each call replaces the pending job instead of adding a second one.
     */
    private val JOB_ID = 123

    /**
     * Built in onCreate before requestPermissions, whose grant callback reads the location from
     * it.
     */
    lateinit var gpsService: GPSService
    lateinit var sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1
    lateinit var viewModel: IANViewModel
    lateinit var builder: Notification.Builder
    /**
     * Assigned in getViewModel as a non-cancelable dialog. It is handed to IANViewModel.sendToken
     * and dismissed on the offline paths of the permission callback.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var binding: ActivityMain1Binding

    var subSectionMemberArrayList: ArrayList<SubsectionMemberlistData.Data>? = null

    lateinit var dexter :DexterBuilder

    var mAppUpdateManager: AppUpdateManager?=null

    /**
     * Holds the full quick-link list, read from sessionManager1 each time the quick-links dialog
     * opens. The member branch reloads it after every membership record.
     */
    var quickLinksArrayList: java.util.ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * The subset shown in the quick-links dialog. It is cleared and refilled on each opening, and
     * each new QuickLinkAdapter is built over this same list object.
     */
    var filteredQuickLinksArrayList: java.util.ArrayList<quickLinkResponse.quickLinkResponseItem>? = null

    /**
     * A new Dialog is built on every tap of the quick-links item, and the field only holds the
     * latest one.
     */
    lateinit var dialog_quick : Dialog

    lateinit var bottomSheetFragment: QuizOfDayFragment

    /**
     * City name from ConstantApp.getAddress. It is set in the permission callback and sent along
     * with the messaging token.
     */
    var location_city: String? = null

    lateinit var quickLinkAdapter: QuickLinkAdapter

    private lateinit var inAppUpdate: InAppUpdate

    /**
     * Room-backed view model created by createRoomDatabase. setBottomDialogQuickLinks observes its
     * allQuick_links, so that method must not run before onCreate has created it.
     */
    lateinit var memberViewModel: MemberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before setImageLogin or any listener
        // setup below touches its views.
        binding = ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get package version
        val packageVersion = ConstantApp.getPackageVersion(this)
        // Both values are only logged here.
        val versionName = packageVersion.firstString
        val versionCode = packageVersion.secondString

        // Log version details
        Log.d("mytag", "getVersionCode=>" + ConstantApp.getVersionCode(this))
        Log.d("mytag", "versionCode in mainactivity=>$versionCode")
        Log.d("mytag", "versionName in mainactivity=>$versionName")

        // Initialize session manager
        sessionManager = SessionManager(this)

        // Initialize ArrayLists
        subSectionMemberArrayList = ArrayList()
        // The lists start empty rather than null, because the quick-links code dereferences them
        // with !! and clears them before filling.
        quickLinksArrayList = ArrayList()
        filteredQuickLinksArrayList = ArrayList()

        // Initialize GPSService
        gpsService = GPSService(this)

        // Get intent extras
        val fragmentName: String? = intent.getStringExtra("fragment")
        Log.d("mytag", "fragment=>" + fragmentName)
        // fragmentName may be null. The nullable equals returns false then, and the dashboard is
        // shown.
        if (fragmentName.equals("notification")) {
            // A login value of "1" is the logged-in flag this activity checks everywhere.
            // Logged-out users get LoginFragment in place, with "notification" passed as its
            // "data" argument. fragmentName!! cannot fail here, because the equals check has
            // already matched.
            if (sessionManager.login.equals("1")) {
                setActivity("QuizOfDayFragment")
            } else {
                setFragment1(LoginFragment(), fragmentName!!)
            }
        }else if (fragmentName.equals("quiz")) {
            setActivity("QuizOfDayFragment")
        } else if (intent.action == "OPEN_FRAGMENT1") {
            setFragment(MemberDirectoryFragment())
        } else {
            setFragment(DashBoardFragment())
        }

        // An exception thrown while reading session data or loading the image is printed and
        // ignored, so startup continues with the layout's default avatar.
        try {

            setImageLogin()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Order matters. createRoomDatabase sets memberViewModel, and getViewModel sets viewModel,
        // progressDialog and sessionManager1. The quick links dialog and sendToken need all of
        // them. getViewModel also replaces the sessionManager created above with a new instance.
        createRoomDatabase()
        scheduleJob()
        requestPermissions()
        getViewModel()
        createShortcuts()


        // All four views share onClick, which tells them apart by comparing the clicked view with
        // each binding field.
        binding.imageViewLogin.setOnClickListener(this)
        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewMenu.setOnClickListener(this)
        binding.cardviewMain.setOnClickListener(this)


        // Home replaces the container with a new DashBoardFragment. Calendar opens Events in
        // FragmentwithBackActivity and records "Calender" in bottomMenuBar. Quick links and menu
        // only open dialogs over the current screen. Because every branch returns true, the tapped
        // item becomes the selected one even when it only opened a dialog or another activity.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
        when (item.itemId) {
            R.id.bottom_home -> setFragment(DashBoardFragment())
            R.id.bottom_calender -> {
                setActivity("Events")
                sessionManager.bottomMenuBar = "Calender"
            }
            R.id.bottom_quick_links -> {
                setBottomDialogQuickLinks()
            }
            R.id.bottom_menu -> {
                showSocialHub()
            }
        }
        return@setOnItemSelectedListener true // Return true to indicate that the listener has handled the selection
    }

    }

    /**
     * Assigns inAppUpdate and starts its update check. onActivityResult forwards to inAppUpdate,
     * so this method has to run before any activity result arrives.
     */
    private fun AppUpdate() {

        inAppUpdate = InAppUpdate(this)
        inAppUpdate.checkForAppUpdate()

    }

    /**
     * Builds a bottom dialog listing quick links for the current user. Members see links whose
     * usertype names their category, and LM and LAM members also see any link whose islogged
     * contains "No". Students see links whose usertype contains "Student". Everyone else,
     * including logged-out users, sees only links whose islogged equals "No". For example, a link
     * with usertype "Student" and islogged "No" is shown to a guest, a student and an LM member,
     * but not to an AM member.
     */
    private fun setBottomDialogQuickLinks() {
        Log.d("mytag", "sessionManager.getUserType()=>" + sessionManager.userType)

        dialog_quick = Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val bottomQuickLinksBinding = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)

        // The list is read again on each opening, so the dialog reflects whatever sessionManager1
        // last stored.
        quickLinksArrayList = sessionManager1.quickLinksData as java.util.ArrayList<quickLinkResponse.quickLinkResponseItem>
        Log.d("mytag", "quick links data => $quickLinksArrayList")
        for (i in quickLinksArrayList!!.indices) {
            Log.d("mytag", "quick links data usertype => ${quickLinksArrayList!![i].usertype}")
        }


        // toString turns a null userType into the text "null". That matches neither name, so it
        // takes the guest branch at the end.
        if (sessionManager.userType.toString() == "Member") {

            // One entry per membership record, and each is matched on its category below.
            val dataList = sessionManager.loginMemberData

            for (i in dataList!!.indices) {
                Log.d("mytag", "quick link=>" + dataList[i].category)
                val subUserType = dataList[i].category
                // Each matching category clears filteredQuickLinksArrayList and rebuilds it, so with
                // several membership records the last one with a known category decides the list.
                // Records with any other category leave the list unchanged.
                when(subUserType){
                    "Associate Membership (AM)"->{
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            // contains is a substring test on the usertype text, so a link whose
                            // usertype lists several categories matches each of them. "Life
                            // Associate Membership (LAM)" does not contain this text, because
                            // "(LAM)" follows "Membership" there. Unlike the LM and LAM cases,
                            // islogged is not checked, so AM members see only links that name AM.
                            if (quickLinksArrayList!![i].usertype.contains("Associate Membership (AM)")) {
                                // A new item is built field by field instead of adding the
                                // original, so the filtered list holds its own instances. The
                                // constructor takes the fields in this order.
                                filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                            quickLinksArrayList!![i].usertype))
                                Log.d("mytag", "quick links data user type11 AM=> " + quickLinksArrayList!![i].id)
                            } else {
                                Log.d("mytag", "quick links data user type1 AM=> " + quickLinksArrayList!![i].id)
                            }
                            // These adapter steps sit inside the loop, so they run once per link,
                            // and the last pass leaves the adapter over the complete filtered
                            // list. With an empty cached list they never run.
                            quickLinkAdapter = QuickLinkAdapter(this,filteredQuickLinksArrayList,this)
                            val mLinearLayoutManager = LinearLayoutManager(this)
                            mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(mLinearLayoutManager)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
                            quickLinkAdapter.notifyDataSetChanged()

                        }
                    }

                    "Life Membership (LM)"->{
                        filteredQuickLinksArrayList!!.clear()

                        for (i in quickLinksArrayList!!.indices) {
                            // LM members also get every link whose islogged contains "No". For
                            // example, usertype "Student" with islogged "No" is added here, while
                            // usertype "Student" with islogged "Yes" is not.
                            if (quickLinksArrayList!![i].usertype.contains("Life Membership (LM)")
                                || quickLinksArrayList!![i].islogged.contains("No")
                            ) {
                                filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                                    quickLinksArrayList!![i].usertype))
                                Log.d("mytag", "quick links data user type11 LM=> " + quickLinksArrayList!![i].id)
                                Log.d("mytag", "quick links data user type11 LM=> " + quickLinksArrayList!![i].islogged)
                                Log.d("mytag", "quick links data user type11 LM=> " + quickLinksArrayList!![i].usertype)
                            } else {
                                Log.d("mytag", "quick links data user type1 LM => " + quickLinksArrayList!![i].id)
                            }
                        }
                        // A new adapter and layout manager replace any set before, so the list
                        // shows only the final filtered result.
                        quickLinkAdapter = QuickLinkAdapter(this,filteredQuickLinksArrayList,this)
                        val mLinearLayoutManager = LinearLayoutManager(this)
                        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(mLinearLayoutManager)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
                        quickLinkAdapter.notifyDataSetChanged()

                    }
                    "Life Associate Membership (LAM)"->{
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            // Same rule as LM with the LAM category name. Again, a link whose
                            // islogged contains "No" is kept whatever its usertype.
                            if (quickLinksArrayList!![i].usertype.contains("Life Associate Membership (LAM)")
                                || quickLinksArrayList!![i].islogged.contains("No")
                            ) {
                                filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                                    quickLinksArrayList!![i].usertype))
                                Log.d("mytag", "quick links data user type1 LAM => " + quickLinksArrayList!![i].id)
                                Log.d("mytag", "quick links data user type1 LAM => " + quickLinksArrayList!![i].islogged)
                            } else {
                                Log.d("mytag", "quick links data user type11 LAM=> " + quickLinksArrayList!![i].id)
                            }
                            quickLinkAdapter = QuickLinkAdapter(this,filteredQuickLinksArrayList,this)
                            val mLinearLayoutManager = LinearLayoutManager(this)
                            mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(mLinearLayoutManager)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }
                }

                // Reloaded after every record. The filtered list built above is not affected by
                // this reassignment.
                quickLinksArrayList = sessionManager1.quickLinksData as java.util.ArrayList<quickLinkResponse.quickLinkResponseItem>

            }
        }
        else if (sessionManager.userType.toString() == "Student") {
            val dataList = sessionManager.loginStudentData
            quickLinksArrayList = sessionManager1.quickLinksData as java.util.ArrayList<quickLinkResponse.quickLinkResponseItem>
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                // Substring test, so a usertype naming Student among other types also matches. The
                // student's own record is not consulted.
                if (quickLinksArrayList!![i].usertype.contains("Student")) {
                    filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                        quickLinksArrayList!![i].usertype))
                    Log.d("mytag", "quick links data user type11 => " + quickLinksArrayList!![i].id)
                } else {
                    Log.d("mytag", "quick links data user type1 => " + quickLinksArrayList!![i].id)
                }
            }
            quickLinkAdapter = QuickLinkAdapter(this,filteredQuickLinksArrayList,this)
            val mLinearLayoutManager = LinearLayoutManager(this)
            mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(mLinearLayoutManager)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
            quickLinkAdapter.notifyDataSetChanged()
        }
        else {
            quickLinksArrayList = sessionManager1.quickLinksData as java.util.ArrayList<quickLinkResponse.quickLinkResponseItem>
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                // Guests use an exact equals on islogged, while the member cases use contains, so
                // here only the exact text "No" qualifies.
                if (quickLinksArrayList!![i].islogged.equals("No")) {
                    Log.d("mytag", "" + quickLinksArrayList!![i].id)
                    filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                        quickLinksArrayList!![i].usertype))
                }
            }
            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
            val mLinearLayoutManager = LinearLayoutManager(this)
            mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(mLinearLayoutManager)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
            quickLinkAdapter.notifyDataSetChanged()
        }

        // This LiveData is only logged. The dialog's content comes from sessionManager1, not from
        // Room. The observer is tied to this activity's lifecycle, and one more is added each time
        // the dialog opens.
        memberViewModel.allQuick_links.observe(this) { list ->
            Log.d("mytag", "quick links data in MainActivity => $list$list")
        }

        // The window settings after show give the dialog full width and content height. A
        // transparent background lets only the layout's own shape be drawn, and the
        // DialogAnimation style plus bottom gravity make it look like a bottom sheet. The member,
        // student and social dialogs repeat these steps.
        dialog_quick.show()
        dialog_quick.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * ViewModelProvider keeps one MemberViewModel per activity across configuration changes. The
     * factory, and the repository built here, are used only when none exists yet, so a later call
     * returns the first instance.
     */
    private fun createRoomDatabase() {

        val database = IAN_Database.getDatabase(this)
        val ianDao = database.ianDao()
        val notificationDao = database.notificationDao()
        val eventDao = database.eventDao()
        val quickLinksDao = database.quick_linksDao()
        val subSectionMemberDao = database.subSectionMember()
        val nActive_InActiveDao = database.Notification_Active_InActiveDao()

        // Create a Repository
        val repository = MemberRepository(ianDao, notificationDao,eventDao,quickLinksDao,subSectionMemberDao,nActive_InActiveDao,database)

        // Create ViewModel
        val viewModelFactory = MemberViewModelFactory(repository)
        memberViewModel = ViewModelProvider(this, viewModelFactory)[MemberViewModel::class.java]
    }

    /**
     * Fires NotificationReceiver daily through AlarmManager. Request code 0 with
     * FLAG_UPDATE_CURRENT makes each call reuse one PendingIntent, so calling again replaces the
     * alarm instead of adding another. FLAG_IMMUTABLE is set because recent Android versions
     * require every PendingIntent to declare its mutability.
     */
    private fun scheduleDailyNotification() {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, NotificationReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Only hour and minute change, so the date, seconds and milliseconds stay those of now. At
        // 10:00:38 the trigger becomes 04:27:38 today, which has already passed, and AlarmManager
        // fires a past trigger at once, then roughly every 24 hours. On current Android versions
        // setRepeating is inexact, so delivery can drift.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = 4 // Set the desired hour
        calendar[Calendar.MINUTE] = 27 // Set the desired minute

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }

    /**
     * NotificationChannel exists only from Android O, hence the SDK check. Creating a channel
     * whose id already exists does not reset the user's settings for it. Notifications posted with
     * id "daily_notification" appear under this channel.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Daily Notification Channel"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("daily_notification", name, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Shows the user's avatar in the header, but only when login is "1". For members it walks
     * every record and sets the image each time, so the last record wins. An empty photo loads the
     * default drawable, and a non-empty one loads the small profile photo and turns the card's
     * stroke blue. Students always get the default drawable, and other types and logged-out users
     * keep the layout's image.
     */
    private fun setImageLogin() {
        Log.d("mytag", "Login =>" + sessionManager.login)
        if (sessionManager.login == "1") {
            val dataList = sessionManager.loginMemberData
            Log.d("mytag", "userDataJson=>" + dataList)
            val userType = sessionManager.userType

            if (userType == "Member") {
                for (i in dataList!!.indices) {
                    val photo = dataList[i].photo
                    Log.d("mytag", "photo url=>$photo")
                    if (photo.isEmpty()) {
                        Log.d("mytag", "Setting default image for Member")
                        Picasso.get()
                            .load(R.drawable.login_member)
                            .into(binding.imageViewLogin)
                    } else {
                        Log.d("mytag", "Setting user's photo as the image")
                        Log.d("mytag","image url=>https://portal.example/luploads/" +
                                            "notifi_uploads/"+photo)
                        binding.cardviewMain.setStrokeColor(resources.getColor(R.color.blue,null))
                        Picasso.get()
                                        .load(
                                            "https://portal.example/uploads/images/profile_photo/small/"+photo)
                                            .into(binding.imageViewLogin)
                    }
                }
            } else if (userType == "Student") {
                Log.d("mytag", "Setting image for Student")
                Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
            } else {
                Log.d("mytag", "Unsupported user type")
            }
        }
    }

    private fun sendToken(key: String, location: String) {
        // Get Unique Device ID (UDID)
        val udid =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        // ANDROID_ID is a hex string that, from Android O on, differs per app signing key and
        // user. It can change after a factory reset.
        Log.d("mytag", "UDID=$udid")

        // Create a sendTokenRequest object
        val sendTokenRequest = sendTokenRequest(
            key,
            udid,
            "Android",
            location,
            "Android"
        )
        Log.d("mytag","sendTokenRequest in main Activity"+sendTokenRequest)

        // Call the sendToken function of the viewModel
        viewModel.sendToken(sendTokenRequest, progressDialog)
        // Observe the response of the token request
        sendTokenResponse()

    }

    /**
     * Every outcome is only logged. Error and Loading do nothing, so a failed send shows the user
     * nothing.
     */
    private fun sendTokenResponse() {

        // Observe the LiveData for changes
        viewModel.sendNotificationResponseLive.observe(this, Observer { result ->
            when (result) {
                is ResourceApp.Success -> {
                    // Success 1 and any other value take the same action. data!! throws if a
                    // Success carries no data.
                    if (result.data!!.success == 1) {
                        Log.d("mytag","response of send token"+result.data.toString())
                    } else {
                        Log.d("mytag","response of send token"+result.data.toString())
                    }
                }
                is ResourceApp.Error -> {
                }
                is ResourceApp.Loading -> {
                }
            }
        })
    }

    /**
     * Replaces whatever is in relativelayout_container without adding to the back stack, so back
     * does not return to the previous fragment. commit applies the change later on the main
     * thread. It throws IllegalStateException if called after the activity has saved its state.
     */
    fun setFragment(fragment: Fragment) {
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        mFragmentTransaction.replace(R.id.relativelayout_container, fragment, "").commit()
    }

    /**
     * Creates the activity-scoped IANViewModel and the shared progress dialog.
     * setCancelable(false) stops back presses and outside taps from closing the dialog, so it must
     * be dismissed in code.
     */
    private fun getViewModel() {
        val ianRepository = IANRespository()
        val viewModelProviderFactory = IANProviderFactory(ianRepository,application)
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[IANViewModel::class.java]

        progressDialog = ProgressDialog(this@MainActivity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(this@MainActivity)
        sessionManager1 = SessionManager1(this@MainActivity)

    }

    /**
     * The avatar and the card around it behave the same. When logged in, members get
     * setMemberBottomDialog, students get setStudentBottomDialog, and any other type gets nothing.
     * When logged out, LoginActivity opens. Assigning to intent calls setIntent, so getIntent
     * afterwards returns this intent, not the one that launched the activity.
     */
    override fun onClick(v: View) {
        if (v == binding.imageViewLogin) {
            if (sessionManager.login.equals("1")) {
                val userType = sessionManager.userType
                if (userType == "Member") {
                    setMemberBottomDialog()
                } else if (userType == "Student") {
                    setStudentBottomDialog()
                }
            } else {
                intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        } else if (v == binding.imageViewBack) {
            // The back arrow goes through onBackPressed, including its press-twice-to-exit rule.
            onBackPressed()
        } else if (v == binding.imageViewMenu) {
            // bottomMenuBar is written before MenuActivity starts.
            sessionManager.bottomMenuBar = "Home"
            intent = Intent(this, MenuActivity::class.java)
            startActivity(intent)
        } else if (v == binding.cardviewMain) {
            if (sessionManager.login.equals("1")) {
                val userType = sessionManager.userType
                if (userType == "Member") {
                    setMemberBottomDialog()
                } else if (userType == "Student") {
                    setStudentBottomDialog()
                }
            } else {
                intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens FragmentwithBackActivity with the screen name in the "fragment" extra, such as
     * "Events" or "New Indemnity". Each call starts a new instance on top of this activity.
     */
    private fun setActivity(fragment: String) {
        val mIntent = Intent(this, FragmentwithBackActivity::class.java)
        val mBundle = Bundle()
        mBundle.putString("fragment", fragment)
        mIntent.putExtras(mBundle)
        startActivity(mIntent)
    }

    /**
     * Builds the member's bottom menu. Visibility of the indemnity and directory items starts as
     * set in the layout and changes only for LM and LAM records. Nothing resets it, so one LM or
     * LAM record among several is enough to show the indemnity items. Every item closes the dialog
     * after acting.
     */
    private fun setMemberBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
        val myProfile = dialog.findViewById<LinearLayout>(R.id.layout_my_profile)
        val mySubscription = dialog.findViewById<LinearLayout>(R.id.layout_my_subscription)
        val quizoftheday = dialog.findViewById<LinearLayout>(R.id.linearlayout_quizOfDay)
        val teachingModule = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module)
        val memberDirectory = dialog.findViewById<LinearLayout>(R.id.layout_member_directory)
        val logout = dialog.findViewById<LinearLayout>(R.id.layout_logout)
        val neuroradiology = dialog.findViewById<LinearLayout>(R.id.layout_neuro_radiology)
        val neuroLearn = dialog.findViewById<LinearLayout>(R.id.layout_neuro_learn)
        val newIndemnity = dialog.findViewById<LinearLayout>(R.id.layout_new_indemnity)
        val renewIndemnity = dialog.findViewById<LinearLayout>(R.id.layout_renew_indemnity)
        if (sessionManager.userType.equals("Member")) {
            val dataList = sessionManager.loginMemberData
            for (i in dataList!!.indices) {
                val member_id = dataList[i].member_id
                val email = dataList[i].mail_email
                val membershipNo = dataList[i].membership_no
                val fname = dataList[i].fname
                val lname = dataList[i].lname
                val name = dataList[i].fname + " " + dataList[i].lname
                val phoneNo = dataList[i].mail_mobile
                val subUserType = dataList[i].category

                // The name is set once per record, always from sessionManager.memberName. The
                // record's own fname and lname are not what is shown.
                val member_name = dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
                member_name.text = sessionManager.memberName

                Log.d("mytag", "subUserType=>$subUserType")
                Log.d(
                    "mytag",
                    "Member Directory Visibilty=>" + sessionManager1.memberDirectoryVisibility
                )
                // For LM, directory flag "1" shows the item and "0" removes it from the layout
                // with GONE. Any other value keeps the layout's setting.
                if (subUserType == "Life Membership (LM)") {
                    newIndemnity.visibility = View.VISIBLE
                    renewIndemnity.visibility = View.VISIBLE
                    val memberDirectoryVisibility = sessionManager1.memberDirectoryVisibility
                    if (memberDirectoryVisibility == "1") {
                        memberDirectory.visibility = View.VISIBLE
                    } else if (memberDirectoryVisibility == "0") {
                        memberDirectory.visibility = View.GONE
                    }
                } else if (subUserType == "Life Associate Membership (LAM)") {
                    newIndemnity.visibility = View.VISIBLE
                    renewIndemnity.visibility = View.VISIBLE
                    val memberDirectoryVisibility = sessionManager1.memberDirectoryVisibility
                    if (memberDirectoryVisibility == "1") {
                        memberDirectory.visibility = View.VISIBLE
                    } else if (memberDirectoryVisibility == "0") {
                        memberDirectory.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // Members open one URL per membership record, so two records start two views. Others use
        // the student record's email. The email is appended to the query as it is stored.
        teachingModule.setOnClickListener { v: View? ->
            if (sessionManager.userType.equals("Member")) {
                val dataList = sessionManager.loginMemberData
                for (i in dataList!!.indices) {
                    val teachingModuleUrl = "https://www.portal.example/m_fm_pastsessions?email=" +
                            dataList[i].mail_email +
                            "&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>" + teachingModuleUrl)
                    openUrl(teachingModuleUrl)
                }
            } else {
                val dataList = sessionManager.loginStudentData
                val teachingModuleUrl = "https://www.portal.example/m_fm_pastsessions?email=" +
                        dataList!!.email +
                        "&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>" + teachingModuleUrl)
                openUrl(teachingModuleUrl)
            }
            dialog.dismiss()
        }
        neuroradiology.setOnClickListener {
            v: View? ->
            setActivity("Neuroradiology Course")
            dialog.dismiss()
        }
        neuroLearn.setOnClickListener {
            v: View? ->
            setActivity("Neuro Learn")
            dialog.dismiss()
        }
        newIndemnity.setOnClickListener { v: View? ->
            setActivity("New Indemnity")
            dialog.dismiss()
        }
        renewIndemnity.setOnClickListener { v: View? ->
            setActivity("Renew Indemnity")
            dialog.dismiss()
        }
        // MyProfileActivity opens on top. Subscription and directory replace the container without
        // the back stack, while quiz and the course items open through setActivity.
        myProfile.setOnClickListener { v: View? ->
            val intent = Intent(this@MainActivity, MyProfileActivity::class.java)
            startActivity(intent)
            dialog.dismiss()
        }
        mySubscription.setOnClickListener { v: View? ->
            setFragment(MySubscriptionFragment())
            dialog.dismiss()
        }
        quizoftheday.setOnClickListener { v: View? ->
            setActivity("QuizOfDayFragment")
            dialog.dismiss()
        }

        // Opens the confirm dialog before dismissing this one, so the confirmation stays on
        // screen.
        logout.setOnClickListener { v: View? ->
            showDialogLogout()
            dialog.dismiss()
        }
        memberDirectory.setOnClickListener { v: View? ->
            setFragment(MemberDirectoryFragment())
            dialog.dismiss()
        }
        dialog.show()
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Confirmation dialog for logout. The layout is inflated with no parent, so its root layout
     * parameters are dropped, and setLayout restores full width and content height. Yes clears the
     * session and then restarts this activity, while No only closes the dialog.
     */
    private fun showDialogLogout() {
        val dialog = Dialog(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.custom_logout_layout, null)

        val yesButton = dialogView.findViewById<TextView>(R.id.TextView_Yes)
        val noButton = dialogView.findViewById<TextView>(R.id.TextView_No)
        dialog.setContentView(dialogView)
        noButton.setOnClickListener { v: View? -> dialog.dismiss() }
        yesButton.setOnClickListener { v: View? ->

            ConstantApp.showCustomToast1(this,"Logout Successful")
            sessionManager.clearCache()
            // The session is cleared first, so the new MainActivity starts logged out. It starts a
            // new task in place of this one, so back cannot return to the logged-in screens.
            startActivity(Intent(this@MainActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            dialog.dismiss()
        }
        val window = dialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Set gravity to center
            window.setGravity(Gravity.CENTER)
        }
        dialog.show()
    }

    /**
     * Student menu with teaching module and logout. The name comes from loginStudentData, and a
     * null record or name leaves the text empty.
     */
    private fun setStudentBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)
        val teachingModule = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module_student)
        val logout = dialog.findViewById<LinearLayout>(R.id.layout_logout_student)
        val name = dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
        val dataList = sessionManager.loginStudentData
        name.text = dataList?.name
        teachingModule.setOnClickListener { v: View? ->
            if (sessionManager.userType.equals("Member")) {
                val dataList = sessionManager.loginMemberData
                for (i in dataList!!.indices) {
                    val teachingModuleUrl = "https://www.portal.example/m_fm_pastsessions?email=" +
                            dataList[i].mail_email +
                            "&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>" + teachingModuleUrl)
                    openUrl(teachingModuleUrl)
                }
            } else {
                val dataList = sessionManager.loginStudentData
                val teachingModuleUrl = "https://www.portal.example/m_fm_pastsessions?email=" +
                        dataList!!.email +
                        "&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>" + teachingModuleUrl)
                openUrl(teachingModuleUrl)
            }
            dialog.dismiss()
        }
        logout.setOnClickListener { v: View? ->
            showDialogLogout()
            dialog.dismiss()
        }
        dialog.show()
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Asks for fine location and INTERNET at once. INTERNET is a normal permission granted at
     * install, so only location can prompt the user. Only when both are granted does the chain
     * run: location, city lookup, messaging token, then sendToken. A denial is not acted on, and
     * nothing is sent.
     */
    private fun requestPermissions() {
        val builder = Dexter.withActivity(this@MainActivity)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.INTERNET
            )
        builder.withListener(object : MultiplePermissionsListener {

            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    try {


                        // Without a location fix the whole chain is skipped without any message.
                        if (gpsService.getLocation() != null) {
                            val latitude = gpsService.getLatitude()
                            val longitude = gpsService.getLongitude()
                            val locationAddress = gpsService.getLocationAddress()
                            val location = LatLng(latitude, longitude)
                            location_city = ConstantApp.getAddress(this@MainActivity, location)
                            // Connectivity is checked here and again inside the token callback,
                            // because getToken completes later and the connection may drop in
                            // between.
                            if (ConstantApp.checkInternetConenction(this@MainActivity)) {

                                try {
                                    FirebaseMessaging.getInstance().getToken()
                                        .addOnCompleteListener(object : OnCompleteListener<String> {
                                            override fun onComplete(task: Task<String>) {
                                                if (!task.isSuccessful) {
                                                    val exception = task.exception
                                                    val msg = exception!!.message
                                                    Log.d("mytag", task.exception.toString())
                                                    Log.d("mytag", "token in main =>"+msg)
                                                } else {
                                                    // task.result is the messaging token string, used as
                                                    // the key for sendToken.
                                                    val key = task.result
                                                    Log.d("mytag", "token in main=>$key")

                                                    if (ConstantApp.checkInternetConenction(applicationContext)) {
                                                        sendToken(key, location_city!!)

                                                    } else {
                                                        progressDialog.dismiss()
                                                        Toast.makeText(this@MainActivity, "No Internet connection", Toast.LENGTH_SHORT).show()
                                                    }
                                                }
                                            }
                                        })
                                }
                                catch (e: Exception){
                                    e.stackTrace
                                }
                            }
                            else{
                                Toast.makeText(this@MainActivity, "No Internet connection", Toast.LENGTH_SHORT).show()
                                progressDialog.dismiss()
                                Log.d("mytag","no internet")
                            }
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }

            }
            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken
            ) {
                // No rationale is shown. The request simply continues, so the system prompt
                // appears again.
                token.continuePermissionRequest()
            }
        })
            .withErrorListener { error: DexterError? ->
                Toast.makeText(
                    applicationContext,
                    "Error occurred! ",
                    Toast.LENGTH_SHORT
                ).show()
            }
            .onSameThread()
            .check()
    }
    /**
     * Sends the user to this app's page in system settings. The result returns to onActivityResult
     * with request code 101, which forwards it to inAppUpdate.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this@MainActivity)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog: DialogInterface, which: Int
            ->
            dialog.cancel()
            // navigating user to app settings
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri =
                Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, 101)
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface, which: Int -> dialog.cancel() }
        builder.show()
    }

    @Throws(IOException::class)
    private fun getLocation() {
        FindLocation.mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)
        FindLocation.checkPermissions(this)
        if (FindLocation.checkGoogleServices(this@MainActivity, this)) {
            if (FindLocation.isPermissionGranted) {
                FindLocation.enableGPS(this@MainActivity, this)
                if (FindLocation.lattitudeCurrentString != "") {
                    Log.d("mytag", "lattitudeCurrentString" + FindLocation.lattitudeCurrentString)
                    Log.d("mytag", "longtitudeCurrentString" + FindLocation.longtitudeCurrentString)

                    val lat = FindLocation.lattitudeCurrentString.toDouble()
                    val lng = FindLocation.longtitudeCurrentString.toDouble()
                    val location = LatLng(lat, lng)
                    Log.d("mytag", "" + ConstantApp.getAddress(this@MainActivity, location))
                }
            }
        } else Toast.makeText(this@MainActivity, "Google Play Service not available", Toast.LENGTH_SHORT)
                    .show()
    }

    /** When the last back press that only showed the toast was made, in milliseconds. */
    private var backPressedAt = 0L

    /**
     * Back pops a fragment pushed by setFragment1. Otherwise the first press only shows this
     * toast, and a second one within two seconds goes back the default way, which leaves the app.
     */
    override fun onBackPressed() {
        // Example with an empty back stack: the first press at 10000 ms shows the toast and stores
        // 10000. A press at 11500 ms is 1500 ms later, under 2000, so the default back runs. A
        // press at 12500 ms instead is 2500 ms later, so the toast shows again. backPressedAt
        // starts at 0, which keeps the very first press from counting as a second one.
        if (supportFragmentManager.backStackEntryCount > 0 || System.currentTimeMillis() - backPressedAt < 2000) {
            super.onBackPressed()
            return
        }
        backPressedAt = System.currentTimeMillis()
        ConstantApp.showCustomToast1(this@MainActivity,"Press back again to exit")
    }

    /**
     * Callback from the bottom-sheet item interface. It only logs the item.
     */
    override fun onItemClick(item: String?) {
        Log.d("mytag", "selected item=" + item)
    }

    /**
     * Bottom dialog with five social links. Each item tries the matching native app. If that app
     * is not installed, startActivity throws ActivityNotFoundException, which is caught, and the
     * same URL opens in WebFragment on the back stack. The dialog closes in either case.
     */
    fun showSocialHub() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)
        val facebook = dialog.findViewById<LinearLayout>(R.id.linearlayout_facebook)
        val youtube = dialog.findViewById<LinearLayout>(R.id.linearlayout_youtube)
        val twitter = dialog.findViewById<LinearLayout>(R.id.linearlayout_twitter)
        val instagram = dialog.findViewById<LinearLayout>(R.id.linearlayout_instagram)
        val linkedin = dialog.findViewById<LinearLayout>(R.id.linearlayout_linkedin)

        facebook.setOnClickListener { v: View? ->
            val mIntent = Intent(Intent.ACTION_VIEW)
            mIntent.data =
                Uri.parse("https://www.facebook.com/ExamplePage/")
            // setPackage limits resolution to this one app, so no browser is offered. The catch
            // below covers a missing app.
            mIntent.setPackage("com.facebook.katana")
            try {
                startActivity(mIntent)
            } catch (exp: Exception) {
                setFragment1(
                    WebFragment(),
                    "https://www.facebook.com/ExamplePage/"
                )
            }
            dialog.dismiss()
        }
        youtube.setOnClickListener { v: View? ->
            val mIntent = Intent(Intent.ACTION_VIEW)
            mIntent.data =
                Uri.parse("https://www.youtube.com/c/ExampleChannel")
            mIntent.setPackage("com.google.android.youtube")
            try {
                startActivity(mIntent)
            } catch (exp: Exception) {
                setFragment1(
                    WebFragment(),
                    "https://www.youtube.com/c/ExampleChannel"
                )
            }
            dialog.dismiss()
        }
        twitter.setOnClickListener { v: View? ->
            val mIntent = Intent(Intent.ACTION_VIEW)
            mIntent.data = Uri.parse("https://twitter.com/example_handle")
            mIntent.setPackage("com.twitter.android")
            try {
                startActivity(mIntent)
            } catch (exp: Exception) {
                setFragment1(
                    WebFragment(),
                    "https://twitter.com/example_handle"
                )
            }
            dialog.dismiss()
        }
        instagram.setOnClickListener { v: View? ->
            val mIntent = Intent(Intent.ACTION_VIEW)
            mIntent.data =
                Uri.parse("https://www.instagram.com/examplepage/")
            mIntent.setPackage("com.instagram.android")
            try {
                startActivity(mIntent)
            } catch (exp: Exception) {
                setFragment1(
                    WebFragment(),
                    "https://www.instagram.com/examplepage/"
                )
            }
            dialog.dismiss()
        }
        linkedin.setOnClickListener { v: View? ->
            val mIntent = Intent(Intent.ACTION_VIEW)
            mIntent.data =
                Uri.parse("https://www.linkedin.com/company/example-company")
            mIntent.setPackage("com.linkedin.android")
            try {
                startActivity(mIntent)
            } catch (exp: Exception) {
                setFragment1(
                    WebFragment(),
                    "https://www.linkedin.com/company/example-company"
                )
            }
            dialog.dismiss()
        }

        dialog.show()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Asks before closing. OK finishes the activity and then ends the whole process with
     * System.exit(0).
     */
    fun exitApplication() {
        val alertDialogBuilder = AlertDialog.Builder(this@MainActivity)
        alertDialogBuilder.setMessage("Do you want close this app?")
        alertDialogBuilder.setPositiveButton(
            "OK"
        ) { arg0, arg1 ->
            finish()
            System.exit(0)
        }
        alertDialogBuilder.setNegativeButton(
            "Cancel"
        ) { dialog, which -> dialog.dismiss() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Shows a fragment in the container with link as its "data" argument, replacing any arguments
     * it had. Arguments are set before commit because a fragment's arguments cannot change once
     * its state is saved. The transaction is added to the back stack, which lets onBackPressed pop
     * it, and it fades in.
     */
    fun setFragment1(fragment: Fragment, link: String) {
        val mFragmentManager: FragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        val mBundle = Bundle()
        mBundle.putString("data", link)
        fragment.arguments = mBundle
        mFragmentTransaction.replace(R.id.relativelayout_container, fragment)
        mFragmentTransaction.addToBackStack(null)
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        mFragmentTransaction.commit()
    }

    /**
     * Scans running services for one whose class name matches. Int.MAX_VALUE puts no limit on how
     * many are returned. From Android O on, getRunningServices reports only this app's own
     * services.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Opens a tapped quick link in FragmentwithBackActivity under "Quick_links_view_fragment" and
     * hands it the URL through sessionManager.quickLinksURL.
     */
    override fun onClickAttachment(data: quickLinkResponse.quickLinkResponseItem, position: Int) {

        Log.d("mytag", "quicklinks=>$data")
        val internet = ConstantApp.checkInternetConenction(this)
        if (internet) {

            // attachment wins over llink and is used exactly as stored. If both are empty, or the
            // device is offline, the viewer does not open.
            if (data.attachment.length > 0) {
                val final_link = data.attachment
                setActivity("Quick_links_view_fragment")
                sessionManager.quickLinksURL = final_link
            } else if (data.llink.length > 0) {
                Log.d("mytag", "links of quick links" + data.title)
                // A relative llink is appended to the fixed portal base, so "docs/a.pdf" becomes
                // the base followed by docs/a.pdf.
                val final_link = "https://portal.example/" + data.llink
                setActivity("Quick_links_view_fragment")
                sessionManager.quickLinksURL = final_link
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * On DOWNLOADED status it offers the install snackbar. Other statuses are ignored.
     */
    private val installStateUpdatedListener =
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompletedUpdate()
            }
        }

    /**
     * The indefinite snackbar stays until the user acts on it. Install calls completeUpdate, which
     * installs the downloaded update and restarts the app.
     */
    private fun showCompletedUpdate() {
        // Show a message to inform the user that the update is complete
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") {
            // Trigger the completion of the update
            mAppUpdateManager!!.completeUpdate()
        }
        snackbar.show()
    }

    /**
     * Passes only the request code and result code on, and the data intent is not used. Every
     * result, including the settings request from showSettingsDialog, reaches inAppUpdate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate.onActivityResult(requestCode, resultCode)
    }

    /**
     * setPersisted(true) keeps the job across reboots and needs the RECEIVE_BOOT_COMPLETED
     * permission in the manifest, or schedule() throws. NETWORK_TYPE_NONE means no network is
     * required. Before Android 9 a job needs at least one constraint, so a deadline of 0 lets it run
     * at once, as a job without constraints does later.
     */
    private fun scheduleJob() {
        // Binds the job to MyJobService2. That service must be declared in the manifest with the
        // BIND_JOB_SERVICE permission, or schedule rejects the job.
        val componentName = ComponentName(this, MyJobService2::class.java)
        val jobInfo = JobInfo.Builder(JOB_ID, componentName)
            .setRequiresCharging(false)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
            .setOverrideDeadline(0)
            .setPersisted(true)
            .build()
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(jobInfo)
    }

    /**
     * ShortcutManager exists from Android N_MR1. setDynamicShortcuts replaces all dynamic
     * shortcuts with the given list, so running this on every launch leaves exactly one, the
     * Member Directory shortcut.
     */
    private fun createShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            createShortcut(shortcutManager, "Shortcut1", "Member Directory", "OPEN_FRAGMENT1", R.drawable.md_icon)
        }
    }

    private fun createShortcut(
        shortcutManager: ShortcutManager?, shortcutId: String, shortLabel: String,
        action: String, iconResId: Int,
    ) {
        // ShortcutInfo rejects an intent without an action, so one is always set. onCreate and
        // onNewIntent both open the member directory for this action.
        val intent = Intent(this, MainActivity::class.java).apply {
            this.action = action
        }

        // The id identifies the shortcut, and publishing the same id again updates it. The long
        // label is "Open " plus the short label.
        val shortcut = ShortcutInfo.Builder(this, shortcutId)
            .setShortLabel(shortLabel)
            .setLongLabel("Open $shortLabel")
            .setIcon(Icon.createWithResource(this, iconResId))
            .setIntent(intent)
            .build()

        shortcutManager?.setDynamicShortcuts(listOf(shortcut))
    }

    /**
     * Runs when an intent is delivered to this existing instance, and only the shortcut action is
     * handled. getIntent is not updated here, so it still returns the earlier intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when (intent?.action) {
            "OPEN_FRAGMENT1" -> {
                setFragment(MemberDirectoryFragment())
            }
        }
    }

    /**
     * Opens the system prompt only if the app is not already exempt. This action needs the
     * REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission declared in the manifest.
     */
    private fun requestBatteryOptimizationExemption() {
        val intent = Intent()
        val packageName = packageName
        val pm = getSystemService(POWER_SERVICE) as PowerManager

        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    // Opens the link in an external app, falling back to the in-app web view
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // No package is set, so any app that handles the URL may open it. The catch covers the
        // case where none does.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            setFragment1(WebFragment(), url)
        }
    }

}
