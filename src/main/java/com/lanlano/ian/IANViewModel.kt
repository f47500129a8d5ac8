/*
 * Connects the UI to IANRespository. Each public method launches a coroutine in viewModelScope and
 * checks connectivity through ConstantApp. It then posts Loading to its own LiveData, awaits the
 * repository call and posts whatever the matching private handler returns. Every handler turns a
 * Retrofit Response into ResourceApp.Success when the call succeeded and carried a body, and into
 * ResourceApp.Error with the HTTP reason phrase otherwise. The caller's ProgressDialog is
 * dismissed here only when the device is offline or something throws; after a handler result is
 * posted, closing it is left to the observer. Each endpoint owns one LiveData, so calling the same
 * method again replaces the value observers last saw.
 */
package com.lanlano.ian

import android.app.Application
import android.app.ProgressDialog
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlano.ian.Model.EventModel.EventResponse
import com.lanlano.ian.Model.Login.LoginRequest
import com.lanlano.ian.Model.Login.LoginResponse
import com.lanlano.ian.Model.Login.StudentLoginRequest
import com.lanlano.ian.Model.Login.StudentLoginResponse
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryVisibilityRequest
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryVisibilityResponse
import com.lanlano.ian.Model.NeuroDataModel.NeuroDataRequest
import com.lanlano.ian.Model.NeuroDataModel.NeuroDataResponse
import com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel.getNotificationResponse
import com.lanlano.ian.Model.NotificationTokenModel.SendNotificationModel.sendNotificationResponse
import com.lanlano.ian.Model.NotificationTokenModel.SendNotificationModel.sendTokenRequest
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.Model.QuizModel.quizRequest
import com.lanlano.ian.Model.Registration.RegistrationRequest
import com.lanlano.ian.Model.Registration.RegistrationResponse
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsRequest
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsResponse
import com.lanlano.ian.Model.UpdateProfile.UpdateProfileRequest
import com.lanlano.ian.Model.UpdateProfile.UpdateProfileResponse
import com.lanlano.ian.Model.UpdateProfile.UploadProfileImageResponse
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.Utils.ResourceApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Holds the Application rather than an Activity context, so the connectivity check and toasts keep
 * working across configuration changes without keeping a finished Activity alive. The constructor
 * takes parameters, so the default ViewModelProvider cannot create this class without a factory.
 */
class IANViewModel(
    val ianRespository: IANRespository,
    val app: Application,
) : ViewModel() {

    /**
     * There is one MutableLiveData per endpoint, and each starts with no value, so an observer
     * attached before the first call receives nothing. They are public and mutable, so any holder
     * could post into them, but within this class each is written only by its own launcher method.
     */
    val userLoginLive: MutableLiveData<ResourceApp<LoginResponse>> = MutableLiveData()
    val studentLoginResponseLivedata: MutableLiveData<ResourceApp<StudentLoginResponse>> = MutableLiveData()
    val getNotificationResponseLive: MutableLiveData<ResourceApp<getNotificationResponse>> = MutableLiveData()
     val getSubSectionMemberListLiveData: MutableLiveData<ResourceApp<SubsectionMemberlistData>> = MutableLiveData()
    val sendNotificationResponseLive: MutableLiveData<ResourceApp<sendNotificationResponse>> = MutableLiveData()
    val resgistrationResponseLiveData: MutableLiveData<ResourceApp<RegistrationResponse>> = MutableLiveData()
    val quickLinksLiveData: MutableLiveData<ResourceApp<quickLinkResponse>> = MutableLiveData()
    val EventsLiveData: MutableLiveData<ResourceApp<EventResponse>> = MutableLiveData()
    val NeuroDataDetailsLiveData: MutableLiveData<ResourceApp<NeuroDataResponse>> = MutableLiveData()
    val UpdateProfileLiveData: MutableLiveData<ResourceApp<UpdateProfileResponse>> = MutableLiveData()
    val MemberDirectoryLiveData: MutableLiveData<ResourceApp<MemberDirectoryResponse>> = MutableLiveData()
    val MemberDirectoryVisibilityLiveData: MutableLiveData<ResourceApp<MemberDirectoryVisibilityResponse>> = MutableLiveData()
    val UploadImageLiveData: MutableLiveData<ResourceApp<UploadProfileImageResponse>> = MutableLiveData()
    val GetSubsectionAndIndemnityDetailsResponseLiveData: MutableLiveData<ResourceApp<SubsectionAndIndemnityDetailsResponse>> = MutableLiveData()

    /**
     * Returns the launched Job, which a caller can keep and cancel. viewModelScope runs on the
     * main dispatcher, which is why the Toast and ProgressDialog calls below can be made directly
     * inside the coroutine.
     */
    fun login(loginRequest: LoginRequest, progressDialog: ProgressDialog) = viewModelScope.launch {
        try {
            // When offline, nothing is posted, so userLoginLive keeps whatever it held from an
            // earlier call. Only the toast and the dismissed dialog tell the user what happened.
            if (ConstantApp.checkInternetConenction(app)) {
                // postValue queues the value for the main thread. If the result below is posted
                // before that queued task runs, LiveData delivers only the later value, so an
                // observer can miss Loading entirely.
                userLoginLive.postValue(ResourceApp.Loading())
                val response = ianRespository.userLogin(loginRequest)
                // On this path the dialog stays open; the observer of userLoginLive must dismiss
                // it on both Success and Error.
                userLoginLive.postValue(handleUserLogin(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            // A throw from the repository call lands here after Loading was already posted, so
            // Error is posted in its place. Cancelling viewModelScope throws a
            // CancellationException, which this catch also takes, so the dialog is dismissed then
            // too.
            e.printStackTrace()
            // e.toString() gives the exception's class name followed by its message, so observers
            // receive text such as java.net.SocketTimeoutException: timeout rather than the bare
            // message.
            userLoginLive.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * Success needs both a 2xx status and a non-null parsed body. A 204 reply counts as successful
     * but has a null body, so it falls through to Error. A 404 reply becomes Error with the reason
     * phrase, for example Not Found over HTTP/1.1. Over HTTP/2, which has no reason phrase,
     * message() can be an empty string.
     */
    private fun handleUserLogin(response: Response<LoginResponse>): ResourceApp<LoginResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        // Any error body the server sent is not read here, so observers get only the status reason
        // text, not the server's own error details.
        return ResourceApp.Error(response.message())
    }

    /**
     * Follows the same sequence as login, feeding sendNotificationResponseLive. The request object
     * is handed to the repository unchanged.
     */
    fun sendToken(sendTokenRequest: sendTokenRequest, progressDialog: ProgressDialog) = viewModelScope.launch {
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                sendNotificationResponseLive.postValue(ResourceApp.Loading())
                val response = ianRespository.sendNotificationToken(sendTokenRequest)
                sendNotificationResponseLive.postValue(handleSendToken(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendNotificationResponseLive.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * Uses the same rule as handleUserLogin: only a 2xx reply with a body becomes Success, and
     * everything else becomes Error with the reason phrase.
     */
    private fun handleSendToken(response: Response<sendNotificationResponse>): ResourceApp<sendNotificationResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    //get all notifications
    fun getAllNotification(progressDialog: ProgressDialog) = viewModelScope.launch {
        // No request object is passed, so repeated calls issue the same request and each result
        // overwrites the previous one in getNotificationResponseLive.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                getNotificationResponseLive.postValue(ResourceApp.Loading())
                val response = ianRespository.getAllnotification()
                getNotificationResponseLive.postValue(handleAllNotification(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getNotificationResponseLive.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }

    /**
     * Returns early from inside the let block when the body exists. A successful reply with an
     * empty body therefore still reaches the Error line below.
     */
    private fun handleAllNotification(
        response: Response<getNotificationResponse>,
    ): ResourceApp<getNotificationResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    /**
     * Posts into getSubSectionMemberListLiveData, which takes no arguments and otherwise mirrors
     * getAllNotification, including leaving the dialog open after a handler result.
     */
    fun getSubSectionMemberlist(progressDialog: ProgressDialog) = viewModelScope.launch {
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                getSubSectionMemberListLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.subsection_member_list()
                getSubSectionMemberListLiveData.postValue(handleSubSection_Member_list(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getSubSectionMemberListLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }
    /**
     * Follows the same Success/Error rule as the other handlers, despite the underscores in its
     * name.
     */
    private fun handleSubSection_Member_list(response: Response<SubsectionMemberlistData>): ResourceApp<SubsectionMemberlistData> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    //student login
    fun student_login(loginRequest: StudentLoginRequest, progressDialog: ProgressDialog) = viewModelScope.launch {
        // Student sign-in posts to a LiveData separate from userLoginLive, so a screen observing
        // one login flow never receives the other's results.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                studentLoginResponseLivedata.postValue(ResourceApp.Loading())
                val response = ianRespository.studentLogin(loginRequest)
                studentLoginResponseLivedata.postValue(handleStudentLogin(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            studentLoginResponseLivedata.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * A student login rejected with a non-2xx code reaches observers only as the reason phrase, so
     * any login-failure text in the server's body is lost here.
     */
    private fun handleStudentLogin(response: Response<StudentLoginResponse>): ResourceApp<StudentLoginResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    //user registration
    fun user_registration(registrationRequest: RegistrationRequest, progressDialog: ProgressDialog) = viewModelScope.launch {
        // Registration follows the same order: connectivity check, then Loading, then the
        // repository call. When offline, resgistrationResponseLiveData is left untouched, so an
        // observer still showing an older result will not refresh.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                resgistrationResponseLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.userRegistration(registrationRequest)
                resgistrationResponseLiveData.postValue(handleUserRegistration(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resgistrationResponseLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * A registration reply that succeeds but carries no body becomes Error, even though the server
     * accepted the request.
     */
    private fun handleUserRegistration(response: Response<RegistrationResponse>): ResourceApp<RegistrationResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    //get quick links
    fun getQuickLinks(progressDialog: ProgressDialog) = viewModelScope.launch {
        // Quick links are fetched without parameters. Calling this from several screens at once
        // posts each result, in completion order, into the same quickLinksLiveData.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                quickLinksLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.quick_links()
                quickLinksLiveData.postValue(handleQuickLinks(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            quickLinksLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * Same mapping as the other handlers. A Success always holds a non-null quickLinkResponse, so
     * observers need not null-check the data on that branch.
     */
    private fun handleQuickLinks(response: Response<quickLinkResponse>): ResourceApp<quickLinkResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    //Get Members Directory Data
    fun getMemberDirectory(progressDialog: ProgressDialog) = viewModelScope.launch {
        // Loads the member directory into MemberDirectoryLiveData. This is a different field from
        // MemberDirectoryVisibilityLiveData, so changing visibility does not refresh this list by
        // itself.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                MemberDirectoryLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.getMemberDirectory()
                MemberDirectoryLiveData.postValue(handleMemberDirectory(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MemberDirectoryLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * Non-2xx directory replies surface only as the reason phrase from response.message().
     */
    private fun handleMemberDirectory(response: Response<MemberDirectoryResponse>): ResourceApp<MemberDirectoryResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    //Get Events Data
    fun getEventsData(progressDialog: ProgressDialog) = viewModelScope.launch {
        // Events are fetched with no arguments and posted to EventsLiveData. The toast and dialog
        // dismissal on the offline path match every other launcher here.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                EventsLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.getEvents()
                EventsLiveData.postValue(handleEvents(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EventsLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * Mirrors the other handlers: Success only for a 2xx reply with a body.
     */
    private fun handleEvents(response: Response<EventResponse>): ResourceApp<EventResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    /**
     * Sends the profile update and posts to UpdateProfileLiveData. The profile image goes through
     * uploadFile instead, so a screen changing both fields and photo must call both methods and
     * observe two LiveData fields.
     */
    fun updateUserProfile(updateProfileRequest: UpdateProfileRequest, progressDialog: ProgressDialog) = viewModelScope.launch {
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                UpdateProfileLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.updateProfileData(updateProfileRequest)
                UpdateProfileLiveData.postValue(handleUpdateProfile(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UpdateProfileLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * An update that returns a 2xx status with no body is reported as Error, not Success.
     */
    private fun handleUpdateProfile(response: Response<UpdateProfileResponse>): ResourceApp<UpdateProfileResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    //Set Members Directory Data Visibility
    fun setMemberDirectoryVisibility(progressDialog: ProgressDialog,memberDirectoryVisibilityRequest: MemberDirectoryVisibilityRequest) = viewModelScope.launch {
        // This method takes the dialog first and the request second, the reverse of
        // updateUserProfile. Because the parameter types differ, swapped arguments fail to compile
        // rather than misbehave.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                MemberDirectoryVisibilityLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.setMemberDirectoryVisility(memberDirectoryVisibilityRequest)
                MemberDirectoryVisibilityLiveData.postValue(handleMemberDirectoryVisibility(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MemberDirectoryVisibilityLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * The visibility result goes only to MemberDirectoryVisibilityLiveData; refreshing the
     * directory afterwards is up to the caller.
     */
    private fun handleMemberDirectoryVisibility(response: Response<MemberDirectoryVisibilityResponse>): ResourceApp<MemberDirectoryVisibilityResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    /**
     * The multipart part is built by the caller and forwarded as is; this method neither opens nor
     * closes any file.
     */
    fun uploadFile(progressDialog: ProgressDialog, photo: MultipartBody.Part) = viewModelScope.launch {
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                UploadImageLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.uploadImageAPI(photo)
                // The upload outcome is posted only after the repository call returns, so Loading
                // can stay the visible state for as long as the upload takes.
                UploadImageLiveData.postValue(handleUploadImage(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UploadImageLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }


    /**
     * A 2xx upload reply without a body maps to Error, like every other handler.
     */
    private fun handleUploadImage(response: Response<UploadProfileImageResponse>): ResourceApp<UploadProfileImageResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    /**
     * Here the request comes first and the dialog second, matching login rather than uploadFile or
     * setMemberDirectoryVisibility.
     */
    fun getSubsectionAndIndemnityDetails(request: SubsectionAndIndemnityDetailsRequest, progressDialog: ProgressDialog) = viewModelScope.launch {
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                GetSubsectionAndIndemnityDetailsResponseLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.getSubsectionAndIndemnityDetails(request)
                GetSubsectionAndIndemnityDetailsResponseLiveData.postValue(handleGetSubsectionAndIndemnityDetails(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            GetSubsectionAndIndemnityDetailsResponseLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }

    /**
     * Same mapping as the other handlers; the Error text is the reason phrase, which can be empty
     * over HTTP/2.
     */
    private fun handleGetSubsectionAndIndemnityDetails(response: Response<SubsectionAndIndemnityDetailsResponse>): ResourceApp<SubsectionAndIndemnityDetailsResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    // get neuro data details from backend api
    fun getNeuroDataDetails(neuroDataRequest: NeuroDataRequest, progressDialog: ProgressDialog) = viewModelScope.launch {
        // Passes neuroDataRequest straight to the repository and posts the outcome to
        // NeuroDataDetailsLiveData. As with the other launchers, the dialog is closed here only on
        // the offline and exception paths.
        try {
            if (ConstantApp.checkInternetConenction(app)) {
                NeuroDataDetailsLiveData.postValue(ResourceApp.Loading())
                val response = ianRespository.getNeuroDataDetails(neuroDataRequest)
                NeuroDataDetailsLiveData.postValue(handleNeuroDataDetails(response))
            } else {
                Toast.makeText(app, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            NeuroDataDetailsLiveData.postValue(ResourceApp.Error(e.toString()))
            progressDialog.dismiss()
        }
    }

    /**
     * Success needs a 2xx status and a non-null body; every other reply becomes Error with the
     * HTTP reason phrase.
     */
    private fun handleNeuroDataDetails(response: Response<NeuroDataResponse>): ResourceApp<NeuroDataResponse> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return ResourceApp.Success(result)
            }
        }
        return ResourceApp.Error(response.message())
    }

    /**
     * Unlike the other public methods, this returns Unit instead of a Job and touches neither a
     * LiveData nor the dialog, so a caller must dismiss the dialog itself after calling it.
     */
    fun quizRequest(progressDialog: ProgressDialog, quizRequest: quizRequest) {

    }

}
