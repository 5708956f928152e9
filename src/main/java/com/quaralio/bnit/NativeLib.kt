package com.quaralio.bnit

class NativeLib {
    /**
     * Runs once per process on first use of NativeLib; a missing library throws
     * UnsatisfiedLinkError here.
     */
    companion object {
        // Loads the native "bnit" library when the class is first used
        init {
            System.loadLibrary("bnit")
        }
    }
}
