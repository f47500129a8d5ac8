/*
 * Runs the notifications screen. onCreate inflates the layout, plays a slowed GIF splash and then
 * fades in the header row, puts NotificationFragment into relativelayout_container, and wires the
 * header icons and bottom navigation. Taps lead to bottom dialogs (social links, quick links,
 * member or student account menus, logout confirmation), to other activities, or to fragment swaps
 * through setFragment and setFragment1. Login state, user type, member records and the back
 * destination come from SessionManager, and quick-link data comes from SessionManager1.
 * getViewModel creates both managers and must run before anything reads them. Quick links are
 * filtered by user type, shown through QuickLinkAdapter, and taps return through
 * onClickAttachment.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MenuFragment
import com.lanlano.ian.Fragment.MySubscriptionFragment
import com.lanlano.ian.Fragment.NotificationFragment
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
 * Listens for clicks on its own header icons, and acts as the quickLinksClick callback that
 * QuickLinkAdapter calls with the tapped item and its position.
 */
class NotificationActivity : AppCompatActivity(), View.OnClickListener , quickLinksClick {
    /**
     * Assigned first in onCreate. Every view access in this class goes through it, so nothing may
     * touch it before setContentView's inflate step.
     */
    lateinit var binding: ActivityMain3Binding
    /**
     * Set in getViewModel. setImageLogin, the click handlers and onBackPressed all read it, and
     * reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sessionManager :SessionManager
    lateinit var sessionManager1 :SessionManager1
    /**
     * The full quick-link list as returned by SessionManager1. It is reloaded each time the
     * quick-links sheet opens and stays null until then.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * Created empty in onCreate, then cleared and refilled on each open of the quick-links sheet.
     * The adapter receives this same list object, so the adapter sees every later add or clear.
     */
    var filteredQuickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    lateinit var quickLinkAdapter: QuickLinkAdapter
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance is returned
     * after a configuration change.
     */
    lateinit var viewModel: IANViewModel
    /**
     * Configured in getViewModel as non-cancelable with the please_wait message.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Replaced by a new Dialog each time setBottomDialogQuickLinks runs. The field always points
     * at the most recently opened quick-links sheet.
     */
    lateinit var dialog_quick: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setImageLogin and before any listener can fire, because it initialises
        // sessionManager and sessionManager1.
        getViewModel()
        binding.imageViewBack.visibility= View.VISIBLE
        // The header row stays hidden while the GIF plays. The delayed task below swaps the two
        // views.
        binding.linearlayout1.visibility= View.GONE
        binding.gifImageView.visibility= View.VISIBLE
        // Created here so that setBottomDialogQuickLinks can clear it with !! without a null
        // check.
        filteredQuickLinksArrayList = ArrayList()

        // The starting page. setFragment adds no back-stack entry, so pressing back here falls
        // through to the notificationBack rule in onBackPressed.
        setFragment(NotificationFragment())
        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewMenu.setOnClickListener(this)
        // Reached through ?., so when the binding has no such view, no listener is set.
        binding.imageViewLogin?.setOnClickListener(this)
        setImageLogin()
        binding.TextViewTitle.text = "Notifications"
        // The cast expects the layout's GIF view to hold a GifDrawable. Any other drawable throws
        // ClassCastException here.
        val gifDrawable = binding.gifImageView.drawable as GifDrawable
        // At half speed, one loop takes twice the drawable's duration. That is why the delay below
        // is 2 * gifDurationMillis: a 1500 ms GIF is replaced after 3000 ms.
        gifDrawable.setSpeed(0.5f)
        val gifDurationMillis: Long = gifDrawable.duration.toLong()
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here. The 200 ms fade-out runs on a view that is still GONE, so its only visible effect
        // is to delay the end action. That action hides the GIF and fades the header row in from 0
        // to 1 over another 200 ms.
        Handler().postDelayed({
            binding.linearlayout1.animate()
                .alpha(0.0f)
                .setDuration(200).withEndAction {
                    binding.gifImageView.visibility = View.GONE
                    // Sets alpha to 0 before making the row visible. This keeps it from showing at
                    // full opacity for a frame before the fade-in starts.
                    binding.linearlayout1.alpha = 0.0f
                    binding.linearlayout1.visibility = View.VISIBLE
                    binding.linearlayout1.animate()
                        .alpha(1.0f)
                        .setDuration(200)
                        .start()
                }.start()
        }, 2 * gifDurationMillis)

        // The listener returns true for every item, so the tapped item is always drawn as
        // selected, even for items that only open a dialog.
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_home -> {
                    // Opens MainActivity without finishing this screen, so pressing back there can
                    // return here.
                    startActivity(Intent(this, MainActivity::class.java))
                }
                R.id.bottom_calender -> {
                    // Saves the bottom-menu state before FragmentwithBackActivity is opened on its
                    // "Events" page.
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
     * onResume also runs right after onCreate. On first launch this posts a second delayed task
     * next to the one from onCreate, and both run the same fade sequence. On later resumes the GIF
     * restarts and the same swap runs again.
     */
    override fun onResume() {
        super.onResume()
        val gifDrawable = binding.gifImageView.drawable as GifDrawable
        gifDrawable.setSpeed(0.5f) // Adjust the speed multiplier as needed
        gifDrawable.start()
        val gifDurationMillis: Long = gifDrawable.duration.toLong()   // Hide the GIF after it has played once
        Handler().postDelayed({
            binding.linearlayout1.animate()
                .alpha(0.0f)
                .setDuration(200).withEndAction {
                    binding.gifImageView.visibility = View.GONE
                    binding.linearlayout1.alpha = 0.0f
                    binding.linearlayout1.visibility = View.VISIBLE
                    binding.linearlayout1.animate()
                        .alpha(1.0f)
                        .setDuration(200)
                        .start()
                }.start()
        }, 2 * gifDurationMillis)
    }
    /**
     * Builds the repository and factory for IANViewModel. It also sets up the progress dialog and
     * both session managers, so every other method depends on this one having run.
     */
    private fun getViewModel() {
        val repository = IANRespository()
        // The factory receives the Application rather than the activity, so the ViewModel holds no
        // reference to this screen.
        val viewModelProviderFactory = IANProviderFactory(repository, application)
        viewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(IANViewModel::class.java)
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(this)
        sessionManager1 = SessionManager1(this)
    }
    /**
     * Uses replace without addToBackStack, so the old page is discarded and pressing back cannot
     * return to it. onBackPressed identifies pages by class name, not by the empty tag.
     */
    fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.relativelayout_container, fragment, "")
            .commit()
    }
    /**
     * Matches the clicked view by reference against the binding's views. A view not listed here is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.imageViewBack -> {
                onBackPressed()
            }
            binding.imageViewMenu -> {
                setFragment(MenuFragment())
            }
            binding.imageViewLogin -> {
                // Only a stored login value of "1" opens an account sheet. Any user type other
                // than "Member" or "Student" then does nothing, and any other login value opens
                // LoginActivity.
                if (sessionManager.login.equals("1")) {
                    when (sessionManager.userType) {
                        "Member" -> setMemberBottomDialog()
                        "Student" -> setStudentBottomDialog()
                    }
                } else {
                    // Assigning to intent calls setIntent, so later reads of this activity's
                    // intent return the login intent instead of the one that started the screen.
                    intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * Each row first tries the matching social app by pinning the intent to its package. If that
     * app is not installed, startActivity throws ActivityNotFoundException, which is caught, and
     * the same page opens in WebFragment through setFragment1. The sheet is dismissed in both
     * cases.
     */
    fun showSocialHub() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)
        val linearlayout_facebook=dialog.findViewById<LinearLayout>(R.id.linearlayout_facebook)
        val linearlayout_youtube=dialog.findViewById<LinearLayout>(R.id.linearlayout_youtube)
        val linearlayout_twitter=dialog.findViewById<LinearLayout>(R.id.linearlayout_twitter)
        val linearlayout_instagram=dialog.findViewById<LinearLayout>(R.id.linearlayout_instagram)
        val linearlayout_linkedin=dialog.findViewById<LinearLayout>(R.id.linearlayout_linkedin)
        linearlayout_facebook.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.facebook.com/sampleorg/")
            // setPackage limits resolution to that one app. Without it the system could pick a
            // browser, and the catch fallback would never run.
            intent.setPackage("com.facebook.katana")
            try{startActivity(intent) }
            catch (e: Exception){
                setFragment1(WebFragment(), "https://www.facebook.com/sampleorg/")
            }
            dialog.dismiss()
        }
        linearlayout_youtube.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.youtube.com/c/sampleorg")
            intent.setPackage("com.google.android.youtube")
            try{startActivity(intent) }
            catch (e: Exception){
                setFragment1(WebFragment(), "https://www.youtube.com/c/sampleorg")}
            dialog.dismiss()
        }
        linearlayout_twitter.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://twitter.com/sampleorg")
            intent.setPackage("com.twitter.android")
            try{startActivity(intent) }
            catch (e: Exception){
                setFragment1(WebFragment(), "https://twitter.com/sampleorg")}
            dialog.dismiss()
        }
        linearlayout_instagram.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.instagram.com/sampleorg/")
            intent.setPackage("com.instagram.android")
            try{startActivity(intent) }
            catch (e: Exception){
                setFragment1(WebFragment(), "https://www.instagram.com/sampleorg/")}
            dialog.dismiss()
        }
        linearlayout_linkedin.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.linkedin.com/company/sampleorg")
            intent.setPackage("com.linkedin.android")
            try{startActivity(intent) }
            catch (e: Exception){
                setFragment1(WebFragment(), "https://www.linkedin.com/company/sampleorg")}
            dialog.dismiss()
        }
        // The window is adjusted after show(): full width with wrap-content height, a transparent
        // background so the layout's own shape shows, the dialog animation, and bottom gravity.
        // Together these make it look like a bottom sheet. The other sheets in this class repeat
        // the same four steps.
        dialog.show()
        dialog.window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Passes the link under the argument key "data" and adds the transaction to the back stack
     * with a fade. Pressing back then pops it through the backStackEntryCount branch of
     * onBackPressed. The arguments are set before commit, so they are in place when the fragment
     * is created.
     */
    fun setFragment1(fragment: Fragment,link:String) {
        val bundle = Bundle()
        bundle.putString("data",link)
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }
    /**
     * The two detail pages return to the list; a page added to the back stack, such as a web page
     * from setFragment1, is popped; otherwise the stored back value decides, and any other value
     * goes back the default way.
     */
    override fun onBackPressed() {
        // Both names are built from the runtime package name. They match the fragment classes only
        // while the application id equals the com.lanlano.ian code package.
        val registrationFragmentName = applicationContext.packageName + ".Fragment.RegistrationFragment"
        val notificationDetailsFragmentName =applicationContext.packageName+".Fragment.NotificationDetailsFragment"


        // The page currently shown in the container decides which branch runs. It is null only if
        // nothing has been placed there yet.
        val currentFragment  = supportFragmentManager.findFragmentById(R.id.relativelayout_container)

        if(currentFragment?.javaClass?.name == registrationFragmentName){
            // Returns to the list without a back-stack entry, so a second press of back goes on to
            // the remaining rules.
            setFragment(NotificationFragment())
        }
        else if(currentFragment?.javaClass?.name == notificationDetailsFragmentName){
            setFragment(NotificationFragment())

        }
        else if (supportFragmentManager.backStackEntryCount > 0) {
            // Pops the most recent setFragment1 page and shows whatever it replaced.
            super.onBackPressed()
        }
        else {
            // "DashBoard" opens MainActivity and an empty value opens MenuActivity. Any other
            // value finishes this screen.
            when (sessionManager.notificationBack) {
                "DashBoard" -> startActivity(Intent(this,MainActivity::class.java))
                "" -> startActivity(Intent(this,MenuActivity::class.java))
                else -> super.onBackPressed()
            }
        }
    }
    /**
     * Hands the page key to FragmentwithBackActivity under the extra "fragment". Keys passed from
     * this class are "Events", "Quick_links_view_fragment", "Neuroradiology Course", "Neuro
     * Learn", "New Indemnity", "Renew Indemnity" and "QuizOfDayFragment".
     */
    private fun setActivity(fragment: String) {
        val intent = Intent(this, FragmentwithBackActivity::class.java)
        val extras = Bundle()
        extras.putString("fragment", fragment)
        intent.putExtras(extras)
        startActivity(intent)
    }
    /**
     * Builds the student account sheet with the student's name, a teaching-module row and a logout
     * row. A null student record or name leaves the name text empty.
     */
    private fun setStudentBottomDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)
        val linearLayout_Teaching_module_student=dialog.findViewById<LinearLayout>(R.id.layout_teaching_module_student)
        val layout_logout_student=dialog.findViewById<LinearLayout>(R.id.layout_logout_student)
        dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment).text =
            sessionManager.getLoginStudentData()?.name
        linearLayout_Teaching_module_student.setOnClickListener {
            // onClick opens this sheet only for "Student", so the else branch is the one normally
            // taken. The Member branch runs only if the stored type reads "Member" when the row is
            // tapped.
            if (sessionManager.userType == "Member") {
                val loginMemberData = sessionManager.loginMemberData!!
                // Opens one URL per member record. Two records therefore start two view intents,
                // one after the other.
                for (i in loginMemberData.indices) {
                    val baseUrl = "https://www.org-portal.example/m_fm_pastsessions?"
                    val email = "email=" + loginMemberData[i].mail_email
                    val type = "type=Member"
                    val platform = "platform=Android"
                    val url = baseUrl + email + "&" + type + "&" + platform
                    Log.d("mytag", "Teaching Module=>$url")
                    openUrl(url)
                }
            } else {
                // !! throws NullPointerException if no student record is stored.
                val loginStudentData = sessionManager.loginStudentData!!
                val baseUrl = "https://www.org-portal.example/m_fm_pastsessions?"
                val email = "email=" + loginStudentData.email
                val type = "type=Student"
                val platform = "platform=Android"
                val url = baseUrl + email + "&" + type + "&" + platform
                Log.d("mytag", "Teaching Module=>$url")
                // openUrl shows the page in WebFragment when no app can handle the URL.
                openUrl(url)
            }
            dialog.dismiss()
        }
        layout_logout_student.setOnClickListener {
            // The confirmation dialog opens first and this sheet closes right after, leaving only
            // the confirmation on screen.
            showDialogLogout()
            dialog.dismiss()
        }
        dialog.show()
        dialog.window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
    override fun onClickAttachment(data: quickLinkResponse.quickLinkResponseItem, position: Int) {
        // startActivity only queues the launch, so the URL stored right after it is in place
        // before the new screen starts reading it.
        if (ConstantApp.checkInternetConenction(this)) {
            // attachment takes precedence over llink. llink is relative and gets joined to the
            // portal base. If both are empty, nothing opens.
            if (data.attachment.isNotEmpty()) {
                setActivity("Quick_links_view_fragment")
                sessionManager.setQuickLinksURL(data.attachment)
            } else if (data.llink.isNotEmpty()) {
                Log.d("mytag", "links of quick links" + data.title)
                setActivity("Quick_links_view_fragment")
                // For example, an llink of "docs/a.pdf" is stored as the portal base with
                // "docs/a.pdf" appended. A leading slash in llink would produce a double slash.
                sessionManager.setQuickLinksURL("https://org-portal.example/" + data.llink)
            }
        } else {
            // When offline, nothing opens and only this toast is shown.
            Toast.makeText(this,R.string.no_internet_connection,Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Builds the quick-links bottom sheet. It reloads all links from SessionManager1, filters them
     * into filteredQuickLinksArrayList by user type and membership category, attaches a vertical
     * QuickLinkAdapter, and then shows the dialog. Taps on items come back through
     * onClickAttachment.
     */
    private fun setBottomDialogQuickLinks() {
        Log.d("mytag", "sessionManager.getUserType()=>" + sessionManager.userType)
        dialog_quick= Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The sheet uses view binding, and its RecyclerView is reached only through
        // bottomQuickLinksBinding.
        val bottomQuickLinksBinding = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)

        // A null result throws NullPointerException at the next !!.
        quickLinksArrayList = sessionManager1.getQuickLinksData()
        Log.d("mytag", "quick links data => $quickLinksArrayList")
        for (i in quickLinksArrayList!!.indices) Log.d(
            "mytag",
            "quick links data usertype => " + quickLinksArrayList!!.get(i).usertype
        )
        // There are three cases. Members are filtered per membership category. Students keep items
        // whose usertype contains "Student". Every other case, including a logged-out user, keeps
        // only items whose islogged equals "No".
        if (sessionManager.userType.toString() == "Member") {
            // !! throws NullPointerException if a Member has no stored records. The records are
            // processed in order, and each matching case clears the list first, so the last record
            // with one of the three categories decides what the sheet shows.
            val loginMemberData = sessionManager.loginMemberData!!
            for (i in loginMemberData.indices) {
                Log.d("mytag", "quick link=>" + loginMemberData[i].category)
                // Categories are matched exactly. If no record has one of the three, no adapter is
                // attached during this call and the sheet opens with an empty list.
                when (loginMemberData[i].category) {
                    "Associate Membership (AM)" -> {
                        // Clearing the list also clears what the adapter from the previous open
                        // holds, because both share this list object.
                        filteredQuickLinksArrayList!!.clear()
                        for (index in 0 until quickLinksArrayList!!.size) {
                            // contains matches a substring of usertype. An item tagged with
                            // several categories in one string therefore shows for each of them.
                            // AM keeps only items tagged for AM, and unlike LM and LAM it does not
                            // add public items.
                            if (quickLinksArrayList!![index].usertype.contains("Associate Membership (AM)")) {
                                // Builds a new item from all thirteen fields in constructor order,
                                // so the filtered list holds its own objects rather than the ones
                                // in quickLinksArrayList.
                                val data: quickLinkResponse.quickLinkResponseItem =
                                    quickLinkResponse.quickLinkResponseItem(
                                        quickLinksArrayList!![index].attachment,
                                        quickLinksArrayList!![index].create_at,
                                        quickLinksArrayList!![index].id,
                                        quickLinksArrayList!![index].is_active,
                                        quickLinksArrayList!![index].is_deleted,
                                        quickLinksArrayList!![index].islogged,
                                        quickLinksArrayList!![index].ismobile,
                                        quickLinksArrayList!![index].linkorfile,
                                        quickLinksArrayList!![index].llink,
                                        quickLinksArrayList!![index].sequenceno,
                                        quickLinksArrayList!![index].title,
                                        quickLinksArrayList!![index].updated_at,
                                        quickLinksArrayList!![index].usertype
                                    )
                                filteredQuickLinksArrayList!!.add(data)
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



                            // In the AM and LAM cases, the adapter and layout manager are rebuilt
                            // on every pass of the item loop. The RecyclerView ends up with the
                            // last adapter built, which still holds the shared filtered list, so
                            // every added item appears.
                            quickLinkAdapter = QuickLinkAdapter(
                                this,
                                filteredQuickLinksArrayList,
                                this
                            )
                            val linearLayoutManager = LinearLayoutManager(this)
                            linearLayoutManager.orientation = RecyclerView.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(linearLayoutManager)
                            // Tells RecyclerView that adapter content changes do not change the
                            // RecyclerView's own size, so item updates skip a full relayout of the
                            // parent.
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
                            // Runs right after setAdapter, and redraws every row from the current
                            // contents of the filtered list.
                            quickLinkAdapter.notifyDataSetChanged()
                        }
                    }

                    "Life Membership (LM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (index in 0 until quickLinksArrayList!!.size) {
                            // LM also keeps public items whose islogged contains "No". For
                            // example, an item with usertype "Student" and islogged "No" shows for
                            // LM but not for AM.
                            if (quickLinksArrayList!![index].usertype.contains("Life Membership (LM)") || quickLinksArrayList!![index].islogged.contains(
                                    "No"
                                )
                            ) {
                                val data: quickLinkResponse.quickLinkResponseItem =
                                    quickLinkResponse.quickLinkResponseItem(
                                        quickLinksArrayList!![index].attachment,
                                        quickLinksArrayList!![index].create_at,
                                        quickLinksArrayList!![index].id,
                                        quickLinksArrayList!![index].is_active,
                                        quickLinksArrayList!![index].is_deleted,
                                        quickLinksArrayList!![index].islogged,
                                        quickLinksArrayList!![index].ismobile,
                                        quickLinksArrayList!![index].linkorfile,
                                        quickLinksArrayList!![index].llink,
                                        quickLinksArrayList!![index].sequenceno,
                                        quickLinksArrayList!![index].title,
                                        quickLinksArrayList!![index].updated_at,
                                        quickLinksArrayList!![index].usertype
                                    )
                                filteredQuickLinksArrayList!!.add(data)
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
                            } else {
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LM => " + quickLinksArrayList!![index].id
                                )
                            }
                        }



                        // In the LM case the adapter is built once, after the loop, over the
                        // completed list.
                        quickLinkAdapter = QuickLinkAdapter(
                            this,
                            filteredQuickLinksArrayList,
                            this
                        )
                        val linearLayoutManager = LinearLayoutManager(this)
                        linearLayoutManager.orientation = RecyclerView.VERTICAL
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(linearLayoutManager)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
                        quickLinkAdapter.notifyDataSetChanged()
                    }

                    "Life Associate Membership (LAM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (index in 0 until quickLinksArrayList!!.size) {
                            // Uses the same rule as LM: items tagged for LAM, plus any item whose
                            // islogged contains "No".
                            if (quickLinksArrayList!![index].usertype.contains("Life Associate Membership (LAM)") || quickLinksArrayList!![index].islogged.contains("No")) {

                                val data: quickLinkResponse.quickLinkResponseItem =
                                    quickLinkResponse.quickLinkResponseItem(
                                        quickLinksArrayList!![index].attachment,
                                        quickLinksArrayList!![index].create_at,
                                        quickLinksArrayList!![index].id,
                                        quickLinksArrayList!![index].is_active,
                                        quickLinksArrayList!![index].is_deleted,
                                        quickLinksArrayList!![index].islogged,
                                        quickLinksArrayList!![index].ismobile,
                                        quickLinksArrayList!![index].linkorfile,
                                        quickLinksArrayList!![index].llink,
                                        quickLinksArrayList!![index].sequenceno,
                                        quickLinksArrayList!![index].title,
                                        quickLinksArrayList!![index].updated_at,
                                        quickLinksArrayList!![index].usertype
                                    )
                                filteredQuickLinksArrayList!!.add(data)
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




                            quickLinkAdapter = QuickLinkAdapter(
                                this,
                                filteredQuickLinksArrayList,
                                this
                            )
                            val linearLayoutManager = LinearLayoutManager(this)
                            linearLayoutManager.orientation = RecyclerView.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(linearLayoutManager)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
                            quickLinkAdapter.notifyDataSetChanged()

                        }
                    }
                }
                // Reloads the full list from SessionManager1 after each member record, before the
                // next record is filtered.
                quickLinksArrayList = sessionManager1.getQuickLinksData()
            }
        } else if (sessionManager.userType.toString() == "Student") {
            val loginStudentData = sessionManager.loginStudentData
            // Students get their own reload, and the filter keeps items whose usertype contains
            // "Student" anywhere in the string.
            quickLinksArrayList = sessionManager1.getQuickLinksData()
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                if (quickLinksArrayList!![i].usertype.contains("Student")) {
                    val data: quickLinkResponse.quickLinkResponseItem =
                        quickLinkResponse.quickLinkResponseItem(
                            quickLinksArrayList!![i].attachment,
                            quickLinksArrayList!![i].create_at,
                            quickLinksArrayList!![i].id,
                            quickLinksArrayList!![i].is_active,
                            quickLinksArrayList!![i].is_deleted,
                            quickLinksArrayList!![i].islogged,
                            quickLinksArrayList!![i].ismobile,
                            quickLinksArrayList!![i].linkorfile,
                            quickLinksArrayList!![i].llink,
                            quickLinksArrayList!![i].sequenceno,
                            quickLinksArrayList!![i].title,
                            quickLinksArrayList!![i].updated_at,
                            quickLinksArrayList!![i].usertype
                        )
                    filteredQuickLinksArrayList!!.add(data)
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



            quickLinkAdapter = QuickLinkAdapter(
                this,
                filteredQuickLinksArrayList,
                this
            )
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(linearLayoutManager)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
            quickLinkAdapter.notifyDataSetChanged()
        } else {
            quickLinksArrayList = sessionManager1.getQuickLinksData()
            filteredQuickLinksArrayList!!.clear()
            for (i in quickLinksArrayList!!.indices) {
                // Uses equality here, unlike the contains checks in the LM and LAM cases. An
                // islogged of "No " or "No, all" is kept for LM and LAM but not for this case.
                if (quickLinksArrayList!![i].islogged == "No") {
                    Log.d("mytag", "" + quickLinksArrayList!![i].id)
                    val data: quickLinkResponse.quickLinkResponseItem =
                        quickLinkResponse.quickLinkResponseItem(
                            quickLinksArrayList!![i].attachment,
                            quickLinksArrayList!![i].create_at,
                            quickLinksArrayList!![i].id,
                            quickLinksArrayList!![i].is_active,
                            quickLinksArrayList!![i].is_deleted,
                            quickLinksArrayList!![i].islogged,
                            quickLinksArrayList!![i].ismobile,
                            quickLinksArrayList!![i].linkorfile,
                            quickLinksArrayList!![i].llink,
                            quickLinksArrayList!![i].sequenceno,
                            quickLinksArrayList!![i].title,
                            quickLinksArrayList!![i].updated_at,
                            quickLinksArrayList!![i].usertype
                        )
                    filteredQuickLinksArrayList!!.add(data)
                }
            }
            quickLinkAdapter = QuickLinkAdapter(
                this,
                filteredQuickLinksArrayList,
                this
            )
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setLayoutManager(linearLayoutManager)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setAdapter(quickLinkAdapter)
            quickLinkAdapter.notifyDataSetChanged()
        }
        // Shown only after the adapter is attached, so the sheet opens with its rows already
        // bound.
        dialog_quick.show()
        dialog_quick.window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)

    }

    /**
     * Builds the member account sheet. It sets the name, decides whether the directory and
     * indemnity rows are visible from the membership category, and wires each row either to
     * another screen or to a fragment swap in this container.
     */
    private fun setMemberBottomDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
        val layout_my_profile=dialog.findViewById<LinearLayout>(R.id.layout_my_profile)
        val layout_my_subscription=dialog.findViewById<LinearLayout>(R.id.layout_my_subscription)
        val layout_quizOfDay=dialog.findViewById<LinearLayout>(R.id.linearlayout_quizOfDay)
        val layout_Teaching_module=dialog.findViewById<LinearLayout>(R.id.layout_teaching_module)
        val layout_Member_Directory=dialog.findViewById<LinearLayout>(R.id.layout_member_directory)
        val layout_logout= dialog.findViewById<LinearLayout>(R.id.layout_logout)
        val layout_Neuro_radiology= dialog.findViewById<LinearLayout>(R.id.layout_neuro_radiology)
        val layout_NeuroLearn= dialog.findViewById<LinearLayout>(R.id.layout_neuro_learn)
        val layout_new_Indemnity= dialog.findViewById<LinearLayout>(R.id.layout_new_indemnity)
        val layout_renew_Indemnity= dialog.findViewById<LinearLayout>(R.id.layout_renew_indemnity)
        // The loop runs once per member record, so with several records the last LM or LAM record
        // sets the final visibilities. Records of other categories leave the rows at their layout
        // defaults.
        if (sessionManager.userType == "Member") {
            val loginMemberData = sessionManager.loginMemberData!!
            for (i in loginMemberData.indices) {
                val memberID = loginMemberData[i].member_id
                val memberEmail = loginMemberData[i].mail_email
                val membershipNo = loginMemberData[i].membership_no
                val personName = loginMemberData[i].fname + " " + loginMemberData[i].lname
                val phoneNumber = loginMemberData[i].mail_mobile
                val  subUserType = loginMemberData[i].category
                // The name text is set from memberName on every pass, so it does not depend on
                // which record is current.
                val nameTextView_Login = dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
                nameTextView_Login.text = sessionManager.memberName
                Log.d("mytag", "subUserType=>$subUserType")
                Log.d("mytag", "Member Directory Visibilty=>" + sessionManager1.memberDirectoryVisibility)

                // For LM, a directory flag of "0" hides the row with GONE, which removes its
                // space. For LAM, "0" uses INVISIBLE, which keeps a blank gap. Any value other
                // than "1" or "0" leaves the row at its layout default.
                if (subUserType =="Life Membership (LM)" )
                {
                    when (sessionManager1.memberDirectoryVisibility)
                    {
                        "1" -> layout_Member_Directory.visibility= View.VISIBLE
                        "0" -> layout_Member_Directory.visibility= View.GONE
                    }
                    // The indemnity rows are made visible only for LM and LAM.
                    layout_new_Indemnity.visibility=View.VISIBLE
                    layout_renew_Indemnity.visibility=View.VISIBLE
                }
                else if (subUserType =="Life Associate Membership (LAM)" )
                {
                    when (sessionManager1.memberDirectoryVisibility)
                    {
                        "1" -> layout_Member_Directory.visibility= View.VISIBLE
                        "0" -> layout_Member_Directory.visibility= View.INVISIBLE
                    }
                    layout_new_Indemnity.visibility=View.VISIBLE
                    layout_renew_Indemnity.visibility=View.VISIBLE
                }
            }
        }

        // Builds the same teaching-module URL as the student sheet. Members open one URL per
        // record, and the else branch needs a stored student record.
        layout_Teaching_module.setOnClickListener {
            if (sessionManager.userType == "Member") {
                val loginMemberData = sessionManager.loginMemberData!!
                for (i in loginMemberData.indices) {
                    val baseUrl = "https://www.org-portal.example/m_fm_pastsessions?"
                    val email = "email=" + loginMemberData[i].mail_email
                    val type = "type=Member"
                    val platform = "platform=Android"
                    val url = baseUrl + email + "&" + type + "&" + platform
                    Log.d("mytag", "Teaching Module=>$url")
                    openUrl(url)
                }
            } else {
                val loginStudentData = sessionManager.loginStudentData!!
                val baseUrl = "https://www.org-portal.example/m_fm_pastsessions?"
                val email = "email=" + loginStudentData.email
                val type = "type=Student"
                val platform = "platform=Android"
                val url = baseUrl + email + "&" + type + "&" + platform
                Log.d("mytag", "Teaching Module=>$url")
                openUrl(url)
            }
            dialog.dismiss()
        }
        layout_Neuro_radiology.setOnClickListener {
            // Each of these rows opens FragmentwithBackActivity with its page key and then closes
            // the sheet.
            setActivity("Neuroradiology Course")
            dialog.dismiss()
        }
        layout_NeuroLearn.setOnClickListener {
            setActivity("Neuro Learn")
            dialog.dismiss()
        }
        layout_new_Indemnity.setOnClickListener {
            setActivity("New Indemnity")
            dialog.dismiss()
        }
        layout_renew_Indemnity.setOnClickListener {
            setActivity("Renew Indemnity")
            dialog.dismiss()
        }
        layout_my_profile.setOnClickListener {
            // The profile screen opens as a separate activity, so pressing back returns to this
            // screen.
            startActivity(Intent(this, MyProfileActivity::class.java))
            dialog.dismiss()
        }
        layout_my_subscription.setOnClickListener {
            // setFragment adds no back-stack entry. Pressing back from the subscription or
            // directory page therefore follows the later rules in onBackPressed rather than
            // returning to the notification list.
            setFragment(MySubscriptionFragment())
            dialog.dismiss()
        }
        layout_quizOfDay.setOnClickListener {
            setActivity("QuizOfDayFragment")
            dialog.dismiss()

        }
        layout_logout.setOnClickListener {
            // The confirmation dialog opens before this sheet closes, so only the confirmation
            // remains on screen.
            showDialogLogout()
            dialog.dismiss()
        }
        layout_Member_Directory.setOnClickListener {
            setFragment(MemberDirectoryFragment())
            dialog.dismiss()
        }
        dialog.show()
        dialog.window!!.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
    /**
     * Loads the header avatar, and only when login is "1". Members get their profile photo or a
     * default drawable. Students always get the default drawable. Other types keep whatever the
     * layout shows.
     */
    private  fun setImageLogin() {
        Log.d("mytag", "Login =>" + sessionManager.login)
        if (sessionManager.login == "1") {
            val loginMemberData = sessionManager.loginMemberData
            Log.d("mytag", "userDataJson=>$loginMemberData")
            when (sessionManager.userType) {
                "Member" -> {
                    // !! throws NullPointerException for a Member with no stored records. Each
                    // record loads into the same ImageView, so the last record's image is the one
                    // left showing.
                    for (i in loginMemberData!!.indices) {
                        val photo = loginMemberData[i].photo
                        Log.d("mytag", "photo url=>$photo")
                        // An empty photo name falls back to the bundled drawable. A non-empty name
                        // is appended to the profile-photo path and loaded by Picasso.
                        if (photo.isEmpty()) {
                            Log.d("mytag", "Setting default image for Member")
                            Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
                        } else {
                            Log.d("mytag", "Setting user's photo as the image")
                            Log.d("mytag", "image url=>https://org-portal.example/luploads/notifi_uploads/$photo")
                            // The blue card border is set only when a real photo is loaded. Once
                            // set, it is never reset in this class.
                            binding.cardviewMain.strokeColor =resources.getColor(R.color.blue,null)
                            Picasso.get().load("https://org-portal.example/uploads/images/profile_photo/small/$photo").into(binding.imageViewLogin)
                        }
                    }
                }
                "Student" -> {
                    Log.d("mytag", "Setting image for Student")
                    Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
                }
                else -> {
                    Log.d("mytag", "Unsupported user type")
                }
            }
        }
    }
    /**
     * Asks the user to confirm logout. No only closes the dialog. Yes shows a toast, clears the
     * session through clearCache, and restarts MainActivity in a fresh task.
     */
    private fun showDialogLogout() {
        val dialog = Dialog(this)
        // Inflating with a null parent drops the root layout's params. The setLayout call below
        // supplies the full width instead.
        val view: View = LayoutInflater.from(this).inflate(R.layout.custom_logout_layout, null)
        val yesButton = view.findViewById<TextView>(R.id.TextView_Yes)
        val noButton = view.findViewById<TextView>(R.id.TextView_No)
        dialog.setContentView(view)
        noButton.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        yesButton.setOnClickListener { v: View? ->
            ConstantApp.showCustomToast1(this, "Logout Successful")
            sessionManager.clearCache()
            // NEW_TASK together with CLEAR_TASK removes this activity and every other activity in
            // the task, so pressing back cannot return to a logged-in screen.
            val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            dialog.dismiss()
        }

        // Here the window is sized before show(), unlike the bottom sheets. window is read with
        // ?., so a dialog with no window skips sizing.
        dialog.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
        dialog.show()
    }
    /**
     * Opens the URL with a plain ACTION_VIEW intent and no pinned package, so any app that handles
     * the link, such as a browser, may take it. Only when none exists is ActivityNotFoundException
     * caught, and the page then opens in WebFragment with a back-stack entry.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try{startActivity(intent) }
        catch (e: Exception){
            setFragment1(WebFragment(), url)}
    }
}
