/*
 * Lists the notifications kept by SessionManager1 in a RecyclerView, newest first, and keeps a
 * Room table of the notification ids the user has opened. onViewCreated first builds the network
 * and Room view models and the empty lists, then sets the layout manager. After that, init copies
 * each stored item, attaches the read-state rows gathered from Room, reverses the copy and binds
 * it to NotificationAdapter. Tapping an item reaches onClickLink through the adapter, which opens
 * NotificationDetailsFragment when online and records the item's id in Room. GetNotification is a
 * separate path that fetches from the server and appends results to the stored list.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Adapter.NotificationAdapter
import com.lanlano.ian.Data.CallEvent.NotificationAdapterCallBack.ClickOnLink
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel.getNotificationResponse
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentNotificationBinding

import java.util.ArrayList
import java.util.Collections

/**
 * Passed to NotificationAdapter as its ClickOnLink callback, so item taps come back to onClickLink
 * here.
 */
class NotificationFragment : Fragment(), ClickOnLink {
    lateinit var binding: FragmentNotificationBinding
    lateinit var viewModel: IANViewModel
    lateinit var notificationAdapter: NotificationAdapter
    lateinit var progressDialog: ProgressDialog
    lateinit var sessionManager: SessionManager1
    /**
     * Items loaded from the session in init, and the list that server results are appended to in
     * notificationResponse.
     */
    var notificationArrayList: ArrayList<getNotificationResponse.Data>? = null
    /**
     * Rows read from the Room read-state table; the same list instance is handed to every shown
     * item.
     */
    var notificationActiveInActiveArrayList: ArrayList<Notification_Active_InActive>? = null
    /**
     * Copies of the stored items that the adapter displays after init reverses them.
     */
    var shownNotificationArrayList: ArrayList<getNotificationResponse.Data>? = null
    lateinit var memberViewModel: MemberViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: init() reads sessionManager and memberViewModel, and dereferences
        // notificationActiveInActiveArrayList and shownNotificationArrayList with !!, so all of these must be set
        // before it runs.
        getViewModel()
        createRoomDatabase()
        notificationActiveInActiveArrayList = ArrayList()
        shownNotificationArrayList = ArrayList()
        initView()
        init()


    }

    private fun getViewModel() {
        // Scoped to this fragment, and built through IANProviderFactory because IANViewModel needs
        // the repository and the Application.
        viewModel = ViewModelProvider(
            this,
            IANProviderFactory(IANRespository(), requireActivity().application)
        )[IANViewModel::class.java]
        progressDialog = ProgressDialog(context)
        // Not cancelable, so it stays up until a Success or Error response dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager1(requireContext())
    }

    private fun init() {
        notificationArrayList = ArrayList()
        // Replaces the empty list made on the line above with whatever the session holds.
        notificationArrayList = sessionManager.notificationData as ArrayList<getNotificationResponse.Data>?
        if (notificationArrayList?.size == 0) {
            binding.recycleviewNotification.visibility = View.GONE
        } else {
            binding.recycleviewNotification.visibility = View.VISIBLE

            Log.d("mytag", "notification=>${memberViewModel.allNotifications}")
            // LiveData delivers only once the view lifecycle is started, which is after
            // onViewCreated returns. So notificationActiveInActiveArrayList is still empty while the loops
            // below run on first entry. Each emission appends every row again without clearing the
            // list.
            memberViewModel.allNotificationActiveInactive.observe(viewLifecycleOwner, {
              it.forEach {
                  val model=Notification_Active_InActive(it.index, it.notification_id)
                  notificationActiveInActiveArrayList!!.addAll(listOf(model))
              }
                Log.d("mytag", "notifications data in notifications active inactive fragment$it")
            })

            // Copy each stored notification, attaching the read-state list
            for (i in notificationArrayList!!.indices) {
                // Rebuilds each stored item with the same fields, adding notificationActiveInActiveArrayList as
                // the last argument.
                val model=getNotificationResponse.Data(
                    notificationArrayList!![i].attachment,
                    notificationArrayList!![i].content,
                    notificationArrayList!![i].created_at,
                    notificationArrayList!![i].failure,
                    notificationArrayList!![i].id,
                    notificationArrayList!![i].isactive,
                    notificationArrayList!![i].link_to,
                    notificationArrayList!![i].modified_at,
                    notificationArrayList!![i].s_date,
                    notificationArrayList!![i].s_time,
                    notificationArrayList!![i].success,
                    notificationArrayList!![i].title,
                    notificationArrayList!![i].total,
                    notificationActiveInActiveArrayList)
                shownNotificationArrayList?.add(model)

            }
            // Compares each shown id with every read-state row, so n items and m rows make n×m
            // checks; the result is only logged.
            for (i in shownNotificationArrayList!!.indices) {
                val id = shownNotificationArrayList!![i].id
                Log.d("mytag", "notificationArrayList2 id => $id")

                for (j in notificationActiveInActiveArrayList!!.indices) {
                    val notificationId = notificationActiveInActiveArrayList!![j].notification_id
                    Log.d("mytag", "notificationArrayList1 id => $notificationId")

                    // Converts the item id to Int so it can be compared with the stored
                    // notification_id.
                    val parsedId = id.toInt()
                    if (notificationId != null && notificationId == parsedId) {
                        Log.d("mytag", "Match found: notificationArrayList2 id => $id")
                        Log.d("mytag", "Match found: notificationArrayList1 id => $notificationId")
                    } else {
                        Log.d("mytag", "No match: notificationArrayList2 id => $id")
                        Log.d("mytag", "No match: notificationArrayList1 id => $notificationId")
                    }
                }
            }
        }
        // Reverses in place, so stored [A, B, C] is shown as C, B, A.
        Collections.reverse(shownNotificationArrayList)
        notificationAdapter =
            NotificationAdapter(requireContext(), shownNotificationArrayList!!, this)
        binding.recycleviewNotification.adapter = notificationAdapter
        notificationAdapter.notifyDataSetChanged()

    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recycleviewNotification.layoutManager = linearLayoutManager
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself.
        binding.recycleviewNotification.setHasFixedSize(true)
    }

    private fun GetNotification() {
        // Starts the request with the dialog; the observer registered next handles Loading,
        // Success and Error.
        viewModel.getAllNotification(progressDialog)
        notificationResponse()
    }

    private fun notificationResponse() {
        // Each call registers one more observer on the same LiveData, tied to the view lifecycle.
        viewModel.getNotificationResponseLive
            .observe(viewLifecycleOwner) { response ->
                if (response is ResourceApp.Success) {

                    progressDialog.dismiss()
                    Log.d("mytag", "response of notification=>${response.data!!.data}")
                    for (i in response.data.data.indices) {


                        // Rebuilds the server item from its fields without the read-state list
                        // argument that init passes.
                        val model = getNotificationResponse.Data(response.data.data[i].attachment,
                            response.data.data[i].content,
                            response.data.data[i].created_at,
                            response.data.data[i].failure,
                            response.data.data[i].id,
                            response.data.data[i].isactive,
                            response.data.data[i].link_to,
                            response.data.data[i].modified_at,
                            response.data.data[i].s_date,
                            response.data.data[i].s_time,
                            response.data.data[i].success,
                            response.data.data[i].title,
                            response.data.data[i].total)
                        // Needs init to have set notificationArrayList first; new items go after
                        // the stored ones, and this list is not reversed.
                        notificationArrayList!!.add(model)
                    }

                    // A new adapter is made over notificationArrayList, which replaces the one
                    // over shownNotificationArrayList set by init.
                    notificationAdapter =
                        NotificationAdapter(requireContext(), notificationArrayList!!, this)
                    binding.recycleviewNotification.adapter = notificationAdapter
                    notificationAdapter.notifyDataSetChanged()
                } else if (response is ResourceApp.Error) {

                    progressDialog.dismiss()
                } else if (response is ResourceApp.Loading) {
                    progressDialog.show()
                }

            }

    }

    override fun onClickLink(notification: getNotificationResponse.Data) {

        setFragment(NotificationDetailsFragment(), notification)



        // The id is recorded even when setFragment only shows the no-internet Toast, because this
        // runs after it either way.
        val model = Notification_Active_InActive(0,notification.id.toInt())
        memberViewModel.insertNotificationActiveInActive(model)

    }

    fun setFragment(fragment: Fragment, notification: getNotificationResponse.Data) {
        // Navigates only with a connection; otherwise it only shows a Toast and stays on the list.
        if (ConstantApp.checkInternetConenction(requireContext())) {



            val bundle = Bundle()
            // Data must be Parcelable to go into the Bundle; the target reads it from its
            // arguments under "data".
            bundle.putParcelable("data",notification)

            val ft: FragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            fragment.arguments = bundle
            ft.replace(R.id.relativelayout_container, fragment)
            // Adding the transaction to the back stack lets Back return to this list.
            ft.addToBackStack(null)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.commit()
        } else {
            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun createRoomDatabase() {
        val database = IAN_Database.getDatabase(requireContext())
        // MemberRepository takes every DAO plus the database itself; this fragment uses only the
        // notification read-state parts of MemberViewModel.
        val repository = MemberRepository(database.ianDao(),
            database.notificationDao(),
            database.eventDao(),
            database.quick_linksDao(),
            database.subSectionMember(),
            database.Notification_Active_InActiveDao(),
            database)


        memberViewModel = ViewModelProvider(
            this,
            MemberViewModelFactory(repository)
        )[MemberViewModel::class.java]
    }

}
