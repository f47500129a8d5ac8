/*
 * Shows the quiz-of-the-day screen and, when its submit button is tapped in a logged-in session,
 * builds a quiz page address from the stored member data and opens it in a WebFragment.
 * onViewCreated first fills the lateinit view model, progress dialog and session manager through
 * getViewModel, then sets the host's title from the "title" argument and attaches the click
 * listener. Because of that order, onClick can read sessionManager without hitting an
 * uninitialised field.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.Model.Login.LoginResponse
import com.lanlano.ian.R
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentQuizOfTheDayBinding

class QuizOfDayFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: IANViewModel
    lateinit var binding: FragmentQuizOfTheDayBinding
    lateinit var progressDialog:ProgressDialog
    lateinit var sessionManager: SessionManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentQuizOfTheDayBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        val bundle=this.arguments
        bundle?.let {
            val title=it.getString("title")
            Log.d("mytag","title=>"+title)
            // The title is pushed only when the host is FragmentwithBackActivity; under any other
            // host the argument is just logged.
            if(activity is FragmentwithBackActivity){
                (activity as FragmentwithBackActivity).updateTitle(title!!)
            }
        }
        binding.buttonSumbit.setOnClickListener(this)
    }

    private fun getViewModel() {
        val ianRepository=IANRespository()
        // The provider is scoped to this fragment, so the same IANViewModel is returned across
        // configuration changes and the factory is used only on first creation.
        val viewModelProviderFactory=IANProviderFactory(ianRepository,requireActivity().application)
        viewModel = ViewModelProvider(this,viewModelProviderFactory).get(IANViewModel::class.java)

        progressDialog=ProgressDialog(context)
        // Non-cancelable, so Back cannot close it while it is showing.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager=SessionManager(this.requireContext())

    }

    override fun onClick(v: View?) {

        if(v==binding.buttonSumbit){
            // Only logged-in members ("1") can open the quiz page
            if(sessionManager.login=="1"){
                var loginMemberDataList:List<LoginResponse.Data> = sessionManager.loginMemberData!!
                // Each entry in the stored member list commits its own transaction, so with
                // several entries the last entry's page ends up on top with the earlier ones
                // beneath it on the back stack; an empty list opens nothing.
                for (i in 0.until(loginMemberDataList.size)){
                    val loginData= loginMemberDataList[i]
                    // The query string carries that entry's member id, membership number and email
                    // plus a fixed platform tag, joined as raw text.
                    val url="https://quiz-portal.example/IAN-Quiz/public/m_quiz?member_id="+loginData.member_id+"&membership_no="+loginData.membership_no+"&mail_email="+loginData.mail_email+"&platform=Android"
                    setFragment(WebFragment(), url)
                }
            }

        }
    }

    fun setFragment(fragment: Fragment, link:String){
        val bundle = Bundle()
        // The link travels under the "data" key, the same key RegistrationFragment.setFragment1
        // uses for WebFragment.
        bundle.putString("data", link)
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        // Adding to the back stack lets Back pop the web page and return to this quiz screen.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit()
    }
}
