/*
 * Runs app startup behind the splash layout: checks Play for a flexible update, optionally runs
 * that update, requests runtime permissions through Dexter, clears stored sub-section and member
 * rows, and opens MainActivity after a short delay. Control passes from checkAppUpdate, through
 * startUpdateFlow and onActivityResult when an update is offered, to requestPermission, which
 * calls deleteDataFromLocal and loadMainActivity. memberViewModel is the state the deletion steps
 * share. Granted or denied permissions lead to the same cleanup and navigation.
 */
package com.lanlano.ian.Activity

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.SCHEDULE_EXACT_ALARM
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.ActivitySplashBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class UpdateActivity : AppCompatActivity() {
    lateinit var sessionManager: SessionManager
    lateinit var memberViewModel: MemberViewModel
    lateinit var binding: ActivitySplashBinding
    companion object {
        /**
         * Tags the update flow started in startUpdateFlow, so onActivityResult can tell its result
         * apart from other activity results.
         */
        private const val APP_UPDATE_REQUEST_CODE = 123
    }
    /**
     * Created from the application context on first access, which happens in checkAppUpdate.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(applicationContext)
    }
    private val requiredPermissions =
        arrayOf(ACCESS_FINE_LOCATION, CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, SCHEDULE_EXACT_ALARM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val app_version = ConstantApp.getAppVersion(applicationContext)
        binding.textViewVersion.text = app_version
        // Must run before checkAppUpdate. Its callbacks can reach deleteDataFromLocal, which reads
        // the lateinit memberViewModel.
        createRoomDatabase()
        checkAppUpdate()
    }

/**
 * Queries the update state asynchronously, and the task's success or failure listener decides the
 * next step, so no later startup step runs until the task completes.
 */
private fun checkAppUpdate() {
    val activity = this
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
    // The update flow starts only when both conditions hold; for example, an update that allows
    // only the immediate type, or no update at all, goes straight to the permission request.
    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            activity.startUpdateFlow(appUpdateInfo)
        } else {
            activity.requestPermission()
        }
    }
    // When the update check fails, for example offline, startup goes on without an update.
    appUpdateInfoTask.addOnFailureListener { activity.requestPermission() }
}


    /**
     * Opens Play's flexible update prompt from this activity, and its outcome comes back through
     * onActivityResult under APP_UPDATE_REQUEST_CODE.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            APP_UPDATE_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every outcome goes on to the permission request and MainActivity; cancel and failure
        // show a toast first.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Update success
                    requestPermission()
                }
                Activity.RESULT_CANCELED -> {
                    // User canceled the update
                    Toast.makeText(this, "User canceled the update", Toast.LENGTH_SHORT).show()
                    requestPermission()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    // Update failed
                    Toast.makeText(this, "Update failed", Toast.LENGTH_SHORT).show()
                    requestPermission()
                }

            }
        }
    }



    /**
     * Asks for location, camera, storage read and write, and exact-alarm permissions in one
     * request.
     */
    private fun requestPermission() {

        Dexter.withContext(this)
            .withPermissions(
                ACCESS_FINE_LOCATION,
                CAMERA,
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE,
                SCHEDULE_EXACT_ALARM)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report is treated like a denial, and both branches call the same two
                    // methods; only the log message differs.
                    if (report != null && report.areAllPermissionsGranted()) {

                        Log.d("mytag","Check if all permissions are granted")

                    // deleteDataFromLocal only registers LiveData observers, so the rows are
                    // removed when data arrives, which can be after loadMainActivity has scheduled
                    // its start.
                    deleteDataFromLocal()
                        loadMainActivity()

                    } else {

                        Log.d("mytag"," At least one permission is denied")

                            deleteDataFromLocal()
                        loadMainActivity()


                    }


                }



                // No rationale is shown: the request goes on, so the check completes either way.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).check()

    }



    /**
     * The repository and factory wrap every DAO from the single IAN_Database instance. memberViewModel
     * is scoped to this activity.
     */
    private fun createRoomDatabase() {

        val database = IAN_Database.getDatabase(this)
        val ianDao = database.ianDao()
        val notificationDao = database.notificationDao()
        val eventDao = database.eventDao()
        val quick_links_dao = database.quick_linksDao()
        val subSectionMember_dao = database.subSectionMember()
        val Notification_Active_InActive_Dao =
            database.Notification_Active_InActiveDao()
        val repository =
            MemberRepository(
                ianDao,
                notificationDao,
                eventDao,
                quick_links_dao,
                subSectionMember_dao,
                Notification_Active_InActive_Dao,
                database
            )
        val factory =
            MemberViewModelFactory(repository)

        // ViewModelProvider returns the MemberViewModel already held for this activity, for
        // example after a rotation, and uses the factory only when none exists yet.
        memberViewModel =
            ViewModelProvider(this, factory).get(MemberViewModel::class.java)
    }

    /**
     * Each call only attaches an observer, so the two deletions run independently and neither
     * waits for the other.
     */
    private fun deleteDataFromLocal() {

        deleteAllSubSesctionMember()
        deleteMemberDirectory()


    }

    private fun deleteAllSubSesctionMember() {
        // This activity is the lifecycle owner, so the callback runs on each emission while the
        // activity is active and stops when finish in loadMainActivity destroys it. An empty list
        // deletes nothing and logs a size of 0.
        memberViewModel.allSubSectionMember.observe(this, Observer<List<SubSectionMember>> { subSectionMembers: List<SubSectionMember> ->

                for (i in subSectionMembers.indices) {

                        // Each row is copied field by field into a new SubSectionMember, which is
                        // then passed to the view model for deletion.
                        val subSectionMember = SubSectionMember(
                            subSectionMembers[i].index,
                            subSectionMembers[i].chariman_email,
                            subSectionMembers[i].chariman_name,
                            subSectionMembers[i].chariman_photo,
                            subSectionMembers[i].convenor_email,
                            subSectionMembers[i].convenor_name,
                            subSectionMembers[i].convenor_photo,
                            subSectionMembers[i].created_at,
                            subSectionMembers[i].id,
                            subSectionMembers[i].isdeleted,
                            subSectionMembers[i].subsection_name,
                            subSectionMembers[i].updated_at
                        )
                        memberViewModel.deleteSubsectionMember(subSectionMember)

                }
                Log.d("mytag", "jsonArray" + subSectionMembers.size)

        })

    }
    private fun deleteMemberDirectory() {
        // This follows the same pattern for members: each emitted Member is rebuilt from its
        // fields and deleted, and the callback repeats on later emissions while the activity is
        // active.
        memberViewModel.allData.observe(this, Observer<List<Member>> { members: List<Member> ->

                for (i in members.indices) {

                        val member = Member(
                            members[i].id, members[i].clinic_address, members[i].clinic_city,
                            members[i].clinic_country, members[i].clinic_pin, members[i].clinic_state,
                            members[i].fname, members[i].highest_qualification,
                            members[i].lname, members[i].mail_city, members[i].mail_email,
                            members[i].mail_mobile, members[i].photo, members[i].sex
                        )
                        memberViewModel.deleteMemberDirectoryData(member)
                        // Logs the full list size once per deleted row, so a list of 3 members
                        // logs 3 three times.
                        Log.d("mytag", "member data=>" + members.size)

                }

        })

    }

    /**
     * Waits 1000 ms before starting MainActivity, so the splash screen stays up for one second.
     * finish removes this activity, so Back from MainActivity does not return here. The
     * no-argument Handler posts to the Looper of the calling thread.
     */
    fun loadMainActivity() {
        Handler().postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1000)
    }
}
