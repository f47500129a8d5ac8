/*
 * Shows the details of one subsection in a fragment. The screen combines two sources: a hard-coded
 * local list, which supplies each subsection's description, details, activities and two images,
 * and a parcelable passed in the fragment arguments, which supplies the names and emails.
 * onCreateView inflates the view binding first. onViewCreated then calls init, which rebuilds the
 * local list and scans it for the entry whose trimmed name equals the passed subsection_name. It
 * fills the views from any entry that matches. If no argument is passed, or no name matches, the
 * views keep whatever the layout defines.
 */
package com.lanlano.ian.Fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanlano.ian.Model.SubSectionDataModel.SubSectionData
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.R
import com.lanlano.ian.databinding.FragmentSubsectionBearersDetailsBinding

/**
 * The fragment keeps no saved state. All content is rebuilt from resources and arguments each time
 * its view is created.
 */
class SubsectionBearersDetailsFragment : Fragment() {
    var subSectionArraylist: ArrayList<String>? = null
    /**
     * This is the lookup table for init, keyed only by each entry's first constructor argument,
     * the display name. It is reassigned to a new list on every init call.
     */
    var subSectionDetailsData: ArrayList<SubSectionData>? = null

    /**
     * The binding is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, so every view access stays in code that runs after
     * onCreateView.
     */
    lateinit var binding: FragmentSubsectionBearersDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework adds it to
        // the container. Attaching here as well would add the view twice.
        binding = FragmentSubsectionBearersDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Calling init here rather than in onCreateView ensures the binding exists and the fragment is
     * attached, so resources and arguments can be read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Both lists are created fresh, so recreating the view does not append a second copy of
        // every entry to the table.
        subSectionArraylist = ArrayList()
        subSectionDetailsData = ArrayList()


        // Each entry passes a display name, three string resources and two drawable ids, in that
        // order. The name must match the server-side subsection_name after trimming, and it is
        // case-sensitive, for the entry to be used.
        subSectionDetailsData!!.add(
            SubSectionData(
                "Advocacy",
                resources.getString(R.string.advocacy_desc),
                resources.getString(R.string.advocacy_details),
                resources.getString(R.string.advocacy_activity),
                R.drawable.par,
                R.drawable.justin
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Autoimmune Disorders",
                resources.getString(R.string.autoimmune_disorders_desc),
                resources.getString(R.string.autoimmune_disorders_details),
                resources.getString(R.string.autoimmune_disorders_activity),
                R.drawable.rohit_bhatia,
                R.drawable.netravathi
            )
        )


        subSectionDetailsData!!.add(
            SubSectionData(
                "Clinical Neurophysiology",
                resources.getString(R.string.clinical_neurophysiology_desc),
                resources.getString(R.string.clinical_neurophysiology_details),
                resources.getString(R.string.clinical_neurophysiology_activity),
                R.drawable.ravishakanr_naik,
                R.drawable.jayantee_kalita
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Cognitive Neurology",
                resources.getString(R.string.cognitive_neurology_desc),
                resources.getString(R.string.cognitive_neurology_details),
                resources.getString(R.string.cognitive_neurology_activity),
                R.drawable.atanu_biswas,
                R.drawable.faheem_arshad
            )
        )

        // This entry passes empty literals for its second and third strings. The lookup loop then
        // sets a blank hint on the details view and a single-space text on the activities view.
        subSectionDetailsData!!.add(
            SubSectionData(
                "Contemplative Neurology",
                resources.getString(R.string.contemplative_neurology_desc),
                "",
                "",
                R.drawable.sudhir_shah,
                R.drawable.vasudevan
            )
        )


        subSectionDetailsData!!.add(
            SubSectionData(
                "Epilepsy",
                resources.getString(R.string.epilepsy_desc),
                resources.getString(R.string.epilepsy_details),
                resources.getString(R.string.epilepsy_activity),
                R.drawable.sangeeta_ravat,
                R.drawable.chaturbhuj_rathore
            )
        )

        subSectionDetailsData!!.add(
            SubSectionData(
                "Geriatric Neurology",
                resources.getString(R.string.genriatric_neurology_desc),
                resources.getString(R.string.genriatric_neurology_details),
                resources.getString(R.string.genriatric_neurology_activity),
                R.drawable.anand_k,
                R.drawable.rajinder_k_dhamija
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Headache",
                resources.getString(R.string.headche_desc),
                resources.getString(R.string.headche_details),
                resources.getString(R.string.headche_activity),
                R.drawable.g_ganguly,
                R.drawable.ashish_kumar_duggal
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Interventional Neurology",
                resources.getString(R.string.interventional_neurology_desc),
                resources.getString(R.string.interventional_neurology_details),
                resources.getString(R.string.interventional_neurology_activity),
                R.drawable.mukesh_kumar,
                R.drawable.vikram_bohra
            )
        )


        subSectionDetailsData!!.add(
            SubSectionData(
                "Movement Disorder",
                resources.getString(R.string.movement_disorder_desc),
                resources.getString(R.string.movement_disorder_details),
                resources.getString(R.string.movement_disorder_activity),
                R.drawable.sanjay_pandey,
                R.drawable.ravi_yadav
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Neuro Ophthalmology",
                resources.getString(R.string.neuro_ophthalmology_desc),
                resources.getString(R.string.neuro_ophthalmology_details),
                resources.getString(R.string.neuro_ophthalmology_activity),
                R.drawable.vivek_lal,
                R.drawable.aastha_takkar_kapila
            )
        )

        subSectionDetailsData!!.add(
            SubSectionData(
                "Neuro Otology",
                resources.getString(R.string.neuro_otology_desc),
                resources.getString(R.string.neuro_otology_details),
                resources.getString(R.string.neuro_otology_activity),
                R.drawable.sudhir_kothari,
                R.drawable.ajay_vstat
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Neuro Rehabilitation",
                resources.getString(R.string.neuro_rehab_desc),
                resources.getString(R.string.neuro_rehab_details),
                resources.getString(R.string.neuro_rehab_activity),
                R.drawable.abhishek_srivasta_a,
                R.drawable.guhan_ramamurthy
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Critical Care Neurology",
                resources.getString(R.string.neurocritical_care_desc),
                resources.getString(R.string.neurocritical_care_details),
                resources.getString(R.string.neurocritical_care_activity),
                R.drawable.u_k_mishra,
                R.drawable.boby_varkey
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Neuromusclar Disorders",
                resources.getString(R.string.neuromusclar_disorders_desc),
                resources.getString(R.string.neuromusclar_disorders_details),
                resources.getString(R.string.neuromusclar_disorders_activity),
                R.drawable.rakesh_singh,
                R.drawable.vishnu_vy
            )
        )

        subSectionDetailsData!!.add(
            SubSectionData(
                "Outreach Service",
                resources.getString(R.string.outreach_service_desc),
                resources.getString(R.string.outreach_service_details),
                resources.getString(R.string.outreach_service_activity),


                R.drawable.bindu_menon,
                R.drawable.siddhesh_deepak
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Pediatric Neurology",
                resources.getString(R.string.pediatric_neurolgy_desc),
                resources.getString(R.string.pediatric_neurolgy_details),
                resources.getString(R.string.pediatric_neurolgy_activity),


                R.drawable.k_p_vinayan,
                R.drawable.sheffali_gulati
            )
        )
        // This entry passes no drawable ids, so its image fields take whatever the SubSectionData
        // constructor defaults to. The loop shows no_profile_image only when a field is null.
        subSectionDetailsData!!.add(
            SubSectionData(
                "Rare Diseases",
                resources.getString(R.string.rare_diseases_desc),
                resources.getString(R.string.rare_diseases_details),
                resources.getString(R.string.rare_diseases_activity),

                )
        )


        subSectionDetailsData!!.add(
            SubSectionData(
                "Sleep Disorders",
                resources.getString(R.string.sleep_disorders_desc),
                resources.getString(R.string.sleep_disorders_details),
                resources.getString(R.string.sleep_disorders_activity),

                R.drawable.manvir_bhatia,
                R.drawable.joy_desai
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Stroke",
                resources.getString(R.string.stroke_desc),
                resources.getString(R.string.stroke_details),
                resources.getString(R.string.stroke_activity),


                R.drawable.sunil_narayan,
                R.drawable.s_p_gorthi
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Telehealth",
                resources.getString(R.string.telehealth_desc),
                resources.getString(R.string.telehealth_details),
                resources.getString(R.string.telehealth_activity),

                R.drawable.dheeraj_khurana,
                R.drawable.biplab_das
            )
        )
        subSectionDetailsData!!.add(
            SubSectionData(
                "Tropical Neurology",
                resources.getString(R.string.tropical_neurology_desc),
                resources.getString(R.string.tropical_neurology_details),
                resources.getString(R.string.tropical_neurology_activity),

                R.drawable.rahulkulkarni,
                R.drawable.manish_modi
            )
        )
        // This entry uses the same name as an earlier one. The loop does not stop at a match, so
        // both are applied in list order and this later entry's values are the ones left on
        // screen.
        subSectionDetailsData!!.add(
            SubSectionData(
                "Autoimmune Disorders",
                resources.getString(R.string.autoimmune_disorders_desc),
                resources.getString(R.string.autoimmune_disorders_details),
                resources.getString(R.string.autoimmune_disorders_activity),
                R.drawable.rohit_bhatia,
                R.drawable.netravathi
            )
        )


        val args = arguments
        // The argument is read under the key "data". A missing bundle or key yields null, and the
        // whole fill step is skipped.
        val data = args?.getParcelable<SubsectionMemberlistData.Data?>("data")

        // Fill the views from the local entry whose name matches the passed subsection
        if (data != null) {
            // Both sides of the comparison are trimmed. For example, " Stroke " matches the local
            // "Stroke", but "stroke" does not, because equality is exact apart from surrounding
            // whitespace.
            val passedSubsectionName = data.subsection_name.trim().toString()


            // The size is read once before the loop. That is fine because nothing adds to or
            // removes from the list inside it.
            val size = subSectionDetailsData!!.size
            var i = 0
            // Every entry is visited even after a match, so when several entries share a name each
            // one overwrites the views in turn.
            while (i < size) {
                val subSectionName = subSectionDetailsData!![i].subSectionName
                if (subSectionName != null) {
                    if (subSectionName.trim() == passedSubsectionName.trim()) {

                        // The displayed title comes from the local entry as written, not from the
                        // passed name.
                        binding.subsectionName.text = subSectionDetailsData!![i].subSectionName

                        // The person names and emails always come from the passed argument, so
                        // they follow the server data even though the images come from the local
                        // entry.
                        binding.textViewChairPersonName.text = data.chariman_name
                        binding.textViewChairPersonContact.text = data.chariman_email

                        binding.textViewConvenerName.text = data.convenor_name
                        binding.textViewConvenerPersonContact.text = data.convenor_email

                        val subSectionDescption =
                            subSectionDetailsData!![i].subSectionDescption!!.trim()

                        binding.subsectionDescriptionSubSectionDetails.text =
                            subSectionDetailsData!![i].subSectionDescption

                        Log.d(
                            "mytag",
                            "subSectionDescption=>" + subSectionDetailsData!![i].subSectionDescption
                        )

                        // An empty details string sets only a blank hint, without touching the
                        // text. Whatever text the layout or an earlier match set stays in place.
                        if (subSectionDetailsData!![i].subSectionDetails == "") {
                            binding.subsectionDetails.hint = " "
                        } else {
                            binding.subsectionDetails.text =
                                subSectionDetailsData!![i].subSectionDetails
                        }
                        // An empty activities string still writes a single space, which replaces
                        // any text the layout set.
                        if (subSectionDetailsData!![i].subSectionActivities == "") {
                            binding.subsectionActivities.setText(" ")
                        } else {
                            binding.subsectionActivities.text =
                                subSectionDetailsData!![i].subSectionActivities
                        }

                        // A null drawable id falls back to the shared placeholder, so every
                        // matched entry shows some image in both slots.
                        if (subSectionDetailsData!![i].chairPersonImage == null) {
                            binding.imageViewChairperson.setImageResource(R.drawable.no_profile_image)
                        } else {
                            binding.imageViewChairperson.setImageResource((subSectionDetailsData!![i].chairPersonImage!!))
                        }
                        if (subSectionDetailsData!![i].converorImage == null) {
                            binding.imageViewConvenerperson.setImageResource(R.drawable.no_profile_image)
                        } else {
                            binding.imageViewConvenerperson.setImageResource((subSectionDetailsData!![i].converorImage!!))
                        }
                    }
                }
                // The counter advances outside the null check, so an entry with a null name is
                // skipped rather than looping forever.
                i++
            }
        }
    }


}
