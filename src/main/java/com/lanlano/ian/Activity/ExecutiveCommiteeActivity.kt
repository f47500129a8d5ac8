/*
 * Runs the executive committee screen: a fragment container under a header and above a bottom
 * navigation bar, revealed once an opening GIF fades out. onCreate sets up the view model and
 * session helpers first, because setImageLogin and every click handler read sessionManager. Taps
 * go through onClick and the bottom-bar listener either to bottom-sheet dialogs (social links,
 * quick links, member or student account actions, logout) or to other activities. setActivity
 * opens named screens and finishes this activity, while setFragment1 shows a web page in the
 * container when no app takes a view intent. The stored login flag and user type choose the
 * account sheet and the quick links listed.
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
import com.lanlano.ian.Fragment.ExecutiveCommiteeFragment
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MySubscriptionFragment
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
import pl.droidsonroids.gif.GifImageView

/**
 * Acts as the click listener for its header views and as the quickLinksClick callback, so
 * QuickLinkAdapter reports taps on a quick-link row back to onClickAttachment here.
 */
class ExecutiveCommiteeActivity : AppCompatActivity(), View.OnClickListener, quickLinksClick {
    /**
     * These lateinit properties are set in onCreate and getViewModel, except dialog_quick and
     * quickLinkAdapter, which are assigned only when the quick-links sheet is built; reading one
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMain3Binding
    lateinit var viewModel: IANViewModel
    /**
     * Created in getViewModel as non-cancelable, with the please-wait message.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1
    lateinit var quickLinkAdapter: QuickLinkAdapter
    /**
     * Holds the most recently built quick-links sheet; each opening assigns a new Dialog.
     */
    lateinit var dialog_quick: Dialog
    /**
     * quickLinksArrayList holds the full cached list read from sessionManager1.
     * filteredQuickLinksArrayList holds the filtered subset handed to QuickLinkAdapter.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * Created once in onCreate and afterwards cleared rather than replaced, so every adapter built
     * from it holds this same list object.
     */
    var filteredQuickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null

    /**
     * Order matters: getViewModel must run before setImageLogin and before any click, since both
     * read sessionManager, and the filtered list must exist before the quick-links sheet clears
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        getViewModel()
        filteredQuickLinksArrayList = ArrayList<quickLinkResponse.quickLinkResponseItem>()
        binding.imageViewBack.visibility = View.VISIBLE
        // The main layout starts hidden and the GIF shown; the delayed task below swaps them.
        binding.linearlayout1.visibility = View.GONE
        binding.gifImageView.visibility = View.VISIBLE
        // Installed without a back-stack entry, so it is the container's root; onBackPressed
        // checks for this fragment class to decide where back goes.
        setFragment(ExecutiveCommiteeFragment())
        setImageLogin()
        binding.TextViewTitle.text = "Executive Committee"
        val gifImageView: GifImageView? = binding.gifImageView
        // The cast throws ClassCastException unless the layout gives this view a GifDrawable.
        val gifDrawable: GifDrawable = gifImageView!!.drawable as GifDrawable
        gifDrawable.setSpeed(0.5f) // Play the GIF at half speed
        // Worked case: a duration of 1500 ms posts the swap after 3000 ms. A 200 ms fade-out then
        // runs, and only when it ends is the main layout shown and faded in over another 200 ms.
        val duration = gifDrawable.duration
        // The Handler is bound to the main thread's looper here, so the delayed task may touch the
        // views directly.
        Handler().postDelayed({
            // Add a fade-out animation
            binding.gifImageView.animate().alpha(0.0f).setDuration(200)
                .withEndAction {
                    // After fade-out animation is complete, change visibility

                    binding.gifImageView.visibility = View.GONE
                    // Alpha is zeroed before the layout is made visible, so the fade-in starts
                    // from transparent instead of showing the layout at full opacity for a frame.
                    binding.linearlayout1.alpha = 0.0f
                    binding.linearlayout1.visibility = View.VISIBLE
                    // Add a fade-in animation
                    binding.linearlayout1.animate().alpha(1.0f).setDuration(200)
                        .start()
                }
                .start()
        }, duration * 2L) // Wait for two loops of the GIF
        // All four header views share onClick, which tells them apart by identity. imageViewLogin
        // is nullable in the binding, which View Binding does when the view is absent from some
        // configuration of the layout, hence the safe call.
        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewMenu.setOnClickListener(this)
        binding.imageViewLogin?.setOnClickListener(this)
        binding.cardviewMain.setOnClickListener(this)
        // The listener returns true for every id, so the tapped item is shown as selected even
        // when it only opens a dialog.
        binding.bottomNavigation
            .setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.bottom_home -> {
                        // Home starts MainActivity without finishing this activity, so this screen
                        // stays in the task beneath it.
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    R.id.bottom_calender -> {
                        // The choice is saved in the session before setActivity opens the Events
                        // screen and finishes this activity.
                        sessionManager.setBottomMenuBar("Calender")
                        setActivity("Events")

                    }
                    R.id.bottom_quick_links -> {

                        setBottomDialogQuickLinks()

                    }
                    R.id.bottom_menu -> {
                        showSocialHub()

                    }
                }
                true
            }

    }
    /**
     * Builds the view model through IANProviderFactory; ViewModelProvider scopes it to this
     * activity, so a recreated activity gets the same instance. The session helpers are created
     * here too, which is why this runs first in onCreate.
     */
    private fun getViewModel() {
        val respository = IANRespository()
        val providerfactory = IANProviderFactory(respository, application)
        viewModel = ViewModelProvider(
            this,
            providerfactory
        ).get(IANViewModel::class.java)
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.please_wait))
        }
        sessionManager = SessionManager(this)
        sessionManager1 = SessionManager1(this)

    }
    /**
     * Replaces the container's fragment with an empty tag and no back-stack entry, so back never
     * returns to the fragment that was replaced; the commit is applied asynchronously.
     */
    fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.relativelayout_container, fragment, "").commit()
    }

    override fun onClick(v: View?) {
        if (v == binding.imageViewBack) {
            onBackPressed()
        }else if (v == binding.imageViewMenu) {
            startActivity(Intent(this, MenuActivity::class.java))

        }else if(v == binding.imageViewLogin) {
            // Login holds the string "1" when signed in. Signed in with a user type other than
            // Member or Student, the tap does nothing; not signed in, LoginActivity is started.
            if (sessionManager.login.equals("1")) {
                if (sessionManager.userType.equals("Member")) {
                    setMemberBottomDialog()
                }else if (sessionManager.userType.equals("Student")){
                    setStudentBottomDialog()
                }
            }else {
                intent = Intent(this, LoginActivity::class.java)

                startActivity(intent)
            }
        }
    }
    /**
     * Each row first tries the matching native app with a view intent pinned to that app's
     * package. If the app is not installed, startActivity throws and the same address is shown in
     * WebFragment inside this activity's container. The sheet is dismissed in both cases.
     */
    fun showSocialHub() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)

        var linearlayout_facebook = dialog.findViewById<LinearLayout>(R.id.linearlayout_facebook)
        var linearlayout_youtube = dialog.findViewById<LinearLayout>(R.id.linearlayout_youtube)
        var linearlayout_twitter = dialog.findViewById<LinearLayout>(R.id.linearlayout_twitter)
        var linearlayout_instagram = dialog.findViewById<LinearLayout>(R.id.linearlayout_instagram)
        var linearlayout_linkedin = dialog.findViewById<LinearLayout>(R.id.linearlayout_linkedin)

        linearlayout_facebook.setOnClickListener {
            val facebookAppIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleorg/"))
            // setPackage limits resolution to that one package, so a browser is never chosen here;
            // a missing app raises ActivityNotFoundException and takes the catch branch.
            facebookAppIntent.setPackage("com.facebook.katana")
            try {
                startActivity(facebookAppIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), "https://www.facebook.com/exampleorg/")
            }
            dialog.dismiss()
        }
        linearlayout_youtube.setOnClickListener {
            val youtubeIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/exampleorg"))
            youtubeIntent.setPackage("com.google.android.youtube")

            try {
                startActivity(youtubeIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), "https://www.youtube.com/c/exampleorg")
            }
            dialog.dismiss()
        }
        linearlayout_twitter.setOnClickListener {
            val twitterIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleorg"))
            twitterIntent.setPackage("com.twitter.android")

            try {
                startActivity(twitterIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), "https://twitter.com/exampleorg")
            }
            dialog.dismiss()
        }
        linearlayout_instagram.setOnClickListener {
            val instagramIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleorg/"))
            instagramIntent.setPackage("com.instagram.android")

            try {
                startActivity(instagramIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), "https://www.instagram.com/exampleorg/")

            }
            dialog.dismiss()
        }
        linearlayout_linkedin.setOnClickListener {
            val linkedinIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/exampleorg"))
            linkedinIntent.setPackage("com.linkedin.android")

            try {
                startActivity(linkedinIntent)
            } catch (e: Exception) {
                setFragment1(WebFragment(), "https://www.linkedin.com/company/exampleorg")

            }
            dialog.dismiss()
        }

        // The window is set after show: full width, wrapped height, a transparent background so
        // the layout's own shape shows, the DialogAnimation style and bottom gravity together make
        // it a bottom sheet. The quick-links, student and member sheets end with the same steps.
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
    /**
     * The link reaches the fragment under the key "data". Unlike setFragment, this adds a
     * back-stack entry, so back pops the web page and returns to the fragment beneath it.
     */
    fun setFragment1(fragment: Fragment, link: String)
    {
        val bundle = Bundle()
        bundle.putString("data", link)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }
    // Back only leads to the menu while the committee list is shown
    override fun onBackPressed() {
        // The expected name is built from the runtime package name, so it only matches when the
        // application id equals the code package root com.lanlano.ian. With an id suffix, back would
        // never reach the menu.
        val executiveCommiteeFragmentName = applicationContext.packageName + ".Fragment.ExecutiveCommiteeFragment"
        // This is whichever fragment was last placed in the container, including a web page added
        // by setFragment1 or a fragment swapped in from the member sheet.
        val currentFrag = supportFragmentManager.findFragmentById(R.id.relativelayout_container)
        val fragName = currentFrag?.javaClass?.name

        // Any other fragment, such as a web page added by setFragment1, goes back the default way:
        // a back-stack entry is popped, else the activity finishes.
        if (fragName == executiveCommiteeFragmentName) {
            // MenuActivity is started without finishing this activity, so the committee screen
            // stays beneath it.
            startActivity(Intent(this, MenuActivity::class.java))

        } else {
            super.onBackPressed()
        }
    }
    /**
     * Passes the screen name under the key "fragment" to FragmentwithBackActivity, then finishes
     * this activity, so back from the new screen does not return here. Events, quick-link viewing,
     * course, indemnity and quiz screens all open this way.
     */
    private fun setActivity(fragment: String) {
        val intent = Intent(this, FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
        this.finish()
    }
    /**
     * Builds the student account sheet: the name comes from the stored student data, the
     * teaching-module row opens a portal page for the user, and the logout row opens the
     * confirmation dialog.
     */
    private fun setStudentBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)

        val layout_teaching_module = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module_student)

        val layout_logout = dialog.findViewById<LinearLayout>(R.id.layout_logout_student)
        val textView_Name = dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
        val loginData = sessionManager.loginStudentData
        // With no student data stored, the safe call sets null, which a TextView shows as empty
        // text.
        textView_Name.text = loginData?.name


        layout_teaching_module.setOnClickListener {
            // The branch follows the stored user type, not which sheet is open. With member data,
            // each stored entry builds its own address carrying that entry's email and opens it
            // through openUrl; otherwise the student's email is used.
            if (sessionManager.userType.equals("Member")){
                val memberData = sessionManager.loginMemberData
                for (i in memberData!!.indices) {
                    // The email and user type travel as query parameters, and the platform
                    // parameter is fixed.
                    val url = "https://www.portal.example/m_fm_pastsessions?email=${memberData[i].mail_email}&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>$url")
                    openUrl(url)
                }
            }else {
                val loginStudentData = sessionManager.loginStudentData
                val url = "https://www.portal.example/m_fm_pastsessions?email=${loginStudentData!!.email}&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>$url")
                openUrl(url)
            }

            dialog.dismiss()

        }
        layout_logout.setOnClickListener {
            showDialogLogout()
            dialog.dismiss()
        }

        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)



    }
    /**
     * The intent names no package, so any app that handles view intents, such as a browser, may
     * take it; if none does or starting fails, the page is shown in WebFragment with a back-stack
     * entry.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            setFragment1(WebFragment(), url)
        }
    }

    override fun onClickAttachment(
        data: quickLinkResponse.quickLinkResponseItem,
        position: Int
    ) {
        // The viewer opens and the URL is stored only when a connection is reported and the item
        // has a link. Otherwise a short toast is shown instead, or nothing happens.
        if (ConstantApp.checkInternetConenction(this)) {
            // An attachment wins over a link: when both are non-empty only the attachment is
            // stored. A link is a path under the portal's base address, so for an llink of "abc"
            // the stored address is that base followed by "abc".
            if (data.attachment.length > 0) {
                setActivity("Quick_links_view_fragment")
                sessionManager.setQuickLinksURL(data.attachment)
            }else if (data.llink.length > 0) {
                Log.d("mytag", "links of quick links" + data.title)
                val url = "https://portal.example/" + data.llink
                setActivity("Quick_links_view_fragment")
                sessionManager.setQuickLinksURL(url)
            }
        }else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Builds a fresh quick-links sheet on each opening from the list cached in sessionManager1,
     * filtered by who is signed in. Members are filtered per stored login entry by category,
     * students keep items whose usertype contains "Student", and anyone else sees only items whose
     * islogged equals "No". Kept items are copied into the shared filtered list, which each branch
     * clears first so repeated openings do not pile up.
     */
    private fun setBottomDialogQuickLinks() {
        Log.d("mytag", "sessionManager.getUserType()=>" + sessionManager.userType)
        dialog_quick = Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // bottomQuickLinksBinding is the quick-links sheet's layout, not the activity's binding.
        val bottomQuickLinksBinding: BottomQuickLinksBinding =
            BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)


        // The cache is read on every opening, so links saved since the last opening are picked up;
        // the !! below throws if nothing is cached.
        quickLinksArrayList = sessionManager1.quickLinksData

        Log.d("mytag", "quick links data => " + quickLinksArrayList)
        for (i in quickLinksArrayList!!.indices) {
            Log.d("mytag", "quick links data usertype => " + quickLinksArrayList!![i].usertype)
        }
        // If the user type is null, toString gives "null", which matches neither branch and so
        // falls to the signed-out filter.
        if (sessionManager.userType.toString() == "Member") {
            var loginData = sessionManager.loginMemberData
            for (i in loginData!!.indices) {
                var category = loginData[i].category
                Log.d("mytag", "quick link=>" + category)
                // Categories must match exactly. An entry with any other category clears and
                // builds nothing, so unless another entry matched, the sheet's RecyclerView gets
                // no adapter and shows an empty list.
                when (loginData[i].category) {
                    "Life Associate Membership (LAM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            // Both tests are substring checks. An item whose usertype is "Student,
                            // Life Associate Membership (LAM)" passes here and also in the student
                            // filter, and an islogged containing "No" admits the item for any LAM
                            // member.
                            if (quickLinksArrayList!![i].usertype.contains("Life Associate Membership (LAM)")
                                || quickLinksArrayList!![i].islogged.contains("No")
                            ) {
                                // The constructor copies each field into a new item, so the
                                // adapter's rows are separate objects from those in the cached
                                // list.
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(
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
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => " + quickLinksArrayList!![i].id
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => " + quickLinksArrayList!![i].islogged
                                )
                            }else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LAM=> " + quickLinksArrayList!![i].id
                                )
                            }
                            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
                            var linearLayoutManager = LinearLayoutManager(this)
                            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }
                    "Life Membership (LM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            if (quickLinksArrayList!![i].usertype.contains("Life Membership (LM)")
                                || quickLinksArrayList!![i].islogged.contains("No")
                            ) {
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(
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
                                )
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
                        // Built once after filtering. A vertical LinearLayoutManager lists the
                        // rows, and setHasFixedSize tells RecyclerView that adapter changes do not
                        // alter its own size.
                        quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
                        var linearLayoutManager = LinearLayoutManager(this)
                        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                        quickLinkAdapter.notifyDataSetChanged()
                    }
                    "Associate Membership (AM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (i in quickLinksArrayList!!.indices) {
                            // Unlike the LAM and LM filters, there is no islogged "No" clause, so
                            // items marked for signed-out users appear here only if their usertype
                            // also names this category.
                            if (quickLinksArrayList!![i].usertype.contains("Associate Membership (AM)")
                            ) {
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(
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
                                )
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
                            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
                            var linearLayoutManager = LinearLayoutManager(this)
                            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Reloads the cache after each entry; the filtered list is not touched by this.
                quickLinksArrayList = sessionManager1.quickLinksData
            }
        }else if (sessionManager.userType.toString() == "Student") {
            sessionManager.loginStudentData
            quickLinksArrayList = sessionManager1.quickLinksData
            // Cleared before filtering, so rows from a previous opening are dropped.
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                if (quickLinksArrayList!![i].usertype.contains("Student")
                ) {
                    filteredQuickLinksArrayList!!.add(
                        quickLinkResponse.quickLinkResponseItem(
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
                    )
                    Log.d(
                        "mytag",
                        "quick links data user type11 => " + quickLinksArrayList!![i].id
                    )
                } else {
                    Log.d(
                        "mytag",
                        "quick links data user type1 => " + quickLinksArrayList!![i].id
                    )
                }
            }
            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
            var linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()
        }else {
            quickLinksArrayList = sessionManager1.quickLinksData
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                // An exact comparison, whereas the member filters use contains: an islogged of
                // "No" passes both, but a value like "No, Yes" passes only the member filters.
                if (quickLinksArrayList!![i].islogged == "No") {
                    Log.d(
                        "mytag",
                        "" + quickLinksArrayList!![i].id
                    )
                    filteredQuickLinksArrayList!!.add(
                        quickLinkResponse.quickLinkResponseItem(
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
                    )
                }
            }
            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
            var linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()
        }

        dialog_quick.show()
        dialog_quick.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)
    }
    /**
     * Builds the member account sheet. Row visibility depends on each stored member entry's
     * category and on the directory flag in sessionManager1. The row listeners then open other
     * activities through setActivity or an Intent, swap fragments in this container, or start
     * logout, and each listener dismisses the sheet after acting.
     */
    private fun setMemberBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
        val layout_my_profile = dialog.findViewById<LinearLayout>(R.id.layout_my_profile)
        val layout_my_subscription = dialog.findViewById<LinearLayout>(R.id.layout_my_subscription)
        val layout_quiz_of_day = dialog.findViewById<LinearLayout>(R.id.linearlayout_quizOfDay)
        val layout_teaching_module = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module)
        val layout_member_directory = dialog.findViewById<LinearLayout>(R.id.layout_member_directory)
        val layout_logout = dialog.findViewById<LinearLayout>(R.id.layout_logout)
        val layout_neuro_radiology = dialog.findViewById<LinearLayout>(R.id.layout_neuro_radiology)
        val layout_neuro_learn = dialog.findViewById<LinearLayout>(R.id.layout_neuro_learn)
        val layout_new_indemnity = dialog.findViewById<LinearLayout>(R.id.layout_new_indemnity)
        val layout_renew_indemnity = dialog.findViewById<LinearLayout>(R.id.layout_renew_indemnity)

        // Only the Member user type adjusts rows; other types keep the layout's defaults. Each
        // stored entry writes sessionManager.memberName into the same name view, so the shown name
        // does not depend on the entry.
        if (sessionManager.userType.equals("Member")) {
            var loginData = sessionManager.loginMemberData
            for (i in loginData!!.indices) {
                var memberId = loginData[i].member_id
                var email = loginData[i].mail_email
                var membershipNo = loginData[i].membership_no
                var memberName = loginData[i].fname + " " + loginData[i].lname
                var contact = loginData[i].mail_mobile
                var category = loginData[i].category
                val textView_Name = dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
                textView_Name.text = sessionManager.memberName
                Log.d("mytag", "subUserType=>" + category)
                Log.d("mytag", "Member Directory Visibilty=>" + sessionManager1.memberDirectoryVisibility)
                when (category) {
                    "Life Membership (LM)" -> {
                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE
                        val memberDirectoryVisibility = sessionManager1.memberDirectoryVisibility
                        if (memberDirectoryVisibility == "1") {
                            layout_member_directory.visibility = View.VISIBLE
                        }else if (memberDirectoryVisibility == "0") {
                            layout_member_directory.visibility = View.GONE
                        }
                    }
                    "Life Associate Membership (LAM)" -> {

                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE
                        val memberDirectoryVisibility = sessionManager1.memberDirectoryVisibility
                        if (memberDirectoryVisibility == "1") {
                            layout_member_directory.visibility = View.VISIBLE
                        }else if (memberDirectoryVisibility == "0") {
                            layout_member_directory.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }


        layout_teaching_module.setOnClickListener {
            if (sessionManager.userType.equals("Member")){
                val memberData = sessionManager.loginMemberData
                for (i in memberData!!.indices) {
                    val url = "https://www.portal.example/m_fm_pastsessions?email=${memberData[i].mail_email}&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>$url")
                    openUrl(url)
                }
            }else {
                val loginStudentData = sessionManager.loginStudentData
                val url = "https://www.portal.example/m_fm_pastsessions?email=${loginStudentData!!.email}&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>$url")
                openUrl(url)
            }

            dialog.dismiss()

        }
        // Each of these rows hands a screen name to setActivity, which also finishes this
        // activity.
        layout_neuro_radiology.setOnClickListener() {
            setActivity("Neuroradiology Course")

            dialog.dismiss()
        }
        layout_neuro_learn.setOnClickListener() {
            setActivity("Neuro Learn")
            dialog.dismiss()
        }
        layout_new_indemnity.setOnClickListener() {
            setActivity("New Indemnity")
            dialog.dismiss()
        }
        layout_renew_indemnity.setOnClickListener() {
            setActivity("Renew Indemnity")
            dialog.dismiss()
        }
        layout_my_profile.setOnClickListener {
            val intent = Intent(this, MyProfileActivity::class.java)

            startActivity(intent)
            dialog.dismiss()

        }
        // Swapped in with setFragment, so there is no back-stack entry; back then takes the
        // default path in onBackPressed, since the committee fragment is no longer current.
        layout_my_subscription.setOnClickListener {
            setFragment(MySubscriptionFragment())
            dialog.dismiss()

        }
        layout_quiz_of_day.setOnClickListener() {
            setActivity("QuizOfDayFragment")
            dialog.dismiss()
        }

        layout_logout.setOnClickListener() {
            showDialogLogout()
            dialog.dismiss()

        }
        layout_member_directory.setOnClickListener() {
            setFragment(MemberDirectoryFragment())
            dialog.dismiss()
        }



        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)

    }
    /**
     * Runs only when signed in. For members each stored entry sets the avatar: an empty photo name
     * loads the bundled default, otherwise the small profile photo is fetched from the portal by
     * name and the card gets a blue stroke. With several entries the last entry's request decides,
     * as Picasso cancels an earlier request into the same view. Students always get the default,
     * and other types leave the image unchanged.
     */
    private fun setImageLogin() {
        Log.d("mytag", "Login =>" + sessionManager.login)
        if (sessionManager.login == "1") {
            val loginData = sessionManager.loginMemberData
            Log.d("mytag", "userDataJson=>" + loginData)
            val userType = sessionManager.userType
            if (userType == "Member"){
                for (i in loginData!!.indices) {
                    var photo = loginData[i].photo
                    Log.d("mytag", "photo url=>" + photo)
                    if (photo.isEmpty()) {
                        Log.d("mytag", "Setting default image for Member")
                        Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
                    } else {
                        Log.d("mytag", "Setting user's photo as the image")
                        val imageUrl = "https://portal.example/luploads/notifi_uploads/$photo"
                        Log.d("mytag", "image url=>$imageUrl")
                        binding.cardviewMain.setStrokeColor(resources.getColor(R.color.blue, null))
                        Picasso.get().load("https://portal.example/uploads/images/profile_photo/small/" + photo).into(binding.imageViewLogin)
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
    /**
     * Shows a centered confirmation dialog. No only closes it; Yes shows a toast, clears the
     * session cache and restarts MainActivity in a fresh task.
     */
    private fun showDialogLogout() {
        val dialog = Dialog(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.custom_logout_layout, null)

        val btnyes = dialogView.findViewById<TextView>(R.id.TextView_Yes)
        val btnno = dialogView.findViewById<TextView>(R.id.TextView_No)

        dialog.setContentView(dialogView)

        btnno.setOnClickListener {
            dialog.dismiss()
        }

        btnyes.setOnClickListener {
            ConstantApp.showCustomToast1(this, "Logout Successful")
            sessionManager.clearCache()
            // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task, this
            // one included, so back cannot return to screens opened while signed in.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            dialog.dismiss()
        }

        // Unlike the bottom sheets, this dialog's window is sized and centered before show.
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)

        dialog.show()
    }


}
