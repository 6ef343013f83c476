/*
 * Describes the back end's four calls for Retrofit, which builds the implementation. Each call
 * suspends until the response arrives, and Gson turns the body into the declared type, except for
 * the raw ResponseBody.
 */
package com.sylatix.pumapris.domain.api

import com.sylatix.pumapris.entities.entityServiceResponse.Authorization
import com.sylatix.pumapris.entities.entityServiceResponse.UserPoints
import com.sylatix.pumapris.entities.entityServiceResponse.UserStatus
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The app's back end. A refused call throws retrofit2.HttpException with the server's code. */
interface PumaPrisApi {

    /**
     * Email and password go as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun requestToken(@Field("email") email: String, @Field("password") password: String): Authorization

    /**
     * The email fills the {email} path segment, which Retrofit URL-encodes.
     */
    @GET("users/{email}/status")
    suspend fun userStatus(@Path("email") email: String): UserStatus

    /** Answers 403 when the current password is wrong. */
    @FormUrlEncoded
    @POST("users/{email}/password")
    suspend fun changePassword(
        @Path("email") email: String,
        @Field("currentPassword") currentPassword: String,
        @Field("newPassword") newPassword: String
    ): ResponseBody

    @GET("users/{email}/points")
    suspend fun userPoints(@Path("email") email: String): UserPoints
}
