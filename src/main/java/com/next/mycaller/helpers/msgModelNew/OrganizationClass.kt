/*
 * Company and job position, counted as empty only when both are.
 */
package com.next.mycaller.helpers.msgModelNew

data class OrganizationClass(
    var company: String,
    var jobPosition: String
) {
    fun isEmpty() = company.isEmpty() && jobPosition.isEmpty()
    fun isNotEmpty() = !isEmpty()
}
