package com.next.mycaller.helpers.models

/**
 * One row of assets/country_codes.json: ISO 3166 alpha-2 (CODE1), alpha-3 (CODE2), the dialling
 * code (ISD) and the country name.
 */
data class CountryData(
    val CODE1: String?,
    val CODE2: String?,
    val ISD: String?,
    val NAME: String?
)
