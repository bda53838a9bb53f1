package com.next.mycaller.utils

/**
 * Only two states; every exhaustive when over this enum must cover both.
 */
enum class DoNotDisturb {
	ACTIVATED,
	DEACTIVATED
}
