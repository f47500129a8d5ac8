/*
 * Lists events in a vertical RecyclerView and opens a detail or web screen from each row.
 * onViewCreated sets up SessionManager, the Room-backed MemberViewModel and the layout manager in
 * that order, then calls init. The rows come from events stored in SessionManager1, and the Room
 * events LiveData is only logged. Row buttons call back through onEventNextButton. Each handler
 * starts FragmentwithBackActivity with a screen name and stores the chosen event or URL in
 * SessionManager.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Adapter.EventsAdapter
import com.lanlano.ian.Data.CallEvent.onEventNextButton
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.Model.EventModel.EventResponse
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentEventsBinding

class EventsFragment : Fragment() ,onEventNextButton {

    lateinit var binding: FragmentEventsBinding

    lateinit var sessionManager: SessionManager
    var eventArrayList: ArrayList<EventResponse.Data>? = null
    lateinit var eventsAdapter: EventsAdapter

    lateinit var viewModel: IANViewModel
    lateinit var progressDialog: ProgressDialog
    lateinit var memberViewModel: MemberViewModel
    lateinit var sessionManager1: SessionManager1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sessionManager = SessionManager(requireContext())

        // This must come before init(), which observes memberViewModel.allEvents on the lateinit
        // memberViewModel.
        createRoomDatabase()

        initView()
        init()

    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleviewEventsEventsFragment.layoutManager = layoutManager
        // This tells RecyclerView that item changes won't alter its own size, so it can skip
        // re-measuring itself.
        binding.recycleviewEventsEventsFragment.setHasFixedSize(true)
    }

    private fun init() {
        eventArrayList = ArrayList()



        sessionManager1 = SessionManager1(requireContext())

        // The observer is bound to viewLifecycleOwner and is removed when this view is destroyed.
        memberViewModel.allEvents.observe(viewLifecycleOwner) { item->
            Log.d("mytag" , "data in EventsFragment " + sessionManager1.geteventsData())
            Log.d("mytag" , "data in EventsFragment "  + "by room" +item)
        }

        // A null result leaves eventArrayList null, and the !! on the adapter line then throws.
        eventArrayList = sessionManager1.geteventsData() as ArrayList<EventResponse.Data>?


        eventsAdapter = EventsAdapter(requireContext(), eventArrayList!!,this)
        binding.recycleviewEventsEventsFragment.adapter = eventsAdapter
        eventsAdapter.notifyDataSetChanged()

    }

    /**
     * startActivity only queues the launch, so the event saved next is stored before the new
     * screen's code runs on the main thread.
     */
    override fun onNextButton(event: EventResponse.Data, position: Int) {
        setActivity("EventDetailsFragment")
        sessionManager.setEventData(event)
    }

    /**
     * An empty website opens nothing. Otherwise the web-view screen is started and the website is
     * stored through setQuickLinksURL.
     */
    override fun onWebButton(event: EventResponse.Data, position: Int) {
        if (event.website.length>0) {
            setActivity("Quick_links_view_fragment")
            sessionManager.setQuickLinksURL(event.website)
        }
    }

    /**
     * This works like onWebButton but uses the attachment, so both buttons share one screen and
     * one stored URL setter.
     */
    override fun onBrochureButton(event: EventResponse.Data, position: Int) {
        if (event.attachment.length>0) {
            setActivity("Quick_links_view_fragment")
            sessionManager.setQuickLinksURL(event.attachment)
        }
    }

    /**
     * Only the screen name travels in the Intent, under the "fragment" key. The data travels
     * through SessionManager.
     */
    private fun setActivity(fragment:String) {
        val intent = Intent(requireContext(), FragmentwithBackActivity::class.java)


        val bundle = Bundle()
        bundle.putString("fragment",fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The view model is scoped to this fragment, not the activity, so it outlives configuration
     * changes but not the fragment.
     */
    private fun createRoomDatabase() {
        val database: IAN_Database = IAN_Database.getDatabase(requireContext())

        val ianDao = database.ianDao()
        val notificationDao = database.notificationDao()
        val eventDao = database.eventDao()
        val quick_linksDao = database.quick_linksDao()
        val subSectionMemberDao = database.subSectionMember()
        val notification_Active_InActiveDao = database.Notification_Active_InActiveDao()
        val repository = MemberRepository(ianDao, notificationDao, eventDao, quick_linksDao, subSectionMemberDao,notification_Active_InActiveDao,database)
        memberViewModel = ViewModelProvider(this, MemberViewModelFactory(repository)).get(MemberViewModel::class.java)


    }
}
