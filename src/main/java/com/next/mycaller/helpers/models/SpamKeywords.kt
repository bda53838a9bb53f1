/*
 * Gson target for a keyword JSON object, where each SerializedName maps a category key, spaces and
 * ampersands included, to a list of keyword strings.
 */
package com.next.mycaller.helpers.models

import com.google.gson.annotations.SerializedName

/**
 * Keys must match the JSON text exactly, because Gson leaves a field null when its key is absent
 * despite the non-null type.
 */
data class SpamKeywords(
    @SerializedName("General Spam Keywords") val generalSpamKeywords: List<String>,
    @SerializedName("Financial & Investment Keywords") val financialInvestmentKeywords: List<String>,
    @SerializedName("Legal & Scams Keywords") val legalScamsKeywords: List<String>,
    @SerializedName("Technical Support Keywords") val technicalSupportKeywords: List<String>,
    @SerializedName("Miscellaneous Spam Keywords") val miscellaneousSpamKeywords: List<String>,
    @SerializedName("OTP Related") val otpRelated: List<String>,
    @SerializedName("Promotional Keywords") val promotionalKeywords: List<String>,
    @SerializedName("Marketing Keywords") val marketingKeywords: List<String>,
    @SerializedName("Abusive & Vulgar Language") val abusiveVulgarLanguage: List<String>,
)
