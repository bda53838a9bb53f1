package com.next.mycaller.helpers.msgHelperNew

class AlphanumericComparator {
    /**
     * Natural order: digit runs compare by numeric value, so "file9" sorts before "file10", and
     * other runs compare as text. An empty input skips the loop and falls to the length
     * difference.
     */
    fun compare(string1: String, string2: String): Int {
        val s1len = string1.length
        val s2len = string2.length
        var i1 = 0
        var i2 = 0
        while (i1 < s1len && i2 < s2len) {

            // Constructing chunk comparison and update marker
            val s1 = getChunk(string1, s1len, i1)
            i1 += s1.length
            val s2 = getChunk(string2, s2len, i2)
            i2 += s2.length

            // digit chunks are treated as numbers
            // Create comparison value
            val cmp: Int =
                if (isDigit(s1[0]) && isDigit(s2[0])) { // Left side number
                    // Right side number
                    val l1 = s1.length // Left side
                    val l2 = s2.length // Right side

                    // Compare chunk length
                    var c = l1 - l2
                    // A longer digit run ranks higher without being parsed, so long runs never
                    // overflow. "007" ranks above "7" because leading zeros add length. Runs of
                    // equal length compare digit by digit.
                    if (c == 0) {
                        for (i in 0..l1 - 1) {
                            c = s1[i] - s2[i]
                            if (c != 0) {
                                break
                            }
                        }
                    }
                    c
                } else {
                    // Non-digit chunks are compared via compareTo
                    s1.compareTo(s2) // Non-digit chunk comparison
                }

            // If we have a value return or else the next cycle
            if (cmp != 0) {
                return cmp
            }
        }
        // Final comparison
        return s1len - s2len
    }

    // Returns the run of digits or non-digits starting at the marker
    private fun getChunk(s: String, slength: Int, inMarker: Int): String {
        var marker = inMarker
        val chunk = StringBuilder()
        // Callers pass a marker below slength, so the first character always exists.
        var c = s[marker]
        chunk.append(c)
        marker++
        if (isDigit(c)) {
            while (marker < slength) {
                c = s[marker]
                if (!isDigit(c)) {
                    break
                }
                chunk.append(c)
                marker++
            }
        } else {
            while (marker < slength) {
                c = s[marker]
                if (isDigit(c)) {
                    break
                }
                chunk.append(c)
                marker++
            }
        }
        return chunk.toString()
    }

    // Method that evaluates digit occurrence based on ASCII numbers
    private fun isDigit(ch: Char): Boolean {
        // Only ASCII 0-9 count, so other Unicode digits stay in text runs.
        return ch.toInt() in 48..57
    }

}
