/*
 * Runs the profile screen: a fragment container that opens on MyProfileFragment, a toolbar whose
 * GIF plays before a banner fades in, and a bottom navigation bar. Taps either swap fragments in
 * relativelayout_container, start other activities, or open dialogs anchored to the bottom of the
 * screen for social links, quick links and the member or student account menu. Other activities
 * are started with Intent; FragmentwithBackActivity also gets a "fragment" extra that names the
 * screen to show. Session values from SessionManager and SessionManager1 decide which rows each
 * dialog shows and which profile image the toolbar loads. External links first try an app intent
 * and fall back to a WebFragment pushed on the back stack, which onBackPressed lets super pop.
 * getViewModel must run early in onCreate, because it creates the session managers that every
 * later method reads.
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
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MyProfileFragment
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
import com.lanlano.ian.databinding.ActivityMainBinding
import com.lanlano.ian.databinding.BottomQuickLinksBinding
import com.squareup.picasso.Picasso

import pl.droidsonroids.gif.GifDrawable

/**
 * The suppression covers inner vals that reuse an outer name, such as userDataModel declared again
 * inside the teaching-module listener of setStudentBottomDialog.
 */
@Suppress("NAME_SHADOWING")
class MyProfileActivity : AppCompatActivity(), View.OnClickListener, quickLinksClick {
    /**
     * Inflated in onCreate before anything else. Every other method reads it, so none of them may
     * run earlier.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: IANViewModel
    /**
     * Configured in getViewModel as non-cancelable, with the please_wait message.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Holds the login flag ("1" means logged in), userType ("Member" or "Student"), the member
     * data list, the student data, bottomMenuBar and quickLinksURL, which the quick-link viewer
     * activity is started to read.
     */
    lateinit var sessionManager: SessionManager
    /**
     * Supplies the raw quick-links list and memberDirectoryVisibility, which is compared with "1"
     * and "0".
     */
    lateinit var sessionManager1: SessionManager1

    /**
     * Replaced with a new Dialog each time the quick-links tab is tapped, so it only refers to the
     * most recent sheet.
     */
    lateinit var dialog_quick: Dialog
    /**
     * Rebuilt for every quick-links sheet, always over filteredQuickLinksArrayList and with this
     * activity as click listener.
     */
    lateinit var quickLinkAdapter: QuickLinkAdapter
    /**
     * Unfiltered quick links. It stays null until the first quick-links sheet reads it from
     * sessionManager1, and each sheet reads it again.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * Rows shown in the quick-links sheet. setBottomDialogQuickLinks refills it according to the
     * session's user type and member category.
     */
    var filteredQuickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * The order matters: binding and content view first, then getViewModel so the session managers
     * exist, then the toolbar setup, the first fragment, listeners, the login image and the bottom
     * bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must stay before setImageLogin and the listener setup, since both read sessionManager,
        // which is lateinit and would throw if read before this call.
        getViewModel()
        // filteredQuickLinksArrayList is created once and reused by every quick-links sheet opened from
        // this activity.
        filteredQuickLinksArrayList = ArrayList()

        // Starting state of the toolbar: the GIF is shown and linearlayout1 is gone. onResume
        // later hides the GIF and fades linearlayout1 in.
        binding.apply {
            imageViewBack.visibility = View.VISIBLE
            imageViewMenu.visibility = View.VISIBLE
            linearlayout1.visibility = View.GONE
            gifImageView.visibility = View.VISIBLE
            // updateTitle can overwrite this fixed title later.
            TextViewTitle.text = "My Profile"
        }


        // Only on a first creation: after a configuration change the restored fragment stays. It
        // adds no back-stack entry.
        if (savedInstanceState == null) setFragment(MyProfileFragment())
        // All three images share one listener, and onClick tells them apart by comparing the view
        // with each binding field.
        binding.apply {
            imageViewBack.setOnClickListener(this@MyProfileActivity)
            imageViewMenu.setOnClickListener(this@MyProfileActivity)
            imageViewLogin.setOnClickListener(this@MyProfileActivity)
        }
        // Chooses the toolbar image from the session, so it has to come after getViewModel.
        setImageLogin()

        // Each branch returns true, which makes the bottom bar display the tapped item as
        // selected. The else branch also returns true, so unknown items are selected too.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bottom_home -> {
                    // MainActivity is started on top, and this activity is not finished.
                    startActivity(Intent(this, MainActivity::class.java))
                    true
                }

                R.id.bottom_calender -> {
                    // The "Calender" tab marker is saved before FragmentwithBackActivity opens
                    // with "Events", so that activity can read it during its start.
                    sessionManager.bottomMenuBar = "Calender"
                    setActivity("Events")
                    true
                }

                R.id.bottom_quick_links -> {
                    // Builds and shows a new quick-links sheet on every tap. The list is filtered
                    // again each time from the session.
                    setBottomDialogQuickLinks()
                    true
                }

                R.id.bottom_menu -> {
                    // Opens the social links sheet. Choosing a row either leaves the app or pushes
                    // a WebFragment.
                    showSocialHub()

                    true
                }

                else -> true
            }


        }

    }

    /**
     * Runs on every resume, so each return to this screen restarts the GIF and schedules another
     * banner swap.
     */
    override fun onResume() {
        super.onResume()

        // The cast throws ClassCastException unless gifImageView's drawable is a GifDrawable, so
        // the layout has to give it a GIF.
        binding.gifImageView.apply {
            (drawable as GifDrawable).apply {
                // At half speed one loop lasts twice the drawable's duration, which is why the
                // delay below doubles it. For example, a duration of 1500 ms gives a postDelayed
                // of 3000 ms, then a 200 ms fade out and a 200 ms fade in.
                setSpeed(0.5f)
                start()
                val gifDuration = duration

                // Use a handler to delay the fade transition of the banner
                val handler = Handler()
                // Handler() binds to the looper of the calling thread. onResume runs on the main
                // thread, so the delayed animation also runs there.
                handler.postDelayed({
                    binding.linearlayout1.animate()
                        .alpha(0f)
                        .setDuration(200) // Duration for the fade effect
                        .withEndAction {
                            // The GIF disappears only when the fade-out finishes. The banner then
                            // takes its place in the toolbar.
                            binding.gifImageView.visibility = View.GONE
                            // Prepare the banner for fade-in effect
                            binding.linearlayout1.alpha = 0f
                            // Alpha is set to 0 before the view becomes visible, so the banner
                            // appears by fading in instead of flashing at full opacity.
                            binding.linearlayout1.visibility = View.VISIBLE
                            binding.linearlayout1.animate()
                                .alpha(1f)
                                .setDuration(200) // Duration for the fade effect
                                .start()
                        }
                        .start()
                }, (gifDuration * 2).toLong()) // Adjust delay to two times the GIF duration
            }
        }
    }

    /**
     * Despite its name, this also creates the progress dialog and both session managers. onCreate
     * relies on that before any session value is read.
     */
    private fun getViewModel() {
        val mainRepository: IANRespository = IANRespository()
        val viewModelProviderFactory =
            IANProviderFactory(mainRepository, application)

        // ViewModelProvider keyed on this activity returns the same IANViewModel across
        // configuration changes. The factory is only used when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            viewModelProviderFactory
        )[IANViewModel::class.java]
        progressDialog = ProgressDialog(this)
        // With cancelable false, back and outside taps cannot dismiss the progress dialog; only
        // code can.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(this)
        sessionManager1 = SessionManager1(this)
    }

    /**
     * Replaces the container's fragment without adding a back-stack entry. Back from the new
     * fragment is therefore decided by onBackPressed's class checks and not by popping this
     * change.
     */
    fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.relativelayout_container, fragment, "")
            .commit()
    }

    /**
     * The title travels in the "title" argument. The replace is pushed on the back stack with a
     * fade, yet back from MySubscriptionFragment is caught by onBackPressed and starts
     * MainActivity instead of popping.
     */
    fun setFragment2(fragment: Fragment, title: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.relativelayout_container, fragment)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * v is compared with each binding view by equality. A click from any other view matches no
     * branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            // Goes through the overridden onBackPressed, so the toolbar back arrow follows the
            // same fragment-based routing as the system back key.
            binding.imageViewBack -> onBackPressed()
            binding.imageViewMenu -> startActivity(Intent(this, MenuActivity::class.java))
            binding.imageViewLogin -> {
                // A logged-in session with a userType other than "Member" or "Student" makes the
                // login image do nothing.
                if (sessionManager.login == "1") {
                    val userType = sessionManager.userType
                    if (userType == "Member") {
                        setMemberBottomDialog()
                    } else if (userType == "Student") {
                        setStudentBottomDialog()
                    }
                } else {
                    // setIntent makes the LoginActivity intent this activity's own intent, and the
                    // next line reads it back through intent to start LoginActivity.
                    setIntent(Intent(this, LoginActivity::class.java))
                    startActivity(intent)
                }

            }
        }
    }

    /**
     * Builds the five social rows. Each row's click sets a package on an ACTION_VIEW intent so
     * only that app can handle it. When startActivity throws, the same page opens in a WebFragment
     * through setFragment1. The sheet is dismissed on either path.
     */
    fun showSocialHub() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)
        val linearlayout_facebook = dialog.findViewById<LinearLayout>(R.id.linearlayout_facebook)
        val linearlayout_youtube = dialog.findViewById<LinearLayout>(R.id.linearlayout_youtube)
        val linearlayout_twitter = dialog.findViewById<LinearLayout>(R.id.linearlayout_twitter)
        val linearlayout_instagram = dialog.findViewById<LinearLayout>(R.id.linearlayout_instagram)
        val linearlayout_linkedin = dialog.findViewById<LinearLayout>(R.id.linearlayout_linkedin)

        linearlayout_facebook.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://www.facebook.com/exampleacademy/")
                setPackage("com.facebook.katana") // Specify the package name of the Facebook app
            }
            try {
                // Attempt to open the Facebook app
                startActivity(intent)
            } catch (e: Exception) {
                // If the Facebook app is not installed or an error occurs, open the page in a WebFragment
                setFragment1(
                    WebFragment(),
                    "https://www.facebook.com/exampleacademy/"
                )
            }

              // Runs after both the app launch and the fallback, so the sheet never stays open
              // over the WebFragment.
              dialog.dismiss()
        }

        linearlayout_youtube.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://www.youtube.com/c/exampleacademy")
                setPackage("com.google.android.youtube") // Specify the package name of the YouTube app
            }
            try {
                // Attempt to open the YouTube app
                startActivity(intent)
            } catch (e: Exception) {
                // If the YouTube app is not installed or an error occurs, open the page in a WebFragment
                setFragment1(WebFragment(), "https://www.youtube.com/c/exampleacademy")
            }


            dialog.dismiss()
        }

        linearlayout_twitter.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://twitter.com/exampleacademy")
                setPackage("com.twitter.android") // Specify the package name of the Twitter app
            }
            try {
                startActivity(intent) // Attempt to open the Twitter app
            } catch (e: Exception) {

                setFragment1(
                    WebFragment(),
                    "https://twitter.com/exampleacademy"
                )  // If the Twitter app is not installed or an error occurs, open the page in a WebFragment

            }


            dialog.dismiss()
        }

        linearlayout_instagram.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://www.instagram.com/exampleacademy/")
                setPackage("com.instagram.android") // Specify the package name of the Instagram app
            }
            try {
                // Attempt to open the Instagram app
                startActivity(intent)
            } catch (e: Exception) {
                // If the Instagram app is not installed or an error occurs, open the page in a WebFragment
                setFragment1(
                    WebFragment(),
                    "https://www.instagram.com/exampleacademy/"
                )
            }

            dialog.dismiss()
        }

        linearlayout_linkedin.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://www.linkedin.com/company/example-academy")
                setPackage("com.linkedin.android") // Specify the package name of the LinkedIn app
            }
            try {
                // Attempt to open the LinkedIn app
                startActivity(intent)
            } catch (e: Exception) {


                // If the LinkedIn app is not installed or an error occurs, open the page in a WebFragment
                setFragment1(
                    WebFragment(),
                    "https://www.linkedin.com/company/example-academy"
                )

            }
            dialog.dismiss()
        }
        // The window is adjusted after show(). It is made full width with wrapped height, a
        // transparent background, DialogAnimation and bottom gravity, so the sheet rises from the
        // bottom edge.
        dialog.show()


        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)

    }

    /**
     * The link travels in the "data" argument. The replace is pushed on the back stack, so back
     * from the WebFragment reaches super.onBackPressed in the override and pops back to the
     * previous fragment.
     */
    fun setFragment1(fragment: Fragment, link: String) {
        val bundle = Bundle()
        bundle.putString("data", link)
        val mFragmentManager = supportFragmentManager
        val mFragmentTransaction = mFragmentManager.beginTransaction()
        fragment.arguments = bundle
        mFragmentTransaction.replace(R.id.relativelayout_container, fragment)
        mFragmentTransaction.addToBackStack(null)
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        mFragmentTransaction.commit()
    }


    /**
     * Overwrites the "My Profile" title set in onCreate.
     */
    fun updateTitle(title: String) {
        binding.TextViewTitle.text = title

    }


    /**
     * Back is routed by the class name of the fragment in relativelayout_container. Profile and
     * subscription start MainActivity without finishing this activity, and edit profile returns to
     * a fresh MyProfileFragment. With any other fragment, or none, super pops an entry pushed by
     * setFragment1 or setFragment2, or finishes the activity when there is none.
     */
    override fun onBackPressed() {
        // These strings equal the real class names only while the application id is
        // com.lanlano.ian, the package the fragments are imported from. With another id every
        // fragment falls through to super.
        val packageName = applicationContext.packageName
        val fragmentMyProfileFragment = "$packageName.Fragment.MyProfileFragment"
        val fragmentEditProfileFragment = "$packageName.Fragment.EditProfileFragment"
        val fragmentMySubscriptionFragment = "$packageName.Fragment.MySubscriptionFragment"
        // Returns null when the container is empty. The safe calls below then compare null and the
        // code falls through to super.onBackPressed.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.relativelayout_container)

        if (currentFragment?.javaClass?.name == fragmentMyProfileFragment) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else if (currentFragment?.javaClass?.name == fragmentEditProfileFragment) {
            // Replaces without a back-stack entry, so pressing back again on the new profile
            // fragment starts MainActivity.
            setFragment(MyProfileFragment())
        } else if (currentFragment?.javaClass?.name == fragmentMySubscriptionFragment) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }


    /**
     * FragmentwithBackActivity picks its screen from the "fragment" extra. This file passes
     * "Events", "Quick_links_view_fragment", "Neuroradiology Course", "Neuro Learn", "New
     * Indemnity", "Renew Indemnity" and "QuizOfDayFragment".
     */
    private fun setActivity(fragment: String) {
        val intent = Intent(this, FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    //region studentBottomDialog
    private fun setStudentBottomDialog() {
        // The student menu has two rows, teaching module and logout, and is reached from onClick
        // only when userType is "Student".
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)
        val layout_teaching_module_student =
            dialog.findViewById<LinearLayout>(R.id.layout_teaching_module_student)
        val layout_logout_student = dialog.findViewById<LinearLayout>(R.id.layout_logout_student)
        val textView_person_name_DashBoardBottomSheetDialogFragment =
            dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
        // May be null. The nullable chain then sets null text, which a TextView shows as empty.
        val userDataModel = sessionManager.loginStudentData
        textView_person_name_DashBoardBottomSheetDialogFragment.text =
            userDataModel?.name
        layout_teaching_module_student.setOnClickListener {


            // userType is checked again at click time. In the Member branch openUrl runs once per
            // member entry, so two entries fire two view intents. The else branch's !! throws if
            // no student data is stored.
            if (sessionManager.userType.equals("Member")) {
                val userDatalist =
                    sessionManager.loginMemberData!!
                for (i in userDatalist.indices) {
                    val teachingModuleUrl =
                        "https://www.academy.example/m_fm_pastsessions?email=${userDatalist[i].mail_email}&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>$teachingModuleUrl")
                    openUrl(teachingModuleUrl)


                }
            } else {
                val userDataModel = sessionManager.loginStudentData!!
                val teachingModuleUrl =
                    "https://www.academy.example/m_fm_pastsessions?email=${userDataModel.email}&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>$teachingModuleUrl")
                openUrl(teachingModuleUrl)
            }

            dialog.dismiss()
        }


        // The logout confirmation is created and shown before this sheet is dismissed. They are
        // separate dialogs, so dismissing this one leaves the confirmation open.
        layout_logout_student.setOnClickListener {
            showDialogLogout()
            dialog.dismiss()
        }


        dialog.show()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
//endregion

    //region quick link click
    override fun onClickAttachment(
        data: quickLinkResponse.quickLinkResponseItem,
        position: Int,
    ) {
        // The viewer opens only online and for an item with a link.
        if (ConstantApp.checkInternetConenction(this)) {

            // A non-empty attachment takes priority over llink. An item with both fields empty
            // does nothing, and no message is shown.
            if (data.attachment.isNotEmpty()) {
                setActivity("Quick_links_view_fragment")
                // The URL is written after setActivity. This still reaches the viewer because
                // startActivity only queues the launch, and the new activity's onCreate runs after
                // this handler returns on the main thread.
                sessionManager.quickLinksURL =
                    data.attachment
            } else if (data.llink.isNotEmpty()) {
                Log.d("mytag", "links of quick links" + data.title)
                setActivity("Quick_links_view_fragment")
                // llink is relative, so it is joined to the site root. For example, llink "a/b"
                // becomes the root followed by "a/b", with no slash added between them.
                sessionManager.quickLinksURL =
                    "https://academy.example/" + data.llink
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT)
                .show()
        }

    }
//endregion

    //region bottom sheet dialog of quick links

    private fun setBottomDialogQuickLinks() {


        Log.d("mytag", "sessionManager.getUserType()=>" + sessionManager.userType)



        // Each tap makes a new dialog and a new binding, so the RecyclerView below starts with no
        // adapter until one of the branches attaches one.
        dialog_quick = Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bottomQuickLinksBinding = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)
        // The !! below throws if quickLinksData is null.
        quickLinksArrayList =
            sessionManager1.quickLinksData
        Log.d("mytag", "quick links data => " + quickLinksArrayList)
        // Only logs each item's usertype. No filtering happens in this loop.
        for (index in quickLinksArrayList!!.indices) {
            Log.d(
                "mytag",
                "quick links data usertype => " + quickLinksArrayList!![index].usertype
            )
        }
        // Quick links are filtered into filteredQuickLinksArrayList by session type. usertype is matched
        // by substring, so one item can carry several labels: "Student, Life Membership (LM)"
        // passes both the Student and LM filters. Each kept item is a new quickLinkResponseItem
        // with the same field values.
        if (sessionManager.userType.toString() == "Member") {
            // Throws if no member data is stored. The later entries of the list overwrite the
            // filtered rows of the earlier ones, because each matching category clears the list
            // first.
            val userDataList = sessionManager.loginMemberData!!

            for (i in userDataList.indices) {

                val category: String = userDataList[i].category
                Log.d("mytag", "quick link=>$category")
                // A category other than the three below neither clears the list nor attaches an
                // adapter, so that member's sheet shows no rows.
                when (category) {


                    "Life Membership (LM)" -> {
                        // filteredQuickLinksArrayList lives as long as the activity, so it is cleared
                        // before each refill.
                        filteredQuickLinksArrayList!!.clear()
                        for (index in quickLinksArrayList!!.indices) {

                            // An item passes when its usertype mentions LM or its islogged text
                            // contains "No". For example, usertype "Student" with islogged "No"
                            // still appears for an LM member.
                            if (quickLinksArrayList!![index].usertype.contains("Life Membership (LM)") || quickLinksArrayList!![index].islogged.contains(
                                    "No"
                                )
                            ) {

                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> " + quickLinksArrayList!![index].id
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> " + quickLinksArrayList!![index].islogged
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LM=> " + quickLinksArrayList!![index].usertype
                                )

                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(

                                        quickLinksArrayList!![index].attachment,
                                        quickLinksArrayList!![index].create_at,
                                        quickLinksArrayList!![index].id,
                                        quickLinksArrayList!![index].is_active(),
                                        quickLinksArrayList!![index].is_deleted(),
                                        quickLinksArrayList!![index].islogged,
                                        quickLinksArrayList!![index].ismobile,
                                        quickLinksArrayList!![index].linkorfile,
                                        quickLinksArrayList!![index].llink,
                                        quickLinksArrayList!![index].sequenceno,
                                        quickLinksArrayList!![index].title,
                                        quickLinksArrayList!![index].updated_at,
                                        quickLinksArrayList!![index].usertype

                                    )
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LM => " + quickLinksArrayList!![index].id
                                )
                            }
                        }
                        // Built only after filtering finishes, over the shared filtered list, with
                        // a vertical layout manager. setHasFixedSize(true) tells RecyclerView that
                        // content changes won't resize it.
                        quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
                        val linearLayoutManager =
                            LinearLayoutManager(this)
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                            linearLayoutManager
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(
                            true
                        )
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter =
                            quickLinkAdapter
                        quickLinkAdapter.notifyDataSetChanged()
                    }

                    "Life Associate Membership (LAM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (index in quickLinksArrayList!!.indices) {

                            // Same rule as LM, for LAM: the usertype substring or islogged
                            // containing "No". "Life Associate Membership (LAM)" does not contain
                            // "Associate Membership (AM)", so LAM-only items stay out of the AM
                            // filter below.
                            if (quickLinksArrayList!![index].usertype.contains("Life Associate Membership (LAM)") || quickLinksArrayList!![index].islogged.contains(
                                    "No"
                                )
                            ) {
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(

                                        quickLinksArrayList!![index].attachment,
                                        quickLinksArrayList!![index].create_at,
                                        quickLinksArrayList!![index].id,
                                        quickLinksArrayList!![index].is_active(),
                                        quickLinksArrayList!![index].is_deleted(),
                                        quickLinksArrayList!![index].islogged,
                                        quickLinksArrayList!![index].ismobile,
                                        quickLinksArrayList!![index].linkorfile,
                                        quickLinksArrayList!![index].llink,
                                        quickLinksArrayList!![index].sequenceno,
                                        quickLinksArrayList!![index].title,
                                        quickLinksArrayList!![index].updated_at,
                                        quickLinksArrayList!![index].usertype

                                    )
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => " + quickLinksArrayList!![index].id
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LAM => " + quickLinksArrayList!![index].islogged
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LAM=> " + quickLinksArrayList!![index].id
                                )

                            }
                            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
                            val linearLayoutManager =
                                LinearLayoutManager(this)
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                                linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(
                                true
                            )
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter =
                                quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }

                    "Associate Membership (AM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (index in quickLinksArrayList!!.indices) {
                            // Only the usertype substring counts here, so an item with islogged
                            // "No" but without the AM label is left out for AM members.
                            if (quickLinksArrayList!![index].usertype.contains("Associate Membership (AM)")) {
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(

                                        quickLinksArrayList!![index].attachment,
                                        quickLinksArrayList!![index].create_at,
                                        quickLinksArrayList!![index].id,
                                        quickLinksArrayList!![index].is_active(),
                                        quickLinksArrayList!![index].is_deleted(),
                                        quickLinksArrayList!![index].islogged,
                                        quickLinksArrayList!![index].ismobile,
                                        quickLinksArrayList!![index].linkorfile,
                                        quickLinksArrayList!![index].llink,
                                        quickLinksArrayList!![index].sequenceno,
                                        quickLinksArrayList!![index].title,
                                        quickLinksArrayList!![index].updated_at,
                                        quickLinksArrayList!![index].usertype

                                    )
                                )
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 AM=> " + quickLinksArrayList!![index].id
                                )
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 AM=> " + quickLinksArrayList!![index].id
                                )

                            }
                            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
                            val linearLayoutManager =
                                LinearLayoutManager(this)
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                                linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(
                                true
                            )
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter =
                                quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }

                }

                // The raw list is read from sessionManager1 again before the next member entry is
                // filtered.
                quickLinksArrayList =
                    sessionManager1.quickLinksData
            }


        } else if (sessionManager.userType.toString() == "Student") {
            val userDataModel = sessionManager.loginStudentData

            quickLinksArrayList =
                sessionManager1.quickLinksData
            // Cleared before refilling. Students see only items whose usertype contains "Student",
            // and islogged plays no part.
            filteredQuickLinksArrayList!!.clear()
            for (index in quickLinksArrayList!!.indices) {

                if (quickLinksArrayList!![index].usertype.contains("Student")) {
                    filteredQuickLinksArrayList!!.add(
                        quickLinkResponse.quickLinkResponseItem(

                            quickLinksArrayList!![index].attachment,
                            quickLinksArrayList!![index].create_at,
                            quickLinksArrayList!![index].id,
                            quickLinksArrayList!![index].is_active(),
                            quickLinksArrayList!![index].is_deleted(),
                            quickLinksArrayList!![index].islogged,
                            quickLinksArrayList!![index].ismobile,
                            quickLinksArrayList!![index].linkorfile,
                            quickLinksArrayList!![index].llink,
                            quickLinksArrayList!![index].sequenceno,
                            quickLinksArrayList!![index].title,
                            quickLinksArrayList!![index].updated_at,
                            quickLinksArrayList!![index].usertype

                        )
                    )
                    Log.d(
                        "mytag",
                        "quick links data user type11 => " + quickLinksArrayList!![index].id
                    )
                } else {
                    Log.d(
                        "mytag",
                        "quick links data user type1 => " + quickLinksArrayList!![index].id
                    )

                }
            }
            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
            val linearLayoutManager =
                LinearLayoutManager(this)
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(
                true
            )
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter =
                quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()

        } else {

            // Reached when logged out or for any other user type. The list is read, cleared and
            // filtered here on its own.
            quickLinksArrayList =
                sessionManager1.quickLinksData
            filteredQuickLinksArrayList!!.clear()
            for (index in quickLinksArrayList!!.indices) {
                // Exact equality, unlike the contains checks for LM and LAM. For example, islogged
                // "No " passes for an LM member but not here.
                if (quickLinksArrayList!![index].islogged.equals("No")) {
                    Log.d("mytag", "" + quickLinksArrayList!![index].id)
                    filteredQuickLinksArrayList!!.add(
                        quickLinkResponse.quickLinkResponseItem(

                            quickLinksArrayList!![index].attachment,
                            quickLinksArrayList!![index].create_at,
                            quickLinksArrayList!![index].id,
                            quickLinksArrayList!![index].is_active(),
                            quickLinksArrayList!![index].is_deleted(),
                            quickLinksArrayList!![index].islogged,
                            quickLinksArrayList!![index].ismobile,
                            quickLinksArrayList!![index].linkorfile,
                            quickLinksArrayList!![index].llink,
                            quickLinksArrayList!![index].sequenceno,
                            quickLinksArrayList!![index].title,
                            quickLinksArrayList!![index].updated_at,
                            quickLinksArrayList!![index].usertype

                        )
                    )
                }
            }
            quickLinkAdapter = QuickLinkAdapter(this, filteredQuickLinksArrayList, this)
            val linearLayoutManager =
                LinearLayoutManager(this)
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager =
                linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(
                true
            )
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter =
                quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()

        }


        // Shown only after a branch has filled the list, then given the same bottom-sheet window
        // setup as the other sheets.
        dialog_quick.show()
        dialog_quick.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)


    }
//endregion

    //region memberBottomSheet Dialog
    private fun setMemberBottomDialog() {
        // Builds the member menu. Only Member sessions change row visibility here; every other row
        // keeps its layout default.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
        val layout_my_profile = dialog.findViewById<LinearLayout>(R.id.layout_my_profile)
        val layout_my_subscription = dialog.findViewById<LinearLayout>(R.id.layout_my_subscription)
        val linearlayout_quizOfDay = dialog.findViewById<LinearLayout>(R.id.linearlayout_quizOfDay)
        val layout_teaching_module = dialog.findViewById<LinearLayout>(R.id.layout_teaching_module)
        val layout_member_directory = dialog.findViewById<LinearLayout>(R.id.layout_member_directory)
        val layout_logout = dialog.findViewById<LinearLayout>(R.id.layout_logout)
        val layout_neuro_radiology = dialog.findViewById<LinearLayout>(R.id.layout_neuro_radiology)
        val layout_neuro_learn = dialog.findViewById<LinearLayout>(R.id.layout_neuro_learn)
        val layout_new_indemnity = dialog.findViewById<LinearLayout>(R.id.layout_new_indemnity)
        val layout_renew_indemnity = dialog.findViewById<LinearLayout>(R.id.layout_renew_indemnity)

        // For each member entry the name text comes from sessionManager.memberName and not from
        // the entry. When there are several entries, the last entry's category decides visibility.
        if (sessionManager.userType == "Member") {
            val userDataList = sessionManager.loginMemberData!!
            for (i in userDataList.indices) {

                val mail_email = userDataList[i].mail_email
                val member_id = userDataList[i].member_id
                val membership_no = userDataList[i].membership_no
                val fullname = userDataList[i].fname + " " + userDataList[i].lname
                val phone = userDataList[i].mail_mobile

                val category: String = userDataList[i].category
                dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment).text =
                    sessionManager.memberName
                Log.d("mytag", "subUserType=>$category")
                Log.d(
                    "mytag",
                    "Member Directory Visibilty=>" + sessionManager1.memberDirectoryVisibility
                )
                // LM and LAM members get both indemnity rows. Other categories, including AM, keep
                // the layout's defaults for the indemnity and directory rows.
                when (category) {

                    "Life Membership (LM)" -> {

                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE


                        // "1" shows the directory row and "0" hides it. Any other value leaves the
                        // row as the layout set it.
                        when (sessionManager1.memberDirectoryVisibility) {
                            "1" -> {
                                layout_member_directory.visibility = View.VISIBLE
                            }

                            "0" -> {
                                layout_member_directory.visibility = View.GONE
                            }

                        }
                    }

                    "Life Associate Membership (LAM)" -> {

                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE
                        when (sessionManager1.memberDirectoryVisibility) {
                            "1" -> {
                                layout_member_directory.visibility = View.VISIBLE
                            }

                            "0" -> {
                                layout_member_directory.visibility = View.INVISIBLE
                            }

                        }


                    }

                }

            }

        }


        // Same logic as the student sheet's teaching-module row: one openUrl per member entry, or
        // the student's email, with the user type given in the query.
        layout_teaching_module.setOnClickListener {


            if (sessionManager.userType.equals("Member")) {
                val userDatalist =
                    sessionManager.loginMemberData!!
                for (i in userDatalist.indices) {
                    val teachingModuleUrl =
                        "https://www.academy.example/m_fm_pastsessions?email=${userDatalist[i].mail_email}&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>$teachingModuleUrl")
                    openUrl(teachingModuleUrl)


                }
            } else {
                val userDataModel = sessionManager.loginStudentData!!
                val teachingModuleUrl =
                    "https://www.academy.example/m_fm_pastsessions?email=${userDataModel.email}&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>$teachingModuleUrl")
                openUrl(teachingModuleUrl)
            }

            dialog.dismiss()
        }
        // Each of the next four rows opens FragmentwithBackActivity with a fixed screen name and
        // then closes the sheet.
        layout_neuro_radiology.setOnClickListener {
            setActivity("Neuroradiology Course")
            dialog.dismiss()
        }
        layout_neuro_learn.setOnClickListener {
            setActivity("Neuro Learn")
            dialog.dismiss()
        }
        layout_new_indemnity.setOnClickListener {
            setActivity("New Indemnity")
            dialog.dismiss()
        }
        layout_renew_indemnity.setOnClickListener {
            setActivity("Renew Indemnity")
            dialog.dismiss()
        }


        // Starts this same activity class again with a plain intent. The current instance stays in
        // the task.
        layout_my_profile.setOnClickListener {
            startActivity(Intent(this, MyProfileActivity::class.java))
            dialog.dismiss()
        }

        // The subscription fragment is pushed on the back stack with its title. onBackPressed then
        // sends back from it to MainActivity.
        layout_my_subscription.setOnClickListener {
            setFragment2(MySubscriptionFragment(), "My Subscription")
            dialog.dismiss()
        }

        linearlayout_quizOfDay.setOnClickListener {
            setActivity("QuizOfDayFragment")
            dialog.dismiss()
        }

        layout_logout.setOnClickListener {
            showDialogLogout()
            dialog.dismiss()
        }

        // No back-stack entry is added. onBackPressed has no case for MemberDirectoryFragment, so
        // back from it goes to super.
        layout_member_directory.setOnClickListener {
            setFragment(MemberDirectoryFragment())
            dialog.dismiss()
        }


        dialog.show()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
//endregion

    private fun setImageLogin() {
        // Check if the login session is active
        Log.d("mytag", "Login =>" + sessionManager.login)
        // Nothing is loaded unless the login flag is "1", so a logged-out user keeps whatever
        // image the layout gives imageViewLogin.
        if (sessionManager.login == "1") {
            // Read for every user type, but the !! below is only reached for Member sessions, so a
            // Student with no member data does not throw here.
            val userDataJson = sessionManager.loginMemberData
            Log.d("mytag", "userDataJson=>" + userDataJson)
            // Retrieve the user type from the session manager
            val userType = sessionManager.userType

            // Handle different user types
            if (userType == "Member") {
                // Handle Member user type
                for (i in userDataJson!!.indices) {
                    // Every entry loads into the same ImageView, so with several entries the last
                    // one's photo is the one shown.
                    val photo = userDataJson[i].photo
                    Log.d("mytag", "photo url=>$photo")
                    if (photo.isEmpty()) {
                        // Use a default image if the photo is not available
                        Log.d("mytag", "Setting default image for Member")
                        Picasso.get().load(R.drawable.login_member)
                            .into(binding.imageViewLogin)
                    } else {
                        // Load and display the member's photo
                        Log.d("mytag", "Setting user's photo as the image")
                        Log.d("mytag", "image url=>https://academy.example/luploads/notifi_uploads/$photo")


                        // The blue stroke is set only when a photo name exists. The default-image
                        // path leaves the card's stroke unchanged.
                        binding.cardviewMain.strokeColor = resources.getColor(R.color.blue, null)

                        // The photo field holds only a file name, which is appended to the small
                        // profile-photo path. Picasso then loads it asynchronously into
                        // imageViewLogin.
                        Picasso.get()
                            .load("https://academy.example/uploads/images/profile_photo/small/$photo")
                            .into(binding.imageViewLogin)
                    }
                }
            } else if (userType == "Student") {
                // Handle Student user type
                Log.d("mytag", "Setting image for Student")
                // Students get the same default image as members
                Picasso.get().load(R.drawable.login_member)
                    .into(binding.imageViewLogin)
            } else {
                // Other user types only get logged
                Log.d("mytag", "Unsupported user type")
            }
        }
    }

    private fun showDialogLogout() {
        // Create a new custom dialog
        val dialog = Dialog(this)

        // Inflate the custom layout
        val view = LayoutInflater.from(this).inflate(R.layout.custom_logout_layout, null)

        // Find the views within the inflated layout
        val button_yes = view.findViewById<TextView>(R.id.TextView_Yes)
        // The Yes and No views are found in the inflated view, before setContentView attaches that
        // view to the dialog.
        val button_no = view.findViewById<TextView>(R.id.TextView_No)

        // Set the custom layout to the dialog view
        dialog.setContentView(view)

        // Handle button actions
        button_no.setOnClickListener {
            // Dismiss dialog when "No" is clicked
            dialog.dismiss()
        }

        // Handle button actions
        button_yes.setOnClickListener {
            // On "Yes", clear the session and return to the main screen
            ConstantApp.showCustomToast1(
                this, "Logout Successful"
            )
            // The session is cleared before MainActivity starts, and MainActivity then replaces
            // the whole task.
            sessionManager.clearCache()

            // A new task in place of this one: back cannot return to the logged-in profile.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            // Dismiss the dialog
            dialog.dismiss()
        }

        // Adjust dialog attributes
        dialog.window?.apply {
            // Set width to match parent and wrap content for height
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Set dialog to appear at the center of the screen
            setGravity(Gravity.CENTER)
        }

        // Show the dialog
        dialog.show()
    }

    /**
     * No package is set, so any app that handles the URL may open it. If startActivity throws, for
     * example when nothing can handle it, the URL opens in a WebFragment pushed on the back stack.
     */
    private fun openUrl(url: String) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            // Only the launch is inside try, so only its exception selects the WebFragment
            // fallback.
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            setFragment1(
                WebFragment(),
                url
            )
        }
    }
}
