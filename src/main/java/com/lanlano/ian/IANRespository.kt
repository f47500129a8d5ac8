/*
 * Wraps each backend call in a suspend function that turns a request model into the arguments of
 * the matching RetrofitInstance.api method and returns the Retrofit Response unchanged. The class
 * keeps no state of its own, and every call goes through the shared RetrofitInstance.api. Request
 * fields are unwrapped with !!, so a null field throws NullPointerException before any request is
 * sent. Because a Response is returned, HTTP error codes reach the caller as an unsuccessful
 * Response, while network failures surface as exceptions from the suspend call.
 */
package com.lanlano.ian

import com.lanlano.ian.Data.RetrofitInstance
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
import com.lanlano.ian.Model.Registration.RegistrationRequest
import com.lanlano.ian.Model.Registration.RegistrationResponse
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsRequest
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsResponse
import com.lanlano.ian.Model.UpdateProfile.UpdateProfileRequest
import com.lanlano.ian.Model.UpdateProfile.UpdateProfileResponse
import com.lanlano.ian.Model.UpdateProfile.UploadProfileImageResponse
import okhttp3.MultipartBody
import retrofit2.Response

class IANRespository {

    /**
     * lmtype, lmno and mobemail are sent in that order, and a null in any of them stops the call
     * before it reaches the network.
     */
    suspend fun userLogin(loginRequest: LoginRequest): Response<LoginResponse> {
        return RetrofitInstance.api.userLoginAPI(
            loginRequest.lmtype!!,
            loginRequest.lmno!!,loginRequest.mobemail!!
        )
    }

    /**
     * All five fields, location included, must be set, or the !! throws before the token is sent.
     */
    suspend fun sendNotificationToken(request:sendTokenRequest): Response<sendNotificationResponse> {
        return RetrofitInstance.api.sendTokenAPI(
            request.DeviceToken!!,
            request.UDID_no!!,
            request.Os_name!!,
            request.location!!,
            request.Platform!!
        )
    }

    /**
     * No request model is taken, so the result depends only on the endpoint.
     */
    suspend fun getAllnotification(): Response<getNotificationResponse> {
        return RetrofitInstance.api.getAllNotification()
    }
    suspend fun subsection_member_list(): Response<SubsectionMemberlistData> {
        return RetrofitInstance.api.getSubSectionMemberList()
    }

    /**
     * Student login sends email and mobile instead of the membership fields that userLogin sends.
     */
    suspend fun studentLogin(loginRequest: StudentLoginRequest): Response<StudentLoginResponse> {
        return RetrofitInstance.api.studentLoginAPI(
            loginRequest.email!!,
            loginRequest.mobile!!
        )
    }

    suspend fun userRegistration(registrationRequest: RegistrationRequest): Response<RegistrationResponse> {
        return RetrofitInstance.api.userRegistration(
            registrationRequest.name!!,
            registrationRequest.email!!,
            registrationRequest.mobile!!,
            registrationRequest.institution!!,
            registrationRequest.city!!
        )
    }

    suspend fun quick_links(): Response<quickLinkResponse> {
        return RetrofitInstance.api.getQuickLinks()
    }

    suspend fun getMemberDirectory(): Response<MemberDirectoryResponse> {
        return RetrofitInstance.api.getMemberDirectory()
    }

    suspend fun getEvents(): Response<EventResponse> {
        return RetrofitInstance.api.getEvents()
    }

    /**
     * Forwards 24 fields by position, so their order here must match the parameter list of
     * updateProfileAPI. Swapping two fields of the same type would compile and send each value in
     * the other's place. Every field, photo included, must be non-null.
     */
    suspend fun updateProfileData(updateProfileRequest: UpdateProfileRequest): Response<UpdateProfileResponse> {
        return RetrofitInstance.api.updateProfileAPI(
            updateProfileRequest.id!!,
            updateProfileRequest.dob!!,
            updateProfileRequest.mail_address1!!,
            updateProfileRequest.mail_city!!,
            updateProfileRequest.mail_country!!,
            updateProfileRequest.mail_email!!,
            updateProfileRequest.mail_mobile!!,
            updateProfileRequest.mail_pin!!,
            updateProfileRequest.mail_state!!,
            updateProfileRequest.clinic_address!!,
            updateProfileRequest.clinic_country!!,
            updateProfileRequest.clinic_state!!,
            updateProfileRequest.clinic_city!!,
            updateProfileRequest.clinic_Mobileno!!,
            updateProfileRequest.clinic_pin!!,
            updateProfileRequest.photo!!,
            updateProfileRequest.office_address1!!,
            updateProfileRequest.office_country!!,
            updateProfileRequest.office_state!!,
            updateProfileRequest.office_city!!,
            updateProfileRequest.office_mobile!!,
            updateProfileRequest.office_pin!!,
            updateProfileRequest.Preffered_address!!,
            updateProfileRequest.present_post!!
        )
    }

    /**
     * Both the member id and the member_directory setting must be non-null.
     */
    suspend fun setMemberDirectoryVisility(memberDirectoryVisibilityRequest: MemberDirectoryVisibilityRequest): Response<MemberDirectoryVisibilityResponse> {
        return RetrofitInstance.api.MofifyMemberDirectoryAPI(
            memberDirectoryVisibilityRequest.id!!,
            memberDirectoryVisibilityRequest.member_directory!!
        )
    }

    /**
     * Takes a multipart part that is already built, so the caller chooses its form field name,
     * media type and file body.
     */
    suspend fun uploadImageAPI(photo: MultipartBody.Part):Response<UploadProfileImageResponse>
    {
        return RetrofitInstance.api.uploadImage(photo)
    }

    suspend fun getSubsectionAndIndemnityDetails(request:SubsectionAndIndemnityDetailsRequest):Response<SubsectionAndIndemnityDetailsResponse>
    {
        // Only member_id is sent, and a null id throws before the request.
        return RetrofitInstance.api.getSubsectionAndIndemnityDetailsAPI(request.member_id!!)
    }

    suspend fun getNeuroDataDetails(neuroDataRequest: NeuroDataRequest): Response<NeuroDataResponse> {
        // membership_no is passed as it is, without the !! check that the other request-model
        // methods apply, so its nullability follows the field's type and the API parameter's type.
        return RetrofitInstance.api.getNeuroDataDetailsAPI(neuroDataRequest.membership_no)
    }
}
