/*
 * Shows the logged-in member's profile from session storage and lets the member turn their
 * member-directory visibility on or off. onViewCreated first builds the view model, progress
 * dialog and both session managers, then sets the switch from the stored flag, and then fills the
 * fields in init. Turning the switch opens a confirmation dialog. Continue sends the choice
 * through the view model and starts observing its LiveData, while Cancel puts the switch back
 * without asking again. The observer stores the new flag on success or restores the switch from
 * the stored flag on error, so the switch and SessionManager1 stay in step.
 */
package com.lanlano.ian.Fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MyProfileActivity
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryVisibilityRequest
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentMyProfileBinding
import com.squareup.picasso.Picasso

class MyProfileFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    lateinit var binding: FragmentMyProfileBinding
    lateinit var viewModel: IANViewModel
    lateinit var progressDialog: ProgressDialog
    lateinit var sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by init from the session's member records and sent with the visibility request; it stays
     * null unless the user is logged in as a Member.
     */
    var member_id: String? = null
    /**
     * The last choice made with the switch: "1" means shown in the directory, "0" means hidden.
     */
    var memberDirectory: String = "1"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = activity
        // The title is changed only when the host is MyProfileActivity; other hosts keep their own
        // title.
        if (activity is MyProfileActivity) {
            activity.updateTitle("My Profile")
        }
        binding = FragmentMyProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run first, because sessionManager1 is read just below and all lateinit fields
        // are assigned here.
        setupViewModel()
        binding.sWidgetSwitchBtn.isChecked=true
        val memberDirectoryVisibilityStatus = sessionManager1.memberDirectoryVisibility
        // Only "1" and "0" are read as stored states; any other value, null included, is treated
        // as visible, so the switch starts checked.
        if (memberDirectoryVisibilityStatus=="1"){
            binding.sWidgetSwitchBtn.isChecked=true

        }else if(memberDirectoryVisibilityStatus=="0"){
            binding.sWidgetSwitchBtn.isChecked=false

        }else{
            binding.sWidgetSwitchBtn.isChecked=true
        }
        // The listener is attached only after the stored state is applied, so restoring the switch
        // never opens the confirmation dialog.
        binding.sWidgetSwitchBtn.setOnCheckedChangeListener(this)
        binding.textViewEditProfile?.setOnClickListener(this)
        binding.textViewMysubscription.setOnClickListener(this)

        init()
    }

    private fun setupViewModel() {
        // The view model is scoped to this fragment and built by the factory from a new repository
        // and the application.
        viewModel = ViewModelProvider(this, IANProviderFactory(IANRespository(), requireActivity().application))[IANViewModel::class.java]
        // The progress dialog cannot be cancelled by the user; Loading results show it, and
        // Success and Error results dismiss it.
        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(requireContext())
        sessionManager1 = SessionManager1(requireContext())
    }
    private fun init() {

        binding.textViewUserName.text = sessionManager.memberName
        val loginMemberData= sessionManager.loginMemberData
        val isLogin = sessionManager.login
        // Profile fields are filled only for a login flag of "1" with user type "Member";
        // otherwise only the name is shown. In this case loginMemberData must be non-null.
        if (isLogin == "1" && sessionManager.userType== "Member") {
            // Each record writes to the same views and to member_id, so when there are several
            // records the last one is what shows and what gets sent.
            for (i in loginMemberData!!.indices) {
                val usr= loginMemberData[i]
                member_id = usr.member_id
                Log.d("mytag", "member_id=>$member_id")
                Log.d("mytag", "member_id=>${usr.membership_no}")
                Log.d("mytag", "user data in my profile=>${usr}")
                binding.textViewMemberType.text = usr.category
                binding.textViewMembershipNo.text =usr.membership_no
                binding.textViewGender.text = usr.sex
                binding.textViewDob.text = usr.dob
                binding.textViewMobile.text = usr.mail_mobile
                binding.textViewEmailID.text = usr.mail_email
                binding.textViewPresentPost!!.text = usr.present_post
                // The address parts are joined with commas; a null part appears as the text
                // "null", because Kotlin string templates render null that way.
                binding.textViewAddress.text = "${usr.mail_address1},${usr.mail_city},${usr.mail_state},${usr.mail_country},${usr.mail_pin}"
                binding.textViewAddressClinic?.text = "${usr.clinic_address},${usr.clinic_city},${usr.clinic_state},${usr.clinic_country},${usr.clinic_pin}"
                // The office address is shown only when its first line has text; otherwise the
                // view is cleared.
                if (usr.office_address1 != null && usr.office_address1.isNotBlank()) {
                    binding.textViewAddressOffice?.text = "${usr.office_address1},${usr.office_city},${usr.office_state},${usr.office_country},${usr.office_pin}"

                } else {
                    binding.textViewAddressOffice?.text = ""
                }
                Log.d("mytag", "user.photo=>${usr.photo}")
                // The photo's file name is appended to the upload path; with no name, the
                // placeholder drawable is loaded instead.
                if (!usr.photo.isNullOrEmpty()) {
                    Picasso.get()
                        .load("https://members.example/uploads/images/profile_photo/small/${usr.photo}")
                        .into(binding.imageViewUserPhoto)
                } else {
                    Picasso.get().load( R.drawable.no_profile_image).into(binding.imageViewUserPhoto)
                }

            }
        }
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the bound views, so a click from any other view
        // does nothing.
        when (v) {
            binding.textViewEditProfile -> {
                setFragment(EditProfileFragment())
            }
            binding.textViewMysubscription -> {
                setFragment(MySubscriptionFragment())
            }
        }
    }
    private fun setActivity(fragment: String) {
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        val intent = Intent(requireContext(), FragmentwithBackActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // In both directions the switch already shows the new state; it stays that way unless
        // Cancel or an error puts it back. For example, unchecking gives "0" and the disable text.
        if (isChecked){
            Log.d("mytag","$isChecked")
            val text = getString(R.string.enable_member_directory)
            memberDirectory = "1"
            Log.d("mytag","memberDirectory=>$memberDirectory")
            setMemberDirectoryDialog(text,memberDirectory)
        }
        else{
            val text = getString(R.string.disable_member_directory)
            memberDirectory = "0"
            Log.d("mytag","memberDirectory=>$memberDirectory")
            setMemberDirectoryDialog(text,memberDirectory)
            Log.d("mytag","$isChecked")
        }
    }
    /**
     * The memberDirectory parameter shadows the field. Cancel restores its opposite: a "1" choice
     * turns the switch back off, and a "0" choice turns it back on.
     */
    private fun setMemberDirectoryDialog(text: String, memberDirectory: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_member_directory_settings)
        val dialogText = dialog.findViewById<TextView>(R.id.textView_memberDirectoryText_dialog)
        val dialogCancelBtn = dialog.findViewById<TextView>(R.id.textView_cancel_memberDirectoryDialog)
        val dialogContinueBtn = dialog.findViewById<TextView>(R.id.textView_continue_memberDirectoryDialog)
        dialogText.text = text
        dialogCancelBtn.setOnClickListener {
            dialog.dismiss()
            // Nothing was sent, so the switch goes back.
            showSwitchWithoutAsking(memberDirectory != "1")
        }
        // Continue leaves the switch as chosen and sends the choice.
        dialogContinueBtn.setOnClickListener {
            dialog.dismiss()
            updateFlag(memberDirectory)
        }
        dialog.show()
        // The window size, background, animation and gravity are applied after show().
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.CENTER)
    }

    /** Sets the switch with its listener detached, so no confirmation is asked for. */
    private fun showSwitchWithoutAsking(checked: Boolean) {
        binding.sWidgetSwitchBtn.setOnCheckedChangeListener(null)
        binding.sWidgetSwitchBtn.isChecked = checked
        binding.sWidgetSwitchBtn.setOnCheckedChangeListener(this)
    }

    private fun updateFlag(memberDirectory:String) {
        // The request pairs member_id with the chosen flag, and the view model is given the
        // progress dialog. Observing after the call still catches the result, because LiveData
        // hands a new active observer its latest value.
        val memberDirectoryVisibilityRequest = MemberDirectoryVisibilityRequest(member_id,memberDirectory)
        viewModel.setMemberDirectoryVisibility(progressDialog,memberDirectoryVisibilityRequest)
        SetMemberDirectoryVisibilityResponse()
    }

    private fun SetMemberDirectoryVisibilityResponse() {
        // Observed once for the fragment's life: each later call would add an observer that
        // replays the last result at once and handles every later one again.
        if (viewModel.MemberDirectoryVisibilityLiveData.hasObservers()) return
        // The lifecycle owner is the fragment itself, so the observer stays registered until the
        // fragment is destroyed.
        viewModel.MemberDirectoryVisibilityLiveData.observe(this) { it ->
            when (it) {
                is ResourceApp.Success -> {
                    Log.d("mytag","response of member directory visibility${it.data?.message}")
                    // The server reports the new visibility state only through its message text
                    if (it.data?.message=="Consent updated successfully and it is show") {

                        sessionManager1.setMemberDirectoryVisibility("1")
                    } else if (it.data?.message=="Consent updated successfully and it is hide") {

                        sessionManager1.setMemberDirectoryVisibility("0")
                    }
                    // A success message other than the two known texts leaves the stored flag and
                    // the switch as they are.
                    progressDialog.dismiss()
                }
                is ResourceApp.Error -> {
                    progressDialog.dismiss()
                    // Nothing was applied: the switch shows the stored state again, and the user
                    // is told.
                    showSwitchWithoutAsking(sessionManager1.memberDirectoryVisibility != "0")
                    Toast.makeText(requireContext(), "Member directory setting not updated", Toast.LENGTH_SHORT).show()
                    }

                is ResourceApp.Loading -> {
                    progressDialog.show()
                }
            }
        }
    }
    fun setFragment(fragment: Fragment) {
        // The new fragment replaces whatever is in the host activity's relativelayout_container,
        // with an empty tag and no back-stack entry.
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction().replace(R.id.relativelayout_container, fragment, "").commit()
    }
}
