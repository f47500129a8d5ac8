/*
 * Shows a bottom-sheet menu with the member's name from the stored session and entries for log
 * out, quiz of the day and profile. onViewCreated runs initViewModel first, which sets the view
 * model, progress dialog and session manager, and only then reads the session. All entries share
 * this fragment's onClick, which either clears the session and restarts MainActivity or swaps a
 * fragment into the host activity's container through setFragment.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Data.CallEvent.CloseBottomSheetDialog.ItemClickListener
import com.lanlano.ian.Data.CallEvent.CloseBottomSheetDialog.closeBottomSheetDialog
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.R
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentDashboardBottomSheetBinding

class DashBoardBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var binding: FragmentDashboardBottomSheetBinding
    lateinit var viewModel: IANViewModel
    lateinit var progressDialog: ProgressDialog
    lateinit var sessionManager: SessionManager
    var closeBottomSheetDialog1: closeBottomSheetDialog? = null
    private var mListener: ItemClickListener? = null



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()


        // The !! throws if no login data is stored. Each pass overwrites the same TextView, so
        // with two members only the second one's name stays, and an empty list leaves the layout's
        // own text.
        for (member in (sessionManager.loginMemberData!!)) {

            val title = member.title

            val initials = member.initials

            val lname = member.lname

            binding.textViewPersonNameDashBoardBottomSheetDialogFragment.setText("$title $initials $lname")
        }

        binding.textViewLogOut.setOnClickListener(this)
        binding.linearlayoutQuizOfDay.setOnClickListener(this)
        binding.layoutMyProfile.setOnClickListener(this)
        binding.textViewMyProfile.setOnClickListener(this)
    }

    /**
     * This must run before the session loop, since reading the lateinit sessionManager first would
     * throw. The view model comes from the activity's ViewModelProvider, so it is shared with the
     * host activity rather than made for each sheet.
     */
    private fun initViewModel() {
        val ianRepository = IANRespository()
        val viewModelProviderFactory = IANProviderFactory(ianRepository, requireActivity().application)
        viewModel = ViewModelProvider(requireActivity(),viewModelProviderFactory).get(
            IANViewModel::class.java)

        progressDialog = ProgressDialog(requireContext()).also {
            it.setCancelable(false)
            it.setMessage(getString(R.string.please_wait))
        }

        sessionManager = SessionManager(requireContext())
    }

    override fun onClick(v: View?) {

        // Views are matched by reference, so a click from any view not listed here does nothing.
        when {
            v === binding.textViewLogOut -> {
                Toast.makeText(requireContext(), "You are logout now", Toast.LENGTH_SHORT).show()
                // The session is cleared before MainActivity starts, so the new screen sees no
                // member. It starts a new task in place of this one, which closes this sheet and
                // the logged-in screens under it.
                sessionManager.clearCache()
                startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

            // The sheet stays open here, and so does it for textViewMyProfile. Only the profile
            // layout entry dismisses it.
            v === binding.linearlayoutQuizOfDay -> {
                setFragment(QuizOfDayFragment())

            }

            v === binding.layoutMyProfile -> {
                setFragment(MyProfileFragment())
                // The ?. skips this when no listener is held. The label is sent before the sheet
                // closes.
                mListener?.onItemClick("My Profile")
                dismiss()
            }

            v === binding.textViewMyProfile -> {
                setFragment(MyProfileFragment())
            }
        }

    }

    /**
     * This replaces whatever sits in the host activity's relativelayout_container. commit()
     * schedules the change, and no back-stack entry is added, so back does not return to the
     * previous fragment.
     */
    fun setFragment(fragment: Fragment){
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.commit()
    }
}
