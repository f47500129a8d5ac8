/*
 * Hosts the menu screen: a fragment container under a title bar and bottom navigation, a GIF that
 * plays before the content layout fades in, and bottom-sheet dialogs for social links, quick links
 * and the signed-in account. getViewModel must run early in onCreate, since it creates the
 * sessionManager and sessionManager1 that every later step reads. Login state, user type and
 * stored member records decide which account sheet opens and how the stored quick links are
 * filtered. Screens open in three ways: setFragment replaces the container with no back entry,
 * setFragment1 adds one that onBackPressed pops, and setActivity and openUrl launch other
 * activities.
 */
package com.lanlano.ian.Activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.AnimationListener
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MenuFragment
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

/**
 * Implements its own click listener for the title bar icons, and quickLinksClick for rows in the
 * quick link sheet. It also implements AnimationListener, whose two callbacks both rerun the
 * GIF-to-content swap.
 */
class MenuActivity : AppCompatActivity(),View.OnClickListener,quickLinksClick,AnimationListener {

    lateinit var binding : ActivityMain3Binding
    lateinit var viewModel: IANViewModel
    lateinit var progressDialog: ProgressDialog
    lateinit var  sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1
    /**
     * Reloaded from sessionManager1 each time the quick link sheet opens, and null until the first
     * opening.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * Created empty in onCreate and reused by every opening of the quick link sheet. The adapter
     * is handed this same list, so it is cleared and refilled in place rather than replaced.
     */
    var filteredQuickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    /**
     * Assigned only while the quick link sheet is built; reading it before that throws, as for any
     * unset lateinit property.
     */
    lateinit var quickLinkAdapter: QuickLinkAdapter
    /**
     * Holds the most recent quick link sheet; each opening overwrites it with a new Dialog.
     */
    lateinit var dialog_quick : Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding= ActivityMain3Binding.inflate(layoutInflater)
        setContentView(binding.root)
         // This is the only assignment of the list, so the !! reads in the quick link sheet find
         // it once onCreate has run.
         filteredQuickLinksArrayList = ArrayList()
        // Must come before setImageLogin, the listeners and every dialog, because they all read
        // sessionManager or sessionManager1.
        getViewModel()
        binding.apply {

            // This is set before the item listener below is attached, so marking Home here does
            // not launch MainActivity.
            bottomNavigation.selectedItemId=R.id.bottom_home

            // Start state: the back arrow is shown, the menu icon is hidden, and the content
            // layout stays hidden behind the visible GIF until the delayed swap below.
            binding.imageViewBack.setVisibility(View.VISIBLE)
            imageViewMenu.setVisibility(View.GONE)
            binding.linearlayout1.setVisibility(View.GONE)
            binding.gifImageView.setVisibility(View.VISIBLE)

            // The fragment is added with no back entry, so back from it falls to the empty-stack
            // branch of onBackPressed.
            setFragment(MenuFragment())
            binding.TextViewTitle.text="Menu"
            // The cast throws ClassCastException if gifImageView holds anything but a GifDrawable;
            // the same cast appears in onResume and in both animation methods.
            val gifDrawable =  binding.gifImageView.drawable as GifDrawable
            gifDrawable.setSpeed(0.5f)
            // The swap waits twice the drawable's duration, doubled to go with the half speed just
            // set: a duration of 1500 ms posts it after 3000 ms. The no-argument Handler posts to
            // the looper of the calling thread, which here is the main thread.
            val delayInMillis = gifDrawable.duration
            Handler().postDelayed({
                // linearlayout1 is still GONE here, so this first 200 ms fade-out is not seen. The
                // end action then hides the GIF and fades the layout in from alpha 0 to 1 over
                // another 200 ms.
                binding.linearlayout1.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction {
                        binding.gifImageView.visibility = View.GONE
                        binding.linearlayout1.alpha = 0f
                        binding.linearlayout1.visibility = View.VISIBLE
                        binding.linearlayout1.animate()
                            .alpha(1f)
                            .setDuration(200)

                            .start()
                    }
                    .start()
            }, (2*delayInMillis).toLong())
            // setImageLogin dereferences stored member data with !!. The catch keeps a missing
            // record from stopping onCreate, and the login image then stays as the layout set it.
            try {
                setImageLogin()
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }

            imageViewBack.setOnClickListener(this@MenuActivity)
            imageViewMenu.setOnClickListener(this@MenuActivity)
           // The safe call attaches the listener only when the binding holds this view.
           imageViewLogin?.setOnClickListener(this@MenuActivity)
            // Each tap either starts another screen or opens a sheet; returning true keeps the
            // tapped item shown as selected. Home and calendar start new activities on top of this
            // one without finishing it.
            bottomNavigation.setOnItemSelectedListener {
                when(it.itemId){
                    R.id.bottom_home->
                    {
                        startActivity(Intent(this@MenuActivity,MainActivity::class.java))
                    }

                    R.id.bottom_calender->
                    {
                        // setBottomNavigationBar reads this stored name, Calender, to highlight
                        // the calendar item.
                        sessionManager.setBottomMenuBar("Calender")
                        setActivity("Events")
                    }
                    R.id.bottom_quick_links->
                    {
                        setBottomDialogQuickLinks()
                    }

                    R.id.bottom_menu->{
                    showSocialHub()
                    }
                }
                true
            }



        }

    }

    /**
     * Highlights a bottom item from the name stored through setBottomMenuBar. The empty name and
     * Home are handled the same way: the calendar id is selected, then Home is checked and tinted
     * gray. Calender checks the item at position 1 and tints it blue. Assigning selectedItemId
     * goes through the item-selected listener once onCreate has attached it. The method ends by
     * checking the item at position 0, whatever the stored name was.
     */
    private fun setBottomNavigationBar() {


        val selectedMenu = sessionManager.getBottomMenuBar()
        Log.d("mytag", "selectedMenu in Menu Activity=>"+selectedMenu)
        if (selectedMenu != null) {
            when (selectedMenu) {
                "" -> {
                    // A reselect listener, even an empty one, stops a repeat tap on the selected
                    // item from reaching the item-selected listener.
                    binding.bottomNavigation.setOnNavigationItemReselectedListener { }
                    binding.bottomNavigation.selectedItemId = R.id.bottom_calender
                    val menu = binding.bottomNavigation.menu
                    val item = menu.findItem(R.id.bottom_home)
                    item.isChecked = true
                    val myIconColor = resources.getColorStateList(R.color.gray)
                    // MenuItem.iconTintList exists only from API 26, so older devices keep the
                    // default tint.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                        item.iconTintList = myIconColor

                    }

                }

                "Home" -> {
                    binding.bottomNavigation.setOnNavigationItemReselectedListener { }
                    binding.bottomNavigation.selectedItemId = R.id.bottom_calender
                    val menu = binding.bottomNavigation.menu
                    val item = menu.findItem(R.id.bottom_home)
                    item.isChecked = true
                    val myIconColor = resources.getColorStateList(R.color.gray)
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                        item.iconTintList = myIconColor

                    }
                }

                "Calender" -> {
                    binding.bottomNavigation.setOnNavigationItemReselectedListener { }
                    binding.bottomNavigation.selectedItemId = R.id.bottom_calender
                    // Position 1 is the second menu item, so this reaches the calendar entry only
                    // while the menu keeps that order.
                    val item = binding.bottomNavigation.getMenu().getItem(1)

                    // Check the "Calender" item
                    item.isChecked = true
                    val myIconColor = resources.getColorStateList(R.color.blue)
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                        item.iconTintList = myIconColor
                    }





                }
            }
        }

        binding.bottomNavigation.menu.getItem(0).isChecked = true
    }

    /**
     * Restarts the GIF at half speed and queues the same delayed swap as onCreate. On first start
     * onResume follows onCreate, so two swaps are queued. No code makes gifImageView visible again
     * after the first swap, so later resumes restart a hidden GIF, and only the layout fading out
     * and back in is seen.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            val gifDrawable =  binding.gifImageView.drawable as GifDrawable
            gifDrawable.setSpeed(0.5f)
            gifDrawable.start()
            val delayInMillis = gifDrawable.duration

            Handler().postDelayed({
                binding.linearlayout1.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction {
                        binding.gifImageView.visibility = View.GONE
                        binding.linearlayout1.alpha = 0f
                        binding.linearlayout1.visibility = View.VISIBLE
                        binding.linearlayout1.animate()
                            .alpha(1f)
                            .setDuration(200)
                            .start()
                    }
                    .start()
            }, (2*delayInMillis).toLong())
        }
    }


    /**
     * Builds the view model through IANProviderFactory with a new repository, then creates the
     * progress dialog and both session managers that the rest of the class reads.
     */
    private fun getViewModel() {

        val respository = IANRespository()
        val factory = IANProviderFactory(respository,application)
        viewModel = ViewModelProvider(this,factory).get(IANViewModel::class.java)
        progressDialog = ProgressDialog(this)
        // With cancelable off, neither back nor a tap outside closes the progress dialog.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager= SessionManager(this)
        sessionManager1= SessionManager1(this)
    }





     /**
      * Replaces the container's fragment under an empty tag with no back-stack entry, so back does
      * not return to the fragment it replaced. The commit is asynchronous, so the new fragment
      * attaches on a later pass of the main thread.
      */
     fun setFragment(fragment: Fragment) {



            supportFragmentManager.beginTransaction().apply {
                replace(R.id.relativelayout_container,fragment,"")
                commit()
            }
    }

    /**
     * Views are matched by identity against the binding's views, so a click from any other view
     * does nothing.
     */
    override fun onClick(view: View?) {
         when(view)
         {
              binding.imageViewBack->
              {
                  startActivity(Intent(this,MainActivity::class.java))
              }

              binding.imageViewMenu->
              {
                  // This starts a fresh MenuActivity on top of the current one.
                  startActivity(Intent(this,MenuActivity::class.java))
              }

              binding.imageViewLogin->
              {
                  // login holds 1 for a signed-in session. A signed-in user whose type is neither
                  // Member nor Student gets no sheet.
                  if(sessionManager.login=="1"){

                      val userType = sessionManager.userType
                      if(userType=="Member"){
                          setMemberBottomDialog()
                      }else if(userType=="Student"){
                          setStudentBottomDialog()
                      }


                  }else{

                      // Assigning intent here goes through Activity.setIntent, so this activity's
                      // getIntent returns the login intent from then on.
                      intent = Intent(this, LoginActivity::class.java)
                      startActivity(intent)
                  }
              }
         }
    }



    /**
     * Opens a bottom sheet with one row per social profile. Each row first targets the service's
     * own app by package name. If that app is missing, startActivity throws
     * ActivityNotFoundException, and the catch opens the same URL in a WebFragment through
     * setFragment1, which adds a back entry. The sheet closes after either path.
     */
    fun showSocialHub() {
        val dialog = Dialog(this@MenuActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)
        var linearlayout_facebook: LinearLayout? = null
        var linearlayout_youtube: LinearLayout? = null
        var linearlayout_twitter: LinearLayout? = null
        var linearlayout_instagram: LinearLayout? = null
        var linearlayout_linkedin: LinearLayout? = null
        // Each cast throws if the sheet layout lacks that id.
        linearlayout_facebook = dialog.findViewById<View>(R.id.linearlayout_facebook) as LinearLayout
        linearlayout_youtube = dialog.findViewById<View>(R.id.linearlayout_youtube) as LinearLayout
        linearlayout_twitter = dialog.findViewById<View>(R.id.linearlayout_twitter) as LinearLayout
        linearlayout_instagram = dialog.findViewById<View>(R.id.linearlayout_instagram) as LinearLayout
        linearlayout_linkedin = dialog.findViewById<View>(R.id.linearlayout_linkedin) as LinearLayout
         linearlayout_facebook.setOnClickListener {
             val intent = Intent(Intent.ACTION_VIEW)
             intent.data = Uri.parse("https://www.facebook.com/sampleorg/")
             // setPackage limits the intent to that one app, so the system offers no browser in
             // its place; the catch below covers that case.
             intent.setPackage("com.facebook.katana")
             try {
                 startActivity(intent)
             } catch (e: Exception) {
                 // If the Facebook app can't be opened, show the link in a WebFragment
                 setFragment1(
                     WebFragment(),
                     "https://www.facebook.com/sampleorg/"
                 )

             }
             dialog.dismiss()
         }

         linearlayout_youtube.setOnClickListener{

             val intent = Intent(Intent.ACTION_VIEW)
             intent.data = Uri.parse("https://www.youtube.com/c/sampleorg")
             intent.setPackage("com.google.android.youtube")
             try {
                 startActivity(intent)
             } catch (e: Exception) {
                 // If the YouTube app can't be opened, show the link in a WebFragment
                 setFragment1(
                     WebFragment(),
                     "https://www.youtube.com/c/sampleorg"
                 )

             }
             dialog.dismiss()
         }
         linearlayout_twitter.setOnClickListener {
             // Open Twitter link
             val intent = Intent(Intent.ACTION_VIEW)
             intent.data = Uri.parse("https://twitter.com/sampleorg")
             intent.setPackage("com.twitter.android")
             try {
                 startActivity(intent)
             } catch (e: Exception) {
                 // If the Twitter app can't be opened, show the link in a WebFragment
                 setFragment1(
                     WebFragment(), "https://twitter.com/sampleorg"
                 )

             }
             dialog.dismiss()
         }

         linearlayout_instagram.setOnClickListener {
             // Open Instagram link
             val intent = Intent(Intent.ACTION_VIEW)
             intent.data =
                 Uri.parse("https://www.instagram.com/sampleorg/")
             intent.setPackage("com.instagram.android")
             try {
                 startActivity(intent)
             } catch (e: Exception) {
                 // If the Instagram app can't be opened, show the link in a WebFragment
                 setFragment1(
                     WebFragment(),
                     "https://www.instagram.com/sampleorg/"
                 )

             }
             dialog.dismiss()
         }

         linearlayout_linkedin.setOnClickListener {
             // Open LinkedIn link
             val intent = Intent(Intent.ACTION_VIEW)
             intent.data = Uri.parse("https://www.linkedin.com/company/sampleorg")
             intent.setPackage("com.linkedin.android")
             try {
                 startActivity(intent)
             } catch (e: Exception) {
                 // If the LinkedIn app can't be opened, show the link in a WebFragment
                 setFragment1(
                     WebFragment(),
                     "https://www.linkedin.com/company/sampleorg"
                 )

             }
             dialog.dismiss()
         }
        dialog.show()
        // The window is full width and as tall as its content. The transparent background
        // lets the layout's own background show, and BOTTOM gravity makes the dialog sit as a
        // bottom sheet.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
       dialog.window!!.setGravity(Gravity.BOTTOM)

    }

    /**
     * Passes link to the fragment under the key data, replaces the container and adds the change
     * to the back stack. Back then removes this page and restores the fragment it replaced, with a
     * fade transition.
     */
    fun setFragment1(fragment: Fragment, link:String) {
        val bundle = Bundle()
        bundle.putString("data", link)
        val fragmentManager: FragmentManager = supportFragmentManager

        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // Arguments are attached before commit, while the fragment is not yet added to any
        // FragmentManager.
        fragment.arguments = bundle

        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        fragmentTransaction.commit()
    }

    /**
     * Picks a back target from the fragment now in the container, matched by its full class name.
     */
    override fun onBackPressed() {

        val pdfFragmentClassName: String =
            applicationContext.packageName +".Fragment." + "PDFFragment"
        val quickLinkViewFragmentClassName: String =
            applicationContext.packageName +".Fragment." + "QuickLinkViewFragment"

        val fragment = supportFragmentManager.findFragmentById(R.id.relativelayout_container)
        val fragmentName = fragment?.javaClass?.name

        // packageName returns the application id. The match holds only while that id equals the
        // code package "com.lanlano.ian"; any other id means this branch is never taken.
        if (fragmentName == pdfFragmentClassName) {
         // A PDF page is left by starting a fresh MenuActivity on top; this activity is not
         // finished and the back stack is not popped.
         var  intent = Intent(this, MenuActivity::class.java)
            startActivity(intent)

        } else {
            // A page added by setFragment1 is popped by super; only with none does back go on to
            // MainActivity, and super finishes this activity.
            if (supportFragmentManager.backStackEntryCount == 0) {
                var  intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
            super.onBackPressed()
        }


    }

    /**
     * Starts FragmentwithBackActivity with the given name as its only extra, under the key
     * fragment. The names passed from this class are Events, Quick_links_view_fragment,
     * Neuroradiology Course, Neuro Learn, New Indemnity, Renew Indemnity and QuizOfDayFragment.
     */
    private fun setActivity(fragment: String) {
        val intent =
            Intent(this, FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Builds the student account sheet with a teaching-module row and a logout row. It shows the
     * stored student name, or no text when no student data is stored.
     */
    private fun setStudentBottomDialog() {
        val dialog = Dialog(this@MenuActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_bottom_dialog_student)

        var layout_teaching_module_student: LinearLayout? = null
        var layout_logout_student: LinearLayout? = null
        var tv_textView_person_name_DashBoardBottomSheetDialogFragment: TextView? = null
        layout_teaching_module_student =
            dialog.findViewById<View>(R.id.layout_teaching_module_student) as LinearLayout
        layout_logout_student =
            dialog.findViewById<View>(R.id.layout_logout_student) as LinearLayout
        tv_textView_person_name_DashBoardBottomSheetDialogFragment =
            dialog.findViewById<View>(R.id.textView_person_name_DashBoardBottomSheetDialogFragment) as TextView

       var loginStudentData =  sessionManager.loginStudentData
        tv_textView_person_name_DashBoardBottomSheetDialogFragment.text = loginStudentData?.name



        // The user type is read again at tap time. A member gets one teaching-module URL per
        // stored record, each opened through openUrl, so two records launch two views. Anyone else
        // needs stored student data, and !! throws if there is none.
        layout_teaching_module_student.setOnClickListener {
          var userType =  sessionManager.userType
            if(userType=="Member"){
                var  loginMemberData = sessionManager.loginMemberData!!
                for(i in loginMemberData.indices){
                  var  teaching_module_url =
                        "https://www.sampleorg.example/m_fm_pastsessions?email=" + loginMemberData[i].mail_email + "&type=" + "Member" + "&platform=" + "Android"

                    Log.d("mytag","Teaching Module=>"+teaching_module_url)
                    openUrl(teaching_module_url)

                }
            }else{


                val  loginStudentData = sessionManager.loginStudentData!!
                val  teaching_module_url =
                    "https://www.sampleorg.example/m_fm_pastsessions?email=" + loginStudentData.email + "&type=" + "Student" + "&platform=" + "Android"
                Log.d("mytag","Teaching Module=>"+teaching_module_url)
                openUrl(teaching_module_url)


            }







            dialog.dismiss()
        }
        // The logout confirmation is a separate dialog, so dismissing this sheet afterward leaves
        // the confirmation on screen.
        layout_logout_student.setOnClickListener {


            showDialogLogout()

            dialog.dismiss()
        }
        dialog.show()
        // These are the same bottom-sheet window settings as in the social hub sheet, applied
        // after show.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    override fun onClickAttachment(
        data: quickLinkResponse.quickLinkResponseItem,
        position: Int
    ) {
        // startActivity only queues the launch. The quickLinksURL written right after it is stored
        // before this handler returns, which is before the launched screen is created.

        // Without a connection nothing opens; a toast is shown.
        if (ConstantApp.checkInternetConenction(this)) {

            // A non-empty attachment takes priority over llink. If both are empty, nothing opens.
            if(data.attachment.length > 0){

                setActivity("Quick_links_view_fragment")
                sessionManager.quickLinksURL=data.attachment
            }else if(data.llink.length > 0) {
                Log.d("mytag","links of quick links"+data.title)
// llink is relative and is appended to the site root, so a llink of files/a.pdf becomes the root
// followed by files/a.pdf. An attachment value is stored as it is.
var qurl =  "https://sampleorg.example/"+data.llink
                setActivity("Quick_links_view_fragment")
                sessionManager.quickLinksURL=qurl
            }


        }else{

            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the quick link sheet from the links stored in sessionManager1, filtered by who is
     * signed in. Members are filtered by membership category, students by usertype, and everyone
     * else by the islogged flag. Each kept item is copied through the item constructor into
     * filteredQuickLinksArrayList, the list the adapter is given. quickLinksArrayList!! throws
     * when no links are stored.
     */
    private fun setBottomDialogQuickLinks() {
        Log.d("mytag","sessionManager.getUserType()=>"+ sessionManager.userType)
        dialog_quick = Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE)
       val bottomQuickLinksBinding = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)

       quickLinksArrayList = sessionManager1.quickLinksData
        Log.d("mytag","quick links data => "+quickLinksArrayList)


        // This pass only logs each link's usertype; the filtering happens in the branches below.
        for(i in quickLinksArrayList!!.indices){

            Log.d("mytag","quick links data usertype => "+ quickLinksArrayList!![i].usertype)

        }
       var userType= sessionManager.userType.toString()
        // With several member records, each pass clears and refills the filtered list, so the last
        // record whose category matches a branch decides what the sheet shows. If no record's
        // category matches, the recycler view in this new sheet gets no adapter and shows no rows.
        if(userType=="Member"){
            var  loginMemberData = sessionManager.loginMemberData!!
            for (i in loginMemberData.indices){

                var category =  loginMemberData[i].category

                Log.d("mytag","quick link=>"+category)

                when(category){
                    "Associate Membership (AM)"->{





                        filteredQuickLinksArrayList!!.clear()
                        // A link is kept when its usertype contains the AM text as a substring;
                        // islogged plays no part. The adapter and layout manager are rebuilt on
                        // every pass, so the one left on the recycler view comes from the last
                        // pass, after the final item is checked. With no stored links the loop
                        // never runs and no adapter is set.
                        for(i in quickLinksArrayList!!.indices){




                            if(quickLinksArrayList!![i].usertype.contains("Associate Membership (AM)")) {

                                val item = quickLinksArrayList!![i]
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(
                                        item.attachment, item.create_at, item.id, item.is_active, item.is_deleted,
                                        item.islogged, item.ismobile, item.linkorfile, item.llink, item.sequenceno,
                                        item.title, item.updated_at, item.usertype
                                    )
                                )

                                Log.d(
                                    "mytag",
                                    "quick links data user type11 AM=> " + quickLinksArrayList!![i].id
                                )
                            }else{

                                Log.d(
                                    "mytag",
                                    "quick links data user type1 AM=> " + quickLinksArrayList!![i].id
                                )
                            }


                            quickLinkAdapter = QuickLinkAdapter(
                                this,
                                filteredQuickLinksArrayList,
                                this
                            )
                            val linearLayoutManager =
                                LinearLayoutManager(this)
                            linearLayoutManager.orientation =
                                LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()

                        }


                    }
                    "Life Membership (LM)" ->{


                        filteredQuickLinksArrayList!!.clear()
                        for(i in quickLinksArrayList!!.indices){



                            // A link is dropped only when usertype lacks the LM text and islogged
                            // does not contain No, so it is kept if either condition holds. For
                            // example, usertype Student with islogged No is kept, and usertype
                            // Student with islogged Yes is dropped. A usertype containing Life
                            // Membership (LM) is kept whatever islogged says.
                            if(!quickLinksArrayList!![i].usertype.contains("Life Membership (LM)") && !quickLinksArrayList!![i].islogged.contains(
                                    "No")
                            ) {
                                Log.d(
                                    "mytag",
                                    "quick links data user type1 LM => " + quickLinksArrayList!![i].id
                                )
                            }else{

                                val item = quickLinksArrayList!![i]
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(
                                        item.attachment, item.create_at, item.id, item.is_active, item.is_deleted,
                                        item.islogged, item.ismobile, item.linkorfile, item.llink, item.sequenceno,
                                        item.title, item.updated_at, item.usertype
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
                            }

                        }

                        // Here the adapter is built once, after the loop.
                        quickLinkAdapter = QuickLinkAdapter(
                            this,
                            filteredQuickLinksArrayList,
                            this
                        )
                        val linearLayoutManager =
                            LinearLayoutManager(this)
                        linearLayoutManager.orientation =
                            LinearLayoutManager.VERTICAL
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                        quickLinkAdapter.notifyDataSetChanged()


                    }
                    "Life Associate Membership (LAM)" ->{

                        filteredQuickLinksArrayList!!.clear()

                        for(i in quickLinksArrayList!!.indices){



                            // Same rule as the LM branch, with the LAM text: a link is kept when
                            // usertype contains Life Associate Membership (LAM) or islogged
                            // contains No.
                            if(!quickLinksArrayList!![i].usertype.contains("Life Associate Membership (LAM)") && !quickLinksArrayList!![i].islogged.contains(
                                    "No")
                            ) {
                                Log.d(
                                    "mytag",
                                    "quick links data user type11 LAM=> " + quickLinksArrayList!![i].id
                                )
                            }else{


                                val item = quickLinksArrayList!![i]
                                filteredQuickLinksArrayList!!.add(
                                    quickLinkResponse.quickLinkResponseItem(
                                        item.attachment, item.create_at, item.id, item.is_active, item.is_deleted,
                                        item.islogged, item.ismobile, item.linkorfile, item.llink, item.sequenceno,
                                        item.title, item.updated_at, item.usertype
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

                            }


                            // The adapter is rebuilt inside the loop here, as in the AM branch.
                            quickLinkAdapter = QuickLinkAdapter(
                                this,
                                filteredQuickLinksArrayList,
                                this
                            )
                            val linearLayoutManager =
                                LinearLayoutManager(this)
                            linearLayoutManager.orientation =
                                LinearLayoutManager.VERTICAL
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
                            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
                            quickLinkAdapter.notifyDataSetChanged()

                        }

                    }
                }
                // The link list is reloaded from sessionManager1 after each member record.
                quickLinksArrayList = sessionManager1.quickLinksData

            }
        }else if(userType=="Student"){
            var  loginStudentData = sessionManager.loginStudentData


            quickLinksArrayList = sessionManager1
                .quickLinksData
            filteredQuickLinksArrayList!!.clear()
            for(i in quickLinksArrayList!!.indices){





                // Kept when usertype contains Student as a substring; islogged is not checked.
                if(quickLinksArrayList!![i].usertype.contains("Student")) {

                    val item = quickLinksArrayList!![i]
                    filteredQuickLinksArrayList!!.add(
                        quickLinkResponse.quickLinkResponseItem(
                            item.attachment, item.create_at, item.id, item.is_active, item.is_deleted,
                            item.islogged, item.ismobile, item.linkorfile, item.llink, item.sequenceno,
                            item.title, item.updated_at, item.usertype
                        )
                    )

                    Log.d(
                        "mytag",
                        "quick links data user type11 => " + quickLinksArrayList!![i].id
                    )
                }else{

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
            val linearLayoutManager =
                LinearLayoutManager(this)
            linearLayoutManager.orientation =
                LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()
        }else{


            quickLinksArrayList = sessionManager1.quickLinksData
            filteredQuickLinksArrayList!!.clear()
            for(i in quickLinksArrayList!!.indices){


                // For any other user type, signed-out visitors included, a link is kept only when
                // islogged equals No exactly, unlike the contains tests used for members.
                if(quickLinksArrayList!![i].islogged=="No") {
                    Log.d("mytag", quickLinksArrayList!![i].id.toString())


                    val item = quickLinksArrayList!![i]
                    filteredQuickLinksArrayList!!.add(
                        quickLinkResponse.quickLinkResponseItem(
                            item.attachment, item.create_at, item.id, item.is_active, item.is_deleted,
                            item.islogged, item.ismobile, item.linkorfile, item.llink, item.sequenceno,
                            item.title, item.updated_at, item.usertype
                        )
                    )

                }


            }

            quickLinkAdapter = QuickLinkAdapter(
                this,
                filteredQuickLinksArrayList,
                this
            )
            val linearLayoutManager =
                LinearLayoutManager(this)
            linearLayoutManager.orientation =
                LinearLayoutManager.VERTICAL
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = linearLayoutManager
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
            bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
            quickLinkAdapter.notifyDataSetChanged()

        }

        // The window settings are applied after show, as in the other sheets.
        dialog_quick.show()
        dialog_quick.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)



    }

    /**
     * Builds the member account sheet and wires each row to a screen. The rows are teaching
     * module, courses, indemnity, quiz, profile, subscription, directory and logout. Row
     * visibility follows the membership category of each stored member record.
     */
    private fun setMemberBottomDialog() {
        val dialog = Dialog(this@MenuActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
        var layout_my_profile: LinearLayout
        var layout_my_subscription: LinearLayout
        var layout_quizOfDay: LinearLayout
        var layout_teaching_module: LinearLayout
        var layout_member_directory: LinearLayout
        var layout_logout: LinearLayout
        var layout_neuroradiology: LinearLayout
        var layout_neuro_learn: LinearLayout
        var layout_new_indemnity: LinearLayout
        var layout_renew_indemnity: LinearLayout


        layout_my_profile = dialog.findViewById(R.id.layout_my_profile)
        layout_my_subscription = dialog.findViewById(R.id.layout_my_subscription)
        layout_quizOfDay = dialog.findViewById(R.id.linearlayout_quizOfDay)
        layout_teaching_module = dialog.findViewById(R.id.layout_teaching_module)
        layout_member_directory = dialog.findViewById(R.id.layout_member_directory)
        layout_logout = dialog.findViewById(R.id.layout_logout)
        layout_neuroradiology = dialog.findViewById(R.id.layout_neuro_radiology)
        layout_neuro_learn = dialog.findViewById(R.id.layout_neuro_learn)
        layout_new_indemnity = dialog.findViewById(R.id.layout_new_indemnity)
        layout_renew_indemnity = dialog.findViewById(R.id.layout_renew_indemnity)

        // Each record sets the name text from sessionManager.memberName rather than from its own
        // name fields, so every pass writes the same text.
        if (sessionManager.userType == "Member") {
            var loginMemberData = sessionManager.loginMemberData!!
            for (i in loginMemberData.indices ) {


                val MEMBER_ID = loginMemberData[i].member_id
                val MEMBER_EMAIL = loginMemberData[i].mail_email
                val MEMBER_SUBSCRIPTION = loginMemberData[i].membership_no
                val MEMBER_NAME = loginMemberData[i].fname + " " + loginMemberData[i].lname
                val MEMBER_MOBILE = loginMemberData[i].mail_mobile
                 val MEMBER_SUB_USERTYPE= loginMemberData[i].category
                val tv_textView_person_name_DashBoardBottomSheetDialogFragment: TextView = dialog.findViewById<View>(
                    R.id.textView_person_name_DashBoardBottomSheetDialogFragment
                ) as TextView

                tv_textView_person_name_DashBoardBottomSheetDialogFragment.text = sessionManager.memberName
                Log.d("mytag", "subUserType=>" + MEMBER_SUB_USERTYPE)
                Log.d("mytag", "Member Directory Visibilty=>" + sessionManager1.memberDirectoryVisibility)


                // AM changes nothing, so its rows keep the visibility the layout gives them. LM
                // and LAM show both indemnity rows and set the directory row from
                // memberDirectoryVisibility: 1 shows it, 0 hides it, and any other value leaves
                // the layout's setting. For 0, LM uses GONE, which frees the row's space, while
                // LAM uses INVISIBLE, which leaves a blank gap.
                when (MEMBER_SUB_USERTYPE) {
                    "Associate Membership (AM)" -> {

                    }

                    "Life Membership (LM)" -> {
                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE
                        var memberDirectoryVisibility = sessionManager1.memberDirectoryVisibility


                        if (memberDirectoryVisibility=="1"){
                            layout_member_directory.visibility=View.VISIBLE
                        }
                        else if (memberDirectoryVisibility=="0"){
                            layout_member_directory.visibility=View.GONE
                        }

                    }

                    "Life Associate Membership (LAM)" -> {
                        layout_new_indemnity.visibility = View.VISIBLE
                        layout_renew_indemnity.visibility = View.VISIBLE
                        var memberDirectoryVisibility =sessionManager1.memberDirectoryVisibility

                        if (memberDirectoryVisibility=="1") {
                            layout_member_directory.visibility=View.VISIBLE
                        }
                        else if (memberDirectoryVisibility=="0") {
                            layout_member_directory.visibility=View.INVISIBLE
                        }
                    }
                }
            }
        }

        // Same tap-time logic as the student sheet: one URL per member record, or the stored
        // student email, with !! throwing when none is stored.
        layout_teaching_module.setOnClickListener {

           var userType = sessionManager.userType
            if(userType=="Member"){
                var  loginMemberData = sessionManager.loginMemberData!!
                for(i in loginMemberData.indices){
                  var  teaching_module_url =
                        "https://www.sampleorg.example/m_fm_pastsessions?email=" + loginMemberData[i].mail_email + "&type=" + "Member" + "&platform=" + "Android"

                    Log.d("mytag","Teaching Module=>"+teaching_module_url)
                    openUrl(teaching_module_url)

                }
            }else{


               var  loginStudentData = sessionManager.loginStudentData!!
                var  teaching_module_url =
                   "https://www.sampleorg.example/m_fm_pastsessions?email=" + loginStudentData.email + "&type=" + "Student" + "&platform=" + "Android"
                Log.d("mytag","Teaching Module=>"+teaching_module_url)
                openUrl(teaching_module_url)


            }

            dialog.dismiss()
        }

        layout_neuroradiology.setOnClickListener(View.OnClickListener {
            setActivity("Neuroradiology Course")
            dialog.dismiss()
        })
        layout_neuro_learn.setOnClickListener(View.OnClickListener {
            setActivity("Neuro Learn")

            dialog.dismiss()
        })
        layout_new_indemnity.setOnClickListener(View.OnClickListener {
            setActivity("New Indemnity")
            dialog.dismiss()
        })
        layout_renew_indemnity.setOnClickListener(View.OnClickListener {
            setActivity("Renew Indemnity")

            dialog.dismiss()
        })

        layout_my_profile.setOnClickListener {
            startActivity(Intent(this@MenuActivity, MyProfileActivity::class.java))
            dialog.dismiss()
        }
        // Subscription and directory replace the container with no back entry, while the quiz
        // opens in FragmentwithBackActivity instead.
        layout_my_subscription.setOnClickListener(View.OnClickListener {
            setFragment(MySubscriptionFragment())
            dialog.dismiss()
        })
        layout_quizOfDay.setOnClickListener(View.OnClickListener

        {
            setActivity("QuizOfDayFragment")
            dialog.dismiss()
        })
        layout_logout.setOnClickListener(View.OnClickListener {

            showDialogLogout()

            dialog.dismiss()
        })
        layout_member_directory.setOnClickListener(View.OnClickListener {
            setFragment(MemberDirectoryFragment())

            dialog.dismiss()
        })
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Sets the login button image from the session and leaves it unchanged for a signed-out
     * session. For a Member, each stored record loads into the same view in turn. Picasso replaces
     * an earlier request for the same view, so the last record's image is the one shown.
     * userDataJson!! throws when a Member has no stored data, and the caller in onCreate catches
     * that.
     */
    private fun setImageLogin() {
        // Retrieve the login status from the session manager
        val isLoggedIn = sessionManager.login
        Log.d("mytag", "Login =>" + isLoggedIn)

        // Check if the user is logged in
        if (isLoggedIn=="1") {
            // Retrieve the member data from the session manager
            val userDataJson = sessionManager.loginMemberData
            Log.d("mytag", "userDataJson=>" + userDataJson)

            // Retrieve the user type from the session manager
            val userType = sessionManager.userType

            // Load image based on user type
            if (userType == "Member") {
                for (i in userDataJson!!.indices) {

                    val photoUrl = userDataJson[i].photo
                    Log.d("mytag", "photo url=>" + photoUrl)
                    if (photoUrl.isEmpty()) {
                        // Set default image for Member if photoUrl is empty
                        Log.d("mytag", "Setting default image for Member")
                        Picasso.get()
                            .load(R.drawable.login_member)
                            .into(binding.imageViewLogin)
                    } else {
                        // Use the user's photo URL if available
                        Log.d("mytag", "Setting user's photo as the image")
                        Log.d("mytag", "image url=>" + "https://sampleorg.example/luploads/notifi_uploads/" + photoUrl)
                        // The card gets a blue stroke only when there is a real photo. getColor
                        // with a theme argument needs API 23 or later.
                        binding.cardviewMain.strokeColor = resources.getColor(R.color.blue, null)
                        Picasso.get()
                            .load("https://sampleorg.example/uploads/images/profile_photo/small/" + photoUrl)
                            .into(binding.imageViewLogin)
                    }
                }

            } else if (userType == "Student") {
                Log.d("mytag", "Setting image for Student")
                Picasso.get()
                    .load(R.drawable.login_member) // Set default image for Student
                    .into(binding.imageViewLogin)
            } else {
                Log.d("mytag", "Unsupported user type")
            }
        }
    }

    /**
     * Asks for logout confirmation in a centered dialog. No closes only the dialog, while Yes
     * clears the session and restarts at MainActivity.
     */
    private fun showDialogLogout() {
        val dialog = Dialog(this@MenuActivity)
        val dialogView = LayoutInflater.from(this@MenuActivity).inflate(R.layout.custom_logout_layout, null)
        val yesButton = dialogView.findViewById<TextView>(R.id.TextView_Yes)

        val noButton = dialogView.findViewById<TextView>(R.id.TextView_No)
        dialog.setContentView(dialogView)
        noButton.setOnClickListener {
            // Handle the "No" button click
            dialog.dismiss()
        }
        yesButton.setOnClickListener {
            // Handle the "Yes" button click
            ConstantApp.showCustomToast1(this@MenuActivity,"Logout Successful");
            // The session is cleared before MainActivity starts, in a new task in place of this
            // one.
            sessionManager.clearCache()
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, including any
            // MenuActivity copies stacked by the menu icon, so back cannot return to signed-in
            // screens.
            val intent = Intent(this@MenuActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            dialog.dismiss()
        }

        // Set dialog window layout parameters
        val window = dialog.window
        // Here the window layout is set before show, unlike the bottom sheets.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        dialog.show()
    }


    /**
     * This changes only the title text; the back and menu icons keep their state.
     */
    fun updateTitle(title: String) {
        binding.TextViewTitle.text = title
    }

    /**
     * Both AnimationListener callbacks rerun the swap that onCreate and onResume queue.
     */
    override fun onFragmentOpened() {
        startGifAnimation()
    }

    /**
     * Restarts the GIF at half speed and queues the fade of linearlayout1 after twice the GIF's
     * duration. Nothing here makes gifImageView visible again, so after the first swap the
     * restarted GIF stays hidden, and only the fade out and back in is seen.
     */
    override fun startAnimation() {
        var gifDrawable = binding.gifImageView.drawable as GifDrawable

        // To slow down the GIF to half speed
        gifDrawable.setSpeed(0.5f)

        gifDrawable.start()

        val delayInMillis = gifDrawable.duration;

// Set a handler to switch from GIF to LinearLayout after the delay
        Handler().postDelayed({
            // Fade out the LinearLayout before switching

            binding.linearlayout1.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    // Hide the GIF, then show the LinearLayout with a fade-in
                    binding.gifImageView.visibility = View.GONE
                    binding.linearlayout1.alpha = 0f // Start with alpha 0 for fade-in effect
                    binding.linearlayout1.visibility = View.VISIBLE
                    binding.linearlayout1.animate()
                        .alpha(1f)
                        .setDuration(200) // Animation duration for fade-in effect
                        .start()
                }
                .start()

        }, (2*delayInMillis).toLong()) // Delay in milliseconds
    }

    /**
     * Runs the same steps as startAnimation and is the one that onFragmentOpened calls.
     */
    fun startGifAnimation() {
        var gifDrawable = binding.gifImageView.drawable as GifDrawable
        gifDrawable.setSpeed(0.5f)
        gifDrawable.start()
        val delayInMillis = gifDrawable.duration;

        Handler().postDelayed({
            binding.linearlayout1.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    binding.gifImageView.visibility = View.GONE
                    binding.linearlayout1.alpha = 0f
                    binding.linearlayout1.visibility = View.VISIBLE
                    binding.linearlayout1.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                }
                .start()

        }, (2*delayInMillis).toLong())
    }


    /**
     * Opens url in whatever app handles ACTION_VIEW for it. If no app handles it, startActivity
     * throws and the page opens in a WebFragment with a back entry instead.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        }catch (e:java.lang.Exception){
            setFragment1(WebFragment(),url)
        }


    }
}
