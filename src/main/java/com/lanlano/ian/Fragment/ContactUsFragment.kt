/*
 * Shows a contact form whose purpose spinner, message, name, mobile and email fields are sent to
 * an email app chosen by the user. onViewCreated first creates the view model, progress dialog and
 * SessionManager, then fills the name, email and mobile fields from the stored session of a
 * logged-in member or student. onClick handles both the submit button and the address text.
 * sendEmailWithCCAndBCC sends a fixed message directly over SMTP with JavaMail instead of going
 * through an email app.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanlano.ian.Adapter.CustomDropDownAdapter1
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.R
import com.lanlano.ian.Utils.MyValidator
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentContactUsBinding

import java.util.Properties

import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage

/**
 * The fragment is its own click and touch listener, so onClick tells its sources apart by
 * comparing the view it is given.
 */
class ContactUsFragment : Fragment(), View.OnTouchListener, View.OnClickListener {
    lateinit var binding: FragmentContactUsBinding

    lateinit var viewModel: IANViewModel
    /**
     * Position 0 holds a prompt rather than a real purpose.
     */
    var purposeArrayList: ArrayList<String>? = null
    lateinit var customDropDownAdapter: CustomDropDownAdapter1
    lateinit var progressDialog: ProgressDialog
    lateinit var memberTypeAdapter: ArrayAdapter<String>
    lateinit var sessionManager: SessionManager
    var map_link: String = "https://maps.example/place/office"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactUsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before init, because init reads sessionManager, a lateinit field that would
        // throw if it were still unset.
        getViewModel()
        init()
        purposeArrayList = ArrayList()
            purposeArrayList!!.add("Select Purpose")
            purposeArrayList!!.add("New Membership")
            purposeArrayList!!.add("Membership Upgrade")
            purposeArrayList!!.add("Login")
            purposeArrayList!!.add("Indemnity Insurance")
            purposeArrayList!!.add("Others")

        customDropDownAdapter = CustomDropDownAdapter1(requireContext(), purposeArrayList!!)
        binding!!.spinnerPurposeType.setAdapter(customDropDownAdapter)
        binding!!.spinnerPurposeType.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only a real choice is recoloured, so the "Select Purpose" prompt at position 0
                // keeps the colour from its layout.
                if (binding!!.spinnerPurposeType.selectedItemPosition != 0) {
                    // The selected item's own view: the spinner holds only that one child.
                    val selectedTextView = view as? TextView
                    selectedTextView?.setTextColor(resources.getColor(R.color.dark_blue))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        })
        binding!!.buttonSubmit.setOnClickListener(this)
        binding!!.TextViewAddressContactUs.setOnClickListener(this)
    }
    private fun init() {
        // The fields are prefilled only when the login flag is "1". In every other case the form
        // starts as laid out.
        if (sessionManager!!.getLogin().equals("1")) {
            Log.d("mytag", "userDataJson=>" + sessionManager!!.loginMemberData)
            if (sessionManager!!.userType.equals("Member")) {
                val listData = sessionManager!!.loginMemberData
                Log.d("mytag", "size=>" + listData!!.size)
                // Each entry overwrites the same three fields, so the last entry's values are the
                // ones shown. For example, with two entries the second entry's email stays. An
                // empty list leaves the fields untouched, and a null list throws at the !! above.
                for (i in 0..listData.size - 1) {
                     val response = listData[i]
                    binding!!.editTextEmail.setText(response.mail_email)
                    // The name is the initials and the last name joined by a single space.
                    binding!!.editTextName.setText(response.initials+" "+response.lname)
                    binding!!.editTextMobile.setText(response.mail_mobile)
                }
            } else if (sessionManager!!.userType.equals("Student")) {
                // If the student data is null, the safe calls pass null to setText, which leaves
                // each field empty.
                val response = sessionManager!!.loginStudentData
                binding!!.editTextEmail.setText(response?.email)
                binding!!.editTextName.setText(response?.name)
                binding!!.editTextMobile.setText(response?.mobile)
            }
        }
       }

    /**
     * Returns false so the event still reaches the view's own handling. The grandparent is told on
     * every event not to intercept, and that hold is released on ACTION_UP.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Keep the parents from intercepting touches until the finger is lifted.
        view!!.parent.parent.requestDisallowInterceptTouchEvent(true)
        // ACTION_MASK strips the pointer-index bits, so multi-touch variants still match the plain
        // action constants.
        when (event!!.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> view.getParent().getParent().requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onClick(view: View?) {
        if (view == binding!!.buttonSubmit) {
            when {
                // When validation fails, nothing is sent and nothing further happens here.
                !validation() -> {
                }
                else -> {
                    // The selected spinner item and the message text are joined into the body. The
                    // same item also goes into the subject.
                    val mailBody = ("Dear Admin, You have query from the IAN App,\n" + "Contact us query from IAN App : " + binding!!.spinnerPurposeType.getSelectedItem() + "\n"
                            + binding!!.editTextContactMessage.getText() + "\nregards \n" + " IAN Digital Team")
                    val mailSubject = "Contact us query from IAN App : "+binding!!.spinnerPurposeType.getSelectedItem()
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("office@mail.example"))
                    intent.putExtra(Intent.EXTRA_CC, arrayOf("support@mail.example"))
                    intent.putExtra(Intent.EXTRA_BCC, arrayOf("team@mail.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
                    intent.putExtra(Intent.EXTRA_TEXT, mailBody)
                    // The message/rfc822 type limits the chooser to apps that declare they handle
                    // email.
                    intent.type = "message/rfc822"
                    startActivity(Intent.createChooser(intent, "Choose an Email client :"))
                }
            }
        }
        else if (view == binding!!.TextViewAddressContactUs) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.example/place/office"))
            // resolveActivity returns null when no installed app can open the link. In that case a
            // toast is shown instead of letting startActivity throw.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "No app available to handle this action", Toast.LENGTH_SHORT).show()
                           }
        }
    }
    /**
     * Builds an authenticated SMTP session, then sends one message with fixed sender, TO, CC, BCC,
     * subject and body.
     */
    fun sendEmailWithCCAndBCC() {
        val senderEmail = "sender@mail.example"
        val senderPassword = "YOUR_APP_PASSWORD"
        val properties = Properties()
        properties["mail.smtp.auth"] = "true"
        // With STARTTLS, the plain connection on port 587 is upgraded to TLS before the
        // credentials are sent.
        properties["mail.smtp.starttls.enable"] = "true"
        properties["mail.smtp.host"] = "smtp.gmail.com"
        properties["mail.smtp.port"] = "587"

        // Because mail.smtp.auth is "true", the session asks this authenticator for the user name
        // and password when it connects.
        val session = Session.getInstance(properties, object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication {
                return PasswordAuthentication(senderEmail, senderPassword)
            }
        })

        try {
            val message = MimeMessage(session)
            message.setFrom(InternetAddress("sender@mail.example"))

            val toAddresses = InternetAddress("sender@mail.example")
            message.addRecipient(Message.RecipientType.TO, toAddresses)

            // Set the CC (carbon copy) recipients
            val ccAddresses = InternetAddress("sender@mail.example")
            message.addRecipient(Message.RecipientType.CC, ccAddresses)

            // Set the BCC (blind carbon copy) recipients
            val bccAddresses = InternetAddress("sender@mail.example")
            message.addRecipient(Message.RecipientType.BCC, bccAddresses)

            message.setSubject("Subject of the Email")
            message.setText("This is the body of the email.")

            // Transport.send connects, sends and closes, and blocks until that is done. Any
            // failure ends in the catch below, which only prints the stack trace, so the caller
            // gets no result either way.
            Transport.send(message)

            println("Email sent successfully!")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Every check runs, even after one fails, rather than stopping at the first failure. For
     * example, with an empty name and a bad email, all four checks still run and the result is
     * false.
     */
    private fun validation(): Boolean {
        var flag = true
        if (!MyValidator.isValidField(binding.editTextContactMessage)) flag = false
        if (!MyValidator.isValidField(binding.editTextName)) flag = false
        if (!MyValidator.isValidMobile(binding.editTextMobile)) flag = false
        if (!MyValidator.isValidEmail(binding.editTextEmail)) flag = false
        return flag
    }
    private fun getViewModel() {
        val ianRepository = IANRespository()
        val viewModelProviderFactory = IANProviderFactory(ianRepository, requireActivity().application)
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(IANViewModel::class.java)
        progressDialog = ProgressDialog(requireContext())
        // A non-cancelable dialog cannot be dismissed with the back button or by touching outside
        // it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage(getString(R.string.please_wait))
        sessionManager = SessionManager(requireContext())

    }
}
