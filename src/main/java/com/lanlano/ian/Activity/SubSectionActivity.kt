/*
 * Shows the subsection office-bearers screen. A slowed GIF plays first, then the main content
 * fades in, and SubsectionBearersFragment sits in the shared container. A bottom navigation bar,
 * the toolbar icons and several bottom-anchored dialogs send the user to other activities, to
 * fragments swapped into the same container, or to external apps. When no app can open a link, the
 * page falls back to an in-app WebFragment. Session values decide which dialog, menu rows and
 * quick links appear: SessionManager holds the login flag, user type and member or student
 * records, and SessionManager1 holds the cached quick links and the member-directory flag.
 * getViewModel must run early in onCreate because both session managers are lateinit and almost
 * every handler reads them.
 */
package com.lanlano.ian.Activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MySubscriptionFragment
import com.lanlano.ian.Fragment.SubsectionBearersFragment
import com.lanlano.ian.Fragment.WebFragment
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.ActivityMain3Binding
import com.lanlano.ian.databinding.BottomQuickLinksBinding
import com.squareup.picasso.Picasso

import pl.droidsonroids.gif.GifDrawable

/**
 * Implements View.OnClickListener for the back, menu and login icons, and quickLinksClick so that
 * rows built by QuickLinkAdapter call back into onClickAttachment with the tapped item.
 */
class SubSectionActivity : AppCompatActivity(), View.OnClickListener, quickLinksClick {

    lateinit var binding: ActivityMain3Binding
    /**
     * Built through IANProviderFactory in getViewModel and scoped to this activity by
     * ViewModelProvider, so it survives configuration changes while the activity lives.
     */
    lateinit var viewModel: IANViewModel
    lateinit var quickLinkAdapter: QuickLinkAdapter
    lateinit var sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1
    lateinit var progressDialog: ProgressDialog
    /**
     * Assigned only inside setBottomDialogQuickLinks, so it holds whichever quick-links sheet was
     * built last.
     */
    lateinit var dialog_quick: Dialog
    /**
     * Unfiltered quick links, reloaded from SessionManager1 every time the quick-links sheet is
     * built. It stays null until then.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * The filtered list handed to every QuickLinkAdapter. It is created once in onCreate and
     * afterwards only cleared and refilled, never replaced, so the !! reads in the sheet builder
     * depend on onCreate having set it.
     */
    var filteredQuickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must exist before the first quick-links tap, because every branch of
        // setBottomDialogQuickLinks calls clear() and add() on it through !!.
        filteredQuickLinksArrayList = ArrayList()
        // Has to run before setImageLogin and before any click can arrive: it assigns the lateinit
        // sessionManager and sessionManager1 that those paths read, and reading them earlier would
        // throw.
        getViewModel()

        // Starting state: the back arrow is shown and the main content is hidden while the GIF is
        // visible, until the delayed swap below reverses this.
        binding.imageViewBack.visibility=View.VISIBLE
        binding.linearlayout1.visibility=View.GONE
        binding.gifImageView.visibility= View.VISIBLE
        // Added with setFragment, so it goes in without a back-stack entry; a back press from this
        // fragment reaches super.onBackPressed and finishes the activity.
        setFragment(SubsectionBearersFragment())

        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewMenu.setOnClickListener(this)
        binding.imageViewLogin.setOnClickListener(this)
        // Reads the session to pick the login icon image; needs the session managers from
        // getViewModel.
        setImageLogin()

        binding.TextViewTitle.text = "Subsection office Bearers "
        // Assumes the layout gives gifImageView a GifDrawable; any other drawable type makes this
        // cast throw.
        val gifDrawable = binding.gifImageView.drawable as GifDrawable
        gifDrawable.setSpeed(0.5f)
        gifDrawable.start()
        // The value from GifDrawable.duration is in milliseconds and is doubled for the delay
        // below, so a duration of 1500 posts the swap after 3000 ms.
        val gifDuration = gifDrawable.duration.toLong()

        // Swap the splash GIF for the content once it has played twice
        Handler().postDelayed({
            // Handler() binds to the looper of the calling thread, here the main thread, so the
            // view work runs on the UI thread. The first fade acts on a view that is still GONE.
            // Its end action hides the GIF, sets alpha to 0 so the content appears transparent,
            // makes it visible and fades it in over 200 ms.
            binding.linearlayout1.animate().alpha(0f).setDuration(200).withEndAction {
                binding.gifImageView.visibility = View.GONE
                binding.linearlayout1.alpha = 0f
                binding.linearlayout1.visibility = View.VISIBLE
                binding.linearlayout1.animate().alpha(1f).setDuration(200).start()
            }.start()
        }, gifDuration * 2)

        // Returns true for every id, including ones not matched below, so whichever item is tapped
        // is shown as the selected one.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val itemId = item.itemId
            when (itemId) {
                R.id.bottom_home -> {
                    // Starts MainActivity with no flags, so this activity stays underneath it in
                    // the back stack.
                    startActivity(Intent(this, MainActivity::class.java))
                }
                R.id.bottom_calender -> {
                    // The "Calender" choice is written to the session before
                    // FragmentwithBackActivity is asked for the "Events" screen.
                    sessionManager.setBottomMenuBar("Calender")
                    setActivity("Events")
                }
                R.id.bottom_quick_links -> {
                    // Builds and shows the quick-links sheet for the current user type.
                    setBottomDialogQuickLinks()
                }
                R.id.bottom_menu -> {
                    // Opens the social-links bottom dialog.
                    showSocialHub()
                }
            }

            true
        }
    }

    /**
     * Replays the slowed GIF and queues the same fade each time the activity comes to the
     * foreground. On first start onResume follows onCreate, so two swaps are queued. Once the
     * first swap has hidden the GIF, nothing makes it visible again, so later runs only fade
     * linearlayout1 out and back in.
     */
    override fun onResume() {
        super.onResume()
        val gifDrawable = binding.gifImageView.drawable as GifDrawable
        gifDrawable.setSpeed(0.5f)
        gifDrawable.start()
        val gifDuration = gifDrawable.duration.toLong()

        Handler().postDelayed({
            binding.linearlayout1.animate().alpha(0f).setDuration(200).withEndAction {
                binding.gifImageView.visibility = View.GONE
                binding.linearlayout1.alpha = 0f
                binding.linearlayout1.visibility = View.VISIBLE
                binding.linearlayout1.animate().alpha(1f).setDuration(200).start()
            }.start()
        }, gifDuration * 2)
    }

    /**
     * Creates the view model from a new IANRespository and the application through
     * IANProviderFactory. It also prepares a progress dialog that cannot be cancelled by the user
     * and builds both session managers.
     */
    private fun getViewModel() {
        val repository = IANRespository()
        val factory = IANProviderFactory(repository, application)
        viewModel = ViewModelProvider(this, factory).get(IANViewModel::class.java)
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.please_wait))
        }
        sessionManager = SessionManager(this)
        sessionManager1 = SessionManager1(this)
    }

    /**
     * Replaces whatever is in relativelayout_container, with an empty tag and without
     * addToBackStack. The old fragment is dropped, and a back press cannot return to it.
     */
    fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.relativelayout_container, fragment, "")
            .commit()
    }

    /**
     * Matches the clicked view by identity against the binding's views. Any other view passed here
     * is ignored.
     */
    override fun onClick(view: View?) {
        when(view){
            binding.imageViewBack -> {
                onBackPressed()
            }
            binding.imageViewMenu -> {
                startActivity(Intent(this, MenuActivity::class.java))
            }
            binding.imageViewLogin -> {
                // The login flag counts as logged-in only when it equals "1"; any other value
                // sends the user to LoginActivity.
                if (sessionManager.login.equals("1")) {
                    val userType = sessionManager.userType
                    // A logged-in user whose type is neither "Member" nor "Student" gets no dialog
                    // at all.
                    if (userType.equals("Member")) {
                        setMemberBottomDialog()
                    } else if (userType.equals("Student")) {
                        setStudentBottomDialog()
                    }
                } else {
                    // Assigns the activity's own intent property through setIntent, not a local
                    // variable, before launching the login screen.
                    intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Bottom dialog with five social rows. Each row tries the service's own app first and falls
     * back to an in-app WebFragment, then closes the dialog.
     */
    fun showSocialHub() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)
        val Linearlayoutfacebook = dialog.findViewById<LinearLayout>(R.id.linearlayout_facebook)
        val Linearlayoutyoutube = dialog.findViewById<LinearLayout>(R.id.linearlayout_youtube)
        val Linearlayouttwitter = dialog.findViewById<LinearLayout>(R.id.linearlayout_twitter)
        val Linearlayoutinstagram = dialog.findViewById<LinearLayout>(R.id.linearlayout_instagram)
        val Linearlayoutlinkedin = dialog.findViewById<LinearLayout>(R.id.linearlayout_linkedin)
        Linearlayoutfacebook.setOnClickListener { view ->
            val uri =
                Uri.parse("https://www.facebook.com/sampleorgpage/")
            val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
            // setPackage limits the view intent to that one app. If the app is not installed,
            // startActivity throws ActivityNotFoundException, and the catch shows the same page in
            // WebFragment instead.
            facebookIntent.setPackage("com.facebook.katana")

            try {
                startActivity(facebookIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(),"https://www.facebook.com/sampleorgpage/")
            }
            // Runs on both paths, so the dialog closes whether the external app opened or the
            // in-app page was shown.
            dialog.dismiss()
        }
        Linearlayoutyoutube.setOnClickListener { view ->
            val uri = Uri.parse("https://www.youtube.com/c/SampleOrgChannel")
            val youtubeIntent = Intent(Intent.ACTION_VIEW, uri)
            // Same pattern as the first row: the app package first, the in-app page if launching
            // fails.
            youtubeIntent.setPackage("com.google.android.youtube")

            try {
                startActivity(youtubeIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(),"https://www.youtube.com/c/SampleOrgChannel")
            }
            dialog.dismiss()
        }
        Linearlayouttwitter.setOnClickListener { view ->
            val uri = Uri.parse("https://twitter.com/sample_org")
            val twitterIntent = Intent(Intent.ACTION_VIEW, uri)
            twitterIntent.setPackage("com.twitter.android")

            try {
                startActivity(twitterIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(),"https://twitter.com/sample_org")
            }
            dialog.dismiss()
        }
        Linearlayoutinstagram.setOnClickListener { view ->
            val uri =
                Uri.parse("https://www.instagram.com/sampleorg/")
            val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
            instagramIntent.setPackage("com.instagram.android")

            try {
                startActivity(instagramIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(),"https://www.instagram.com/sampleorg/")
            }
            dialog.dismiss()
        }
        Linearlayoutlinkedin.setOnClickListener { view ->
            val uri =
                Uri.parse("https://www.linkedin.com/company/sample-org")
            val linkedInIntent = Intent(Intent.ACTION_VIEW, uri)
            linkedInIntent.setPackage("com.linkedin.android")

            try {
                startActivity(linkedInIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(),"https://www.linkedin.com/company/sample-org")
            }
            dialog.dismiss()
        }
        dialog.show()
        // The window is styled after show(): full width, height of its content, a transparent
        // background, the DialogAnimation style, and bottom gravity. Together these make the
        // dialog look like a bottom sheet. The same steps recur in every bottom dialog here.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Shows fragment in the container with the link under the "data" argument key. Unlike
     * setFragment, it adds a back-stack entry with a fade, so a back press pops back to the
     * previous fragment.
     */
    fun setFragment1(fragment: Fragment, link: String) {
        val bundle = Bundle()
        bundle.putString("data", link)
        supportFragmentManager.beginTransaction().apply {
            // Arguments are set before commit, while the fragment is not yet attached, which is
            // when Fragment.setArguments is allowed.
            fragment.arguments = bundle
            replace(R.id.relativelayout_container, fragment)
            addToBackStack(null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()

        }
    }

    /**
     * The current fragment is matched by class-name string, not by type. With package
     * "com.lanlano.ian" the expected name is "com.lanlano.ian.Fragment.SubsectionBearersDetailsFragment",
     * so this matches only while the application package equals the Kotlin package of that
     * fragment. On a match the list is rebuilt with replace() instead of finishing the activity.
     */
    override fun onBackPressed() {
        val packageName: String = getApplicationContext().getPackageName()

        val detailsFragmentClassName = "$packageName.Fragment.SubsectionBearersDetailsFragment"

        val currentFragment = supportFragmentManager.findFragmentById(R.id.relativelayout_container)

        val currentFragmentClassName = currentFragment?.javaClass?.name

        if (currentFragmentClassName == detailsFragmentClassName) {
            // Puts in a new SubsectionBearersFragment instance rather than popping, so any earlier
            // state of the list fragment is not restored.
            setFragment(SubsectionBearersFragment())
        } else {
            // With an entry added by setFragment1 this pops back to the previous fragment; with an
            // empty back stack it finishes the activity.
            super.onBackPressed()
        }
    }

    /**
     * Opens FragmentwithBackActivity and passes the screen name under the "fragment" extra. Names
     * passed in this file include "Events", "Quick_links_view_fragment", "Neuroradiology Course",
     * "Neuro Learn", "New Indemnity", "Renew Indemnity" and "QuizOfDayFragment".
     */
    private fun setActivity(fragment: String) {
        val intent = Intent(this, FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Student account sheet with a name header, a teaching-module row and a logout row, reached
     * from the login icon when the user type is "Student".
     */
    private fun setStudentBottomDialog() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)
        val Linearlayouttsm = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module_student)
        val Linearlayoutlogout = dialog.findViewById<LinearLayout>(R.id.layout_logout_student)
        val textViewname =
            dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
        val loginStudentResponse = sessionManager.loginStudentData
        // The safe call means missing student data leaves the name text empty instead of throwing.
        textViewname.text = loginStudentResponse?.name


        // The handler checks the user type again even though this sheet is for students. The
        // Member branch opens one past-sessions address per member record, each carrying that
        // record's email, type and platform as query parameters.
        Linearlayouttsm.setOnClickListener { view ->
            val userType = sessionManager.userType
            if (userType.equals("Member")) {
                val loginMemberData = sessionManager.loginMemberData
                // The !! throws if the session holds no member data.
                for (i in loginMemberData!!.indices) {
                    val url =
                        "https://www.sampleorg.example/m_fm_pastsessions" + "?email=" + loginMemberData[i].mail_email + "&type=" + "Member" + "&platform=" + "Android"
                    Log.d("mytag", "Teaching Module=>$url")
                    openUrl(url)
                }
            } else {
                // The !! throws if no student data is stored; the email is joined into the query
                // string as stored.
                val loginStudentData = sessionManager.loginStudentData
                val url =
                    "https://www.sampleorg.example/m_fm_pastsessions" + "?email=" + loginStudentData!!.email + "&type=" + "Student" + "&platform=" + "Android"
                Log.d("mytag", "Teaching Module=>$url")
                openUrl(url)
            }
            // Closes the sheet after the address has been handed to openUrl, whichever way openUrl
            // handled it.
            dialog.dismiss()
        }
        Linearlayoutlogout.setOnClickListener { view ->
            showDialogLogout()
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
     * Callback from a quick-link row. A non-empty attachment takes priority over llink. When both
     * are empty nothing happens and no message appears. Example: attachment "" and llink "page"
     * gives the site base address followed by "/page".
     */
    override fun onClickAttachment(data: quickLinkResponse.quickLinkResponseItem, position: Int) {
        // With no connection, only a short toast is shown and the item is ignored.
        if (ConstantApp.checkInternetConenction(this)) {
            if (data.attachment.length > 0) {
                val attachment = data.attachment
                setActivity("Quick_links_view_fragment")
                // startActivity only queues the launch, so this session write on the main thread
                // completes before the new activity is created.
                sessionManager.setQuickLinksURL(attachment)
            } else if (data.llink.length > 0) {
                Log.d("mytag", "links of quick links" + data.title)
                val llink = data.llink
                val url = "https://sampleorg.example/$llink"
                setActivity("Quick_links_view_fragment")
                sessionManager.setQuickLinksURL(url)
            }
        } else Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the quick-links sheet from the cached list, filtered by who is logged in: a member
     * category, "Student", or a guest. The result lives in the shared filteredQuickLinksArrayList.
     */
    private fun setBottomDialogQuickLinks() {
        Log.d("mytag", "sessionManager.getUserType()=>" + sessionManager.userType)
        dialog_quick = Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bottomQuickLinksBinding = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)
        // A fresh read from SessionManager1 on every opening. The !! in the loop below throws if
        // nothing has been cached yet.
        quickLinksArrayList = sessionManager1.quickLinksData
        Log.d("mytag", "quick links data => $quickLinksArrayList")
        for (i in quickLinksArrayList!!.indices) {
            Log.d("mytag", "quick links data usertype => " + quickLinksArrayList!![i].usertype)
        }
        // toString() turns a null user type into "null", so a missing type falls through to the
        // guest branch.
        if (sessionManager.userType.toString() == "Member") {
            val loginMemberData = sessionManager.loginMemberData
            // Loops over every member record. Each record whose category matches clears and
            // refills the shared list, so with several records the last matching one decides what
            // is shown.
            for (i in loginMemberData!!.indices) {
                val subcategory = loginMemberData[i].category
                Log.d("mytag", "quick link=>$subcategory")
                // A category other than the three listed leaves the list untouched and attaches no
                // adapter, so the sheet's list shows nothing on this opening.
                when (subcategory) {
                    "Life Membership (LM)" -> {
                        // filteredQuickLinksArrayList is reused across every opening of the sheet and is
                        // the list the adapter holds, so it is emptied before refilling.
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            // contains() is a substring test. "Life Associate Membership (LAM)"
                            // does not contain "Life Membership (LM)", so LAM-only links are left
                            // out. Any link whose islogged contains "No" is kept for every member
                            // category handled this way.
                            if (quickLinksArrayList!![i].usertype.contains("Life Membership (LM)") || quickLinksArrayList!![i].islogged.contains(
                                    "No"
                                )
                            ) {
                                // Copies the source item field by field into a new item, so the
                                // filtered list does not share item objects with the cached list.
                                val item = quickLinkResponse.quickLinkResponseItem(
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
                                filteredQuickLinksArrayList!!.add(item)
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> " + quickLinksArrayList!![i].id
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> " + quickLinksArrayList!![i].islogged
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> " + quickLinksArrayList!![i].usertype
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LM => " + quickLinksArrayList!![i].id
                                )
                            }
                        }
                        // The adapter gets the same filtered list object that is cleared on the
                        // next opening.
                        quickLinkAdapter = QuickLinkAdapter(
                            this@SubSectionActivity,
                            filteredQuickLinksArrayList,
                            this
                        )
                        val linearLayoutManager = LinearLayoutManager(this@SubSectionActivity)
                        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                            linearLayoutManager
                        // Tells RecyclerView that changes in the adapter's contents do not change
                        // the view's own size.
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                        quickLinkAdapter.notifyDataSetChanged()
                    }
                    "Life Associate Membership (LAM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            // Same rule as the LM branch: the LAM category text, or a link marked
                            // with "No" in islogged.
                            if (quickLinksArrayList!![i].usertype.contains("Life Associate Membership (LAM)") || quickLinksArrayList!![i].islogged.contains(
                                    "No"
                                )
                            ) {
                                val item = quickLinkResponse.quickLinkResponseItem(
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
                                filteredQuickLinksArrayList!!.add(item)
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => " + quickLinksArrayList!![i].id
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => " + quickLinksArrayList!![i].islogged
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LAM=> " + quickLinksArrayList!![i].id
                                )
                            }
                            // The adapter and layout manager are recreated for each source item.
                            // Each wraps the same list object, so the last one attached shows all
                            // matches.
                            quickLinkAdapter = QuickLinkAdapter(
                                this@SubSectionActivity,
                                filteredQuickLinksArrayList,
                                this
                            )
                            val linearLayoutManager = LinearLayoutManager(this@SubSectionActivity)
                            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                                linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }
                    "Associate Membership (AM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            // Only links whose usertype contains "Associate Membership (AM)" pass;
                            // there is no islogged check here. "Life Associate Membership (LAM)"
                            // does not match, because "(LAM)" differs from "(AM)".
                            if (quickLinksArrayList!![i].usertype.contains("Associate Membership (AM)")) {
                                val item = quickLinkResponse.quickLinkResponseItem(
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
                                filteredQuickLinksArrayList!!.add(item)
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 AM=> " + quickLinksArrayList!![i].id
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 AM=> " + quickLinksArrayList!![i].id
                                )
                            }
                            quickLinkAdapter = QuickLinkAdapter(
                                this@SubSectionActivity,
                                filteredQuickLinksArrayList,
                                this
                            )
                            val linearLayoutManager = LinearLayoutManager(this@SubSectionActivity)
                            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                                linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Reloads the source list after each member record before the next record is
                // processed.
                quickLinksArrayList = sessionManager1.quickLinksData
            }
        } else if (sessionManager.userType.toString() == "Student") {
            sessionManager.loginStudentData
            // The student path also reloads the cached list before filtering.
            quickLinksArrayList = sessionManager1.quickLinksData
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                // Keeps links whose usertype contains "Student"; the islogged field plays no part
                // here.
                if (quickLinksArrayList!![i].usertype.contains("Student")) {
                    val item = quickLinkResponse.quickLinkResponseItem(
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
                    filteredQuickLinksArrayList!!.add(item)
                    Log.d(
                        "mytag",
                        "quick links data user type11 => " + quickLinksArrayList!![i].id
                    )
                } else {
                    Log.d("mytag", "quick links data user type1 => " + quickLinksArrayList!![i].id)
                }
            }
            // Built once after the loop, so this branch attaches an adapter even when nothing
            // matched.
            quickLinkAdapter = QuickLinkAdapter(this@SubSectionActivity, filteredQuickLinksArrayList, this)
            val linearLayoutManager = LinearLayoutManager(this@SubSectionActivity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()

        } else {
            // For guests and any other user type, only public links are shown.
            quickLinksArrayList = sessionManager1.quickLinksData
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                // Exact equality, unlike the contains() tests in the member branches, so a value
                // such as "No " does not match here.
                if (quickLinksArrayList!![i].islogged == "No") {
                    Log.d("mytag", "" + quickLinksArrayList!![i].id)
                    val item = quickLinkResponse.quickLinkResponseItem(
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
                    filteredQuickLinksArrayList!!.add(item)
                }
            }
            quickLinkAdapter = QuickLinkAdapter(this@SubSectionActivity, filteredQuickLinksArrayList, this)
            val linearLayoutManager = LinearLayoutManager(this@SubSectionActivity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()
        }
        // Shown first, then styled like the other bottom dialogs.
        dialog_quick.show()
        dialog_quick.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Member account sheet. Row visibility is set from the member category and the directory flag,
     * and each row is then wired to an activity, a fragment, a URL or logout.
     */
    private fun setMemberBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
        val Linearlayoutmyprofile = dialog.findViewById<LinearLayout>(R.id.layout_my_profile)
        val Linearlayoutmysubcription =
            dialog.findViewById<LinearLayout>(R.id.layout_my_subscription)
        val Linearlayoutquiz = dialog.findViewById<LinearLayout>(R.id.linearlayout_quizOfDay)
        val Linearlayouttsm = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module)
        val Linearlayoutmemberdirectory =
            dialog.findViewById<LinearLayout>(R.id.layout_member_directory)
        val Linearlayoutlogout = dialog.findViewById<LinearLayout>(R.id.layout_logout)
        val Linearlayoutneuroradiologyr =
            dialog.findViewById<LinearLayout>(R.id.layout_neuro_radiology)
        val Linearlayoutneurolearn = dialog.findViewById<LinearLayout>(R.id.layout_neuro_learn)
        val LinearlayoutnewIndemnity = dialog.findViewById<LinearLayout>(R.id.layout_new_indemnity)
        val LinearlayoutrenewIndemnity =
            dialog.findViewById<LinearLayout>(R.id.layout_renew_indemnity)
        // The sheet is only opened for members, but the type is checked again here; for any other
        // type all rows keep their layout visibility.
        if (sessionManager.userType.equals("Member")) {
            val loginMemberData = sessionManager.loginMemberData
            for (i in loginMemberData!!.indices) {
                val ID = loginMemberData[i].member_id
                val Email = loginMemberData[i].mail_email
                val membershipNo = loginMemberData[i].membership_no
                val FullName = loginMemberData[i].fname + " " + loginMemberData[i].lname
                val contactNo = loginMemberData[i].mail_mobile
                val subUserType = loginMemberData[i].category
                // Uses sessionManager.memberName rather than the record's names, so the header
                // gets the same text once per record.
                dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment).text =
                    sessionManager.memberName
                Log.d("mytag", "subUserType=>$subUserType")
                Log.d(
                    "mytag",
                    "Member Directory Visibilty=>" + sessionManager1.memberDirectoryVisibility
                )
                // LM and LAM both show the new and renew indemnity rows. Any other category, such
                // as AM, keeps whatever visibility the layout declares for those rows and for the
                // directory.
                when (subUserType) {
                    "Life Membership (LM)" -> {
                        LinearlayoutnewIndemnity.visibility = View.VISIBLE
                        LinearlayoutrenewIndemnity.visibility = View.VISIBLE
                        // The directory row depends on the flag held by SessionManager1: "1" shows
                        // it, "0" hides it, and any other value keeps the layout's setting.
                        if (sessionManager1.memberDirectoryVisibility.equals("1")) {
                            Linearlayoutmemberdirectory.visibility = View.VISIBLE
                        } else if (sessionManager1.memberDirectoryVisibility.equals("0")) {
                            Linearlayoutmemberdirectory.visibility = View.GONE
                        }
                    }
                    "Life Associate Membership (LAM)" -> {
                        LinearlayoutnewIndemnity.visibility = View.VISIBLE
                        LinearlayoutrenewIndemnity.visibility = View.VISIBLE
                        if (sessionManager1.memberDirectoryVisibility.equals("1")) {
                            Linearlayoutmemberdirectory.visibility = View.VISIBLE
                        } else if (sessionManager1.memberDirectoryVisibility.equals("0")) {
                            // LAM hides the directory with INVISIBLE, which keeps its space in the
                            // sheet, while LM uses GONE, which removes it.
                            Linearlayoutmemberdirectory.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
        // Same teaching-module handling as the student sheet; the Member branch opens one address
        // per member record.
        Linearlayouttsm.setOnClickListener { view ->
            val userType = sessionManager.userType
            if (userType.equals("Member")) {
                val loginMemberData = sessionManager.loginMemberData
                for (i in loginMemberData!!.indices) {
                    val url =
                        "https://www.sampleorg.example/m_fm_pastsessions" + "?email=" + loginMemberData[i].mail_email + "&type=" + "Member" + "&platform=" + "Android"
                    Log.d("mytag", "Teaching Module=>$url")
                    openUrl(url)
                }
            } else {
                val loginStudentData = sessionManager.loginStudentData
                val url =
                    "https://www.sampleorg.example/m_fm_pastsessions" + "?email=" + loginStudentData!!.email + "&type=" + "Student" + "&platform=" + "Android"
                Log.d("mytag", "Teaching Module=>$url")
                openUrl(url)
            }
            dialog.dismiss()
        }
        Linearlayoutneuroradiologyr.setOnClickListener { view ->
            setActivity("Neuroradiology Course")
            dialog.dismiss()
        }
        Linearlayoutneurolearn.setOnClickListener { view ->
            setActivity("Neuro Learn")
            dialog.dismiss()
        }
        LinearlayoutnewIndemnity.setOnClickListener { view ->
            setActivity("New Indemnity")
            dialog.dismiss()
        }
        LinearlayoutrenewIndemnity.setOnClickListener { view ->
            setActivity("Renew Indemnity")
            dialog.dismiss()
        }
        Linearlayoutmyprofile.setOnClickListener { view ->
            startActivity(Intent(this, MyProfileActivity::class.java))
            dialog.dismiss()
        }
        Linearlayoutmysubcription.setOnClickListener { view ->
            setFragment(MySubscriptionFragment())
            dialog.dismiss()
        }
        Linearlayoutquiz.setOnClickListener { view ->
            setActivity("QuizOfDayFragment")
            dialog.dismiss()
        }
        Linearlayoutlogout.setOnClickListener { view ->
            showDialogLogout()
            dialog.dismiss()
        }
        // Also swapped in with setFragment, so the same back behaviour applies as for the
        // subscription row.
        Linearlayoutmemberdirectory.setOnClickListener { view ->
            setFragment(MemberDirectoryFragment())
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
     * Picks the toolbar login image from the session. For a logged-out user the layout's image is
     * left unchanged.
     */
    private fun setImageLogin() {
        Log.d("mytag", "Login =>" + sessionManager.login)
        if (sessionManager.login.equals("1")) {
            val userDataJson = sessionManager.loginMemberData
            Log.d("mytag", "userDataJson=>$userDataJson")
            val userType = sessionManager.userType
            if (userType.equals("Member")) {
                // Logged-in user is a Member
                for (i in userDataJson!!.indices) {
                    val loginImageurl = userDataJson[i].photo

                    Log.d("mytag", "photo url=>$loginImageurl")
                    // An empty photo name falls back to the bundled member drawable. Otherwise the
                    // card outline turns blue and the small profile photo is loaded by its file
                    // name.
                    if (loginImageurl.length == 0) {
                        Log.d("mytag", "Setting default image for Member")
                        Picasso.get().load(R.drawable.login_member)
                            .into(binding.imageViewLogin)
                    } else {
                        Log.d("mytag", "Setting user's photo as the image")
                        Log.d(
                            "mytag",
                            "image url=>" + "https://sampleorg.example/luploads/notifi_uploads/" + loginImageurl
                        )
                        binding.cardviewMain.strokeColor =
                            resources.getColor(R.color.blue, null)
                        Picasso.get()
                            .load("https://sampleorg.example/uploads/images/profile_photo/small/$loginImageurl")
                            .into(binding.imageViewLogin)
                    }
                }
            } else if (userType.equals("Student")) {
                // Logged-in user is a Student
                Log.d("mytag", "Setting image for Student")
                // Students always get the bundled member drawable; no photo is looked up.
                Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
            } else {
                // Other user types keep the default image
                Log.d("mytag", "Unsupported user type")
            }
        }
    }

    /**
     * Centered confirmation dialog for logging out, built from a custom layout with Yes and No
     * buttons.
     */
    private fun showDialogLogout() {
        val dialog = Dialog(this)
        // Inflated with a null parent, so layout parameters on the root are not applied; the
        // window size is set explicitly below instead.
        val view = LayoutInflater.from(this).inflate(R.layout.custom_logout_layout, null)
        val okButton = view.findViewById<TextView>(R.id.TextView_Yes)

        val cancelButton = view.findViewById<TextView>(R.id.TextView_No)

        dialog.setContentView(view)
        cancelButton.setOnClickListener { dialog.dismiss() }

        okButton.setOnClickListener {
            ConstantApp.showCustomToast1(this, "Logout Successful")
            // Clears the session before restarting MainActivity. NEW_TASK together with CLEAR_TASK
            // ends every activity in the task, this one included, so back cannot return to a
            // logged-in screen.
            sessionManager.clearCache()
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            dialog.dismiss() // Dismiss the logout dialog

        }
        // Unlike the bottom dialogs, the window is sized before show() and centered, and the null
        // check replaces !!.
        val window = dialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
        // Show the dialog
        dialog.show()
    }

    /**
     * Opens a URL with any app that can view it, with no package restriction. If none exists,
     * startActivity throws, and the page is shown in WebFragment through setFragment1, which adds
     * a back-stack entry.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            setFragment1(WebFragment(), url)
        }
    }
}
