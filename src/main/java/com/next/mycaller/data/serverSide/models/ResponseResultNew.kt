/*
 * Pairs a response outcome with an untyped body and optional extra object.
 */
package com.next.mycaller.data.serverSide.models

data class ResponseResultNew(
    val responseType: ResponseTypeNew,
    val body: Any?,
    val obj: Any? = null
)
