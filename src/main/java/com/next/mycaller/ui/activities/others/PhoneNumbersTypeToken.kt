/*
 * An empty subclass that captures List<String> as a Gson TypeToken, so the generic type survives
 * erasure.
 */
package com.next.mycaller.ui.activities.others

import com.google.gson.reflect.TypeToken

class PhoneNumbersTypeToken : TypeToken<List<String>>()
