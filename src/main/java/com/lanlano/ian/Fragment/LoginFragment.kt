/*
 * Runs a login screen with two modes, member and student. A toggle link switches the mode, and the
 * rest of the code reads the mode back from the title text. A login tap validates the visible
 * form, builds a request and sends it through the view model together with one shared,
 * non-cancelable progress dialog. A single observer on the matching LiveData shows or hides that
 * dialog and, on success, stores user data, user type and the login flag in SessionManager before
 * opening MainActivity. getViewModel must run before anything reads sessionManager, viewModel or
 * progressDialog, and the host activity must implement TextViewUpdateListener to be told about
 * mode changes.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Adapter.CustomDropDownAdapter
import com.lanlano.ian.Data.CallEvent.TextViewUpdateListener
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.MyValidator
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentLogin1Binding

class LoginFragment : Fragment(), View.OnClickListener, TextWatcher {
    /**
     * Set in onAttach to the host activity and told the new mode label on each toggle.
     */
    private var textViewUpdateListener: TextViewUpdateListener? = null
    /**
     * Shared by both login calls and both observers: shown on Loading, dismissed on Success or
     * Error.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var binding: FragmentLogin1Binding
    /**
     * Created in getViewModel, so it cannot be read earlier in onViewCreated.
     */
    lateinit var sessionManager: SessionManager
    lateinit var viewModel: IANViewModel
    lateinit var memberTypeAdapter: ArrayAdapter<String>
    lateinit var customDropDownAdapter: CustomDropDownAdapter
    /**
     * Position 0 is a placeholder label and is the spinner's default selection; the other three
     * entries are sent as memberType exactly as written.
     */
    var memberTypeArrayList: ArrayList<String>? = null
    /**
     * Toggle state. The member form shows first, so starting at 0 means the first tap on
     * textViewToggleUser switches to the student title, and each tap flips it between 0 and 1.
     */
    var toggleState: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentLogin1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: it creates sessionManager, which is read a few lines below when
        // choosing the visible form.
        getViewModel()
        binding.buttonLogin.setOnClickListener(this)
        binding.textViewRegistration?.setOnClickListener(this)
        binding.textViewToggleUser?.setOnClickListener(this)
        // Only these two member fields get the watcher; the student fields keep the background set
        // in the layout.
        binding.editTextMembershipNo!!.addTextChangedListener(this)
        binding.editTextMobile.addTextChangedListener(this)

        memberTypeArrayList = ArrayList()
        memberTypeArrayList!!.add("Membership Type")
        memberTypeArrayList!!.add("LM")
        memberTypeArrayList!!.add("LAM")
        memberTypeArrayList!!.add("AM")

        customDropDownAdapter = CustomDropDownAdapter(requireContext(), memberTypeArrayList!!)
        binding.spinnerMemberType.adapter = customDropDownAdapter

        // Null or blank shows the member form, and the two known labels select their form. Any
        // other value leaves the layout's own visibility. Only visibility changes here;
        // textViewLoginTitle and toggleState are untouched, and the login button branches on the
        // title text.
        if (sessionManager.loginTitle.isNullOrBlank()) {
            binding.layoutMember.visibility = View.VISIBLE
            binding.layoutStudent.visibility = View.GONE
        } else {
            if (sessionManager.loginTitle.equals("Login As Member")) {
                binding.layoutMember.visibility = View.VISIBLE
                binding.layoutStudent.visibility = View.GONE
            } else if (sessionManager.loginTitle.equals("Login As Student")) {
                binding.layoutMember.visibility = View.GONE
                binding.layoutStudent.visibility = View.VISIBLE
            }
        }


    }

    private fun getViewModel() {
        val ianRepository: IANRespository = IANRespository()
        val viewModelProviderFactory =
            IANProviderFactory(ianRepository, requireActivity().application)

        viewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(IANViewModel::class.java)

        progressDialog = ProgressDialog(context)
        // Non-cancelable, so back presses and outside taps cannot close it while a request is in
        // flight.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(requireContext())
    }

    override fun onClick(view: View?) {
        when (view) {
            // The request type depends only on the title text exactly matching one of two strings;
            // if it matches neither, the tap does nothing.
            binding.buttonLogin -> {
                if (binding.textViewLoginTitle!!.text.toString() == "Login as A Member") {
                    if (validation()) {
                        val memberType = binding.spinnerMemberType.selectedItem.toString()
                        val membershipValue = binding.editTextMembershipNo.text.toString()
                        // The typed number passes through ConstantApp's helper first, so the value
                        // sent can differ from what the field shows.
                        val membershipNo =
                            ConstantApp.removeLeadingZeroIfStartsWith018(membershipValue)
                        val registerMobileNo = binding.editTextMobile.text.toString()
                        val loginRequest =
                            com.lanlano.ian.Model.Login.LoginRequest(
                                memberType,
                                membershipNo,
                                registerMobileNo
                            )
                        viewModel.login(loginRequest, progressDialog)
                        // The observer is attached after the first request starts, before its
                        // result is posted; this fragment is the lifecycle owner.
                        loginResponse()
                    }


                } else if (binding.textViewLoginTitle!!.text.toString() == "Login as A Student") {
                    // Same order as the member branch: validate, send with the shared dialog, then
                    // attach the student observer.
                    if (studentValidation()) {
                        val email = binding.editTextStudentEmail!!.text.toString()
                        val phoneNumber = binding.editTextStudentMobile.text.toString()
                        val loginRequest =
                            com.lanlano.ian.Model.Login.StudentLoginRequest(email, phoneNumber)
                        viewModel.student_login(loginRequest, progressDialog)
                        student_loginResponse()
                    }
                }
            }

            binding.textViewRegistration -> {
                // Member mode opens FragmentwithBackActivity and then stores the quick-links
                // address in SessionManager; student mode swaps in RegistrationFragment without a
                // back-stack entry.
                if (binding.textViewLoginTitle!!.text == "Login as A Member") {
                    setActivity("Quick_links_view_fragment")
                    sessionManager.setQuickLinksURL("https://www.acme.example/m_register.php?platform=Android")
                } else if (binding.textViewLoginTitle!!.text == "Login as A Student") {
                    setFragment(RegistrationFragment())
                }
            }

            binding.textViewToggleUser -> {
                // The outer when already selects on toggleState, so each inner check always holds.
                // Example: from 0, a tap shows the student form, sets the title to the string the
                // login button expects for students, relabels the link for the way back and sets
                // 1; the next tap reverses all four and sets 0.
                when (toggleState) {
                    0 -> {
                        if (toggleState == 0) {
                            binding.textViewLoginTitle!!.setText("Login as A Student")
                            binding.textViewToggleUser!!.setText("Login As Member")
                            binding.layoutStudent.visibility = View.VISIBLE
                            binding.layoutMember.visibility = View.GONE
                            toggleState = 1
                            // The listener receives "Login As Student" or "Login As Member", the
                            // spellings onViewCreated compares sessionManager.loginTitle against,
                            // not the title strings onClick checks.
                            textViewUpdateListener?.updateTextViewText("Login As Student")

                        }
                    }

                    1 -> {
                        if (toggleState == 1) {
                            binding.textViewLoginTitle!!.setText("Login as A Member")
                            binding.textViewToggleUser!!.setText("Login As Student")
                            binding.layoutMember.visibility = View.VISIBLE
                            binding.layoutStudent.visibility = View.GONE
                            toggleState = 0
                            textViewUpdateListener?.updateTextViewText("Login As Member")

                        }
                    }
                }

            }

        }
    }

    private fun student_loginResponse() {
        // Observed once for the fragment's life: each later call would add an observer that
        // replays the last result at once and handles every later one again.
        if (viewModel.studentLoginResponseLivedata.hasObservers()) return
        viewModel.studentLoginResponseLivedata.observe(this) { response ->
            when (response) {
                is ResourceApp.Success -> {

                    Log.d("mytag", "student response=>" + response.data?.success.toString())

                    // Only success 1 is acted on; any other value, or a null body, just dismisses
                    // the dialog with no message.
                    when (response.data?.success) {

                        1 -> {
                            Toast.makeText(requireContext(), "Login Successful", Toast.LENGTH_SHORT)
                                .show()
                            sessionManager.loginStudentData = response.data.user
                            sessionManager.userType = "Student"
                            // setLogin receives the success value as text, "1" in this branch.
                            sessionManager.setLogin(response.data.success.toString())
                            // MainActivity is started on top; nothing here finishes the current
                            // activity.
                            requireContext().startActivity(
                                Intent(
                                    requireContext(),
                                    MainActivity::class.java
                                )
                            )

                        }
                    }
                    progressDialog.dismiss()
                }

                is ResourceApp.Error -> {
                    // An error only closes the dialog; no message is shown from here.
                    progressDialog.dismiss()
                }

                is ResourceApp.Loading -> {
                    progressDialog.show()
                }
            }
        }
    }

    private fun loginResponse() {
        // Observed once for the fragment's life: each later call would add an observer that
        // replays the last result at once and handles every later one again.
        if (viewModel.userLoginLive.hasObservers()) return
        viewModel.userLoginLive.observe(this) { response ->
            when (response) {
                is ResourceApp.Success -> {
                    Log.d("mytag", "login response=>" + response.data.success.toString())

                    // 1 logs in, 0 reports invalid credentials, and any other value only dismisses
                    // the dialog.
                    when (response.data.success) {
                        1 -> {
                            ConstantApp.showCustomToast(
                                requireContext(),
                                "Successfully logged into Acme"
                            )
                            Log.d("mytag", "login data=>" + response.data.data)
                            // The whole returned list is stored, not only its first entry.
                            sessionManager.loginMemberData = response.data.data
                            sessionManager.setLogin(response.data.success.toString())
                            sessionManager.userType = "Member"
                            // setMemberName is called once per entry in list order with title,
                            // first and last name joined by single spaces, e.g. "T", "F", "L"
                            // gives "T F L"; an empty list means it is never called.
                            for (i in 0..<response.data.data.size) {
                                var data = response.data.data.get(i)
                                sessionManager.setMemberName(data.title + " " + data.fname + " " + data.lname)
                            }
                            // Reads the "data" key, the same key setFragment1 writes. Kotlin's
                            // equals on a nullable String returns false for null, so with no
                            // arguments or no such key the plain MainActivity branch runs.
                            val data = arguments?.getString("data")
                            Log.d("mytag", "notification=>" + data)
                            if (data.equals("notification")) {
                                var intent = Intent(requireContext(), MainActivity::class.java)
                                // Only the notification case adds this extra; the other branch
                                // starts MainActivity with a bare intent.
                                intent.putExtra("fragment", "quiz")
                                startActivity(intent)
                            } else {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        MainActivity::class.java
                                    )
                                );
                            }




                        }

                        0 -> {
                            Toast.makeText(
                                requireContext(),
                                "Invalid credentials",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    progressDialog.dismiss()
                }

                is ResourceApp.Error -> {
                    progressDialog.dismiss()
                }

                is ResourceApp.Loading -> {
                    progressDialog.show()
                }
            }
        }
    }


    // The edited field is identified by comparing its Editable's hash with the callback's text
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Both fields share this watcher, and a hash match picks which field the callback is for.
        // Before the change, length is still the old length, so this call styles the field by the
        // text about to be replaced.
        if (s.hashCode() == binding.editTextMembershipNo!!.text.hashCode()) {
            if (binding.editTextMembershipNo!!.text.length > 0) {
                binding.editTextMembershipNo!!.setBackgroundResource(R.drawable.editable_edittext_background)
            } else {
                binding.editTextMembershipNo!!.setBackgroundResource(R.drawable.edittext_background)

            }
        }
        if (s.hashCode() == binding.editTextMobile.text.hashCode()) {
            if (binding.editTextMobile.text.length > 0) {
                binding.editTextMobile.setBackgroundResource(R.drawable.editable_edittext_background)
            } else {
                binding.editTextMobile.setBackgroundResource(R.drawable.edittext_background)

            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Same rule after the change. Deleting the only character reads length 1 in
        // beforeTextChanged (editable background) and 0 here (plain background), so the final
        // style follows the new content.
        if (s.hashCode() == binding.editTextMembershipNo!!.text.hashCode()) {
            if (binding.editTextMembershipNo!!.text.length > 0) {
                binding.editTextMembershipNo!!.setBackgroundResource(R.drawable.editable_edittext_background)
            } else {
                binding.editTextMembershipNo!!.setBackgroundResource(R.drawable.edittext_background)

            }
        }
        if (s.hashCode() == binding.editTextMobile.text.hashCode()) {
            if (binding.editTextMobile.text.length > 0) {
                binding.editTextMobile.setBackgroundResource(R.drawable.editable_edittext_background)
            } else {
                binding.editTextMobile.setBackgroundResource(R.drawable.edittext_background)

            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Applies the rule once more after the edit is complete, with the same result
        // onTextChanged just reached for that text.
        if (s.hashCode() == binding.editTextMembershipNo!!.text.hashCode()) {
            if (binding.editTextMembershipNo!!.text.length > 0) {
                binding.editTextMembershipNo!!.setBackgroundResource(R.drawable.editable_edittext_background)
            } else {
                binding.editTextMembershipNo!!.setBackgroundResource(R.drawable.edittext_background)

            }
        }
        if (s.hashCode() == binding.editTextMobile.text.hashCode()) {
            if (binding.editTextMobile.text.length > 0) {
                binding.editTextMobile.setBackgroundResource(R.drawable.editable_edittext_background)
            } else {
                binding.editTextMobile.setBackgroundResource(R.drawable.edittext_background)

            }
        }
    }

    private fun validation(): Boolean {
        // Both results are computed before combining, so the second field is checked even when the
        // first fails.
        val mobile = MyValidator.isValidField(binding.editTextMobile)
        val membershipNo = MyValidator.isValidField(binding.editTextMembershipNo!!)
        return mobile && membershipNo
    }


    private fun studentValidation(): Boolean {

        // As in validation, both checks run before the results are combined.
        val email = MyValidator.isValidField(binding.editTextStudentEmail)
        val phonenumber = MyValidator.isValidField(binding.editTextStudentMobile!!)
        return phonenumber && email
    }

    fun setFragment(fragment: Fragment) {
        val fragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        // Replaces the container's fragment without a back-stack entry, so pressing back does not
        // return to this login screen.
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Like setFragment, but passes link as the "data" argument and adds the transaction to the
     * back stack with a fade, so back returns to the previous fragment.
     */
    fun setFragment1(fragment: Fragment, link: String) {
        val bundle = Bundle()
        bundle.putString("data", link)
        val fragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        // Arguments are attached before commit, while the fragment is not yet added.
        fragment.setArguments(bundle)
        fragmentTransaction.replace(R.id.relativelayout_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()

    }

    private fun setActivity(fragment: String) {
        // The string under "fragment" is a name for FragmentwithBackActivity to read, not a
        // fragment instance.
        val intent = Intent(requireContext(), FragmentwithBackActivity::class.java)
        val bundle = Bundle()
        bundle.putString("fragment", fragment)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement TextViewUpdateListener makes attach throw at once, so the
        // listener is set whenever this fragment is attached.
        if (context is TextViewUpdateListener) {
            textViewUpdateListener = context
        } else {
            throw RuntimeException("$context must implement TextViewUpdateListener")
        }
    }
}
