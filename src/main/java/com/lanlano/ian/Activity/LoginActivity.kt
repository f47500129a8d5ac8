/*
 * Hosts the member login screen: it plays a slowed intro GIF, then fades in the header, and swaps
 * fragments into one container. Bottom-navigation items, header icons and quick-link rows each
 * either replace the container's fragment, start another activity, or open a dialog pinned to the
 * bottom of the screen. Session state from SessionManager decides whether the login icon shows a
 * member photo and a member menu or just the login form, and SessionManager1 supplies the
 * quick-link list. getViewModel must run first in onCreate because it creates both session
 * managers used right after it. Screens opened through FragmentwithBackActivity are picked by a
 * string sent under the "fragment" key.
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

import com.lanlano.ian.Adapter.QuickLinkAdapter
import com.lanlano.ian.Data.CallEvent.QuickLinkCallBAck.quickLinksClick
import com.lanlano.ian.Data.CallEvent.TextViewUpdateListener
import com.lanlano.ian.Fragment.LoginFragment
import com.lanlano.ian.Fragment.MemberDirectoryFragment
import com.lanlano.ian.Fragment.MyProfileFragment
import com.lanlano.ian.Fragment.QuizOfDayFragment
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

import java.util.ArrayList

import pl.droidsonroids.gif.GifDrawable

/**
 * Acts as the click listener for the header icons, as the quick-link row callback given to
 * QuickLinkAdapter, and as the TextViewUpdateListener that lets other code replace the header
 * title.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener, quickLinksClick,TextViewUpdateListener {
    lateinit var binding : ActivityMainBinding
    /**
     * Created in getViewModel through IANProviderFactory, so it is scoped to this activity and
     * survives configuration changes.
     */
    lateinit var viewModel: IANViewModel
    lateinit var sessionManager: SessionManager
    /**
     * Set up in getViewModel as a non-cancelable dialog with the please-wait message.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var sessionManager1: SessionManager1
    /**
     * Assigned only in setBottomDialogQuickLinks, so reading it before the quick-links dialog has
     * opened once throws UninitializedPropertyAccessException.
     */
    lateinit var dialog_quick: Dialog

    /**
     * Replaced with a fresh read from SessionManager1 each time the quick-links dialog opens, and
     * may be null.
     */
    var quickLinksArrayList: ArrayList<quickLinkResponse.quickLinkResponseItem>? = null
    lateinit var quickLinkAdapter:QuickLinkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        getViewModel()
        binding.imageViewBack.visibility = View.VISIBLE
        // The header starts hidden while the GIF plays and is only made visible by the delayed
        // fade below.
        binding.linearlayout1.visibility= View.GONE
        binding.gifImageView.visibility = View.VISIBLE
        binding.cardviewMain.visibility = View.GONE
        Log.d("mytag","Login Title=>"+sessionManager.getLoginTitle())
        binding.TextViewTitle.text ="Login As Member"
        //---Animation Start
        val gifImageView = binding.gifImageView
        // The cast throws ClassCastException if the image view's drawable is not a GifDrawable.
        val gifDrawable = gifImageView.drawable as GifDrawable
        gifDrawable.setSpeed(0.5f)
        // At speed 0.5 one pass takes twice the nominal duration, so the delay of gifDuration * 2
        // waits for one full slowed pass; for example, a 1500 ms GIF gives a 3000 ms delay.
        val gifDuration = gifDrawable.duration
        Handler().postDelayed({
            // The 200 ms fade-out runs first; only its end action hides the GIF, resets alpha to 0
            // and fades the header in over another 200 ms, so the header never appears at full
            // opacity at once.
            binding.linearlayout1.animate().alpha(0f).setDuration(200).withEndAction {
                binding.gifImageView.visibility = View.GONE
                binding.linearlayout1.alpha = 0f
                binding.linearlayout1.visibility = View.VISIBLE
                binding.linearlayout1.animate().alpha(1f).setDuration(200).start()
            }.start()
        }, gifDuration * 2.toLong())
        //---
        setFragment(LoginFragment())
        // When the login flag is "1", the member data list must not be null, or the !! below
        // throws NullPointerException.
        if (sessionManager.getLogin().equals("1")) {
            val userDataJson = sessionManager.getLoginMemberData()
            Log.d("mytag", "userDataJson=>$userDataJson")
            for (data in userDataJson!!) {
                val profile_photo = data.photo
                // An empty photo name falls back to the bundled member image; otherwise the file
                // name is appended to the remote small-photo folder. With several entries, the
                // last one's photo ends up in the view.
                if (profile_photo.equals("")) {
                    Picasso.get().load(R.drawable.login_member).into(binding.imageViewLogin)
                }else{
                    Picasso.get().load("https://org.example/uploads/images/profile_photo/small/$profile_photo").into(binding.imageViewLogin)
                }
            }
        }
        // The three header icons share one listener; onClick tells them apart by comparing view
        // references.
        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewMenu.setOnClickListener(this)
        binding.imageViewLogin.setOnClickListener(this)

        //bottom Navigation
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_home -> {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                R.id.bottom_calender -> {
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


//--------- Animation start---/////
    override fun onResume() {
        // Restarts the GIF and schedules the same delayed GIF-to-header fade as onCreate, so
        // returning to this screen replays the intro.
        super.onResume()
        val gifImageView = binding.gifImageView
        val gifDrawable = gifImageView.drawable as GifDrawable
        gifDrawable.setSpeed(0.5f)
        gifDrawable.start()
        val gifDuration = gifDrawable.duration
        Handler().postDelayed({
            binding.linearlayout1.animate().alpha(0f).setDuration(200).withEndAction {
                binding.gifImageView.visibility = View.GONE
                binding.linearlayout1.alpha = 0f
                binding.linearlayout1.visibility = View.VISIBLE
                binding.linearlayout1.animate().alpha(1f).setDuration(200).start()
            }.start()
        }, gifDuration * 2.toLong())
    }
//--------- Animation end---/////


    private fun getViewModel() {
        // The factory gets a new IANRespository and the application, and the provider then builds
        // or reuses the IANViewModel held for this activity.
        viewModel = ViewModelProvider(this, IANProviderFactory(IANRespository(), application = application)).get(
                IANViewModel::class.java)
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(this)
        sessionManager1 = SessionManager1(this)
    }
    /**
     * Uses an empty tag and no back stack, so each call discards the fragment now in the
     * container.
     */
    fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.relativelayout_container, fragment, "").commit()
    }
    override fun onClick(v: View?) {
        // These are reference checks against the bound views; a click from any other view does
        // nothing.
        if (v == binding.imageViewBack) {
            onBackPressed()
        } else if (v == binding.imageViewMenu) {
            startActivity(Intent(this, MenuActivity::class.java))
        } else if (v == binding.imageViewLogin) {
            // A logged-in member gets a bottom dialog of member actions; otherwise the login form
            // is put back into the container.
            if (sessionManager.getLogin().equals("1")) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
                val layout_my_profile: LinearLayout = dialog.findViewById(R.id.layout_my_profile)
                val linearlayout_quizOfDay: LinearLayout = dialog.findViewById(R.id.linearlayout_quizOfDay)
                val layout_teaching_module: LinearLayout = dialog.findViewById(R.id.layout_teaching_module)
                val layout_logout: LinearLayout = dialog.findViewById(R.id.layout_logout)
                val textView_person_name_DashBoardBottomSheetDialogFragment: TextView =
                    dialog.findViewById(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
                // The name label is overwritten on each pass, so with several entries it shows the
                // last one's initials, a space and last name; the !! throws if the list is null.
                val dataList = sessionManager.getLoginMemberData()
                for (mData in dataList!!) {
                    val user_name: String = mData.initials + " " + mData.lname
                    textView_person_name_DashBoardBottomSheetDialogFragment.text = user_name


                }
                layout_my_profile.setOnClickListener { view  ->
                    setFragment(MyProfileFragment())
                    dialog.dismiss()
                }
                linearlayout_quizOfDay.setOnClickListener { view ->
                    setFragment(QuizOfDayFragment())
                    dialog.dismiss()
                }
                layout_teaching_module.setOnClickListener { view ->
                    setActivity("Teaching Module")
                    dialog.dismiss()
                }
                // The session is cleared before MainActivity starts, in a new task in place of
                // this one, so back cannot return to the logged-in screens.
                layout_logout.setOnClickListener { view ->
                    Toast.makeText(this, "Logout successfull", Toast.LENGTH_SHORT).show()
                    sessionManager.clearCache()
                    val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    dialog.dismiss()
                }
                // The window size, transparent background, animation and bottom gravity are set
                // after show(), so the dialog spans the full width, sits at the bottom and lets
                // the layout's own background show.
                dialog.show()
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialog.window!!.setGravity(Gravity.BOTTOM)
            } else {
                setFragment(LoginFragment())
            }
        }
    }

    /**
     * Builds a dialog with one row per social page; each row tries the matching app through an
     * explicit package and falls back to the in-app web view.
     */
    fun showSocialHub(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_social_hub)
        val linearlayout_facebook:LinearLayout = dialog.findViewById(R.id.linearlayout_facebook)
        val linearlayout_youtube:LinearLayout = dialog.findViewById(R.id.linearlayout_youtube)
        val linearlayout_twitter:LinearLayout = dialog.findViewById(R.id.linearlayout_twitter)
        val linearlayout_instagram:LinearLayout = dialog.findViewById(R.id.linearlayout_instagram)
        val linearlayout_linkedin:LinearLayout = dialog.findViewById(R.id.linearlayout_linkedin)
        linearlayout_facebook.setOnClickListener { view ->
            val facebookIntent = Intent(Intent.ACTION_VIEW)
            val facebookUrl = "https://www.facebook.com/exampleorg/"
            facebookIntent.data = Uri.parse(facebookUrl)
            // With a package set, startActivity throws ActivityNotFoundException when that app is
            // missing, which the catch below turns into the web-view fallback.
            facebookIntent.setPackage("com.facebook.katana") // Facebook app package name

            try {
                startActivity(facebookIntent)
            } catch (e: Exception) {
                // If the Facebook app is not installed, show the URL in a WebFragment

                setFragment1(WebFragment(), facebookUrl)
            }
            // Runs after either path, so the dialog closes whether the app opened or the fallback
            // fragment was shown.
            dialog.dismiss()
        }
        linearlayout_youtube.setOnClickListener { view ->
            val youtubeIntent = Intent(Intent.ACTION_VIEW)
            val youtubeUrl = "https://www.youtube.com/c/exampleorg"
            youtubeIntent.data = Uri.parse(youtubeUrl)
            youtubeIntent.setPackage("com.google.android.youtube") // YouTube app package name

            try {
                startActivity(youtubeIntent)
            } catch (e: Exception) {
                // If the YouTube app is not installed, show the URL in a WebFragment
                setFragment1(WebFragment(), youtubeUrl)
            }
            dialog.dismiss()
        }
        linearlayout_twitter.setOnClickListener { view ->
            val twitterIntent = Intent(Intent.ACTION_VIEW)
            val twitterUrl = "https://twitter.com/exampleorg"
            twitterIntent.data = Uri.parse(twitterUrl)
            twitterIntent.setPackage("com.twitter.android")
            try {
                startActivity(twitterIntent)
            } catch (e: Exception) {
                // If the Twitter app is not installed, show the URL in a WebFragment
                setFragment1(WebFragment(), twitterUrl)
            }
            dialog.dismiss()
        }
        linearlayout_instagram.setOnClickListener { view ->
            val instagramIntent = Intent(Intent.ACTION_VIEW)
            val instagramUrl = "https://www.instagram.com/exampleorg/"
            instagramIntent.data = Uri.parse(instagramUrl)
            instagramIntent.setPackage("com.instagram.android") // Instagram app package name

            try {
                startActivity(instagramIntent)
            } catch (e: Exception) {
                // If the Instagram app is not installed, show the URL in a WebFragment
                setFragment1(WebFragment(), instagramUrl)
            }
            dialog.dismiss()
        }
        linearlayout_linkedin.setOnClickListener { view ->
            val linkedInIntent = Intent(Intent.ACTION_VIEW)
            val linkedInUrl = "https://www.linkedin.com/company/exampleorg"
            linkedInIntent.data = Uri.parse(linkedInUrl)
            linkedInIntent.setPackage("com.linkedin.android") // LinkedIn app package name

            try {
                startActivity(linkedInIntent)
            } catch (e: Exception) {
                // If the LinkedIn app is not installed, show the URL in a WebFragment
                setFragment1(WebFragment(), linkedInUrl)
            }
            dialog.dismiss()
        }
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)

    }
    /**
     * Unlike setFragment, this passes the link under the "data" argument key and adds the change
     * to the back stack, so back returns to the previous fragment with a fade.
     */
    fun setFragment1(fragment:Fragment,link:String){
        val bundle = Bundle()
        bundle.putString("data",link)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The arguments are set before commit, so the fragment can read them when it is created.
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }
    //For back navigation
    override fun onBackPressed() {
        // Fragments are matched by full class name, built from the application package name plus
        // the Fragment subpackage.
        val pkgname = applicationContext.packageName
        val fragmentContact = "$pkgname.Fragment.ContactUsFragment"
        val fragmentLogin = "$pkgname.Fragment.LoginFragment"
        // Looks up whatever fragment now occupies the container; null if none, in which case the
        // names do not match and the default back handling runs.
        val fragment = supportFragmentManager.findFragmentById(R.id.relativelayout_container)
        val currntFragment = fragment?.javaClass?.name

        //CONTACT US FRAGMENT
        if (currntFragment == fragmentContact) {
            startActivity(Intent(this, MenuActivity::class.java))
        }
        //CONTACT US FRAGMENT
        if (fragment?.javaClass?.name == fragmentContact) {
            setFragment(LoginFragment())
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Every non-fragment destination goes through FragmentwithBackActivity, with the screen name
     * carried as a string extra under "fragment".
     */
    private fun setActivity(fragment: String){
        val intent = Intent(this, FragmentwithBackActivity::class.java)
        val bundle =Bundle()
        bundle.putString("fragment",fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setBottomDialogQuickLinks(){
        dialog_quick = Dialog(this)
        dialog_quick.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view binding is inflated and used as the dialog's content, so the recycler view is
        // reached through the binding instead of findViewById.
        val bottomQuickLinksBinding  = BottomQuickLinksBinding.inflate(layoutInflater)
        dialog_quick.setContentView(bottomQuickLinksBinding.root)
        // A null result is passed to the adapter as is.
        quickLinksArrayList = sessionManager1.getQuickLinksData()
        Log.d("mytag","quick links data => $quickLinksArrayList")
        // Passing this as the last argument routes row taps back to onClickAttachment.
        quickLinkAdapter = QuickLinkAdapter(this, quickLinksArrayList,this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.layoutManager = layoutManager
        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.setHasFixedSize(true)
        bottomQuickLinksBinding.bottomNavigationQuickLinkRecycleview.adapter = quickLinkAdapter
        quickLinkAdapter.notifyDataSetChanged()
        dialog_quick.show()
        dialog_quick.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog_quick.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_quick.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog_quick.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * The viewer screen opens only when online and when a link is set, with that link stored.
     */
    override fun onClickAttachment(data: quickLinkResponse.quickLinkResponseItem, position: Int) {
        if (ConstantApp.checkInternetConenction(this)) {
            // An attachment takes priority over a link; if both are empty, nothing happens and no
            // message is shown.
            if (data.attachment.length > 0) {
                setActivity("Quick_links_view_fragment")
                // startActivity only queues the launch, so the URL is saved before the new screen
                // is created even though it is stored after the call.
                sessionManager.setQuickLinksURL(data.attachment)
            } else if (data.llink.length > 0) {
                // The relative link is appended to the site base address before it is stored.
                val link = "https://org.example/${data.llink}"
                setActivity("Quick_links_view_fragment")
                sessionManager.setQuickLinksURL(link)
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

   /**
    * Builds the full member menu; unlike onClick, it also wires directory, neuroradiology,
    * learning and indemnity rows and opens the profile as its own activity.
    */
   private fun setMemberBottomDialog(){
       val dialog = Dialog(this)
       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
       dialog.setContentView(R.layout.fragment_dashboard_bottom_sheet)
       val layout_my_profile: LinearLayout = dialog.findViewById(R.id.layout_my_profile)
       val linearlayout_quizOfDay: LinearLayout = dialog.findViewById(R.id.linearlayout_quizOfDay)
       val layout_teaching_module: LinearLayout = dialog.findViewById(R.id.layout_teaching_module)
       val layout_member_directory: LinearLayout = dialog.findViewById(R.id.layout_member_directory)
       val layout_logout: LinearLayout = dialog.findViewById(R.id.layout_logout)
       val layout_neuro_radiology: LinearLayout = dialog.findViewById(R.id.layout_neuro_radiology)
       val layout_neuro_learn: LinearLayout = dialog.findViewById(R.id.layout_neuro_learn)
       val layout_new_indemnity: LinearLayout = dialog.findViewById(R.id.layout_new_indemnity)

       // For members, only the Life Membership and Life Associate Membership categories reveal the
       // indemnity and directory rows; any other category leaves them as the layout defines them.
       if (sessionManager.getUserType().equals("Member")) {
           val dataList = sessionManager.getLoginMemberData()
           // The !! throws if no member data is stored; with several entries, the visibility
           // changes from each entry add up and are never undone.
           for (mData in dataList!!) {
               val id: String = mData.member_id
               val email:String = mData.mail_email
               val membership_no:String = mData.membership_no
               val user_name: String = mData.initials + " " + mData.lname
               val mobile : String = mData.mail_mobile
               val subUserType : String = mData.category
               Log.d("mytag", "subUserType=>$subUserType")
               if (subUserType == "Life Membership (LM)") {
                   layout_new_indemnity.visibility = View.VISIBLE
                   layout_member_directory.visibility = View.VISIBLE
               } else if (subUserType == "Life Associate Membership (LAM)") {
                   layout_new_indemnity.visibility = View.VISIBLE
                   layout_member_directory.visibility = View.VISIBLE
               }

           }
       }
       // Read again here, because the name must be set for every user type, not only members; the
       // last entry's name wins.
       val setProfDataList = sessionManager.getLoginMemberData()
       val textView_person_name_DashBoardBottomSheetDialogFragment : TextView = dialog.findViewById(R.id.textView_person_name_DashBoardBottomSheetDialogFragment)
       for (mData in setProfDataList!!) {
           val user_name: String = mData.initials + " " + mData.lname
           textView_person_name_DashBoardBottomSheetDialogFragment.text = user_name
       }
       layout_teaching_module.setOnClickListener { view ->
           setActivity("Teaching Module")
           dialog.dismiss()
       }
       layout_neuro_radiology.setOnClickListener { view ->
           setActivity("Neuroradiology Course")
           dialog.dismiss()
       }
       layout_neuro_learn.setOnClickListener { view ->
           setActivity("Neuro Learn")
           dialog.dismiss()
       }
       layout_new_indemnity.setOnClickListener { view ->
           setActivity("New Indemnity")
           dialog.dismiss()
       }

       // This entry point opens a separate profile activity, while the onClick menu shows
       // MyProfileFragment in the container.
       layout_my_profile.setOnClickListener { startActivity(Intent(this, MyProfileActivity::class.java))
           dialog.dismiss()
       }
       linearlayout_quizOfDay.setOnClickListener { view ->
           setActivity("QuizOfDayFragment")
           dialog.dismiss()
       }
       layout_logout.setOnClickListener { view ->
           Toast.makeText(this, "Logout successfull", Toast.LENGTH_SHORT).show()
           // Clears the session before MainActivity starts in a new task that replaces this one,
           // as in the onClick menu.
           sessionManager.clearCache()
           val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
           startActivity(intent)
           dialog.dismiss()
       }
       layout_member_directory.setOnClickListener { view ->
           setFragment(MemberDirectoryFragment())
           dialog.dismiss()
       }

       dialog.show()
       dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
       dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
       dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
       dialog.window!!.setGravity(Gravity.BOTTOM)
   }

    /**
     * Called through TextViewUpdateListener; it replaces the "Login As Member" title set in
     * onCreate.
     */
    override fun updateTextViewText(text: String) {
        // Update the TextView with the new text
        binding.TextViewTitle.text = text

    }


}
