/*
 * Shows the signed-in member's stored profile in editable fields and sends the edited profile back
 * through IANViewModel. init fills the form and the residence fields from SessionManager. onClick
 * picks the submit path: a newly picked photo is validated and uploaded first, and the file name
 * the upload returns goes into the profile update; otherwise the stored photo name is reused and
 * validation is skipped. After the server reports "Member updated successfully", a login call per
 * stored member refreshes the session and init refills the form. Each LiveData observer is
 * registered at most once, and all requests share one progress dialog.
 */
package com.lanlano.ian.Fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.Activity.MyProfileActivity
import com.lanlano.ian.Adapter.CustomDropDownAdapter
import com.lanlano.ian.IANProviderFactory
import com.lanlano.ian.IANRespository
import com.lanlano.ian.IANViewModel
import com.lanlano.ian.Model.Login.LoginRequest
import com.lanlano.ian.Model.UpdateProfile.UpdateProfileRequest
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.MyValidator
import com.lanlano.ian.Utils.RealPathUtil1
import com.lanlano.ian.Utils.ResourceApp
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentEditProfileBinding
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Listens for its own clicks, for the clinic-address switch (CompoundButton) and for the
 * preferred-address RadioGroup, so the two onCheckedChanged overloads are told apart only by their
 * parameter types.
 */
class EditProfileFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * One non-cancelable dialog is shared by every request. Each observer shows it on Loading and
     * dismisses it on Success or Error.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var binding: FragmentEditProfileBinding
    lateinit var viewModel: IANViewModel
    /**
     * Gender choices; index 0 is a prompt entry rather than a real value.
     */
    var genderArrayList: ArrayList<String>? = null
    lateinit var customDropDownAdapter: CustomDropDownAdapter
    /**
     * Stays null until a gallery or camera result arrives. A non-blank value makes onClick take
     * the validate-and-upload path.
     */
    var filePath: String? = null
    /**
     * The request codes GALLERY and CAMERA let onActivityResult tell the two picture sources
     * apart; they must stay distinct.
     */
    private val GALLERY = 1
    private var CAMERA = 2
    /**
     * Stored photo file name copied from the session by init. It is sent unchanged when no new
     * picture was picked; blank with no new picture only shows a toast.
     */
    var photo_url: String = ""
    var member_id: String? = null
    /**
     * Residence values as stored in the session when init ran, not what the user has typed since.
     * setClinicAddressSameAsResidence copies these.
     */
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var pincode: String? = null
    /**
     * Sent as the preferred address. onViewCreated sets a default, and the radio listener
     * overwrites it whenever a button becomes checked.
     */
    var Preffered_address: String? = null

    //session
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default is set before init, because init only checks a radio button for the exact
        // values "Residence" or "Office".
        Preffered_address = "Residence";
        val activity = activity
        if (activity is MyProfileActivity) {
            activity.updateTitle("Edit Profile")

        }

        // Must run before init, since init reads sessionManager and the response observers use
        // progressDialog.
        getViewModel()
        sessionManager = SessionManager(requireContext())
        binding.editTextMemberDOBEditMemberProfileFragment.setOnClickListener(this)
        binding.buttonAdd.setOnClickListener(this)
        binding.textViewUpdate?.setOnClickListener(this)
        genderArrayList = ArrayList()
        genderArrayList!!.add("Select Gender")
        genderArrayList!!.add("Male")
        genderArrayList!!.add("Female")
        // Both listeners are attached before init runs. The radio button that init checks
        // therefore goes through onCheckedChanged and updates Preffered_address to the stored
        // preference.
        binding.switchSameas?.setOnCheckedChangeListener(this)
        binding.RadioGroup.setOnCheckedChangeListener(this)

        customDropDownAdapter = CustomDropDownAdapter(requireContext(), genderArrayList!!)
        init()


    }

    /**
     * The factory injects the repository and application. Scoping the ViewModel to this fragment
     * keeps its LiveData, and the last result they hold, for the fragment's lifetime.
     */
    private fun getViewModel() {
        val ianRepository = IANRespository()
        val application = requireActivity().application
        val viewModelProviderFactory =
            IANProviderFactory(ianRepository, application)
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(IANViewModel::class.java)

        progressDialog = ProgressDialog(context)
        // Not cancelable, so the user cannot dismiss it while a request is running.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))

        sessionManager = SessionManager(requireContext())
    }

    /**
     * Fills the form only when the session login flag is "1" and the user type is "Member", which
     * loginResponse writes after a successful login. Every stored record is written in turn, so
     * with several records the last one's values remain. The !! makes a null list throw.
     */
    private fun init() {
        val loginMemberData = sessionManager.getLoginMemberData()
        val login = sessionManager.getLogin()
        var userType = sessionManager.getUserType()

        if (login == "1") {
            if (userType == "Member") {

                for (i in loginMemberData!!.indices) {
                    val data = loginMemberData[i]
                        address = data.mail_address1
                        city = data.mail_city
                        state = data.mail_state
                        country = data.mail_country
                        pincode = data.mail_pin
                        // photo_url and member_id are read from the session here and later used by
                        // onClick and UploadProfileData.
                        photo_url = data.photo
                        member_id = data.member_id
                        Log.d("mytag", "user data in my profile=>"+data)


                    // Full name is first and last name joined by one space.
                    binding.editTextMemberNameEditMemberProfileFragment.setText(
                        loginMemberData[i].fname + " " + loginMemberData[i].lname
                    )
                    binding.editTextMemberTypeEditMemberProfileFragment.setText(
                        data.category.toString()
                    )
                    binding.editTextMembershipNoEditMemberProfileFragment.setText(data.membership_no)
                    binding.editTextMemberSexEditMemberProfileFragment.setText(data.sex)
                    binding.editTextMemberDOBEditMemberProfileFragment.setText(data.dob)
                    binding.editTextMemberMobileNumberEditMemberProfileFragment.setText(data.mail_mobile)
                    binding.editTextMemberEmailIDEditMemberProfileFragment.setText(data.mail_email)
                    binding.editTextMemberAddressEditMemberProfileFragment.setText(data.mail_address1)
                    binding.editTextMemberCountryEditMemberProfileFragment.setText(data.mail_country)
                    binding.editTextMemberStateEditMemberProfileFragment.setText(data.mail_state)
                    binding.editTextMemberCountryEditMemberProfileFragment.setText(data.mail_country)
                    // City and pin code come from the fields assigned just above, so they match
                    // what setClinicAddressSameAsResidence will copy.
                    binding.editTextMemberCityEditMemberProfileFragment.setText(city)
                    binding.editTextMemberPinCodeEditMemberProfileFragment.setText(pincode)
                    binding.editTextMemberPresentPostEditMemberProfileFragment.setText(data.present_post)
                    binding.editTextOfficeAddressEditMemberProfileFragment.setText(data.office_address1)
                    binding.editTextOfficeMobileNumberEditMemberProfileFragment.setText(data.office_mobile)
                    binding.editTextOfficeCityEditMemberProfileFragment.setText(data.office_city)
                    binding.editTextOfficeStateEditMemberProfileFragment.setText(data.office_state)
                    binding.editTextOfficeCountryEditMemberProfileFragment.setText(data.office_country)
                    binding.editTextOfficePinCodeEditMemberProfileFragment.setText(data.office_pin)
                    binding.editTextClinicAddressEditMemberProfileFragment.setText(data.clinic_address)
                    binding.editTextClinicMobileNumberEditMemberProfileFragment.setText(data.clinic_Mobileno)
                    binding.editTextClinicCityEditMemberProfileFragment.setText(data.clinic_city)
                    binding.editTextClinicStateEditMemberProfileFragment.setText(data.clinic_state)
                    binding.editTextClinicCountryEditMemberProfileFragment.setText(data.clinic_country)
                    binding.editTextClinicPinCodeEditMemberProfileFragment.setText(data.clinic_pin)

                    // The small version of the stored photo is loaded by appending the photo file
                    // name to a fixed base path.
                    Picasso.get()
                        .load("https://members.example/uploads/images/profile_photo/small/" + data.photo)
                        .into(binding.imageViewUserPhotoEditProfileFragment)
                    Log.d("mytag", "Preffered_address=>" + data.Preffered_address)
                    var preffered_Address = data.Preffered_address
                    // Only the exact strings "Residence" and "Office" check a button; any other
                    // value leaves the group and the default preference untouched.
                    if (preffered_Address == "Residence") {
                        binding.RadioButtonResidence.setChecked(true);
                    } else if (preffered_Address == "Office") {
                        binding.RadioButtonOffice.setChecked(true);
                    }

                }
            }
        }

    }

    /**
     * Dispatches on which view was clicked, since one listener serves the date field, the photo
     * button and the update action.
     */
    override fun onClick(v: View?) {
        if (v == binding.editTextMemberDOBEditMemberProfileFragment) {
            showDatePicker()
        } else if (v == binding.buttonAdd) {
            showPictureDialog()
        }else if (v == binding.textViewUpdate){
            // With no new picture, the stored photo name is sent and validation() is not run. With
            // a new picture, validation must pass before the upload starts, and the update follows
            // only when the upload succeeds.
            if(filePath. isNullOrBlank()){
                if(photo_url . isNullOrBlank()){
                    Toast.makeText(context,"Please select image",Toast.LENGTH_SHORT).show()
                }else{
                    UploadProfileData(photo_url)
                }
            }else{
                if(validation()){
                    UpdateImageProfile()
                }

            }

        }
    }

    /**
     * The dialog opens on today's date, but the newest selectable date is the same day 18 years
     * back. A date is written to the field only if is18YearsOld agrees.
     */
    private fun showDatePicker() {
        // Get current date
        val currentDate = Calendar.getInstance()
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)

        // Create DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            requireContext(), // Context
            { view, year, month, dayOfMonth ->
                // Handle date selection
                val selectedDate = Calendar.getInstance()
                // Sets year, month and day but keeps the current time of day. The lambda's year
                // and month shadow the outer values and hold the picked date.
                selectedDate[year, month] = dayOfMonth

                // Check if selected date makes the user at least 18 years old
                if (is18YearsOld(selectedDate)) {
                    // Show the selected date in the date of birth field
                    val formattedDate =
                        DateFormat.format("dd-MM-yyyy", selectedDate)
                            .toString()
                    // The field holds day-month-year with two-digit day and month, which is the
                    // string UploadProfileData sends as dob.
                    binding.editTextMemberDOBEditMemberProfileFragment.setText(formattedDate)
                }
            }, year, month, day
        )

        // Set the maximum date to 18 years ago from today
        currentDate.add(Calendar.YEAR, -18)
        // currentDate is shifted only after its year, month and day were read for the initial
        // selection, so the shift affects just the maximum date.
        datePickerDialog.datePicker.setMaxDate(currentDate.timeInMillis)

        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    /**
     * True when the selected date is not later than now minus 18 years. Picking exactly the 18th
     * birthday passes: selectedDate was created a moment earlier than currentDate here, so it is
     * not after it.
     */
    private fun is18YearsOld(selectedDate: Calendar): Boolean {
        val currentDate = Calendar.getInstance()
        currentDate.add(Calendar.YEAR, -18)

        return !selectedDate.after(currentDate)
    }

    private fun showPictureDialog() {

        var pictureDialog = AlertDialog.Builder(context)
        pictureDialog.setTitle("Select Action")
        var pictureDialogItems =
            arrayOf("Select photo from gallery", "Capture photo from camera")
        // The item index in which matches the order of pictureDialogItems: 0 is gallery, 1 is
        // camera.
        pictureDialog.setItems(pictureDialogItems) { dialog, which ->
            when (which) {
                0 -> choosePhotoFromGallary1()
                1 -> takePhotoFromCamera()
            }
        }
        pictureDialog.show()
    }

    /**
     * The result arrives in onActivityResult under GALLERY with the picked image's content URI.
     */
    private fun choosePhotoFromGallary1() {
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        // With no output location supplied, the camera app returns only a small bitmap in the
        // "data" extra, which onActivityResult reads.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }

    private fun choosePhotoFromGallary() {
        Log.d("mytag", "Gallery clicked")
        val pickPhoto = Intent(Intent.ACTION_GET_CONTENT)
        pickPhoto.setType("image/*")
        val chooser = pickPhoto.resolveActivity(requireContext().packageManager)
        if (chooser != null) {
            startActivityForResult(pickPhoto, GALLERY)
        }
    }
    /**
     * Both branches set filePath, so the next update press uploads the new picture. A cancelled
     * result leaves filePath and the preview as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY) {
                val imageUri = data?.data
                // The content URI is turned into a file path, because UpdateImageProfile builds
                // the upload from a File.
                filePath = RealPathUtil1.getRealPath(requireContext(), imageUri!!)
                Log.d("mytag", "filePath=>" + filePath)
                Log.d("mytag", "imageUri=>" + imageUri)
                binding?.imageViewUserPhotoEditProfileFragment?.setImageURI(imageUri)

            }
        }
        if (requestCode == CAMERA) {
            if (resultCode == Activity.RESULT_OK){
                // The camera thumbnail is written to a file so it can be uploaded the same way as
                // a gallery image.
                val bitmap: Bitmap = data?.extras?.get("data") as Bitmap
                filePath = ConstantApp.saveBitmapToFile(bitmap, requireContext())
                Log.d("mytag", "filepath on camera click=>" + filePath)
                binding?.imageViewUserPhotoEditProfileFragment?.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Requires filePath to be set; onClick only calls this when it is non-blank. The upload starts
     * before the observer is registered, which still works because LiveData hands its current
     * value to a newly added active observer.
     */
    private fun UpdateImageProfile() {
        Log.d("mytag", "filePath=>" + filePath)
        val file = File(filePath!!)
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)// converting imagefile to requestbody
        // The multipart field name "photo" and the file's own name are what the upload request
        // carries.
        val filePart = MultipartBody.Part.createFormData("photo", file.name, requestFile)
        viewModel.uploadFile(progressDialog, filePart)
        ImageUploadResponse()
    }

    private fun ImageUploadResponse() {
        // Observed once for the fragment's life: each later call would add an observer that
        // replays the last result at once and handles every later one again.
        if (viewModel.UploadImageLiveData.hasObservers()) return
        viewModel.UploadImageLiveData.observe(this) { response ->
            when (response) {
                is ResourceApp.Success -> {
                    Log.d("mytag", "filename=>"+response.data?.filename.toString())
                    // The file name returned by the upload becomes the photo field of the profile
                    // update.
                    UploadProfileData(response.data?.filename!!)
                    progressDialog.dismiss()
                }
                is ResourceApp.Error -> progressDialog.dismiss()
                is ResourceApp.Loading -> progressDialog.show()
            }
        }
    }

    /**
     * Reads the current text of every field at send time, not the session values, plus member_id
     * from the session and the radio-selected preference. Arguments are positional, so their order
     * must match the UpdateProfileRequest constructor.
     */
    private fun UploadProfileData(filename : String) {

        val dob = binding.editTextMemberDOBEditMemberProfileFragment.text.toString()
        val address = binding.editTextMemberAddressEditMemberProfileFragment.text.toString()
        val city = binding.editTextMemberCityEditMemberProfileFragment.text.toString()
        val country = binding.editTextMemberCountryEditMemberProfileFragment.text.toString()
        val mail_email = binding.editTextMemberEmailIDEditMemberProfileFragment.text.toString()
        val mail_mobile = binding.editTextMemberMobileNumberEditMemberProfileFragment.text.toString()
        val mail_pin = binding.editTextMemberPinCodeEditMemberProfileFragment.text.toString()
        val mail_state = binding.editTextMemberStateEditMemberProfileFragment.text.toString()
        val clinic_address = binding.editTextClinicAddressEditMemberProfileFragment.text.toString()
        val clinic_country = binding.editTextClinicCountryEditMemberProfileFragment.text.toString()
        val clinic_state = binding.editTextClinicStateEditMemberProfileFragment.text.toString()
        val clinic_city = binding.editTextClinicCityEditMemberProfileFragment.text.toString()
        val clinic_Mobileno = binding.editTextClinicMobileNumberEditMemberProfileFragment?.text.toString()
        val clinic_pin = binding.editTextClinicPinCodeEditMemberProfileFragment.text.toString()
        val office_address1 = binding.editTextOfficeAddressEditMemberProfileFragment.text.toString()
        val office_country = binding.editTextOfficeCountryEditMemberProfileFragment.text.toString()
        val office_state = binding.editTextOfficeStateEditMemberProfileFragment.text.toString()
        val office_city = binding.editTextOfficeCityEditMemberProfileFragment.text.toString()
        val office_mobile = binding.editTextOfficeMobileNumberEditMemberProfileFragment.text.toString()
        val office_pin = binding.editTextOfficePinCodeEditMemberProfileFragment.text.toString()
        // Holds "Residence" by default, or whichever of "Residence" and "Office" the radio group
        // last selected.
        val preffered_address = Preffered_address
        val present_post = binding.editTextMemberPresentPostEditMemberProfileFragment.text.toString()

        var updateProfileRequest = UpdateProfileRequest(
            member_id,
            dob,
            address,
            city,
            country,
            mail_email,
            mail_mobile,
            mail_pin,
            mail_state,
            clinic_address,
            clinic_country,
            clinic_state,
            clinic_city,
            clinic_Mobileno,
            clinic_pin,
            filename,
            office_address1,
            office_country,
            office_state,
            office_city,
            office_mobile,
            office_pin,
            preffered_address,
            present_post
        )
        Log.d("mytag", "updateProfileRequest=>"+updateProfileRequest)
        // The update is sent first and the observer registered after; LiveData then delivers the
        // latest state to it.
        viewModel.updateUserProfile(updateProfileRequest, progressDialog)
        UserUpdateProfileResponse()
    }

    /**
     * Registers one observer for profile-update results. A success with the exact message "Member
     * updated successfully" triggers a fresh login so the session holds the server's copy of the
     * profile.
     */
    private fun UserUpdateProfileResponse() {
        // Observed once for the fragment's life: each later call would add an observer that
        // replays the last result at once and handles every later one again.
        if (viewModel.UpdateProfileLiveData.hasObservers()) return
        viewModel.UpdateProfileLiveData.observe(this) { response ->
            Log.d("mytag", "response of update profile=>" + response)
            when (response) {
                is ResourceApp.Success -> {
                    progressDialog.dismiss()

                    try {
                        // Any other message, even on Success, leaves the session unchanged.
                        if (response.data!!.message == "Member updated successfully") {
                            val loginMemberData = sessionManager.getLoginMemberData()
                            for (member in loginMemberData!!) {
                                // One login request is sent for each stored member record, built
                                // from that record's present post, cleaned membership number and
                                // email.
                                val membershipNo = ConstantApp.cleanMembershipNumber(member.membership_no)
                                val loginRequest = LoginRequest(
                                    member.present_post,
                                    membershipNo,
                                    member.mail_email
                                )
                                viewModel.login(loginRequest, progressDialog)
                                loginResponse()
                            }
                        }

                    } catch (e: Exception) {
                        // Code to handle the exception
                        e.printStackTrace() // You can log the exception or perform any other necessary action
                        // Any exception in this block, such as a null body or null session list,
                        // opens MainActivity instead.
                        startActivity(Intent(requireContext(), MainActivity::class.java))

                    }
                    response.data
                }

                is ResourceApp.Loading -> {
                    progressDialog.show()
                }

                is ResourceApp.Error -> {
                    progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * A success value of 1 replaces the stored member data, stores "1" as the login flag and
     * "Member" as the user type. These are the values init checks, so the following init call
     * refills the form from the fresh data.
     */
    private fun loginResponse() {
        // Observed once for the fragment's life: each later call would add an observer that
        // replays the last result at once and handles every later one again.
        if (viewModel.userLoginLive.hasObservers()) return
        viewModel.userLoginLive.observe(this) { response ->
            when (response) {
                is ResourceApp.Success -> {
                    Log.d("mytag", "login response=>" + response.data!!.success)

                    if (response.data!!.success == 1) {
                        Log.d("mytag", "login data=>" + response.data!!.data)
                        sessionManager.setLoginMemberData(response.data!!.data)
                        sessionManager.setLogin(response.data!!.success.toString())
                        sessionManager.setUserType("Member")
                        init()
                    }
                    progressDialog.dismiss()
                }

                is ResourceApp.Error -> progressDialog.dismiss()
                is ResourceApp.Loading -> progressDialog.show()
            }
        }
    }

    /**
     * Every check runs before the results are combined, so each field is validated even after an
     * earlier one fails. Only the fields listed here take part.
     */
    private fun validation(): Boolean {
        val editTextClinicPinCodeEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextClinicPinCodeEditMemberProfileFragment)
        val editTextClinicMobileNumberEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextClinicMobileNumberEditMemberProfileFragment!!)
        val editTextClinicCityEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextClinicCityEditMemberProfileFragment)
        val editTextClinicStateEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextClinicStateEditMemberProfileFragment)
        val editTextClinicCountryEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextClinicCountryEditMemberProfileFragment)
        val editTextClinicAddressEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextClinicAddressEditMemberProfileFragment)
        val editTextMemberPinCodeEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextMemberPinCodeEditMemberProfileFragment)
        val editTextMemberMobileNumberEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextMemberMobileNumberEditMemberProfileFragment)
        val editTextMemberCountryEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextMemberCountryEditMemberProfileFragment)
        val editTextMemberAddressEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextMemberAddressEditMemberProfileFragment)
        val editTextMemberCityEditMemberProfileFragment =
            MyValidator.isValidField(binding.editTextMemberCityEditMemberProfileFragment)
        val editTextMemberDOBEditMemberProfileFragment =
            MyValidator.validateTextView(binding.editTextMemberDOBEditMemberProfileFragment)
        val editTextMemberPresentPostEditMemberProfileFragment = MyValidator.validateTextView(binding.editTextMemberPresentPostEditMemberProfileFragment)


        return (editTextMemberPresentPostEditMemberProfileFragment && editTextMemberDOBEditMemberProfileFragment && editTextMemberCityEditMemberProfileFragment && editTextMemberAddressEditMemberProfileFragment
                && editTextMemberCountryEditMemberProfileFragment &&
                editTextMemberMobileNumberEditMemberProfileFragment && editTextMemberPinCodeEditMemberProfileFragment &&
                editTextClinicAddressEditMemberProfileFragment && editTextClinicCountryEditMemberProfileFragment &&
                editTextClinicStateEditMemberProfileFragment && editTextClinicCityEditMemberProfileFragment &&
                editTextClinicMobileNumberEditMemberProfileFragment && editTextClinicPinCodeEditMemberProfileFragment)
    }

    /**
     * Checking the switch copies the residence values from the session into the clinic fields;
     * unchecking clears them. The clinic mobile number is never touched.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            Log.d("mytag", "true" + isChecked)
            setClinicAddressSameAsResidence()


        } else if (!isChecked) {
            Log.d("mytag", "false" + isChecked)
            setClinicAddressSameAsResidenceEmpty()
        }
    }

    private fun setClinicAddressSameAsResidenceEmpty() {
        // Passing null empties each field.
        binding.editTextClinicCityEditMemberProfileFragment.setText(null)
        binding.editTextClinicPinCodeEditMemberProfileFragment.setText(null)
        binding.editTextClinicAddressEditMemberProfileFragment.setText(null)
        binding.editTextClinicCountryEditMemberProfileFragment.setText(null)
        binding.editTextClinicStateEditMemberProfileFragment.setText(null)

    }

    /**
     * Copies the values init stored; if init never ran, they are null and the fields end up empty.
     */
    private fun setClinicAddressSameAsResidence() {
        binding.editTextClinicCityEditMemberProfileFragment.setText(city)
        binding.editTextClinicPinCodeEditMemberProfileFragment.setText(pincode)
        binding.editTextClinicAddressEditMemberProfileFragment.setText(address)
        binding.editTextClinicCountryEditMemberProfileFragment.setText(country)
        binding.editTextClinicStateEditMemberProfileFragment.setText(state)
    }

    /**
     * Maps the checked radio button's id to the string sent as the preferred address. Any other id
     * leaves the previous value.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.RadioButton_Residence -> {
                // Residence selected
                Preffered_address="Residence"
            }

            R.id.RadioButton_Office -> {
                // Office selected
                Preffered_address="Office"
            }

        }
    }
}
