/*
 * Shows the subsection bearer list in a RecyclerView and opens a details screen when a row is
 * tapped. onViewCreated runs the steps in a fixed order: it builds the Room-backed
 * MemberViewModel, then the IANViewModel, progress dialog and SessionManager, then the layout
 * manager, and finally init(). init() does two things. It observes the Room subsection members and
 * copies each row into roomSubSectionMemberArrayList. It also builds the adapter from the
 * subsection data stored in SessionManager1. A tap hands the row, as a Parcelable argument, to
 * SubsectionBearersDetailsFragment through a back-stacked replace transaction.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlano.ian.Adapter.SubsectionBearerAdapter
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.R
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentSubsectionBearerBinding

class SubsectionBearersFragment : Fragment() {
    lateinit var binding: FragmentSubsectionBearerBinding
    lateinit var viewModel: IANViewModel
    lateinit var sessionManager1: SessionManager1
    lateinit var sessionManager: SessionManager
    lateinit var memberViewModel: MemberViewModel
    lateinit var subsectionBearerAdapter: SubsectionBearerAdapter
    /**
     * Both lists start as null and get fresh empty lists in onViewCreated. This one is then
     * replaced by the SessionManager1 data in init() and is the list the adapter shows.
     */
    var subSectionMemberArrayList: ArrayList<SubsectionMemberlistData.Data>? = null
    /**
     * Filled only by the Room observer in init().
     */
    var roomSubSectionMemberArrayList: ArrayList<SubsectionMemberlistData.Data>? = null
    private var isDataProcessed = false
    lateinit var progressDialog: ProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubsectionBearerBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than as a field initializer because requireContext() needs the
        // fragment to be attached.
        sessionManager1 = SessionManager1(requireContext())
        Log.d("mytag", "getSubSectionMemberData=>" + sessionManager1.getSubSectionMemberData())
        sessionManager1.getSubSectionMemberData()
        // Fresh lists on every view creation, so a recreated view does not start with rows from an
        // earlier one.
        subSectionMemberArrayList = ArrayList()
        roomSubSectionMemberArrayList = ArrayList()
        // memberViewModel must be assigned before init() observes it; reading the lateinit field
        // earlier would throw.
        createRoomDatabase()
        getViewModel()

        // The layout manager is set before init() attaches the adapter.
        initView()
        init()

    }


    private fun getViewModel() {
        // Scoped to this fragment. The same IANViewModel survives configuration changes, and the
        // factory runs only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            IANProviderFactory(
                IANRespository(),
                requireActivity().application
            )
        )[IANViewModel::class.java]
        //progress dialog
        progressDialog = ProgressDialog(context)
        // With cancelable false, a back press or an outside touch does not dismiss the dialog
        // while it is showing.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        //session manager
        sessionManager = SessionManager(requireContext())

    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recycleviewSubsectionBearer.layoutManager = linearLayoutManager
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip re-measuring.
        binding.recycleviewSubsectionBearer.setHasFixedSize(true)
    }


    private fun init() {
        // Scoped to viewLifecycleOwner, so the observer stops when the view is destroyed. Every
        // emission appends its rows to roomSubSectionMemberArrayList.
        memberViewModel.allSubSectionMember.observe(viewLifecycleOwner) { list ->
            Log.d("mytag", "data on clicked in subsection " + list.size)
            // Each Room row is rebuilt as a SubsectionMemberlistData.Data. Fields are passed by
            // position, so their order must match the Data constructor.
            for (i in list.indices) {
                val subsectionData =
                    SubsectionMemberlistData.Data(
                        list[i].chariman_email,
                        list[i].chariman_name,
                        list[i].chariman_photo,
                        list[i].convenor_email,
                        list[i].convenor_name,
                        list[i].convenor_photo,
                        list[i].created_at,
                        list[i].id,
                        list[i].isdeleted,
                        list[i].subsection_name,
                        list[i].updated_at,
                    )
                Log.d("mytag", "" + subsectionData.subsection_name)
                // Wrapping in listOf adds exactly one element per row.
                roomSubSectionMemberArrayList!!.addAll(listOf(subsectionData))

            }
            // The list is not cleared between emissions, so two emissions of 3 rows each log a
            // size of 6.
            Log.d("mytag", "SubSectionMemberArrayList size=>" + roomSubSectionMemberArrayList!!.size)

        }
        // An ArrayList or null passes the cast. A non-null stored value of any other list type
        // throws ClassCastException here.
        subSectionMemberArrayList =
            sessionManager1.getSubSectionMemberData() as ArrayList<SubsectionMemberlistData.Data>?
        subsectionBearerAdapter = SubsectionBearerAdapter(requireContext(),
            subSectionMemberArrayList,
            onTextViewShowdata = object : SubsectionBearerAdapter.onTextViewShowdata {
                // The position is not used; only the tapped row's data is forwarded.
                override fun onTextViewClick(position: Int, data: SubsectionMemberlistData.Data) {
                    Log.d("mytag", "data on clicked" + data)
                    setFragment(SubsectionBearersDetailsFragment(), data)
                }
            })
        binding.recycleviewSubsectionBearer.adapter = subsectionBearerAdapter
        subsectionBearerAdapter.notifyDataSetChanged()
    }

     /**
      * Stores data under the key "data" and sets it as the fragment's arguments before commit. It
      * then replaces whatever is in relativelayout_container. Because of addToBackStack, a back
      * press returns to this list.
      */
     fun setFragment(fragment: Fragment, data:SubsectionMemberlistData.Data) {
        val bundle = Bundle()
        bundle.putParcelable("data", data)
        // Uses the activity's fragment manager, not childFragmentManager, so the replacement
        // happens in the activity's container.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        fragment.arguments = bundle
        transaction.replace(R.id.relativelayout_container, fragment)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }
    /**
     * Gets the database from IAN_Database.getDatabase and collects the DAOs that
     * MemberRepository's constructor takes. It then creates a fragment-scoped MemberViewModel
     * through MemberViewModelFactory.
     */
    private fun createRoomDatabase() {
        // for storing the data in room db
        val db =
            IAN_Database.getDatabase(requireContext())
        val ianDao = db.ianDao()
        val notificationDao = db.notificationDao()
        val eventDao = db.eventDao()
        val quickLinkDao = db.quick_linksDao()
        val subSectionmemberlistDao = db.subSectionMember()
        val notification_Active_InActiveDao = db.Notification_Active_InActiveDao()
        val repository = MemberRepository(
            ianDao,
            notificationDao,
            eventDao,
            quickLinkDao,
            subSectionmemberlistDao,
            notification_Active_InActiveDao,db
        )
        val factory = MemberViewModelFactory(repository)
        memberViewModel = ViewModelProvider(this, factory)[MemberViewModel::class.java]
    }

}
