// Stand-in for kotlin-math (dev.romainguy.kotlin.math), which the registry here does not serve:
// the vector and quaternion types with only the members the project's code calls.
package dev.romainguy.kotlin.math

data class Float2(var x: Float = 0f, var y: Float = 0f)

data class Float3(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f)

data class Quaternion(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f, var w: Float = 1f)
