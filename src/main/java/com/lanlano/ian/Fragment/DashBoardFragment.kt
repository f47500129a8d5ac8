/*
 * Builds the dashboard screen: it rotates three captions with matching highlight images,
 * auto-advances a three-image carousel, and loads shared data into local storage. When online, it
 * fires several remote requests through IANViewModel, and each request has a LiveData observer
 * tied to the view lifecycle. On success, each observer caches the list in SessionManager1 and
 * inserts it row by row into Room through MemberViewModel. When offline, it replays the cached
 * notifications into Room and the banner instead. Both view models and the session managers must
 * exist before any request or observer runs, and clicks route to the notifications screen, the
 * profile fragment or login.
 */
package com.lanlano.ian.Fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.lanlano.ian.Activity.LoginActivity
import com.lanlano.ian.Activity.NotificationActivity
import com.lanlano.ian.Adapter.ImageAdapter
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Event
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Member
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Quick_links
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.SubSectionMember
import com.lanlano.ian.Model.DashBoardModel.TextData
import com.lanlano.ian.Model.NeuroDataModel.NeuroDataRequest
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsRequest
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsResponse
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentDashboardBinding

import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own click listener, so onClick tells the sources apart by comparing the clicked view
 * with the binding's views.
 */
class DashBoardFragment : Fragment(), View.OnClickListener {
    /**
     * Drawable ids for the carousel pages, filled by init in the order members, students,
     * patients.
     */
    private lateinit var imageList: ArrayList<Int>
    /**
     * Created in init from the calling thread's looper. onPause, onResume and onDestroy use it, so
     * init must have run before those callbacks.
     */
    private lateinit var handler_viewpager2: Handler
    private lateinit var imageAdapter: ImageAdapter


    var notificationActiveInActiveArrayList: ArrayList<Notification_Active_InActive>? = null

    /**
     * The captions that updateText cycles through. Their positions 0, 1 and 2 must match the
     * branches of the when in updateText, which pick the highlight views.
     */
    var textArrayList: ArrayList<TextData>? = null
    var subSectionMemberArrayList: ArrayList<SubsectionMemberlistData.Data>? = null


    /**
     * Set in onCreateView. Every other method reaches its views through it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: FragmentDashboardBinding
    /**
     * Bound to the main looper, so both the runnable and the work posted from the caption timer's
     * thread touch views only on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /** Turns the captions while the view exists; cancelled when it is destroyed. */
    private var captionTimer: Timer? = null
    /**
     * Index of the next caption to show. updateText wraps it modulo the caption count.
     */
    private var currentImageIndex = 0

    /**
     * Moving the pager selects a new page, which fires onPageSelected, and that reposts this
     * runnable. The carousel therefore keeps advancing every 5 s without a loop of its own.
     */
    private val runnable = Runnable {
        binding.viewpager2.setCurrentItem(binding.viewpager2.currentItem + 1)
    }

    /**
     * Set in getViewModel, together with the progress dialogs and both session managers below.
     */
    lateinit var viewModel: IANViewModel
    lateinit var progressDialog: ProgressDialog
    lateinit var progressDialog_delete: ProgressDialog
    lateinit var sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1

    /**
     * Set in createRoomDatabase. Every Room insert and delete in this fragment goes through it.
     */
    lateinit var memberViewModel: MemberViewModel

    /**
     * Assigned only by showProgressBar. Reading it before that call throws, because it is
     * lateinit.
     */
    private lateinit var alertDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment using view binding
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the whole screen: first the view models, then either the network loads or the offline
     * fallback, then the caption timer, the carousel and the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notificationActiveInActiveArrayList = ArrayList()
        // Order matters here. getViewModel sets viewModel, progressDialog and the session
        // managers, and createRoomDatabase sets memberViewModel. Every request and observer below uses
        // them, so swapping these lines with the calls that follow would hit an uninitialised
        // lateinit.
        getViewModel()
        createRoomDatabase()


        // Every remote request is gated on this check. Without a connection, only the notification
        // cache is replayed and the other data is left as it is stored.
        if (ConstantApp.checkInternetConenction(requireContext())) {
            // This GIF dialog closes itself after 5 s, whether or not the requests below have
            // finished. The progressDialog passed to the view model calls is a separate object.
            showCustomProgressDialog()
            // Each get call starts a request and attaches its observer. LiveData hands the latest
            // value to a newly attached observer, so the order of request and observe cannot lose
            // a result.
            getMemberDirectoryData()
            getEventsData()

            GetNotification()
            getQuickLinksData()

            getSubSectionData()

            // The session marks a logged-in user with the string "1". getUserData narrows this
            // further to the "Member" user type.
            if (sessionManager.getLogin() == "1") {
                getUserData()
            } else {
                // The launched coroutine only suspends for 3 s on an IO thread. onViewCreated goes
                // on at once and nothing waits for it to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(3000)
                }
            }
        } else {
            Toast.makeText(
                requireContext(),
                R.string.no_internet_connection,
                Toast.LENGTH_SHORT
            )
                .show()
            // Fills Room and the notification banner from the last notification list saved in
            // SessionManager1.
            setNotificationLocal()
        }

        // Captions come from string resources, so they follow the device language. Their order
        // decides which highlight branch each one is paired with.
        textArrayList = ArrayList()
        textArrayList!!.add(
            TextData(
                resources.getString(R.string.members),
                resources.getString(R.string.members_dashboard_text)
            )
        )
        textArrayList!!.add(
            TextData(
                resources.getString(R.string.students),
                resources.getString(R.string.student_dashboard_text)
            )
        )
        textArrayList!!.add(
            TextData(
                resources.getString(R.string.patients),
                resources.getString(R.string.patients_dashboard_text)
            )
        )
        // The timer runs on its own thread. Its first tick is immediate (delay 0) and then one
        // follows every 5000 ms, so the first caption appears as soon as the view is set up.
        captionTimer = Timer()
        captionTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post {
                    updateText()
                }
            }
        }, 0, 5000)


        // init sets the adapter before the transformer and the page callback are attached below.
        init()

        setUpTransformer()

        // Every selection, whether from a swipe or from the runnable, clears the pending advance
        // on handler and schedules a new one. A manual swipe therefore restarts the 5 s countdown.
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 5000)
            }

        })

        // These two bindings are nullable, which view binding does for views that exist only in
        // some layout variants. Where a view is absent, no listener is set.
        binding.layoutMember?.setOnClickListener ( this)
        binding.imageViewMember?.setOnClickListener ( this)
        // The same listener is set again in init. Setting it twice simply replaces it with itself.
        binding.textViewAllNotification.setOnClickListener(this)

    }



    /**
     * Copies each cached notification into a Room Notification, passing 0 as the first field like
     * the other insert paths, then shows the last one in the banner. Any exception is swallowed
     * and the banner keeps its layout text.
     */
    private fun setNotificationLocal() {
        try {
            val data = sessionManager1.getNotificationData()
            Log.d("mytag", "data of notification" + data)
            // data!! throws when nothing has been cached. The catch below absorbs it, so offline
            // with no cache means no inserts and no banner change.
            for (i in 0 until data!!.size) {
                val attachment = data[i].attachment
                val content = data[i].content
                val created_at = data[i].created_at
                val failure = data[i].failure
                val id = data[i].id
                val isactive = data[i].isactive
                val link_to = data[i].link_to
                val modified_at = data[i].modified_at
                val s_date = data[i].s_date
                val s_time = data[i].s_time
                val success = data[i].success
                val title = data[i].title
                val total = data[i].total
                // The arguments are positional, so their order must match the Notification
                // constructor. notificationResponse builds the same object in the same order.
                val notification = Notification(
                    0,
                    attachment,
                    content,
                    created_at,
                    failure,
                    id,
                    isactive,
                    link_to,
                    modified_at,
                    s_date,
                    s_time,
                    success,
                    title,
                    total
                )
                memberViewModel.insertNotification(notification)

            }
            // For an empty cached list the loop inserts nothing and last() throws
            // NoSuchElementException. The catch absorbs it and the banner is left unchanged.
            binding.notificationTitle.text = data.last().title
            binding.notificationText.text = data.last().content

        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * Observes the whole subsection table and deletes each row it reads. The observer stays
     * attached for the view's lifetime, so it runs again on every later change to that table while
     * the view exists.
     */
    private fun deleteAllSubSesctionMember() {
        memberViewModel.allSubSectionMember.observe(viewLifecycleOwner) {
            val jsonArray = it
            jsonArray.size
            for (i in 0 until jsonArray.size) {

                val chariman_email = it[i].chariman_email
                val chariman_name = it[i].chariman_name
                val chariman_photo = it[i].chariman_photo
                val convenor_email = it[i].convenor_email
                val convenor_name = it[i].convenor_name
                val convenor_photo = it[i].convenor_photo
                val created_at = it[i].created_at
                val id = it[i].id
                val isdeleted = it[i].isdeleted
                val subsection_name = it[i].subsection_name
                val updated_at = it[i].updated_at
                val index = it[i].index


                // Copies the stored index instead of the 0 used by the insert paths, so the
                // rebuilt object matches the row already in the table.
                val member = SubSectionMember(
                    index, chariman_email, chariman_name,
                    chariman_photo,
                    convenor_email, convenor_name,
                    convenor_photo,
                    created_at,
                    id, isdeleted, subsection_name, updated_at
                )
                memberViewModel.deleteSubsectionMember(member)
            }
            Log.d("mytag", "jsonArray" + jsonArray.size)
        }
    }

    /**
     * Starts the events request and then attaches the observer that stores its result.
     */
    private fun getEventsData() {
        viewModel.getEventsData(progressDialog)
        GetEventResponse()
    }

    /**
     * On success it saves the event list in SessionManager1 and inserts one Room Event per entry,
     * each with 0 as its first field. data!! throws if a success carries no body.
     */
    private fun GetEventResponse() {
        viewModel.EventsLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is ResourceApp.Success -> {

                    Log.d("mytag", "event response=>" + response.data)
                    sessionManager1.setEventsData(response.data!!.data)
                    val jsonArray = response.data.data

                    for (i in 0 until jsonArray.size) {
                        val asend_date = jsonArray[i].asend_date
                        val attachment = jsonArray[i].attachment
                        val created_at = jsonArray[i].created_at
                        val description = jsonArray[i].description
                        val ebre_date = jsonArray[i].ebre_date
                        val end_date = jsonArray[i].end_date
                        val end_time = jsonArray[i].end_time
                        val end_to_time = jsonArray[i].end_to_time
                        val event_id = jsonArray[i].event_id
                        val is_deleted = jsonArray[i].is_deleted
                        val isactive = jsonArray[i].isactive
                        val location = jsonArray[i].location
                        val modify_date = jsonArray[i].modify_date
                        val organizers = jsonArray[i].organizers
                        val start_date = jsonArray[i].start_date
                        val start_time = jsonArray[i].start_time
                        val start_to_time = jsonArray[i].start_to_time
                        val title = jsonArray[i].title
                        val website = jsonArray[i].website

                        // The positional arguments must keep the Event constructor's order.
                        // Swapping two same-typed fields would compile and store wrong values.
                        val event = Event(
                            0, asend_date, attachment,
                            created_at,
                            description,
                            ebre_date,
                            end_date, end_time,
                            end_to_time,
                            event_id,
                            is_deleted,
                            isactive,
                            location,
                            modify_date,
                            organizers, start_date,
                            start_time, start_to_time,
                            title, website
                        )
                        memberViewModel.insertEvent(event)

                    }
                }
                is ResourceApp.Error -> {
                    // Error and Loading branches evaluate to null and do nothing, so a failed load
                    // leaves Room and the cache as they were, with no message to the user.
                    null

                }
                is ResourceApp.Loading -> {
                    null

                }
            }

        })


    }

    /**
     * Takes six DAOs from IAN_Database, wraps them in one MemberRepository and gets a
     * MemberViewModel scoped to this fragment through its factory. A scoped view model is kept
     * across configuration changes.
     */
    private fun createRoomDatabase() {
        val database: IAN_Database = IAN_Database.getDatabase(requireContext())
        val dao = database.ianDao()
        val notification_dao = database.notificationDao()
        val event_dao = database.eventDao()
        val quick_dao = database.quick_linksDao()
        val subsection_dao = database.subSectionMember()
        val notification_Active_InActiveDao = database.Notification_Active_InActiveDao()

        val repository = MemberRepository(
            ianDao = dao,
            notificationDao = notification_dao,
            eventDao = event_dao,
            quickLinksdao = quick_dao,
            subSectionMemberDao = subsection_dao,
            notificationActiveInActiveDao = notification_Active_InActiveDao,
            database = database
        )
        val factory = MemberViewModelFactory(repository)
        memberViewModel = ViewModelProvider(this, factory).get(MemberViewModel::class.java)
    }

    /**
     * Starts the member directory request and attaches the observer that stores the members.
     */
    private fun getMemberDirectoryData() {
        viewModel.getMemberDirectory(progressDialog)
        MemberDirectoryDataResponse()
    }

    /**
     * On success it caches the full list, then inserts only the entries that have a clinic
     * address. For example, if 10 entries arrive and 3 lack an address, all 10 are cached and 7
     * are inserted.
     */
    private fun MemberDirectoryDataResponse() {
        viewModel.MemberDirectoryLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is ResourceApp.Success -> {

                    val jsonArray = response.data
                    if (jsonArray != null) {
                        sessionManager1.setMembersData(jsonArray)
                    }

                    // jsonArray!! throws if a success has null data. The null check above only
                    // skips the cache step in that case.
                    for (element in jsonArray!!) {
                        val clinic_address = element.clinic_address
                        val clinic_city = element.clinic_city
                        val clinic_country = element.clinic_country
                        val clinic_pin = element.clinic_pin
                        val clinic_state = element.clinic_state
                        val fname = element.fname
                        val highest_qualification = element.highest_qualification
                        val lname = element.lname
                        val mail_city = element.mail_city
                        val mail_email = element.mail_email
                        val mail_mobile = element.mail_mobile
                        val photo = element.photo
                        val sex = element.sex

                        // Member takes a non-null clinic_address, which the !! below relies on.
                        // Entries without one are skipped instead of throwing.
                        if (element.clinic_address != null) {

                            val member = Member(
                                0, clinic_address!!, clinic_city, clinic_country,
                                clinic_pin, clinic_state, fname, highest_qualification, lname, mail_city,
                                mail_email, mail_mobile, photo, sex
                            )

                            memberViewModel.insertMember(member)
                        }


                    }
                    Log.d("mytag", "response of memberDirectory" + response.data)

                }
                is ResourceApp.Error -> {
                    null

                }
                is ResourceApp.Loading -> {
                    null

                }
            }

        })
    }

    /**
     * Starts the quick links request and attaches the observer that stores the links.
     */
    private fun getQuickLinksData() {
        viewModel.getQuickLinks(progressDialog)
        getQuickLinksResponse()
    }

    /**
     * On success it caches the list and inserts one Quick_links row per entry with 0 as its first
     * field. response.data!! throws if the success carries no list.
     */
    private fun getQuickLinksResponse() {
        viewModel.quickLinksLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is ResourceApp.Success -> {
                    Log.d("mytag", "response of quick links" + response.data)
                    sessionManager1.setQuickLinksData(response.data!!)
                    val jsonArray = response.data
                    for (i in jsonArray!!.indices) {
                        val attachment = jsonArray[i].attachment
                        val create_at = jsonArray[i].create_at
                        val id = jsonArray[i].id
                        // is_active and is_deleted are read through accessor calls here, while the
                        // other fields are read as properties.
                        val is_active = jsonArray[i].is_active()
                        val is_deleted = jsonArray[i].is_deleted()
                        val islogged = jsonArray[i].islogged
                        val ismobile = jsonArray[i].ismobile
                        val linkorfile = jsonArray[i].linkorfile
                        val llink = jsonArray[i].llink
                        val sequenceno = jsonArray[i].sequenceno
                        val title = jsonArray[i].title
                        val updated_at = jsonArray[i].updated_at
                        val usertype = jsonArray[i].usertype
                        Log.d("mytag", "response of quick links=>" + usertype)

                        val data = Quick_links(
                            0,
                            attachment,
                            create_at,
                            id, is_active, is_deleted, islogged, ismobile, linkorfile, llink,
                            sequenceno, title, updated_at, usertype
                        )
                        memberViewModel.insertQuickLinks(data)
                    }

                }
                is ResourceApp.Error -> {
                    null

                }
                is ResourceApp.Loading -> {
                    null

                }
            }

        })
    }

    /**
     * Starts the notifications request and attaches the observer that fills Room and the banner.
     */
    private fun GetNotification() {
        viewModel.getAllNotification(progressDialog)
        notificationResponse()
    }

    /**
     * Acts only when the body's success flag is 1. It then caches the list, inserts each item into
     * Room and shows the last cached item. Any other flag hides the banner container.
     */
    private fun notificationResponse() {

        viewModel.getNotificationResponseLive.observe(viewLifecycleOwner, Observer { response ->


            when (response) {
                is ResourceApp.Success -> {
                    if (response.data!!.success == 1) {
                        Log.d("mytag", "response of notification=>" + response.data.data)
                        val jsonArray = response.data.data

                        sessionManager1.setNotificationData(response.data.data)

                        // The banner reads the list back from SessionManager1 rather than using
                        // jsonArray, so it shows whatever the cache returns after the save above.
                        val data = sessionManager1.getNotificationData()

                        Log.d("mytag", "data of notification" + data)


                        for (i in 0 until jsonArray.size) {
                            val attachment = jsonArray[i].attachment
                            val content = jsonArray[i].content
                            val created_at = jsonArray[i].created_at
                            val failure = jsonArray[i].failure
                            val id = jsonArray[i].id
                            val isactive = jsonArray[i].isactive
                            val link_to = jsonArray[i].link_to
                            val modified_at = jsonArray[i].modified_at
                            val s_date = jsonArray[i].s_date
                            val s_time = jsonArray[i].s_time
                            val success = jsonArray[i].success
                            val title = jsonArray[i].title
                            val total = jsonArray[i].total

                            val notification = Notification(
                                0,
                                attachment,
                                content,
                                created_at,
                                failure,
                                id,
                                isactive,
                                link_to,
                                modified_at,
                                s_date,
                                s_time,
                                success,
                                title,
                                total
                            )
                            memberViewModel.insertNotification(notification)
                        }
                        // An empty list leaves the banner blank.
                        binding.notificationTitle.text = data!!.lastOrNull()?.title
                        binding.notificationText.text = data.lastOrNull()?.content

                    } else {
                        // A success flag other than 1 removes the whole banner container from the
                        // layout. GONE also frees its space.
                        binding.linearlayout2.visibility = View.GONE
                    }

                }
                is ResourceApp.Error -> {
                    null

                }
                is ResourceApp.Loading -> {
                    null

                }
            }
        })

    }

    /**
     * Builds IANViewModel through its factory with a new IANRespository and the application, then
     * two ProgressDialogs that the user cannot cancel, and both session managers. This must run
     * before any request, because the requests take progressDialog.
     */
    private fun getViewModel() {
        val respository = IANRespository()
        val providerFactory = IANProviderFactory(respository, requireActivity().application)
        viewModel =
            ViewModelProvider(this, providerFactory).get(IANViewModel::class.java)
        // context is non-null here because the method is called from onViewCreated while the
        // fragment is attached.
        progressDialog = ProgressDialog(context)
        progressDialog!!.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))

        progressDialog_delete = ProgressDialog(context)
        progressDialog_delete!!.setCancelable(false)
        progressDialog_delete.setMessage(getString(R.string.please_wait))

        sessionManager = SessionManager(requireContext())
        sessionManager1 = SessionManager1(
            requireContext()
        )
    }

    /**
     * Shows the caption at currentImageIndex, switches the highlight views and column margins for
     * that index, then advances the index. On an empty list nothing happens, which also avoids a
     * modulo by zero.
     */
    private fun updateText() {
        // Update text
        if (currentImageIndex < textArrayList!!.size) {
            binding.textViewLabelDashBoardFragment.text =
                textArrayList!![currentImageIndex].label
            binding.textViewTextDashBoardFragment.text = textArrayList!![currentImageIndex].text


            // Each branch shows one section's large highlight and hides that section's small icon,
            // keeping the other two small icons visible. The extra LinearLayoutDash member view is
            // visible only in branch 0.
            when (currentImageIndex) {
                0 -> {
                    // Branch 0 changes no margins, so the columns keep the margins from the last
                    // branch 2 run: patient at 0dp, student and member at 40dp.
                    binding.imageViewMemberHighlightDashboardFragment.visibility = View.VISIBLE
                    binding.imageViewPatientHighlightDashboardFragment.visibility = View.GONE
                    binding.imageViewStudentHighlightDashboardFragment.visibility = View.GONE
                    binding.LinearLayoutDashMemberHighlightDashboardFragment.visibility =
                        View.VISIBLE
                    binding.imageViewPatient1HighlightDashboardFragment.visibility = View.VISIBLE
                    binding.imageViewMember1HighlightDashboardFragment.visibility = View.GONE
                    binding.imageViewStudent1HighlightDashboardFragment.visibility = View.VISIBLE

                }
                // The students caption is shown, and the student column is raised to a 0dp top
                // margin while patient and member are pushed down to 40dp.
                1 -> {
                    binding.imageViewStudentHighlightDashboardFragment.visibility = View.VISIBLE
                    binding.imageViewPatientHighlightDashboardFragment.visibility = View.GONE
                    binding.imageViewMemberHighlightDashboardFragment.visibility = View.GONE
                    binding.LinearLayoutDashMemberHighlightDashboardFragment.visibility =
                        View.GONE


                    binding.imageViewStudent1HighlightDashboardFragment.visibility = View.GONE
                    binding.imageViewMember1HighlightDashboardFragment.visibility = View.VISIBLE
                    binding.imageViewPatient1HighlightDashboardFragment.visibility = View.VISIBLE

                    // The cast fails if a column's parent is not a LinearLayout. The empty catch
                    // then leaves the margins unchanged and still lets the index advance below.
                    try {
                        // Set the top margin for linearlayout_student
                        val studentTopMargin = resources.getDimensionPixelSize(R.dimen.dimen_0dp)
                        val studentLayoutParams =
                            binding.linearlayoutStudent.layoutParams as LinearLayout.LayoutParams
                        studentLayoutParams.setMargins(
                            studentLayoutParams.leftMargin,
                            studentTopMargin,
                            studentLayoutParams.rightMargin,
                            studentLayoutParams.bottomMargin
                        )
                        // Assigning layoutParams back requests a new layout. Changing the margins
                        // on the object alone would not redraw the column.
                        binding.linearlayoutStudent.layoutParams = studentLayoutParams

                        // Set the top margin for linearlayout_patient and linearlayout_member
                        val restTopMargin = resources.getDimensionPixelSize(R.dimen.dimen_40dp)

                        val patientLayoutParams =
                            binding.linearlayoutPatient.layoutParams as LinearLayout.LayoutParams
                        patientLayoutParams.setMargins(
                            patientLayoutParams.leftMargin,
                            restTopMargin,
                            patientLayoutParams.rightMargin,
                            patientLayoutParams.bottomMargin
                        )
                        binding.linearlayoutPatient.layoutParams = patientLayoutParams

                        val memberLayoutParams =
                            binding.linearlayoutMember.layoutParams as LinearLayout.LayoutParams
                        memberLayoutParams.setMargins(
                            memberLayoutParams.leftMargin,
                            restTopMargin,
                            memberLayoutParams.rightMargin,
                            memberLayoutParams.bottomMargin
                        )
                        binding.linearlayoutMember.layoutParams = memberLayoutParams
                    } catch (e: Exception) {
                    }

                }
                // Mirror of branch 1 for the patients caption: the patient column is raised to 0dp
                // and the student and member columns get 40dp.
                2 -> {
                    binding.imageViewPatientHighlightDashboardFragment.visibility = View.VISIBLE
                    binding.imageViewStudentHighlightDashboardFragment.visibility = View.GONE
                    binding.imageViewMemberHighlightDashboardFragment.visibility = View.GONE
                    binding.LinearLayoutDashMemberHighlightDashboardFragment.visibility =
                        View.GONE

                    binding.imageViewPatient1HighlightDashboardFragment.visibility = View.GONE
                    binding.imageViewMember1HighlightDashboardFragment.visibility = View.VISIBLE
                    binding.imageViewStudent1HighlightDashboardFragment.visibility = View.VISIBLE

                    try {
                        // Set the top margin for linearlayout_patient
                        val patientTopMargin = resources.getDimensionPixelSize(R.dimen.dimen_0dp)
                        val patientLayoutParams =
                            binding.linearlayoutPatient.layoutParams as LinearLayout.LayoutParams
                        patientLayoutParams.setMargins(
                            patientLayoutParams.leftMargin,
                            patientTopMargin,
                            patientLayoutParams.rightMargin,
                            patientLayoutParams.bottomMargin
                        )
                        binding.linearlayoutPatient.layoutParams = patientLayoutParams

                        // Set the top margin for linearlayout_student and linearlayout_member
                        val restTopMargin = resources.getDimensionPixelSize(R.dimen.dimen_40dp)

                        val studentLayoutParams =
                            binding.linearlayoutStudent.layoutParams as LinearLayout.LayoutParams
                        studentLayoutParams.setMargins(
                            studentLayoutParams.leftMargin,
                            restTopMargin,
                            studentLayoutParams.rightMargin,
                            studentLayoutParams.bottomMargin
                        )
                        binding.linearlayoutStudent.layoutParams = studentLayoutParams

                        val memberLayoutParams =
                            binding.linearlayoutMember.layoutParams as LinearLayout.LayoutParams
                        memberLayoutParams.setMargins(
                            memberLayoutParams.leftMargin,
                            restTopMargin,
                            memberLayoutParams.rightMargin,
                            memberLayoutParams.bottomMargin
                        )
                        binding.linearlayoutMember.layoutParams = memberLayoutParams
                    } catch (e: Exception) {
                    }
                }
            }

            // Wraps around the list: with 3 captions, index 2 becomes (2 + 1) % 3 = 0, so the
            // members caption comes next.
            currentImageIndex = (currentImageIndex + 1) % textArrayList!!.size
        }
    }

    /**
     * Fills the carousel with three drawables, gives ImageAdapter both the list and the pager, and
     * sets the pager up to show its neighbour pages.
     */
    private fun init() {
        binding.textViewAllNotification.setOnClickListener(this)
        // onViewCreated runs on the main thread, so myLooper() returns the main looper here. The
        // !! would throw only on a thread without a looper.
        handler_viewpager2 = Handler(Looper.myLooper()!!)

        imageList = ArrayList()

        imageList.add(R.drawable.viewpager_image_members)
        imageList.add(R.drawable.viewpager_image_students)
        imageList.add(R.drawable.viewpager_image_patients)

        imageAdapter = ImageAdapter(imageList, binding.viewpager2)

        binding.viewpager2.adapter = imageAdapter

        // With clipping off, neighbouring pages drawn outside the pager's padding stay visible
        // beside the current page.
        binding.viewpager2.clipToPadding = false
        binding.viewpager2.clipChildren = false
        // Keeps up to three pages on each side created, so the pages around the current one are
        // ready before they are scrolled in.
        binding.viewpager2.offscreenPageLimit = 3
        // Child 0 of a ViewPager2 is its internal RecyclerView. Turning overscroll off there
        // removes the edge glow at the first and last page.
        binding.viewpager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

    }

    private fun setUpTransformer() {
        val transformer = CompositePageTransformer()
        // MarginPageTransformer takes pixels, so the gap between pages is 40 px whatever the
        // screen density.
        transformer.addTransformer(MarginPageTransformer(40))
        // Scales page height by distance from the centre: the selected page (position 0) stays at
        // 1.0, a neighbour at ±1 gets 0.85, and halfway, at ±0.5, gets 0.925.
        transformer.addTransformer { page, position ->
            val closeness = 1 - abs(position)
            // Pages further out than one step get smaller still. At position 2, closeness is -1, so scaleY
            // is 0.85 - 0.15 = 0.7.
            page.scaleY = 0.85f + closeness * 0.15f
        }
        binding.viewpager2?.setPageTransformer(transformer)
    }

    /**
     * Clears any pending advance on both handlers so the carousel stops moving while the fragment
     * is paused.
     */
    override fun onPause() {
        super.onPause()
        handler_viewpager2.removeCallbacks(runnable)
        handler.removeCallbacks(runnable)
    }

    /**
     * Queues an advance 5 s out on both handlers, which share the main looper. removeCallbacks in
     * onPageSelected clears only the copy that was posted through handler.
     */
    override fun onResume() {
        super.onResume()
        handler_viewpager2.postDelayed(runnable, 5000)
        handler.postDelayed(runnable, 5000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Its thread would go on updating the old view and holding this fragment.
        captionTimer?.cancel()
    }

    /**
     * Clears the pending advances once more as the fragment itself goes away, after the view
     * callbacks have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler_viewpager2.removeCallbacks(runnable)
        handler.removeCallbacks(runnable)
    }

    /**
     * The member layout and the member image act the same way. A logged-in "Member" opens
     * MyProfileFragment, any other logged-in type gets no action, and a user who is not logged in
     * is sent to LoginActivity.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.textViewAllNotification -> {
                // Stores "DashBoard" in the session before NotificationActivity starts, so the
                // value is already saved when that activity opens.
                sessionManager.setNotificationBack("DashBoard")
                val intent = Intent(requireContext(), NotificationActivity::class.java)
                requireContext().startActivity(intent)
            }
            binding.layoutMember -> {
                if (sessionManager.getLogin().equals("1")) {
                    if (sessionManager.getUserType().equals("Member")) {
                        setFragment(MyProfileFragment())
                    }
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            LoginActivity::class.java
                        )
                    )
                }
            }
            binding.imageViewMember -> {
                Log.d("mytag", "image clicked")
                if (sessionManager.getLogin().equals("1")) {
                    if (sessionManager.getUserType().equals("Member")) {
                        setFragment(MyProfileFragment())
                    }
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            LoginActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces whatever fragment fills relativelayout_container in the host activity. With no
     * addToBackStack, Back does not return to this fragment through the fragment stack.
     */
    fun setFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.relativelayout_container, fragment
        ).commit()
    }

    /**
     * Starts the subsection member list request and attaches the observer that stores it.
     */
    private fun getSubSectionData() {
        viewModel.getSubSectionMemberlist(progressDialog)
        subsectionMemberListResponse()
    }

    /**
     * Acts only when the body's success flag is 1: it caches the list and writes each item to
     * Room. Any other flag leaves both the cache and Room unchanged.
     */
    private fun subsectionMemberListResponse() {
        viewModel.getSubSectionMemberListLiveData.observe(viewLifecycleOwner, Observer { response ->


            when (response) {
                is ResourceApp.Success -> {
                    if (response.data!!.success == 1) {
                        Log.d("mytag", "json object=>" + response.data.data)
                        sessionManager1.setSubsectionData(response.data.data)
                        insertSubMemberDataInLocaldatabase(response.data.data)
                    }

                }
                is ResourceApp.Error -> {
                    null

                }
                is ResourceApp.Loading -> {
                    null

                }
            }
        })
    }

    /**
     * Copies each field of every item into a SubSectionMember with 0 as its index and inserts it
     * through memberViewModel. An empty list inserts nothing.
     */
    private fun insertSubMemberDataInLocaldatabase(jsonArray: List<SubsectionMemberlistData.Data>) {
        for (i in jsonArray.indices) {
            val chariman_email = jsonArray[i].chariman_email
            val chariman_name = jsonArray[i].chariman_name
            val chariman_photo = jsonArray[i].chariman_photo
            val convenor_email = jsonArray[i].convenor_email
            val convenor_name = jsonArray[i].convenor_name
            val convenor_photo = jsonArray[i].convenor_photo
            val created_at = jsonArray[i].created_at
            val id = jsonArray[i].id
            val isdeleted = jsonArray[i].isdeleted
            val subsection_name = jsonArray[i].subsection_name
            val updated_at = jsonArray[i].updated_at

            val data = SubsectionMemberlistData.Data(
                chariman_email, chariman_name, chariman_photo, convenor_email, convenor_name, convenor_photo,
                created_at, id, isdeleted, subsection_name, updated_at
            )
            val member = SubSectionMember(
                0, chariman_email, chariman_name,
                chariman_photo,
                convenor_email, convenor_name,
                convenor_photo,
                created_at,
                id, isdeleted, subsection_name, updated_at
            )

            memberViewModel.insertSubsectionMember(member)
        }
    }

    /**
     * For a logged-in user of type "Member", it sends two requests for each stored login entry:
     * subsection and indemnity details by member_id, and neuro data by membership_no. Other users
     * get no request.
     */
    private fun getUserData() {
        val loginMemberData = sessionManager.getLoginMemberData()
        val login = sessionManager.getLogin()
        if (login == "1" && sessionManager.getUserType() == "Member") {
            // loginMemberData!! throws if the session holds no login data while the login flag is
            // "1".
            for (i in 0 until loginMemberData!!.size) {
                val member_id = loginMemberData[i].member_id
                val membership_no = loginMemberData[i].membership_no
                Log.d("mytag", "getUserData=>$member_id")

                val details = SubsectionAndIndemnityDetailsRequest(member_id)

                viewModel.getSubsectionAndIndemnityDetails(details, progressDialog)

                GetSubsectionAndIndemnityDetailsResponse()


                val neuroDataRequest = NeuroDataRequest(membership_no)

                viewModel.getNeuroDataDetails(neuroDataRequest, progressDialog)
                GetNeuroDataResponse()


            }
        }
    }

    /**
     * Attaches the neuro data observer at once. The coroutine above it only waits 3 s on an IO
     * thread and holds nothing back.
     */
    private fun GetNeuroDataResponse() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(3000)

        }
        viewModel.NeuroDataDetailsLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is ResourceApp.Success -> {
                    // response?.data!! throws if a success has no body. When neuro_data is
                    // present, the whole response is saved and each entry's amount and date are
                    // printed to standard output.
                    if (response?.data!!.neuro_data != null) {
                        Log.d("mytag", "neuro Data")
                        sessionManager1.saveNeuroData(response.data)
                        for (neuroData in response.data!!.neuro_data) {
                            println("Amount: ${neuroData.amount}")
                            println("Create Date: ${neuroData.create_date}")
                        }
                    }else{
                        Log.d("mytag", "No neuro Data")

                    }
                    Log.d("mytag", "response of neuro data=>" + response.data?.neuro_data)
                }
                is ResourceApp.Error -> {
                    null
                }
                is ResourceApp.Loading -> {
                    null
                }
            }
        })
    }

    /**
     * On success it casts the body to SubsectionAndIndemnityDetailsResponse, saves it in
     * SessionManager1 and logs it. If the body is of another type, the cast throws
     * ClassCastException.
     */
    private fun GetSubsectionAndIndemnityDetailsResponse() {
        Log.d("mytag", "GetSubsectionAndIndemnityDetailsResponse")
        viewModel.GetSubsectionAndIndemnityDetailsResponseLiveData.observe(viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is ResourceApp.Success -> {
                        // The log line that follows reads the value back from SessionManager1, so
                        // it shows what was actually stored.
                        sessionManager1.saveSubsectionAndIndemnityDetails(response.data as SubsectionAndIndemnityDetailsResponse)
                        Log.d("mytag", "" + (response.data as SubsectionAndIndemnityDetailsResponse).amount)
                        Log.d("mytag", "" + (response.data as SubsectionAndIndemnityDetailsResponse).subsection_data)
                        Log.d("mytag", "sessionManager1.getSubsectionAndIndemnityDetails()" + sessionManager1.getSubsectionAndIndemnityDetails())

                    }
                    is ResourceApp.Error -> {
                        null
                    }
                    is ResourceApp.Loading -> {
                        null
                    }
                }
            })
    }

    private fun simulateBackgroundTask() {
    }

    /**
     * Builds a themed AlertDialog holding the GIF layout and keeps it in alertDialog. It cannot be
     * cancelled by the user, so only code that calls dismiss on that field closes it.
     */
    private fun showProgressBar(context: Context) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.CustomAlertDialog))
        val inflater = LayoutInflater.from(requireContext())
        val dialogLayout: View = inflater.inflate(R.layout.custom_dialog_layout, null)
        val progressImageView = dialogLayout.findViewById<ImageView>(R.id.progressImageView)
        // Load GIF with Glide
        Glide.with(this).asGif().load(R.raw.lod_ian).into(progressImageView)
        builder.setView(dialogLayout)
        alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    // show progress bar with gif file
    private fun showCustomProgressDialog() {
        // The dialog is kept only in a local variable, so the delayed post below is the only code
        // that closes it.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own content visible, with no
        // default dialog frame around it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Starts from the window's current attributes, then sets a wrap_content size centred on
        // the screen, so the box is only as big as the GIF layout.
        val params = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        dialog.window?.attributes = params

        dialog.setContentView(R.layout.dialog_progress)
        dialog.setCancelable(false)

        dialog.show()
        val progressImageView = dialog.findViewById<ImageView>(R.id.imageViewLoading)

        // Load GIF with Glide
        Glide.with(this).asGif().load(R.raw.lod_ian).into(progressImageView)


        // Automatically dismiss the dialog after 5 seconds
        progressImageView.postDelayed({
            // Dismissal depends only on time, not on the requests. Loads still running after 5 s
            // finish with no indicator, and faster ones leave the dialog up for the full 5 s.
            dialog.dismiss()
        }, 5000)
    }

}
