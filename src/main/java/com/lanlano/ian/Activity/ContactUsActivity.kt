/*
 * Shows the contact-us screen inside a shell with a toolbar and a bottom bar, hosts fragments in
 * relativelayout_container, and opens several bottom-anchored dialogs. onCreate wires the
 * Room-backed MemberViewModel, the network IANViewModel and the two session managers, then places
 * ContactUsFragment and sets the login avatar from stored session data. Taps on the bottom bar,
 * the avatar and the dialog rows do one of three things: start another activity, pass a screen key
 * to FragmentwithBackActivity, or swap fragments. setFragment swaps with no back stack, and
 * setFragment1 swaps with a back stack and a "data" argument. Login state, user type, member data
 * and quick-link lists are read from SessionManager and SessionManager1 each time a dialog opens
 * or a row is tapped. onResume plays the header GIF once at half speed and then fades
 * linearlayout1 in.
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
import com.lanlano.ian.Fragment.ContactUsFragment
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MySubscriptionFragment
import com.lanlano.ian.Fragment.WebFragment
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.IAN_Database
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberRepository
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModel
import com.lanlano.ian.IAN_ROOM_DATABASE.MemberViewModelFactory
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.EventDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.IANDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.NotificationDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Notification_Active_InActiveDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.Quick_linksDao
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_DAO.SubSectionMemberDao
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
 * Acts as its own click listener for the toolbar views and as the quickLinksClick callback handed
 * to QuickLinkAdapter, so quick-link taps arrive in onClickAttachment.
 */
class ContactUsActivity : AppCompatActivity(),View.OnClickListener,quickLinksClick {
    lateinit var binding: ActivityMain3Binding
    lateinit var progressDialog: ProgressDialog
    lateinit var viewModel: IANViewModel
    lateinit var sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1
    lateinit var memberViewModel: MemberViewModel
    /**
     * Full quick-link list taken from SessionManager1 and re-read on each dialog opening; the !!
     * uses below throw if the session holds no list.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * Recreated on each setBottomDialogQuickLinks call, so it always refers to the most recently
     * opened quick-links dialog.
     */
    lateinit var dialog_quick: Dialog
    lateinit var quickLinkAdapter: QuickLinkAdapter
    /**
     * Created once in onCreate and never replaced. When a member's category matches no branch, it
     * is not cleared, so it still holds the result of the previous opening.
     */
    var filteredQuickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before any quick-links dialog opens, because that dialog observes
        // memberViewModel.
        createRoomDatabase()
        // Must run before setImageLogin and before any listener fires, because it assigns the
        // lateinit sessionManager and sessionManager1 that they read.
        getViewModel()
        filteredQuickLinksArrayList=ArrayList()
        binding.TextViewTitle.text="Contact Us"
        binding.imageViewBack.visibility= View.VISIBLE
        binding.imageViewMenu.visibility= View.GONE
        // linearlayout1 starts hidden and the GIF visible; onResume later swaps them with a fade.
        binding.linearlayout1.visibility=View.GONE
        binding.gifImageView.visibility=View.VISIBLE

        // Placed without a back-stack entry, so it is the root fragment that onBackPressed checks
        // for.
        setFragment(ContactUsFragment())
        setImageLogin()

        // imageViewMenu is registered even though it is set to GONE above, so its branch in
        // onClick only runs if something makes it visible again.
        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewMenu.setOnClickListener(this)
        binding.imageViewLogin.setOnClickListener(this)
        // Every branch returns true, so the tapped item is marked selected even when it only opens
        // a dialog.
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_home -> {
                    // Starts MainActivity without finishing this activity, so this screen stays in
                    // the stack beneath it.
                    startActivity(Intent(this, MainActivity::class.java))
                    true
                }
                R.id.bottom_calender->{
                    // The choice is saved to the session as "Calender" before
                    // FragmentwithBackActivity is opened with the "Events" key.
                    sessionManager.setBottomMenuBar("Calender")
                    setActivity("Events")
                    true
                }
                R.id.bottom_quick_links -> {
                    setBottomDialogQuickLinks()
                    true
                }
                R.id.bottom_menu -> {
                    showSocialHub()
                    true
                }
                else -> true
            }
        }



    }
    /**
     * Acts only when the session login flag is exactly "1". For members it loops over every stored
     * member entry and loads each entry's photo into the same ImageView, so with several entries
     * the last one wins. An empty photo name falls back to login_member. Students always get
     * login_member, and any other type leaves the view as laid out.
     */
    private fun setImageLogin() {
        Log.d("mytag","Login =>"+sessionManager.login)
        if (sessionManager.login=="1") {
            val memberDataJson = sessionManager.loginMemberData
            Log.d("mytag","userDataJson=>"+memberDataJson)
            var type=sessionManager.userType
            if (type=="Member") {
                // The !! throws if a logged-in member has no stored member data.
                for (i in 0 until memberDataJson!!.size) {
                    var photo=memberDataJson[i].photo
                    Log.d("mytag", "photo url=>$photo")

                    if (photo.isEmpty()) {
                        // Load a default image for Member
                        Log.d("mytag", "Setting default image for Member")
                        Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
                    } else {
                        // Load the user's photo as the image
                        Log.d("mytag", "Setting user's photo as the image")
                        Log.d("mytag", "image url=>https://portal.example/luploads/notifi_uploads/$photo")
                        // The blue stroke is set only when a real photo is loaded; the
                        // default-image path leaves the card stroke as it was.
                        binding.cardviewMain.setStrokeColor(resources.getColor(R.color.blue,null))
                        // The photo field is a file name appended to the portal's small
                        // profile-photo path; Picasso loads it asynchronously into the view.
                        Picasso.get().load("https://portal.example/uploads/images/profile_photo/small/$photo").into(binding.imageViewLogin)
                    }
                }
            }
            else if (type=="Student") {
                Log.d("mytag", "Setting image for Student")
                Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
            }
            else {
                Log.d("mytag", "Unsupported user type")
            }

        }

    }
    /**
     * IANViewModel is built through IANProviderFactory. ViewModelProvider keeps one instance per
     * activity scope, so after a configuration change the retained instance is returned and the
     * factory is not called.
     */
    private fun getViewModel() {
        val repository =IANRespository()
        val viewModelProviderFactory =IANProviderFactory(repository, application)
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[IANViewModel::class.java]
        progressDialog = ProgressDialog(this@ContactUsActivity)
        // Not cancelable by back or by an outside touch, so it can only be dismissed from code.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(resources.getString(R.string.please_wait))
        sessionManager = SessionManager(this@ContactUsActivity)
        sessionManager1 = SessionManager1(this@ContactUsActivity)
    }
    /**
     * Replaces whatever the container holds and records no back-stack entry, so back never returns
     * to the replaced fragment. The empty tag means lookups must go by container id, as
     * onBackPressed does.
     */
    fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.relativelayout_container, fragment, "").commit()
    }

    /**
     * when(v) compares the clicked view against each binding view in turn, so only these three
     * views produce any action.
     */
    override fun onClick(v: View?) {
        when(v) {
            binding.imageViewBack->{
                onBackPressed()
            }
            binding.imageViewMenu->{
              startActivity(Intent(this,MenuActivity::class.java))
            }
            binding.imageViewLogin->{
                // A logged-in user whose type is neither Member nor Student gets no reaction from
                // this tap.
                if (sessionManager.login=="1") {
                    if (sessionManager.userType.equals("Member")) {
                        setMemberBottomDialog()
                    }
                    else if(sessionManager.userType.equals("Student")) {
                        setStudentBottomDialog()
                    }

                }
                else{
                    // Logged-out users are sent to LoginActivity, and this activity stays in the
                    // stack behind it.
                    intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Each of the five rows first tries to open its address in a specific app package.
     * startActivity throws when no installed activity in that package handles the intent, and the
     * catch then opens the same address in a WebFragment inside this activity. The sheet is
     * dismissed either way.
     */
    fun showSocialHub() {
        val bottomSheetDialog = Dialog(this)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remove title bar
        bottomSheetDialog.setContentView(R.layout.bottom_social_hub)

        val linearLayoutFacebook: LinearLayout = bottomSheetDialog.findViewById(R.id.linearlayout_facebook)!!
        val linearLayoutYoutube: LinearLayout = bottomSheetDialog.findViewById(R.id.linearlayout_youtube)!!
        val linearLayoutTwitter: LinearLayout = bottomSheetDialog.findViewById(R.id.linearlayout_twitter)!!
        val linearLayoutInstagram: LinearLayout = bottomSheetDialog.findViewById(R.id.linearlayout_instagram)!!
        val linearlayoutLinkedhin: LinearLayout = bottomSheetDialog.findViewById(R.id.linearlayout_linkedin)!!

        linearLayoutFacebook.setOnClickListener {
            // Handle Facebook linear layout click event
            val facebookIntent = Intent(Intent.ACTION_VIEW)
            // setPackage limits the ACTION_VIEW intent to that one app, which is why the fallback
            // is needed at all.
            facebookIntent.data = Uri.parse("https://www.facebook.com/exampleorg/")
            facebookIntent.setPackage("com.facebook.katana") // Open in the Facebook app
            try {
                startActivity(facebookIntent)
            } catch (e: Exception) {
                // Facebook app is not installed, open in a web fragment
                setFragment1(WebFragment(),"https://www.facebook.com/exampleorg/")
            }
            bottomSheetDialog.dismiss()
        }

        linearLayoutYoutube.setOnClickListener {
            // Handle YouTube linear layout click event
            val youtubeIntent = Intent(Intent.ACTION_VIEW)
            youtubeIntent.data = Uri.parse("https://www.youtube.com/c/exampleorg")
            youtubeIntent.setPackage("com.google.android.youtube") // Open in the YouTube app
            try {
                startActivity(youtubeIntent)
            } catch (e: Exception) {
                // YouTube app is not installed, open in a web fragment
                setFragment1(WebFragment(),"https://www.youtube.com/c/exampleorg")
            }
            bottomSheetDialog.dismiss()
        }

        linearLayoutTwitter.setOnClickListener {
            // Handle Twitter linear layout click event
            val twitterIntent = Intent(Intent.ACTION_VIEW)
            twitterIntent.data = Uri.parse("https://twitter.com/exampleorg")
            twitterIntent.setPackage("com.twitter.android") // Open in the Twitter app
            try {
                startActivity(twitterIntent)
            } catch (e: Exception) {
                // Twitter app is not installed, open in a web fragment
                setFragment1(WebFragment(),"https://twitter.com/exampleorg")
            }
            bottomSheetDialog.dismiss()
        }

        linearLayoutInstagram.setOnClickListener {
            // Handle Instagram linear layout click event
            val instagramIntent = Intent(Intent.ACTION_VIEW)
            instagramIntent.data = Uri.parse("https://www.instagram.com/exampleorg/")
            instagramIntent.setPackage("com.instagram.android") // Open in the Instagram app
            try {
                startActivity(instagramIntent)
            } catch (e: Exception) {
                // Instagram app is not installed, open in a web fragment
                setFragment1(WebFragment(),"https://www.instagram.com/exampleorg/")
            }
            bottomSheetDialog.dismiss()
        }

        linearlayoutLinkedhin.setOnClickListener {
            // Handle LinkedIn linear layout click event
            val linkedInIntent = Intent(Intent.ACTION_VIEW)
            linkedInIntent.data = Uri.parse("https://www.linkedin.com/company/example-org")
            linkedInIntent.setPackage("com.linkedin.android") // Open in the LinkedIn app
            try {
                startActivity(linkedInIntent)
            } catch (e: Exception) {
                // LinkedIn app is not installed, open in a web fragment
                setFragment1(WebFragment(),"https://www.linkedin.com/company/example-org")
            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()

        // Window settings are applied after show(): full width, height wrapped to content,
        // transparent background, the DialogAnimation style and bottom gravity, which together
        // make the dialog behave as a bottom sheet.
        val window = bottomSheetDialog.window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        bottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * The link travels as the "data" argument. Unlike setFragment, this adds a back-stack entry,
     * so back pops to the previous fragment, and the swap uses a fade transition.
     */
    fun setFragment1(fragment: Fragment,link:String) {
        val data=Bundle()
        data.putString("data",link)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Arguments are attached before commit, while the fragment is not yet added to the
        // manager.
        fragment.arguments = data
        transaction.replace(R.id.relativelayout_container, fragment)
        transaction.addToBackStack(null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * The fragment is found by comparing fully qualified class names, which are built from the
     * application package name. This matches only while that name is com.lanlano.ian, the package of
     * ContactUsFragment. On the root fragment, back opens MenuActivity and leaves this activity in
     * the stack. On any other fragment, the default back handling applies.
     */
    override fun onBackPressed() {
        val contactUsFragmentClassName = applicationContext.packageName + ".Fragment.ContactUsFragment"
        val currentFragment = supportFragmentManager.findFragmentById(R.id.relativelayout_container)
        // With an empty container currentFragment is null, the name is null and never matches, so
        // super handles back.
        val currentFragmentClassName = currentFragment?.javaClass?.name
        if (currentFragmentClassName == contactUsFragmentClassName) {
            startActivity(Intent(this,MenuActivity::class.java))
        } else {
            super.onBackPressed()
        }

    }
    /**
     * Passes the screen key under "fragment" in the extras. Each call starts a new
     * FragmentwithBackActivity on top of this one.
     */
    private fun setActivity(fragment:String){
        var intent = Intent(this, FragmentwithBackActivity::class.java)
        val bundle = Bundle()

        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * Opened by onClick only for logged-in Students. The name comes from the stored student data
     * and shows empty when none is stored. The teaching row builds the past-sessions address from
     * the stored email and opens it through openUrl, and the logout row hands off to
     * showDialogLogout.
     */
    private fun setStudentBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remove title bar
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)
        // findViewById returns null if the layout lacks an id, and the first use of that view
        // below would then throw.
        var linearLayout_teaching=dialog.findViewById<LinearLayout>(R.id.layout_teaching_module_student)
        var layout_logout_student=dialog.findViewById<LinearLayout>(R.id.layout_logout_student)
        var textView_person_name=dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
        var studentData=sessionManager.loginStudentData
        textView_person_name.text=studentData?.name
        linearLayout_teaching.setOnClickListener {

            // Re-checks the session type at tap time. For a Member the address is opened once per
            // stored member entry; for anyone else, loginStudentData!! throws if no student data
            // is stored.
            if(sessionManager.userType=="Member") {
                val loginMemberData = sessionManager.loginMemberData!!
                for(i in 0 until loginMemberData.size){
                    var url="https://www.portal.example/m_fm_pastsessions?email=${loginMemberData[i].mail_email}&type=Member&platform=Android"
                    Log.d("mytag", "Teaching Module=>$url")
                    openUrl(url)
                }
            }
            else{
                var loginStudentData=sessionManager.loginStudentData!!
                var url="https://www.portal.example/m_fm_pastsessions?email=${loginStudentData.email}&type=Student&platform=Android"
                Log.d("mytag", "Teaching Module=>$url")
                openUrl(url)
            }
            dialog.dismiss()
        }
        layout_logout_student.setOnClickListener {
           showDialogLogout()
            dialog.dismiss()
        }

        dialog.show()

        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
    /**
     * Only the tapped item's attachment, llink and title decide what opens; both paths go through
     * the Quick_links_view_fragment screen with the address saved in the session.
     */
    override fun onClickAttachment(data: quickLinkResponse.quickLinkResponseItem, position: Int) {
        // Without a connection the only effect is the toast; nothing is stored and no screen
        // opens.
        if(ConstantApp.checkInternetConenction(this)) {

                // A non-empty attachment wins over llink. If both are empty, nothing opens.
                if (data.attachment.length>0) {
                    var link=data.attachment
                    // An attachment value is stored as given, with no base address added in front.
                    setActivity("Quick_links_view_fragment")
                    sessionManager.setQuickLinksURL(link)
                }
                else if(data.llink.length>0){
                    // Exact, case-sensitive title match. Only this title uses llink as a complete
                    // address; every other llink is treated as a path. For example, llink
                    // "forms/apply" is stored as the portal base followed by "/forms/apply".
                    if(data.title.equals("IANCON2024 Session Proposal")){
                        Log.d("mytag","links of quick links"+data.title)
                        var link=data.llink
                        setActivity("Quick_links_view_fragment")
                        sessionManager.setQuickLinksURL(link)
                    }
                    else {
                        Log.d("mytag", "links of quick links" + data.title)
                        var link = "https://portal.example/${data.llink}"
                        setActivity("Quick_links_view_fragment")
                        sessionManager.setQuickLinksURL(link)
                    }
                }



        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }

    }
    /**
     * This builds the quick-links list for the current user type. Members get links matched to
     * their category, and students get links whose usertype contains "Student". Anyone else,
     * including logged-out users, gets only links whose islogged is exactly "No".
     * filteredQuickLinksArrayList is cleared and refilled each time, and the adapter shows that same list
     * object.
     */
    private fun setBottomDialogQuickLinks() {
        Log.d("mytag","sessionManager.getUserType()=>"+sessionManager.userType)
        // A new dialog and binding are created on each opening, so each opening gets a fresh
        // RecyclerView with no adapter until a branch below sets one.
        dialog_quick = Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remove title bar
        val bottomQuickLinksBinding = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)

        // The !! in the loop below throws if SessionManager1 holds no quick-link list.
        quickLinksArrayList = sessionManager1.quickLinksData
        Log.d("mytag","quick links data => $quickLinksArrayList")
        // This loop only logs each item's usertype; the list is not changed.
        for (i in 0 until quickLinksArrayList!!.size) {
            Log.d("mytag","quick links data usertype => "+quickLinksArrayList!![i].usertype)
        }
        if (sessionManager.userType.toString()=="Member"){
            // The category switch runs once for each stored member entry, and each matching branch
            // clears the filtered list first, so with several entries the last matching entry
            // decides what is shown. A category other than the three below sets no adapter, and
            // the dialog then shows an empty list.
            val memberData=sessionManager.loginMemberData!!
            for (i in 0 until memberData.size) {
                var category=memberData[i].category
                Log.d("mytag","quick link=>"+category)
                when (category) {
                   "Life Associate Membership (LAM)"->{
                       filteredQuickLinksArrayList!!.clear()
                       for (index in 0 until quickLinksArrayList!!.size) {
                          // Both fields are matched with contains. A usertype listing several
                          // types, such as "Student, Life Associate Membership (LAM)", matches,
                          // and any islogged value that contains "No" keeps the item.
                          if(quickLinksArrayList!![index].usertype.contains("Life Associate Membership (LAM)") || quickLinksArrayList!![index].islogged.contains("No")){
                              // Each kept item is rebuilt field by field into a new
                              // quickLinkResponseItem, not added as the same object.
                              filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                                  quickLinksArrayList!![index].usertype))
                              Log.d("mytag","quick links data user type1 LAM => "+quickLinksArrayList!![index].id  )
                              Log.d("mytag","quick links data user type1 LAM => "+quickLinksArrayList!![index].islogged  )

                          }
                       else{
                              Log.d("mytag","quick links data user type11 LAM=> "+quickLinksArrayList!![index].id  )

                          }
                           quickLinkAdapter = QuickLinkAdapter(this,
                               filteredQuickLinksArrayList!!, this)
                           val manager = LinearLayoutManager(this)
                           manager.orientation = RecyclerView.VERTICAL
                           bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = manager
                           bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                           bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                           quickLinkAdapter.notifyDataSetChanged()

                        }
                    }
                    "Life Membership (LM)" -> {
                        filteredQuickLinksArrayList!!.clear()
                        for (index in 0 until quickLinksArrayList!!.size) {
                            // Same rule as the LAM branch but with the LM label. An item with
                            // usertype "Life Membership (LM)" and islogged "Yes" is kept here but
                            // would be dropped for an LAM member.
                            if(quickLinksArrayList!![index].usertype.contains("Life Membership (LM)") || quickLinksArrayList!![index].islogged.contains("No")){
                                filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                                    quickLinksArrayList!![index].usertype))
                                Log.d("mytag","quick links data user type11 LM=> "+quickLinksArrayList!![index].id  )
                                Log.d("mytag","quick links data user type11 LM=> "+quickLinksArrayList!![index].islogged  )
                                Log.d("mytag","quick links data user type11 LM=> "+quickLinksArrayList!![index].usertype  )
                            }
                            else{
                                Log.d("mytag","quick links data user type1 LM => "+quickLinksArrayList!![index].id  )

                            }

                        }
                        // The filled list goes to a new adapter with this activity as the click
                        // callback, so taps reach onClickAttachment.
                        quickLinkAdapter = QuickLinkAdapter(this,
                            filteredQuickLinksArrayList!!, this)
                        val manager = LinearLayoutManager(this)
                        manager.orientation = RecyclerView.VERTICAL
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = manager
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                        quickLinkAdapter.notifyDataSetChanged()
                    }
                    "Associate Membership (AM)"->{
                        filteredQuickLinksArrayList!!.clear()
                        for (index in 0 until quickLinksArrayList!!.size) {
                            // AM keeps only items whose usertype contains the AM label; an
                            // islogged "No" item is dropped unless its usertype also matches.
                            // "Associate Membership (AM)" does not occur inside "Life Associate
                            // Membership (LAM)", so LAM-only items are not picked up here.
                            if(quickLinksArrayList!![index].usertype.contains("Associate Membership (AM)")){
                                filteredQuickLinksArrayList!!.add(quickLinkResponse.quickLinkResponseItem(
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
                                    quickLinksArrayList!![index].usertype))
                                Log.d("mytag","quick links data user type11 AM=> "+quickLinksArrayList!![index].id  )
                            }
                            else{
                                Log.d("mytag","quick links data user type1 AM=> "+quickLinksArrayList!![index].id  )

                            }
                            quickLinkAdapter = QuickLinkAdapter(this,
                                filteredQuickLinksArrayList!!, this)
                            val manager = LinearLayoutManager(this)
                            manager.orientation = RecyclerView.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = manager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()
                        }

                    }
                }
                quickLinksArrayList = sessionManager1.quickLinksData
            }

        }
        else if(sessionManager.userType.toString()=="Student"){
            sessionManager.loginStudentData
            // Students get every item whose usertype contains "Student". islogged is not
            // consulted, so public items without that label are left out.
            quickLinksArrayList = sessionManager1.quickLinksData
            filteredQuickLinksArrayList!!.clear()
            for (index in 0 until quickLinksArrayList!!.size) {
                if (quickLinksArrayList!![index].usertype.contains("Student")) {
                    filteredQuickLinksArrayList!!.add(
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
                    )
                    Log.d("mytag","quick links data user type11 => "+quickLinksArrayList!![index].id  )

                } else {
                    Log.d("mytag","quick links data user type1 => "+quickLinksArrayList!![index].id  )

                }

            }
            quickLinkAdapter = QuickLinkAdapter(this,
                filteredQuickLinksArrayList!!, this)
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = manager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()
        }
       else {
            // Covers logged-out users and any user type other than Member or Student.
            quickLinksArrayList = sessionManager1.quickLinksData
            filteredQuickLinksArrayList!!.clear()

            for (index in 0 until quickLinksArrayList!!.size) {
                // Unlike the member branches, islogged must equal "No" exactly and
                // case-sensitively: "No" passes, while "no" or "None" does not.
                if (quickLinksArrayList!![index].islogged.equals("No")) {
                    Log.d("mytag", "" + quickLinksArrayList!![index].id)
                    filteredQuickLinksArrayList!!.add(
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
                    )
                }
            }
            quickLinkAdapter = QuickLinkAdapter(this,
                filteredQuickLinksArrayList!!, this)
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = manager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()
        }
        // Adds an observer with this activity as lifecycle owner on every opening. It only logs
        // the Room-stored links and does not change the list shown.
        memberViewModel.allQuick_links.observe(this) {
            Log.d("mytag","quick links data in MainActivity => "+it+it)
        }


        dialog_quick.show()

        val window = dialog_quick.window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)
    }
    /**
     * All DAOs come from one database instance and feed a single MemberRepository behind
     * memberViewModel.
     */
    private fun createRoomDatabase(){
        val ianDatabase = IAN_Database.getDatabase(this)
        val ianDao:IANDao = ianDatabase.ianDao()
        val notificationDao:NotificationDao = ianDatabase.notificationDao()
        val eventDao:EventDao=ianDatabase.eventDao()
        val quick_linksDao:Quick_linksDao=ianDatabase.quick_linksDao()
        val subSectionMemberDao:SubSectionMemberDao=ianDatabase.subSectionMember()
        val notification_active_inActiveDao:Notification_Active_InActiveDao=ianDatabase.Notification_Active_InActiveDao()
        val repository= MemberRepository(ianDao,notificationDao,eventDao,quick_linksDao,subSectionMemberDao,notification_active_inActiveDao,ianDatabase)
        val viewModelProviderFactory = MemberViewModelFactory(repository)
        // Scoped to this activity. After a configuration change the retained MemberViewModel is
        // returned, and the repository built above is not passed in.
        memberViewModel= ViewModelProvider(this, viewModelProviderFactory)[MemberViewModel::class.java]

    }
    /**
     * Opened by onClick only for logged-in Members. Row visibility depends on each stored member
     * entry's category and on SessionManager1's memberDirectoryVisibility flag. Each row either
     * starts an activity, passes a screen key to setActivity, or swaps a fragment in place, and
     * every row closes the sheet.
     */
    private fun setMemberBottomDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remove title bar
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
        var layout_my_profile=dialog.findViewById<LinearLayout>(R.id.layout_my_profile)
        var layout_my_subscription=dialog.findViewById<LinearLayout>(R.id.layout_my_subscription)
        var linearlayout_quiz_of_day=dialog.findViewById<LinearLayout>(R.id.linearlayout_quizOfDay)
        var layout_teaching_module=dialog.findViewById<LinearLayout>(R.id.layout_teaching_module)
        var layout_member_directory=dialog.findViewById<LinearLayout>(R.id.layout_member_directory)
        var layout_logout=dialog.findViewById<LinearLayout>(R.id.layout_logout)
        var layout_neuro_radiology=dialog.findViewById<LinearLayout>(R.id.layout_neuro_radiology)
        var layout_neuro_learn=dialog.findViewById<LinearLayout>(R.id.layout_neuro_learn)
        var layout_new_indemnity=dialog.findViewById<LinearLayout>(R.id.layout_new_indemnity)
        var layout_renew_indemnity=dialog.findViewById<LinearLayout>(R.id.layout_renew_indemnity)

        // Always true when reached from onClick, which opens this sheet only for Members.
        if (sessionManager.userType.equals("Member")) {
            val loginMemberData = sessionManager.loginMemberData!!
            for(i in 0 until loginMemberData.size){
                var id=loginMemberData[i].member_id
                var email=loginMemberData[i].mail_email
                var membership_no=loginMemberData[i].membership_no
                var name=loginMemberData[i].fname+" "+loginMemberData[i].lname
                var phoneno=loginMemberData[i].mail_mobile
                var category=loginMemberData[i].category
                // The name text comes from sessionManager.memberName and is rewritten with the
                // same value for each entry.
                dialog.findViewById<TextView>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment).text=sessionManager.memberName
                Log.d("mytag","subUserType=>"+category)
                Log.d("mytag","Member Directory Visibilty=>"+sessionManager1.memberDirectoryVisibility)

                // LM and LAM both show the two indemnity rows. They differ only when the flag is
                // "0": LM uses GONE, which frees the row's space, while LAM uses INVISIBLE, which
                // keeps a blank gap. Any other flag value, and any other category, leaves these
                // rows as the layout declares them.
                when (category) {
                    "Life Membership (LM)" -> {
                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE
                        if(sessionManager1.memberDirectoryVisibility=="1"){
                            layout_member_directory.visibility = View.VISIBLE
                        }
                        else if(sessionManager1.memberDirectoryVisibility=="0"){
                            layout_member_directory.visibility = View.GONE
                        }
                    }
                    "Life Associate Membership (LAM)" -> {
                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE
                        if(sessionManager1.memberDirectoryVisibility=="1"){
                            layout_member_directory.visibility = View.VISIBLE
                        }
                        else if(sessionManager1.memberDirectoryVisibility=="0"){
                            layout_member_directory.visibility = View.INVISIBLE
                        }
                    }

                }
            }

        }

        layout_teaching_module.setOnClickListener {

                // Builds one past-sessions address per stored member entry, inserting that entry's
                // mail_email, and opens each one through openUrl.
                if(sessionManager.userType=="Member") {
                    val loginMemberData = sessionManager.loginMemberData!!
                    for(i in 0 until loginMemberData.size){
                        var url="https://www.portal.example/m_fm_pastsessions?email=${loginMemberData[i].mail_email}&type=Member&platform=Android"
                        Log.d("mytag", "Teaching Module=>$url")
                        openUrl(url)
                    }
                }
                else{
                    var loginStudentData=sessionManager.loginStudentData!!
                    var url="https://www.portal.example/m_fm_pastsessions?email=${loginStudentData.email}&type=Student&platform=Android"
                    Log.d("mytag", "Teaching Module=>$url")
                   openUrl(url)
                }
            dialog.dismiss()
        }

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

        layout_my_profile.setOnClickListener {
            startActivity(Intent(this,MyProfileActivity::class.java))
            dialog.dismiss()
        }
        layout_my_subscription.setOnClickListener {
            // MySubscriptionFragment and MemberDirectoryFragment are placed with setFragment, so
            // no back-stack entry is added and back from them takes onBackPressed's non-root path.
            setFragment(MySubscriptionFragment())
            dialog.dismiss()
        }

        linearlayout_quiz_of_day.setOnClickListener {
            // The key strings passed to setActivity here must match what FragmentwithBackActivity
            // expects under "fragment"; a mismatch is not detected in this class.
            setActivity("QuizOfDayFragment")
            dialog.dismiss()
        }

        layout_logout.setOnClickListener {
            showDialogLogout()
            dialog.dismiss()
        }

        layout_member_directory.setOnClickListener {
            setFragment(MemberDirectoryFragment())
            dialog.dismiss()
        }
        dialog.show()
        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)


    }
    /**
     * Asks for confirmation in a centred dialog. No only closes it; Yes shows a toast, clears the
     * session through clearCache and restarts MainActivity.
     */
    private fun showDialogLogout() {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.custom_logout_layout, null)
        var TextView_Yes = view.findViewById<TextView>(R.id.TextView_Yes)
        var TextView_No = view.findViewById<TextView>(R.id.TextView_No)
        dialog.setContentView(view)
        TextView_No.setOnClickListener {
            dialog.dismiss()
        }
        TextView_Yes.setOnClickListener {
            ConstantApp.showCustomToast1(this, "Logout Successful")
            sessionManager.clearCache()
            // A new task in place of this one: back cannot return to the logged-in screens.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            dialog.dismiss()
        }
        val window = dialog.window
        if (window != null) {
            // The layout is set before show(): full width, wrapped height, and centred rather than
            // bottom-anchored like the sheets.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
        // Show the dialog
        dialog.show()
    }
    override fun onResume() {
        super.onResume()

        // Requires gifImageView's drawable to be a GifDrawable; the cast throws otherwise.
        val gifDrawable = binding.gifImageView.drawable as GifDrawable
        // At half speed one loop takes twice the GIF's own duration, which is why the delay below
        // is 2 * gifDuration. For example, a 1500 ms GIF plays for 3000 ms before the swap.
        gifDrawable.setSpeed(0.5f)
        gifDrawable.start()
        val gifDuration = gifDrawable.duration.toLong()
        // After the delay, linearlayout1 fades to 0 over 200 ms, then the GIF is hidden and the
        // layout fades back to 1 over another 200 ms. This runs on every resume; after the first
        // run the GIF is already GONE, so later runs only repeat the fade.
        Handler().postDelayed({
            binding.linearlayout1.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    // Hide the GIF once the fade-out is complete
                    binding.gifImageView.visibility = View.GONE
                    // Start the layout fully transparent
                    binding.linearlayout1.alpha = 0f
                    // Show the layout and fade it in
                    binding.linearlayout1.visibility = View.VISIBLE
                    binding.linearlayout1.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                }
                .start()
        }, 2 * gifDuration)
    }
    /**
     * Lets any app that handles ACTION_VIEW for the address open it. If none can, startActivity
     * throws and the address opens in a WebFragment with a back-stack entry.
     */
    private fun openUrl(url: String) {
        var intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {

            startActivity(intent)
        } catch (e: Exception) {
            setFragment1(WebFragment(),url)
        }
    }
}
