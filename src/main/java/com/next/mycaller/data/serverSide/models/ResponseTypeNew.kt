/*
 * Three outcome kinds used to tag a ResponseResultNew.
 */
package com.next.mycaller.data.serverSide.models

enum class ResponseTypeNew {
    SUCCESS,
    ERROR,
    FAILED
}
