/*
 * Declares an empty class with no members or behavior.
 */
package com.quaralio.lane.app.utils

class WebUtils {
}
