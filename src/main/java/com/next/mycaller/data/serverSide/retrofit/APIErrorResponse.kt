/*
 * Error summary for a failed HTTP reply, defaulting to code 0 and no message.
 */
package com.next.mycaller.data.serverSide.retrofit

data class APIErrorResponse(
    val code:Int = 0,
    val message:String? = null
)
