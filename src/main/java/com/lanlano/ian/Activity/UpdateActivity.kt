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
    lateinit var viewModel1: MemberViewModel
    lateinit var binding: ActivitySplashBinding
    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the Play update flow started
         * here.
         */
        private const val APP_UPDATE_REQUEST_CODE = 123
    }
    /**
     * Created lazily on first use in checkAppUpdate, when applicationContext is already available.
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
        // the lateinit viewModel1.
        createRoomDatabase()
        checkAppUpdate()
    }

private fun checkAppUpdate() {
    val activity = this
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
    // The update flow is shown only when an update is available and the flexible type is allowed.
    // Otherwise the screen goes straight to the permission request.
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



    private fun requestPermission() {

        // This list matches requiredPermissions.
        Dexter.withContext(this)
            .withPermissions(
                ACCESS_FINE_LOCATION,
                CAMERA,
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE,
                SCHEDULE_EXACT_ALARM)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Both branches clear local data and open MainActivity, so a denied permission
                    // never blocks startup.
                    if (report != null && report.areAllPermissionsGranted()) {

                        Log.d("mytag","Check if all permissions are granted")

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
     * The repository and factory wrap every DAO from the single IAN_Database instance. viewModel1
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

        viewModel1 =
            ViewModelProvider(this, factory).get(MemberViewModel::class.java)
    }

    private fun deleteDataFromLocal() {

        // Each delete registers its own LiveData observer, so the two tables are cleared
        // independently and in no fixed order.
        deleteAllSubSesctionMember()
        deleteMemberDirectory()


    }

    private fun deleteAllSubSesctionMember() {
        val activity =this@UpdateActivity
        // The observer stays attached while this activity is alive. Every emission deletes each
        // listed row, so later emissions repeat the deletion for whatever rows they contain.
        viewModel1.allSubSectionMember.observe(this, Observer<List<SubSectionMember>> { examResults: List<SubSectionMember> ->

                for (i in examResults.indices) {

                        // A new entity is built from the emitted row's fields and passed to the
                        // delete call.
                        val quesTable = SubSectionMember(
                            examResults[i].index,
                            examResults[i].chariman_email,
                            examResults[i].chariman_name,
                            examResults[i].chariman_photo,
                            examResults[i].convenor_email,
                            examResults[i].convenor_name,
                            examResults[i].convenor_photo,
                            examResults[i].created_at,
                            examResults[i].id,
                            examResults[i].isdeleted,
                            examResults[i].subsection_name,
                            examResults[i].updated_at
                        )
                        activity.viewModel1.deleteSubsectionMember(quesTable)

                }
                Log.d("mytag", "jsonArray" + examResults.size)

        })

    }
    private fun deleteMemberDirectory() {
        val activity =this@UpdateActivity
        // Same pattern as deleteAllSubSesctionMember: each emission of allData deletes every
        // listed Member.
        viewModel1.allData.observe(this, Observer<List<Member>> { examResults: List<Member> ->

                for (i in examResults.indices) {

                        val mem_tbl = Member(
                            examResults[i].id, examResults[i].clinic_address, examResults[i].clinic_city,
                            examResults[i].clinic_country, examResults[i].clinic_pin, examResults[i].clinic_state,
                            examResults[i].fname, examResults[i].highest_qualification,
                            examResults[i].lname, examResults[i].mail_city, examResults[i].mail_email,
                            examResults[i].mail_mobile, examResults[i].photo, examResults[i].sex
                        )
                        activity.viewModel1.deleteMemberDirectoryData(mem_tbl)
                        Log.d("mytag", "member data=>" + examResults.size)

                }

        })

    }

    fun loadMainActivity() {
        val activity =this@UpdateActivity
        // MainActivity starts after 1000 ms. finish() removes this screen, so Back from
        // MainActivity does not return here.
        Handler().postDelayed({
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }, 1000)
    }
}
