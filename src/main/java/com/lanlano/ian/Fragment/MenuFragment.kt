/*
 * Shows a vertical list of menu labels whose contents depend on whether the stored user type is
 * "Member", and opens a screen, fragment or share chooser when a row is tapped. onViewCreated
 * builds the view model and session helper first, then the layout manager, and only then picks one
 * of the two list builders, since both read the session and attach a new MenuAdapter to the
 * RecyclerView. menuArrayList is the single list the adapter reads, and tap handling matches each
 * row's label text against fixed strings in onItemClick.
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
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlano.ian.Activity.ContactUsActivity
import com.lanlano.ian.Activity.ExecutiveCommiteeActivity
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.NotificationActivity
import com.lanlano.ian.Activity.SubSectionActivity
import com.lanlano.ian.Adapter.MenuAdapter
import com.lanlano.ian.Data.CallEvent.AnimationListener
import com.lanlano.ian.Data.CallEvent.MenuAdapter.OnMenuClickEvent
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.Model.Menu.MenuData
import com.lanlano.ian.R
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentMenuBinding

class MenuFragment : Fragment(), OnMenuClickEvent {

    private var animationListener: AnimationListener? = null
    /**
     * Created fresh in onViewCreated before either builder runs; the builders and the adapter
     * share this one instance.
     */
    var menuArrayList: ArrayList<MenuData>? = null
    lateinit var binding: FragmentMenuBinding
    lateinit var adapter: MenuAdapter
    lateinit var progressDialog: ProgressDialog
    lateinit var viewModel: IANViewModel
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A new list each time the view is created, so rows do not pile up when the fragment's
        // view is rebuilt.
        menuArrayList = ArrayList<MenuData>()


        // Must run before the branch below, which reads sessionManager; a lateinit read before
        // this call would throw.
        initViewModel()
        initView()


        // Only the exact text "Member" selects the logged-in menu; any other stored type gets the
        // default menu.
        if (sessionManager.getUserType().equals("Member")) {
            menuArrayList!!.clear()
            LoginMenu()
        } else {
            menuArrayList!!.clear()
            NotLoginMenu()
        }


    }

    private fun initViewModel() {

        val repository = IANRespository()

        val viewModelProviderFactory = IANProviderFactory(
            repository,
            requireActivity().application
        )
        // Scoped to the host activity rather than this fragment, so other fragments in the same
        // activity get the same instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelProviderFactory
        )[IANViewModel::class.java]


        progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))

        // Session values drive which menu is built and are written again by some menu taps.
        sessionManager = SessionManager(requireContext())
    }

    /**
     * Builds rows from the logged-in member's stored records and attaches a new adapter.
     */
    private fun LoginMenu() {


        Log.d("mytag", "getLoginMemberData=>" + sessionManager.getLoginMemberData())
        if (sessionManager.getUserType().toString() == "Member") {
            // The !! throws if no member data is stored while the user type is "Member".
            val loginMemberData = sessionManager.getLoginMemberData()!!
            // Each stored record appends the same eight labels, whichever category branch it
            // takes. With two records the list has sixteen rows.
            for (i in loginMemberData.indices) {
                val category = loginMemberData[i].category


                Log.d("mytag", "quick link=>" + category)
                if (category == "Life Associate Membership (LAM)") {
                                menuArrayList!!.add(MenuData("Executive Committee"))
                                menuArrayList!!.add(MenuData("Membership"))
                                menuArrayList!!.add(MenuData("Subsections"))
                                menuArrayList!!.add(MenuData("Notifications"))
                                menuArrayList!!.add(MenuData("App Help"))
                                menuArrayList!!.add(MenuData("Share App"))
                                menuArrayList!!.add(MenuData("Contact Us"))
                                menuArrayList!!.add(MenuData("Privacy Policy"))

                            } else if (category == "Life Membership (LM)") {
                                menuArrayList!!.add(MenuData("Executive Committee"))
                                menuArrayList!!.add(MenuData("Membership"))
                                menuArrayList!!.add(MenuData("Subsections"))
                                menuArrayList!!.add(MenuData("Notifications"))
                                menuArrayList!!.add(MenuData("App Help"))
                                menuArrayList!!.add(MenuData("Share App"))
                                menuArrayList!!.add(MenuData("Contact Us"))
                                menuArrayList!!.add(MenuData("Privacy Policy"))
                            } else {
                                menuArrayList!!.add(MenuData("Executive Committee"))
                                menuArrayList!!.add(MenuData("Membership"))
                                menuArrayList!!.add(MenuData("Subsections"))
                                menuArrayList!!.add(MenuData("Notifications"))
                                menuArrayList!!.add(MenuData("App Help"))
                                menuArrayList!!.add(MenuData("Share App"))
                                menuArrayList!!.add(MenuData("Contact Us"))
                                menuArrayList!!.add(MenuData("Privacy Policy"))
                            }
            }
        }


        // The adapter holds the same list instance, so later changes to menuArrayList need a
        // notify call to show.
        adapter = MenuAdapter(context, menuArrayList!!,this)

        binding.recycleViewMenuFragment.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Non-member menu: the same eight labels as the member menu, but with Subsections placed
     * before Membership.
     */
    private fun NotLoginMenu() {

        menuArrayList!!.add(MenuData("Executive Committee"))
        menuArrayList!!.add(MenuData("Subsections"))
        menuArrayList!!.add(MenuData("Membership"))
        menuArrayList!!.add(MenuData("Notifications"))
        menuArrayList!!.add(MenuData("App Help"))
        menuArrayList!!.add(MenuData("Share App"))
        menuArrayList!!.add(MenuData("Contact Us"))
        menuArrayList!!.add(MenuData("Privacy Policy"))

        // A new adapter replaces any earlier one on the RecyclerView.
        adapter = MenuAdapter(context, menuArrayList!!,this)

        binding.recycleViewMenuFragment.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Must run before a builder assigns the adapter, because the RecyclerView needs a layout
     * manager to lay out rows.
     */
    private fun initView() {

        val linearLayoutManager = LinearLayoutManager(context)

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recycleViewMenuFragment.layoutManager = linearLayoutManager

        // Fixed size tells RecyclerView that item changes do not resize the view itself, which
        // saves layout passes.
        binding.recycleViewMenuFragment.setHasFixedSize(true)

    }


    /**
     * Called through OnMenuClickEvent with the tapped row. The label strings here must match the
     * builders' text exactly, and a label with no matching case does nothing.
     */
    override fun onItemClick(menuData: MenuData, position: Int) {
        Log.d("mytag","Menu" + menuData.menu)
        Log.d("mytag","Menu position" + position)

        when(menuData.menu){


            "Executive Committee" ->{
                startActivity(Intent(context, ExecutiveCommiteeActivity::class.java))
            }

            "Subsections"->{
                startActivity(Intent(context, SubSectionActivity::class.java))
            }
            "Member Directory" ->{
                setActivity("Member Directory")
            }
            "Privacy Policy" ->{
                // Opens the policy document inside this activity's container with a title
                // argument, and adds it to the back stack.
                setFragment1(PDFFragment(),"https://www.ianindia.org/privacy-policy","Privacy Policy")
            }
            "Membership" ->{
                // The host activity gets "Registration" as its fragment name. The session then
                // stores the registration address and a single-space bottom-bar value for later
                // screens to read.
                setActivity("Registration")
                sessionManager.setQuickLinksURL("https://www.ianindia.org/m_register.php?platform=Android")
                sessionManager.setBottomMenuBar(" ")
            }
            "Contact Us" ->{
                startActivity(Intent(context, ContactUsActivity::class.java))
            }
            "Notifications" ->{
                // Resets the stored notification back value to empty before the notification
                // screen opens.
                sessionManager.setNotificationBack("")
                startActivity(Intent(context, NotificationActivity::class.java))
            }
            "App Help" ->{
                setActivity("App Help")
            }
            "Share App" -> {

                val sharetext="Download the Indian Academy of Neurology Android App: https://play.google.com/store/apps/details?id=com.lanlano.ian&hl=en\n" +
                        "Download the Indian Academy of Neurology iOS App: https://apps.apple.com/in/app/indian-academy-of-neurology/id1274922693"
                shareText(sharetext)



            }

        }
    }



    /**
     * Replaces the container content without adding to the back stack, so Back does not return to
     * the previous fragment.
     */
    fun setFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.relativelayout_container, fragment).commit()
    }

    /**
     * Passes the link under the "data" key. Because of the back-stack entry, Back restores the
     * replaced fragment.
     */
    fun setFragment1(fragment: Fragment, link: String) {
        val bundle = Bundle()
        bundle.putString("data", link)

        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        fragment.arguments = bundle
        transaction.replace(R.id.relativelayout_container, fragment)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * Same as the two-argument version, but also passes "title". The arguments are set before the
     * commit so the fragment can read them when it is created.
     */
    fun setFragment1(fragment: Fragment, link: String, title: String) {
        val bundle = Bundle()
        bundle.putString("data", link)
        bundle.putString("title", title)


        fragment.arguments = bundle
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.relativelayout_container, fragment)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * The value is sent as the "fragment" extra and read by FragmentwithBackActivity.
     */
    private fun setActivity(fragment: String) {
        val intent = Intent(requireContext(), FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Sends plain text through ACTION_SEND wrapped in a chooser, so the user picks which app
     * shares it.
     */
    private fun shareText(text: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(shareIntent, "Share using"))
    }

}
