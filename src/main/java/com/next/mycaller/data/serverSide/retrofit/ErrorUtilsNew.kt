/*
 * Turns an unsuccessful Retrofit response into an APIErrorResponse built from its HTTP status code
 * and status-line message; the error body is not read.
 */
package com.next.mycaller.data.serverSide.retrofit

import java.io.IOException

import retrofit2.Response

object ErrorUtilsNew{
    fun parseError(
        response: Response<*>
    ):APIErrorResponse {
        return try {
            APIErrorResponse(response.code(), response.message())
        } catch (e: IOException) {
            APIErrorResponse()
        }
    }
}
