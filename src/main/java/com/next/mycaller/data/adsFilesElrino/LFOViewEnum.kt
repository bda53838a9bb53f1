/*
 * Declares two constants, META_ADS and ALL_ADAPTERS, with no fields or behavior.
 */
package com.next.mycaller.data.adsFilesElrino

enum class LFOViewEnum {
    META_ADS,
    ALL_ADAPTERS
}
