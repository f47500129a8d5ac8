/*
 * Shows a fixed roster of committee members in a vertical RecyclerView, and opens a detail dialog
 * for any member the adapter passes back. onViewCreated first sets up the RecyclerView's layout
 * manager. It then builds the in-memory list of ExecutiveCommiteeData entries and hands the list
 * to ExecutiveCommiteeAdapter, with this fragment as the listener. When onTextViewClick receives a
 * member, it inflates a fresh popup binding. Each section of the popup is filled or hidden
 * depending on whether the matching text field is empty. The binding from onCreateView must exist
 * before either setup step runs.
 */
package com.lanlano.ian.Fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlano.ian.Adapter.ExecutiveCommiteeAdapter
import com.lanlano.ian.Data.CallEvent.ExecutiveMemberClick.onExeCommMemberToShowProfile
import com.lanlano.ian.Model.ExecutiveCommitee.ExecutiveCommiteeData
import com.lanlano.ian.R
import com.lanlano.ian.databinding.FragmentExecutiveCommiteeBinding
import com.lanlano.ian.databinding.PopWindowExecutiveCommiteeBinding

/**
 * Implements onExeCommMemberToShowProfile so the fragment itself can be handed to the adapter as
 * the callback that opens the member dialog.
 */
class ExecutiveCommiteeFragment : Fragment(),
    onExeCommMemberToShowProfile {
    /**
     * Assigned in onCreateView, because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExecutiveCommiteeBinding
    lateinit var executiveCommiteeAdapter: ExecutiveCommiteeAdapter
    /**
     * Reassigned on every onTextViewClick, so it only refers to the binding of the most recently
     * opened dialog.
     */
    lateinit var popWindowExecutiveCommiteeBinding: PopWindowExecutiveCommiteeBinding
    /**
     * Null until init runs; after that it is the list object handed to the adapter.
     */
    var executiveCommiteeMemberList: ArrayList<ExecutiveCommiteeData>? = null
    /**
     * Also reassigned on each click; the close listeners read this field when they fire.
     */
    var dialog: Dialog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here too would add the view twice.
        binding = FragmentExecutiveCommiteeBinding.inflate(layoutInflater, container, false)
        return binding.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is configured first, then init creates the data and attaches the
        // adapter.
        initView()
        init()
    }

    private fun initView() {
        // A vertical LinearLayoutManager stacks the members one per row.
        val llm: LinearLayoutManager = LinearLayoutManager(getContext())
        llm.setOrientation(LinearLayoutManager.VERTICAL)
        binding.recycleviewExecutiveCommitee.setLayoutManager(llm)
        // Declares that the RecyclerView's own size does not depend on its adapter's contents, so
        // it need not re-measure itself when items change.
        binding.recycleviewExecutiveCommitee.setHasFixedSize(true)
    }

    private fun init() {
       // Starts from a new empty list on each call, so re-creating the view rebuilds the same
       // entries instead of appending duplicates to an old list.
       executiveCommiteeMemberList=ArrayList()
        // Each entry passes nine positional arguments whose field mapping is fixed by the
        // ExecutiveCommiteeData constructor. The dialog hides a section whenever its field is an
        // empty string, so an empty argument here suppresses whichever section that field feeds.
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "President",
                "Dr. Ravi Menon",
                "New Delhi",
                "",
                R.drawable.debanshish,
                "EC member (2017-2020) ",
                "Director-Professor and Head, Department of Neurology, GB Pant Institute of Postgraduate Medical Education and Research, New Delhi ",
                "Headache disorders, Stroke",
                ""

            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "President Elect ",
                "Dr. Priya Kapoor",
                "Mumbai",
                "",
                R.drawable.sangeeta_ravat,
                "EC Member (2017-2020)",
                "Dean, Seth G. S. Medical college and KEM Hospital, Mumbai,Visiting Professor, IIT Mumbai \n Professor, Neurology Department, Seth G. S. Medical College and KEM Hospital, Mumbai ",
                "Paediatric Neurology, Epilepsy",
                ""
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Imm. Past President ",
                "Dr. Harpreet Gill",
                "Ludhiana",
                "",
                R.drawable.exe_mem_president,
                "Secretary (2014-2020) \n President (2022-2023) ",
                "HOD Neurology, DMC Ludhiana ",
                "Epilepsy, Tropical Neurology",
                "",
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Past President",
                "Dr. Rohan Desai",
                "Mumbai",
                "",
                R.drawable.nirmal_surya1,
                "EC Member (2010-2011) \n Treasurer (2014-2020) \n President (2021-2022) ",
                "Asst. Prof in Neurology, Bombay Hospital Institute of Medical Sciences, Mumbai",
                "Epilepsy",
                ""

            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Treasurer", "Dr. Vikram Saxena","New Delhi","", R.drawable.achal_kumar,"EC Member (2020-2023) ",
                "Professor, Department of Neurology, All India Institute of Medical Sciences, New Delhi", "Movement Disorder",
                "")
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Secretary",
                "Dr. K. Raghavan",
                "Chennai",
                "",
                R.drawable.dr_u_meenakshisundaram,
                "EC Member (2017-2020) \n Secretary (2020-2023) ",
                "Director of Neurology, SRM Institutes for Medical Science, Chennai",
                "Movement Disorders",
                ""
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Editor, Annals of IAN ",
                "Dr. Anitha Nair",
                "Thiruvananthapuram",
                "",
                R.drawable.sylaja,
                "EC Member (2020-2023) ",
                "Professor and Head of Neurology, In-charge, Comprehensive Stroke Care Program, Sree Chitra Tirunal Institute for Medical Sciences and Technology, Trivandrum",
                "Stroke",
                ""
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "CME Convener ",
                "Dr. Kavita Reddy",
                "Hyderabad",
                "",
                R.drawable.s_sita,
                "EC Member (2020-2023) ",
                "Consultant Neurologist, Krishna Institute of Medical Sciences, Hyderabad, India.",
                "Epilepsy",
                ""
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Executive Committee Member", "Dr. Manish Patel", "Ahmedabad", "",
                R.drawable.arvind,
                "","Sr. Consutant Neurologist Zydus Hospitals, Ahmedabad, Gujarat \n Assit. Professor SVP Medical College, Ahmedabad, Gujarat",
                "STROKE, NEUROSONOLOGY, Multiple Sclerosis, Headache ",""

            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "",
                "Dr. Neha Joshi",
                "Jaipur",
                "",
                R.drawable.bhavana,
                "Executive Committee Member 2020 - 2023",
                "Sr. Professor & Head of The Department of Neurology - University SMS Medical College Hospital, Jaipur, Rajasthan",
                "Clinical Neurology, Autoimmune Neurology & Epilepsy ",
                ""
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "",
                "Dr. Meera Iyer",
                "Bengaluru",
                "",
                R.drawable.nalini,
                "",
                "Professor of Neurology, Former Head, Neuromuscular Specialist, Lead NIMHANS Advanced Center for Neuromuscular Disorders, Bengaluru",
                "Neuromuscular Disorders",
                ""
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Joint Treasurer",
                "Dr. Suresh Pillai",
                "Kozhikode",
                "",
                R.drawable.pradeep,
                "",
                "Senior Consultant Neurologist , Deputy Chief  & Stroke Program Medical Director, Ba'by Memorial Hospital, Kozhikode , Kerala.\n Chairman, Legal Cell, Kerala State Medical Council.\n Past President, Indian Stroke Association (ISA).",
                "Stroke, Neuro muscular Disorders , Neurophysiology,Hospital administration & Public Health",
                ""
            )
        )
        executiveCommiteeMemberList!!.add(
            ExecutiveCommiteeData(
                "Joint Secretary",
                "Dr. Rajesh Verma",
                "Gurgaon",
                "",
                R.drawable.sumit,
                "EC Member (2020-2023) ",
                " Director Neurology, “Agrim” Institute of Neurosciences, Artemis Hospitals, Gurgaon",
                "Headache, Movement disorders and Neuromuscular disorders – specially Myasthenia gravis",
                ""
            )
        )

        // requireContext() throws if the fragment is not attached; by onViewCreated it is. Passing
        // this registers the fragment as the adapter's listener, which is the route into
        // onTextViewClick.
        executiveCommiteeAdapter = ExecutiveCommiteeAdapter(
            requireContext(),
            executiveCommiteeMemberList!!,this

        )
        // Setting the adapter here, after the layout manager, lets the list lay out its rows on
        // the next pass.
        binding.recycleviewExecutiveCommitee.adapter=executiveCommiteeAdapter


    }
    /**
     * The position argument is not used; every value shown in the dialog comes from
     * executiveCommiteeData.
     */
    override fun onTextViewClick(position: Int, executiveCommiteeData: ExecutiveCommiteeData) {
        // A new binding and Dialog are built on every click. Any view not set below therefore
        // keeps its layout default rather than showing text from a previously viewed member.
        popWindowExecutiveCommiteeBinding= PopWindowExecutiveCommiteeBinding.inflate(layoutInflater)
        dialog= Dialog(requireContext())
        // Cancelable lets the back button and an outside touch close the dialog, in addition to
        // the two click listeners below.
        dialog!!.setCancelable(true)
        // A transparent window background removes the dialog's default frame, so only the popup
        // layout's own background is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(popWindowExecutiveCommiteeBinding.getRoot())
        // The image field holds a drawable resource id; the !! throws a NullPointerException if it
        // is null.
        popWindowExecutiveCommiteeBinding.executiveCommiteeImageViewPopwindow.setImageResource(executiveCommiteeData.executiveCommiteeMemberImage!!)
        popWindowExecutiveCommiteeBinding.textViewPersonName.text=executiveCommiteeData.executiveCommiteeMemberName
        // With an empty location, the position/location line is left at its layout default. With a
        // position "Secretary" and location "Chennai", for example, the concatenation yields
        // "Secretary(Chennai)", with no space before the parenthesis.
        if (executiveCommiteeData.executiveCommiteeMemberLocation!!.length>0){
            popWindowExecutiveCommiteeBinding.textViewMemberPositionLocation.text=executiveCommiteeData.executiveCommiteeMemberPosition+"("+executiveCommiteeData.executiveCommiteeMemberLocation+")"
        }
        // Each optional section follows the same rule: non-empty text makes its container VISIBLE
        // and fills it, while an empty string sets the container to GONE so it takes no space.
        // Only the exact empty string hides a section; a string of spaces still shows it.
        if (executiveCommiteeData.executiveCommiteeMemberAward!=""){
            popWindowExecutiveCommiteeBinding.linearlayoutAward.visibility=View.VISIBLE
            popWindowExecutiveCommiteeBinding.textViewAward.text=executiveCommiteeData.executiveCommiteeMemberAward
        }else{
            popWindowExecutiveCommiteeBinding.linearlayoutAward.visibility=View.GONE
        }
        // Same show-or-collapse rule, applied to the area-of-interest section.
        if (executiveCommiteeData.executiveCommiteeMemberAreaOfInterest!=""){
            popWindowExecutiveCommiteeBinding.linearlayoutInterest.visibility=View.VISIBLE
            popWindowExecutiveCommiteeBinding.textViewAreaOfInterest.text=executiveCommiteeData.executiveCommiteeMemberAreaOfInterest
        }else{
            popWindowExecutiveCommiteeBinding.linearlayoutInterest.visibility=View.GONE
        }
        // Same rule for the affiliation section.
        if (executiveCommiteeData.executiveCommiteeMemberAffiliation!=""){
            popWindowExecutiveCommiteeBinding.linearlayoutAffilication.visibility=View.VISIBLE
            popWindowExecutiveCommiteeBinding.textViewAffilication.text=executiveCommiteeData.executiveCommiteeMemberAffiliation
        }else{
            popWindowExecutiveCommiteeBinding.linearlayoutAffilication.visibility=View.GONE
        }
        // Same rule for the past-position section; multi-line values containing \n show as
        // separate lines in the text view.
        if (executiveCommiteeData.executiveCommiteeMemberPastPosition!=""){
            popWindowExecutiveCommiteeBinding.linearlayoutPastPosition.visibility=View.VISIBLE
            popWindowExecutiveCommiteeBinding.textViewPastPosition.text=executiveCommiteeData.executiveCommiteeMemberPastPosition
        }else{
            popWindowExecutiveCommiteeBinding.linearlayoutPastPosition.visibility=View.GONE
        }

        // Both the close button and a tap on the outer relative layout dismiss the dialog through
        // the dialog field.
        popWindowExecutiveCommiteeBinding.buttonClose.setOnClickListener { view: View? -> dialog!!.dismiss() }
        popWindowExecutiveCommiteeBinding.relativelayoutEcDialog.setOnClickListener { view: View? -> dialog!!.dismiss() }
        // Shown only after every view is populated and the listeners are attached, so the popup
        // never appears half-filled.
        dialog!!.show()
    }
}
