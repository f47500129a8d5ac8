/*
 * Declares the server endpoints for Retrofit, which builds the implementation from these
 * annotations. Every method suspends and returns a Response wrapping the decoded body. HTTP error
 * statuses therefore do not throw, and callers must check isSuccessful and a possibly null body.
 * Each @Query argument is URL-encoded and appended as name=value, and each @Path argument replaces
 * the matching {name} in the relative path. Empty strings are still sent, as name= with no value.
 */
package com.lanlano.ian.Data

import com.lanlano.ian.Model.EventModel.EventResponse
import com.lanlano.ian.Model.Login.LoginResponse
import com.lanlano.ian.Model.Login.StudentLoginResponse
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryVisibilityResponse
import com.lanlano.ian.Model.NeuroDataModel.NeuroDataResponse
import com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel.getNotificationResponse
import com.lanlano.ian.Model.NotificationTokenModel.SendNotificationModel.sendNotificationResponse
import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse
import com.lanlano.ian.Model.Registration.RegistrationResponse
import com.lanlano.ian.Model.SubSectionDataModel.SubsectionMemberlistData
import com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel.SubsectionAndIndemnityDetailsResponse
import com.lanlano.ian.Model.UpdateProfile.UpdateProfileResponse
import com.lanlano.ian.Model.UpdateProfile.UploadProfileImageResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface IANAPI {
    /**
     * The registration fields go as query parameters to the teaching-modules path, and the reply
     * is decoded as a RegistrationResponse.
     */
    @GET("teaching-modules?")
    suspend fun userRegistration(
        @Query("name") name: String,
        @Query("email") email: String,
        @Query("mobile") mobile: String,
        @Query("institution") institution: String,
        @Query("city") city: String
    ): Response<RegistrationResponse>

    /**
     * Member login: lmtype, lmno and mobemail go as query parameters to login, and the reply is
     * decoded as a LoginResponse.
     */
    @GET("login?")
    suspend fun userLoginAPI(
        @Query("lmtype") lmtype: String,
        @Query("lmno") lmno: String,
        @Query("mobemail") mobemail: String
    ): Response<LoginResponse>

    /**
     * Student login uses a separate path and response type. The Kotlin names emailID and mobile
     * map to the query keys email and mobile.
     */
    @GET("login-student")
    suspend fun studentLoginAPI(
        @Query("email") emailID: String,
        @Query("mobile") mobile: String
    ): Response<StudentLoginResponse>

    @GET("getevents")
    suspend fun getEvents(): Response<EventResponse>

    @GET("getquicklinks")
    suspend fun getQuickLinks(): Response<quickLinkResponse>

    @GET("notifications")
    suspend fun getAllNotification(): Response<getNotificationResponse>

    @GET("subsection")
    suspend fun getSubSectionMemberList(): Response<SubsectionMemberlistData>

    /**
     * member_id is inserted as a path segment, so a value containing "/" is percent-encoded
     * instead of adding another segment.
     */
    @GET("member/{member_id}")
    suspend fun getSubsectionAndIndemnityDetailsAPI(@Path("member_id") member_id: String): Response<SubsectionAndIndemnityDetailsResponse>

    @GET("neuromember/{membership_no}")
    suspend fun getNeuroDataDetailsAPI(@Path("membership_no") membershipNo: String): Response<NeuroDataResponse>

    @GET("get-member-directory")
    suspend fun getMemberDirectory(): Response<MemberDirectoryResponse>

    /**
     * Sends the member_directory value for member id to hide-member-directory-details, and the
     * reply is decoded as a MemberDirectoryVisibilityResponse.
     */
    @GET("hide-member-directory-details/{id}?")
    suspend fun MofifyMemberDirectoryAPI(
        @Path("id") id: String,
        @Query("member_directory") member_directory: String
    ): Response<MemberDirectoryVisibilityResponse>

    /**
     * The quiz of the member given. Response<String> is decoded by the scalars converter, which is
     * registered before Gson.
     */
    @GET("m_quiz")
    suspend fun getQuiz(
        @Query("member_id") member_id: String,
        @Query("membership_no") membership_no: String,
        @Query("mail_email") mail_email: String
    ): Response<String>

    /**
     * The device token goes with its UDID, OS name, location and platform as query parameters, so
     * the server can register this device for notifications.
     */
    @GET("addDevicetoken?")
    suspend fun sendTokenAPI(
        @Query("DeviceToken") DeviceToken: String,
        @Query("UDID_no") UDID_no: String,
        @Query("Os_name") Os_name: String,
        @Query("location") location: String,
        @Query("Platform") Platform: String
    ): Response<sendNotificationResponse>

    /**
     * Every profile field, including photo, goes as a query parameter of a GET to profile/{id}, so
     * all of them end up in the request URL. Each parameter is required, so callers pass an empty
     * string for a field they have no value for.
     */
    @GET("profile/{id}?")
    suspend fun updateProfileAPI(
        @Path("id") id: String,
        @Query("dob") dob: String,
        @Query("mail_address1") mail_address1: String,
        @Query("mail_city") mail_city: String,
        @Query("mail_country") mail_country: String,
        @Query("mail_email") mail_email: String,
        @Query("mail_mobile") mail_mobile: String,
        @Query("mail_pin") mail_pin: String,
        @Query("mail_state") mail_state: String,
        @Query("clinic_address") clinic_address: String,
        @Query("clinic_country") clinic_country: String,
        @Query("clinic_state") clinic_state: String,
        @Query("clinic_city") clinic_city: String,
        @Query("clinic_Mobileno") clinic_Mobileno: String,
        @Query("clinic_pin") clinic_pin: String,
        @Query("photo") photo: String,
        @Query("office_address1") office_address1: String,
        @Query("office_country") office_country: String,
        @Query("office_state") office_state: String,
        @Query("office_city") office_city: String,
        @Query("office_mobile") office_mobile: String,
        @Query("office_pin") office_pin: String,
        @Query("Preffered_address") Preffered_address: String,
        @Query("present_post") present_post: String
    ): Response<UpdateProfileResponse>

    @Multipart
    @POST("file_upload")
    suspend fun uploadImage(
        @Part photo: MultipartBody.Part
    ): Response<UploadProfileImageResponse>
}
