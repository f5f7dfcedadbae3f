/*
 * Collects the device's Android release, API level, build ID, kernel string and build fingerprint
 * into JVM static fields. These are read once, when the object is first used, and come with label
 * constants and an icon resource for displaying them.
 */
package com.example.newphotorecoveryfevery.utils

import android.os.Build
import com.example.newphotorecoveryfevery.R

object OSInfoUtil {


    @JvmField
    val OS_VERSION: String = Build.VERSION.RELEASE

    @JvmField
    val OS_API: Int = Build.VERSION.SDK_INT

    @JvmField
    val OS_NAME: String = fetchOSName()

    @JvmField
    val OS_BUILD_ID: String = Build.ID

    /**
     * A missing system property appears in this string as the text null.
     */
    @JvmField
    val OS_KERNEL: String = "${System.getProperty("os.name")} ${System.getProperty("os.version")}"

    @JvmField
    val OS_FINGERPRINT: String = Build.FINGERPRINT

    /**
     * Relies on OS_NAME and OS_VERSION being declared above it, because fields are initialised in
     * order; on API 28 this gives "Pie  (Android 9)", with two spaces.
     */
    @JvmField
    val PRINT_OS_NAME_VERSION: String = "$OS_NAME  (Android $OS_VERSION)"

    @JvmStatic
    fun fetchOSImg(): Int {
        return R.drawable.ic_android
    }

    const val VERSION_NAME = "Version Name"
    const val VERSION_TEXT = "Version"
    const val VERSION_API = "API Level"
    const val BUILD_ID_TEXT = "Build ID"
    const val KERNEL_TEXT = "Kernel"
    const val FINGERPRINT_TEXT = "Fingerprint"



    /**
     * Maps the running API level to a codename; any level not listed, such as one above TIRAMISU,
     * falls back to "Android".
     */
    private fun fetchOSName(): String {
        return when(Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.JELLY_BEAN -> "Jelly Bean"
            Build.VERSION_CODES.JELLY_BEAN_MR1 -> "Jelly Bean MR1"
            Build.VERSION_CODES.JELLY_BEAN_MR2 -> "Jelly Bean MR2"
            Build.VERSION_CODES.KITKAT -> "Kitkat"
            Build.VERSION_CODES.KITKAT_WATCH -> "Kitkat Watch"
            Build.VERSION_CODES.LOLLIPOP -> "Lollipop"
            Build.VERSION_CODES.LOLLIPOP_MR1 -> "Lollipop MR1"
            Build.VERSION_CODES.M -> "Marshmallow"
            Build.VERSION_CODES.N -> "Nougat"
            Build.VERSION_CODES.N_MR1 -> "Nougat MR1"
            Build.VERSION_CODES.O -> "Oreo"
            Build.VERSION_CODES.O_MR1 -> "Oreo MR1"
            Build.VERSION_CODES.P -> "Pie"
            Build.VERSION_CODES.Q -> "Q"
            Build.VERSION_CODES.R -> "R"
            Build.VERSION_CODES.S -> "S"
            Build.VERSION_CODES.S_V2 -> "S_V2"
            Build.VERSION_CODES.TIRAMISU -> "TIRAMISU"

            else -> "Android"
        }
    }
}
