/*
 * An empty class whose only member is an unnamed companion object.
 */
package androidx.navigation.internal

class Log {
    companion object
}
