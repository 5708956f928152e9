/*
 * Adds getHelloText to UserRepositoryImpl, and every call throws NullPointerException instead of
 * returning a body.
 */
package com.quaralio.lane.data.repository

import okhttp3.ResponseBody

suspend fun UserRepositoryImpl.getHelloText(): ResponseBody {
	throw NullPointerException()
}
