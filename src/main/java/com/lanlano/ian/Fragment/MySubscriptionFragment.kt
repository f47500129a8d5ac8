/*
 * Shows the member's subscription, indemnity, subsection and neuro-learn details, and sends five
 * action links to FragmentwithBackActivity. onCreateView sets the host title and inflates the
 * binding. onViewCreated runs setupViewModel first, because the two screen fillers then read
 * cached responses from SessionManager1. Placeholder strings beginning with "No ", and null or
 * empty values, are shown as "NA". getUserData sends network requests for each member entry and
 * attaches observers; on success, the subsection and indemnity response is saved back into
 * SessionManager1, where the fillers read it.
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
import androidx.lifecycle.ViewModelProvider
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MyProfileActivity
import com.lanlano.ian.Data.CallEvent.TitleUpdateListener
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.Model.NeuroDataModel.NeuroDataRequest
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsRequest
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsResponse
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentMySubscriptionBinding

class MySubscriptionFragment : Fragment(), View.OnClickListener {

    private var titleUpdateListener: TitleUpdateListener? = null
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMySubscriptionBinding

    /**
     * These four are assigned only in setupViewModel, which must run before any method that
     * touches them.
     */
    lateinit var viewModel: IANViewModel
    lateinit var progressDialog: ProgressDialog
    lateinit var sessionManager: SessionManager
    lateinit var sessionManager1: SessionManager1
    /**
     * Sets the host activity's title before inflating. With MyProfileActivity the title is fixed;
     * with FragmentwithBackActivity it comes from the "title" argument.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        if (activity is MyProfileActivity) {
            (activity as MyProfileActivity).updateTitle("My Subscription")
        }

        val bundle = arguments
        if (bundle != null) {
            // If the arguments lack "title" while hosted by FragmentwithBackActivity, the !! below
            // throws a NullPointerException.
            val title = bundle.getString("title")
            Log.d("mytag", "title=>$title")
            if (activity is FragmentwithBackActivity) {
                (this.activity as FragmentwithBackActivity).updateTitle(title!!)
            }
        }

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMySubscriptionBinding.inflate(layoutInflater, container, false)


        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("mytag", "MySubscriptionFragment")

        // Must come first: both the fillers below and the click targets depend on fields created
        // here.
        setupViewModel()

        getSubsectionAndIndemnityDetails()

        setNeuroData()

        // Safe calls are needed because view binding makes a view nullable when it is missing from
        // some layout variants.
        binding.textViewUpgradeMembership?.setOnClickListener(this)
        binding.textViewIndemnityApplyNow?.setOnClickListener(this)
        binding.textViewIndemnityRenewNow?.setOnClickListener(this)
        binding.textViewSusscribeNeuroLearn?.setOnClickListener(this)
        binding.textViewAddSubsection?.setOnClickListener(this)

    }


    /**
     * Every pass of the loop writes the same two views, so only the last item stays visible. With
     * items A then B, B's amount and date remain. An empty list changes nothing. Any exception is
     * only printed.
     */
    private fun setNeuroData() {

        try{
            val neuroData = sessionManager1.neuroData

            if (neuroData != null) {
                for (neuroDataItem in neuroData.neuro_data) {
                    println("Amount: ${neuroDataItem.amount}")
                    println("Create Date: ${neuroDataItem.create_date}")

                    binding.textViewNeuroPaidINRMySubScription.text = neuroDataItem.amount
                    binding.textViewNeuroSubscribeOnMySubScription?.text =
                        neuroDataItem.create_date
                }
            } else {
                println("NeuroData is null")
                Log.d("mytag", "NeuroData is null")
                binding.textViewNeuroPaidINRMySubScription.text = "NA"
                binding.textViewNeuroSubscribeOnMySubScription?.text = "NA"

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }






    /**
     * The provider is scoped to this fragment, so the factory-built IANViewModel is reused for as
     * long as the fragment's store lives. The dialog cannot be cancelled, so it stays up until a
     * response observer dismisses it.
     */
    private fun setupViewModel() {
        val respository = IANRespository()
        val viewModelProviderFactory =
            IANProviderFactory(respository, requireActivity().application)
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[IANViewModel::class.java]

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(requireContext())
        sessionManager1 = SessionManager1(requireContext())

    }

    /**
     * Reads only the cached response; nothing is fetched here. If nothing is cached, the !!
     * throws. The catch then leaves the remaining views as the layout set them.
     */
    private fun getSubsectionAndIndemnityDetails() {
        try {
            val data = sessionManager1.subsectionAndIndemnityDetails!!
            val size = data.subsection_data.size
            Log.d("mytag", "data!!.category=>" + data.category)
            Log.d("mytag", "data!!.subsection_data=>" + data.subsection_data.size)
            binding.textViewMemberTypeMySubScription.setText(data.category)
            binding.textViewMembersinceMySubScription.setText(data.approved_date)
            // This value is replaced by the amount check further down, which writes "NA" when the
            // amount is the placeholder.
            binding.textViewAmountPaidMySubScription.setText(data.amount)

            // Overrides the unconditional setText above, so a null approved_date shows "NA".
            if (data.approved_date != null) binding.textViewMembersinceMySubScription.setText(data.approved_date) else binding.textViewMembersinceMySubScription.setText(
                "NA"
            )


            // The server sends placeholder sentences instead of null. Each one is matched by exact
            // text, so any other wording is shown as it is.
            if (data.policy_covered.equals("No policy covered")) binding.textViewIndemnitySpecialtyMySubScription?.setText(
                "NA"
            ) else binding.textViewIndemnitySpecialtyMySubScription!!.setText(
                data.policy_covered
            )

            // One placeholder date blanks three views, because both validity dates are derived
            // from create_date.
            if (data.create_date.equals("No create date")) {
                binding.textViewIndemnityDateMySubScription!!.setText("NA")
                binding.textViewSubsectionValidity!!.setText("NA")
                binding.textViewIdemnityValidity!!.setText("NA")
            } else {
                binding.textViewIndemnityDateMySubScription!!.setText(data.create_date)
                // Subsection validity is create_date plus three years and indemnity validity is
                // create_date plus one year; each ConstantApp call adds the years while formatting.
                val getDateAfterThreeYears1 = ConstantApp.getDateAfterThreeYears1(data.create_date)
                binding.textViewSubsectionValidity!!.setText(getDateAfterThreeYears1)

                val getDateAfterOneYears1 = ConstantApp.getDateAfterOneYears1(data.create_date)
                binding.textViewIdemnityValidity!!.setText(getDateAfterOneYears1)


            }

            // The amount drives both the indemnity amount and the overall amount-paid view.
            if (data.amount.equals("No payment amount")) {
                binding.textViewIndemnityAmountMySubScription!!.setText("NA")
                binding.textViewAmountPaidMySubScription.setText("NA")
            } else {
                binding.textViewIndemnityAmountMySubScription!!.setText(data.amount)
                binding.textViewAmountPaidMySubScription.setText(data.amount)
            }


            if (data.annual_premium.equals("No annual premium")) binding.textViewIndemnityPolicyAmountMySubScription!!.setText(
                "NA"
            ) else binding.textViewIndemnityPolicyAmountMySubScription!!.setText(
                data.annual_premium
            )
            if (data.insurance_type.equals("No insurance type")) binding.textViewIndemnityTypeMySubScription.setText(
                "NA"
            ) else binding.textViewIndemnityTypeMySubScription.setText(data.insurance_type)

            // size was taken at the top. When it is zero, all three subsection views are set to
            // "NA", including the new-subsection view, which the loop never writes.
            if (size != 0) {
                binding.linearlayoutSubsection.visibility = View.VISIBLE
                val size1 = data.subsection_data.size
                // As in setNeuroData, each element overwrites the same views, so the last
                // subsection entry is the one shown.
                for (i in 0 until size1) {
                    val subsectionData = data.subsection_data[i]

                    Log.d("mytag", "subsectionData free_subsection=>" + subsectionData.freeSubsection)
                    Log.d("mytag","subsectionData Other_Sub_Section=>" + subsectionData.other_Sub_Section)

                    var otherSection = subsectionData.other_Sub_Section
                    if (otherSection == null) otherSection = "NA"
                    binding.textViewOtherSubsectionMySubScription?.setText(otherSection)

                    var freeSubsection= subsectionData.freeSubsection
                    if (freeSubsection == null) freeSubsection = "NA"
                    binding.textViewFreeSubsectionMySubScription?.setText(freeSubsection)

                    // An empty freeSubsection string is shown as "NA", the same as null, which
                    // became "NA" above.
                    if (freeSubsection.length==0) binding.textViewFreeSubsectionMySubScription?.setText("NA")
                    else {
                        binding.textViewFreeSubsectionMySubScription?.setText(freeSubsection)
                    }

                }
            } else {
                binding.textViewFreeSubsectionMySubScription?.setText("NA")
                binding.textViewNewSubsectionMySubScription?.setText("NA")
                binding.textViewOtherSubsectionMySubScription?.setText("NA")
            }


            // Runs after the size check, so the member category has the final say on the
            // subsection block. AM hides it even when subsections exist. An unlisted category
            // keeps the visibility set above. With several entries, the last matching one wins.
            if (sessionManager.userType.equals("Member")) {
                val loginMemberData = sessionManager.loginMemberData!!
                val size1 = loginMemberData.size
                for (i in 0 until size1) {
                    val member_id = loginMemberData[i].member_id
                    val mail_email = loginMemberData[i].mail_email
                    val membership_no = loginMemberData[i].membership_no
                    val name = loginMemberData[i].fname + " " + loginMemberData[i].lname
                    val mail_mobile = loginMemberData[i].mail_mobile

                    val category = loginMemberData[i].category

                    when (category) {
                        "Life Membership (LM)" -> {
                            binding.linearlayoutSubsection?.visibility = View.VISIBLE
                        }

                        "Life Associate Membership (LAM)" -> {
                            binding.linearlayoutSubsection?.visibility = View.VISIBLE
                        }

                        "Associate Membership (AM)" -> {
                            binding.linearlayoutSubsection?.visibility = View.GONE
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Sends requests only when login is "1" and the user type is "Member". For each member entry,
     * it sends both requests with that entry's ids and then attaches the observers. It reads
     * viewLifecycleOwner, so it must be called while the fragment's view exists.
     */
    private fun getUserData() {
        val loginMemberData = sessionManager.loginMemberData
        val login = sessionManager.login

        if (login.equals("1")) {
            if (sessionManager.userType.equals("Member")) {

                val size = loginMemberData!!.size
                for (i in 0 until size) {
                    val member_id = loginMemberData[i].member_id
                    val membership_no = loginMemberData[i].membership_no
                    Log.d("mytag","getUserData=>" + member_id)

                    val data =
                        SubsectionAndIndemnityDetailsRequest(member_id)
                    viewModel.getSubsectionAndIndemnityDetails(
                        data,
                        progressDialog
                    )
                    GetSubsectionAndIndemnityDetailsResponse()

                    val neuroDataObject = NeuroDataRequest(membership_no)
                    viewModel.getNeuroDataDetails(
                        neuroDataObject,
                        progressDialog
                    )
                    GetNeuroDataResponse()

                }
            }
        }

    }

    /**
     * A success is only logged. Neither the views nor the session are updated. Loading and Error
     * are ignored, so this request never shows or dismisses the progress dialog it shares with the
     * subsection request.
     */
    private fun GetNeuroDataResponse() {
        viewModel.NeuroDataDetailsLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResourceApp.Success -> {

                    Log.d("mytag", "response of neuro data=>" + response.data.toString())
                    if (response?.data!!.neuro_data != null) {

                        for (neuroDataItem in response.data!!.neuro_data) {
                            println("Amount: ${neuroDataItem.amount}")
                            println("Create Date: ${neuroDataItem.create_date}")
                        }
                    }else{
                        Log.d("mytag", "No neuro Data")
                    }

                }

                is ResourceApp.Error -> {
                }

                is ResourceApp.Loading -> {
                }
            }
        }


    }

    /**
     * This observer drives the progress dialog: Loading shows it, and Success or Error dismisses
     * it.
     */
    private fun GetSubsectionAndIndemnityDetailsResponse() {
        Log.d("mytag", "GetSubsectionAndIndemnityDetailsResponse")
        viewModel.GetSubsectionAndIndemnityDetailsResponseLiveData.observe(
            viewLifecycleOwner,
        ) { response ->// should provide viewLifecycleOwner of fragment
            when (response) {
                is ResourceApp.Loading -> {
                    progressDialog.show()
                }

                is ResourceApp.Success -> {
                    progressDialog.dismiss()
                    // Saves to the same SessionManager1 entry that
                    // getSubsectionAndIndemnityDetails reads. The views are not refilled here, so
                    // the new data appears the next time the view is created.
                    sessionManager1.saveSubsectionAndIndemnityDetails(response.data as SubsectionAndIndemnityDetailsResponse)

                    Log.d("mytag","" + response.data?.amount)
                    Log.d("mytag","" + response.data?.subsection_data)

                    Log.d(
                        "mytag",
                        "sessionManager1.getSubsectionAndIndemnityDetails()" + sessionManager1.subsectionAndIndemnityDetails
                    )


                }

                is ResourceApp.Error -> {
                    progressDialog.dismiss()
                }
            }
        }


    }

    /**
     * Matches the clicked view by equality against the binding's views. Each link passes its own
     * label to setActivity. A view that matches none of them does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.textViewUpgradeMembership -> {
                setActivity("Upgrade Membership")
            }

            binding.textViewIndemnityApplyNow -> {
                setActivity("New Indemnity")
            }

            binding.textViewIndemnityRenewNow -> {
                setActivity("Renew Indemnity")
            }

            binding.textViewSusscribeNeuroLearn -> {
                setActivity("Neuro Learn")
            }

            binding.textViewAddSubsection -> {
                setActivity("Add Subsection")
            }
        }
    }

    /**
     * The label is sent under the "fragment" key. This is a different key from the "title"
     * argument that onCreateView reads when this fragment is hosted by FragmentwithBackActivity.
     */
    private fun setActivity(fragment: String) {
        val intent = Intent(requireContext(), FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }


}
