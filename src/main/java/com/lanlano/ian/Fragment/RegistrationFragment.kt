/*
 * Collects name, email, mobile, college and city for a new account, checks each field, and submits
 * them as a RegistrationRequest through IANViewModel. The view model's registration LiveData then
 * drives the progress dialog and, when the success message matches a fixed text, opens
 * LoginActivity. A WhatsApp row opens a group invite in the WhatsApp app or, failing that, in a
 * WebFragment, and a reset control clears the five inputs. getViewModel runs in onViewCreated
 * before any listener is set, because onClick relies on the lateinit view model and dialog.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.lanlano.ian.Activity.LoginActivity
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.Model.Registration.RegistrationRequest
import com.lanlano.ian.R
import com.lanlano.ian.Utils.MyValidator
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentNewAccountBinding

class RegistrationFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: IANViewModel
    lateinit var binding: FragmentNewAccountBinding
    lateinit var progressDialog: ProgressDialog
    lateinit var sessionManager: SessionManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentNewAccountBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        // The ?. calls mean the generated binding types these views as nullable, which happens
        // when a view is missing from some variant of the layout; where one is missing, that
        // control simply gets no listener.
        binding.textViewSubmit?.setOnClickListener(this)
        binding.linearlayoutWhatsapp?.setOnClickListener(this)
        binding.textViewReset?.setOnClickListener(this)
    }

    private fun getViewModel() {
        val ianRepository=IANRespository()
        val viewModelProviderFactory=IANProviderFactory(ianRepository,requireActivity().application)
        viewModel = ViewModelProvider(this,viewModelProviderFactory).get(IANViewModel::class.java)

        progressDialog=ProgressDialog(context)
        // Only the LiveData observer below shows and dismisses this dialog, on Loading and on
        // Success or Error.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager=SessionManager(this.requireContext())

    }

    override fun onClick(v: View?) {
       // Views are matched by reference against the binding's fields, so a click from any other
       // view does nothing.
       if(v==binding.textViewSubmit){

           if(validation()){
               registration()
           }
       }else if(v==binding.linearlayoutWhatsapp){
           val sendIntent = Intent(Intent.ACTION_VIEW)
           sendIntent.data = Uri.parse("https://chat.whatsapp.com/EXAMPLE_INVITE_CODE")
           // Setting the package limits the intent to the WhatsApp app alone; without it,
           // startActivity raises ActivityNotFoundException, which the catch below handles.
           sendIntent.setPackage("com.whatsapp")
           try {
               startActivity(sendIntent)
           } catch (e: Exception) {
               // WhatsApp not installed: open the invite link in the in-app web view
               setFragment1(WebFragment(),"https://chat.whatsapp.com/EXAMPLE_INVITE_CODE")
           }
       }else if(v== binding.textViewReset){
           binding.editeTextName.text.clear()
           binding.editeTextEmail.text.clear()
           binding.editTextMobile.text.clear()
           binding.editTextCollege.text.clear()
           binding.editTextCity.text.clear()
       }
    }

   private fun registration(){
    var name=   binding.editeTextName.text.toString()
    var email=   binding.editeTextEmail.text.toString()
    var mobile=   binding.editTextMobile.text.toString()
    var college=  binding.editTextCollege.text.toString()
    var city=   binding.editTextCity.text.toString()


   // The arguments go in the order name, email, mobile, college, city, as typed with no trimming;
   // validation has already passed on these same fields.
   val registrationrequest=RegistrationRequest(name, email, mobile, college,city)
    viewModel.user_registration(registrationrequest,progressDialog)

       // The observer is attached after the request starts; a value set before that is still
       // delivered, since LiveData hands its latest value to a newly active observer.
       registrationResponse()

   }
    private fun registrationResponse() {
       // Observes with the fragment as lifecycle owner, so updates stop once the fragment is
       // destroyed. Observed once for the fragment's life: each later call would add an observer
       // that replays the last result at once and handles every later one again.
       if (viewModel.resgistrationResponseLiveData.hasObservers()) return
       viewModel.resgistrationResponseLiveData.observe(this, { resource ->
           when (resource) {
               is ResourceApp.Success -> {
                   Log.d("mytag", resource.data?.message.toString().plus(""))
                   // Navigation happens only when the message equals this exact text; with the
                   // literal as receiver, a null message or null data yields false rather than
                   // throwing, and the dialog is dismissed either way.
                   if("Teaching module created successfully".equals(resource.data?.message)){
                       // LoginActivity is started from the context without finishing the current
                       // activity, so it stacks above the registration screen.
                       val intent=Intent(requireContext(),LoginActivity::class.java)
                       requireContext().startActivity(intent)
                   }
                   progressDialog?.dismiss()

               }
               is ResourceApp.Error -> {
                   progressDialog?.dismiss()
               }

               is ResourceApp.Loading -> {
                   progressDialog?.show()
               }
           }
       })

   }
    fun setFragment1(fragment: Fragment, link:String){
        val bundle = Bundle()
        bundle.putString("data", link)
        var fragmentTransaction: FragmentTransaction? = null
        // This tolerates a detached fragment: with no activity the transaction stays null, every
        // ?. call below is skipped, and nothing opens.
        if (activity != null && activity?.supportFragmentManager != null) {
            fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        }
        fragment.arguments = bundle
        fragmentTransaction?.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction?.commit()
    }

    // Every field is checked so that each invalid one shows its error
    private fun validation(): Boolean {
       // flag starts true and can only flip to false, so the result is true only when all five
       // checks pass.
       var flag=true
        if(!MyValidator.isValidField(binding.editeTextName)){
            flag=false
        }
        if(!MyValidator.isValidField(binding.editeTextEmail)){
            flag=false
        }

        if(!MyValidator.isValidField(binding.editTextCity)){
            flag=false
        }
        if(!MyValidator.isValidField(binding.editTextMobile)){
            flag=false
        }
        if(!MyValidator.isValidField(binding.editTextCollege)){
            flag=false
        }
        return flag
    }
}
