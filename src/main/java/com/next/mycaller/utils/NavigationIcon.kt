package com.next.mycaller.utils

/**
 * Three options; None is a real value, distinct from a null icon.
 */
enum class NavigationIcon {
	Cross,
	Arrow,
	None
}
