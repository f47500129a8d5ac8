/*
 * Shows one directory member's details in fixed text views. onViewCreated reads the member from
 * SessionManager1.getMemberDirectoryData and joins the five clinic fields into one address line.
 * It then copies name, email, mobile, city, sex and qualification into their views and leaves the
 * birth-date view empty.
 */
package com.lanlano.ian.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanlano.ian.Utils.SessionManager1
import com.lanlano.ian.databinding.FragmentMemberDirectoryProfileDetailsBinding

class MemberDirectoryProfileDetailsFragment : Fragment() {
    lateinit var binding:FragmentMemberDirectoryProfileDetailsBinding
    lateinit var sessionManager: SessionManager1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberDirectoryProfileDetailsBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionManager=SessionManager1(requireContext())
        // May return null. The address lines handle that through ?. and ?: "", but the !! on the
        // lines after them throws NullPointerException for a null entry.
        var memberDirectoryResponseItem = sessionManager.getMemberDirectoryData(requireContext())
        // Built field by field, with a space after each of the first four. A null field becomes an
        // empty string but keeps its space; for example, address A, city B, state null, country C
        // and pin 1 give "A B  C 1".
        var address = ""
        address += "${memberDirectoryResponseItem?.clinic_address ?: ""} "
        address += "${memberDirectoryResponseItem?.clinic_city ?: ""} "
        address += "${memberDirectoryResponseItem?.clinic_state ?: ""} "
        address += "${memberDirectoryResponseItem?.clinic_country ?: ""} "
        address += "${memberDirectoryResponseItem?.clinic_pin ?: ""}"
        // The name is written here and again on the details line below, so the header and the
        // details section show the same "fname lname" text.
        binding.textViewMemberDirectoryProfileName.text= memberDirectoryResponseItem!!.fname+ " " + memberDirectoryResponseItem!!.lname



        binding.textViewMemberNameMemberDirectoryDetailsFragment.text="${memberDirectoryResponseItem!!.fname} ${memberDirectoryResponseItem!!.lname}"
        binding.textViewMemberEmailIDMemberDirectoryDetailsFragment.text=memberDirectoryResponseItem!!.mail_email
        binding.textViewMemberMobileMemberDirectoryDetailsFragment.text=memberDirectoryResponseItem!!.mail_mobile
        binding.textViewCityMemberDirectoryDetailsFragment.text=memberDirectoryResponseItem!!.mail_city

        binding.textViewGenderMemberDirectoryDetailsFragment.text=memberDirectoryResponseItem!!.sex
        // A directory entry carries no birth date, so none is shown.
        binding.textViewDobMemberDirectoryDetailsFragment.text=""
        binding.textViewQualificationMemberDirectoryDetailsFragment.text=memberDirectoryResponseItem!!.highest_qualification
        // Shows the joined address built at the top of the method.
        binding.textViewAddressMemberDirectoryDetailsFragment.text=address



    }



}
