/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.quaralio.lane.data.repository

internal class TrimRepository
