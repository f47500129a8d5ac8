/*
 * Presents the stored quick links as a vertical list in a bottom sheet and opens the one the user
 * taps. onViewCreated creates the SessionManager1 and sets up the RecyclerView. It then loads the
 * saved list into a QuickLinkAdapter, with this fragment as its quickLinksClick listener. When a
 * row is tapped, onClickAttachment checks connectivity and passes the attachment or the link to
 * setFragment. setFragment places a viewer fragment in the host activity's container and adds it
 * to the back stack.
 */
package com.lanlano.ian.Fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentQuickLinksBinding

import java.util.ArrayList

class QuickLinksFragment : BottomSheetDialogFragment(), quickLinksClick {
    lateinit var binding: FragmentQuickLinksBinding
    lateinit var sessionManager1: SessionManager1
    /**
     * Replaced in setQuickLinks by whatever list the session holds. The nullable cast lets a null
     * list through.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    lateinit var quickLinkAdapter: QuickLinkAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuickLinksBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before setQuickLinks, which reads the saved list from it.
        sessionManager1 = SessionManager1(requireContext())
        quickLinksArrayList = ArrayList();
        initView()
        setQuickLinks()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recycleviewQuickLinks.layoutManager = linearLayoutManager
        // Fixed size tells the RecyclerView that its own size does not change when items change,
        // which saves layout passes.
        binding.recycleviewQuickLinks.setHasFixedSize(true)

    }

    private fun setQuickLinks() {
        quickLinksArrayList = sessionManager1.quickLinksData as ArrayList<quickLinkResponse.quickLinkResponseItem>?
        Log.d("mytag", "quick links data=>"+quickLinksArrayList)

        // This fragment is passed as the click listener, so taps on a row come back to
        // onClickAttachment.
        quickLinkAdapter = QuickLinkAdapter(requireContext(), quickLinksArrayList, this)
        binding.recycleviewQuickLinks.adapter = quickLinkAdapter

        quickLinkAdapter.notifyDataSetChanged()

    }

    override fun onClickAttachment(
        data: quickLinkResponse.quickLinkResponseItem,
        position: Int
    ) {
        Log.d("mytag","attachment"+data.attachment)
        Log.d("mytag","llink"+data.llink)
        Log.d("mytag","network=>"+ConstantApp.checkInternetConenction(requireContext()))
        // Without a connection nothing opens, and a short toast explains why.
        if (ConstantApp.checkInternetConenction(requireContext())) {
            // An attachment takes priority over a link, and if both are empty the tap does
            // nothing. For example, an empty attachment with llink "page.php" builds the prefixed
            // site URL and opens QuickLinkViewFragment, which loads it directly as a .php page.
            if (data.attachment.length > 0) {
                var attachmentUrl = data.attachment
                setFragment(PDFFragment(), attachmentUrl)
            } else if (data.llink.length > 0) {
                // llink is treated as a path under a fixed site root. The ending of the result
                // decides how QuickLinkViewFragment loads it.
                var link =
                    "https://ianindia.org/" + data.llink
                setFragment(QuickLinkViewFragment(), link)
            }

        } else {
            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT)
                .show()
        }

    }


    /**
     * Only the "data" argument is set here, so the opened fragment receives no "title" key.
     */
    fun setFragment(fragment: Fragment, link: String) {
        val args = Bundle()
        args.putString("data", link)
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragment.arguments = args
        // The viewer replaces whatever sits in the activity's relativelayout_container, not
        // anything inside the bottom sheet's own view.
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        // Adding to the back stack lets Back remove the viewer and restore the earlier content of
        // the container.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()

    }


}
