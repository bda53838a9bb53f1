/*
 * Plain mutable user holder with zero and empty-string defaults, marked Serializable for Java
 * object serialization.
 */
package com.next.mycaller.data.serverSide.models

import java.io.Serializable

class UpdateUserNew : Serializable {
    var user_id: Long = 0
    var password: String = ""
    var image: String = ""
    var firstname: String = ""
    var lastname: String = ""
}
