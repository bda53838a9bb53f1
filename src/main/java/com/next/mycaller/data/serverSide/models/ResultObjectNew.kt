/*
 * Closed outcome type: either success with untyped data or error with message.
 */
package com.next.mycaller.data.serverSide.models

sealed class ResultObjectNew {
    data class OnSuccess(val data: Any?) : ResultObjectNew()
    data class OnError(val error: String?) : ResultObjectNew()
}
