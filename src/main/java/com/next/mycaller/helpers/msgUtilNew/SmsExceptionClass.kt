package com.next.mycaller.helpers.msgUtilNew

/**
 * errorCode: -1 empty destination, -2 could not be written to the telephony database, -3 send
 * error.
 */
class SmsExceptionClass(val errorCode: Int, val exception: Exception? = null) : Exception(exception)
