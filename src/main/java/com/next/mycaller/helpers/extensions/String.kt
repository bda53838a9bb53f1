package com.next.mycaller.helpers.extensions

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.next.mycaller.utils.normalizeRegex
import java.text.Normalizer
import java.util.Locale

/**
 * Keeps only the characters a dialer uses ("+", digits, and letters converted to their keypad
 * digits), for example "+1 (555) 010-0199" gives "+15550100199".
 */
fun String.normalizePhoneNumber(): String = PhoneNumberUtils.normalizeNumber(this)

/**
 * Strips accents and other combining marks, for example "Zoë" gives "Zoe".
 */
fun String.normalizeString() = Normalizer.normalize(this, Normalizer.Form.NFD).replace(normalizeRegex, "")

/**
 * The upper-case first letter of the name, used as the avatar letter; "A" for an empty name.
 */
fun String.getNameLetter() =
    normalizeString().toCharArray().getOrNull(0)?.toString()?.uppercase(Locale.getDefault()) ?: "A"

/**
 * Splits the server's location_info "network, country" at the first comma into (network,
 * country). Without a comma the whole text is the network and the country is "".
 */
fun String.splitNetworkInfo(): Pair<String, String> {
    val index = indexOf(',')
    return if (index == -1) Pair(this, "") else Pair(substring(0, index), substring(index + 1))
}

/**
 * Colours the first occurrence (or every one, with highlightAll) of textToHighlight, compared
 * without case and accents.
 */
fun String.highlightTextPart(textToHighlight: String, color: Int, highlightAll: Boolean = false): SpannableString {
    val spannableString = SpannableString(this)
    if (textToHighlight.isEmpty()) {
        return spannableString
    }

    val normalized = normalizeString()
    var startIndex = normalized.indexOf(textToHighlight, 0, true)
    val indexes = ArrayList<Int>()
    while (startIndex >= 0) {
        indexes.add(startIndex)
        if (!highlightAll) {
            break
        }
        startIndex = normalized.indexOf(textToHighlight, startIndex + textToHighlight.length, true)
    }

    indexes.forEach {
        val endIndex = Math.min(it + textToHighlight.length, length)
        try {
            spannableString.setSpan(ForegroundColorSpan(color), it, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } catch (ignored: IndexOutOfBoundsException) {
        }
    }

    return spannableString
}

/**
 * Dial pad search: colours the part of the name whose keypad digits match the typed digits, for
 * example "Anna" for "2662".
 */
fun highlightTextFromNumbers(sourceString: String, textToHighlight: String, textColor: Int): SpannableString {
    val spannableString = SpannableString(sourceString)
    if (textToHighlight.isEmpty()) {
        return spannableString
    }
    val digits = PhoneNumberUtils.convertKeypadLettersToDigits(sourceString.normalizeString())
    val startIndex = digits.indexOf(textToHighlight, 0, true)
    if (startIndex != -1) {
        val endIndex = Math.min(startIndex + textToHighlight.length, sourceString.length)
        try {
            spannableString.setSpan(ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } catch (ignored: IndexOutOfBoundsException) {
        }
    }
    return spannableString
}

@JvmName("highlightTextFromNumbersExt")
fun String.highlightTextFromNumbers(textToHighlight: String, textColor: Int): SpannableString =
    highlightTextFromNumbers(this, textToHighlight, textColor)

/**
 * The string repeated count times, for example "?,".times(3) gives "?,?,?,".
 */
operator fun String.times(count: Int): String = repeat(count)

/**
 * Reads the asset file named by this string (a JSON array) into a list of clazz.
 */
fun <T> String.readToObjectList(context: Context, clazz: Class<T>): List<T> {
    val json = context.assets.open(this).bufferedReader().use { it.readText() }
    val type = TypeToken.getParameterized(List::class.java, clazz).type
    return Gson().fromJson<List<T>>(json, type) ?: emptyList()
}
