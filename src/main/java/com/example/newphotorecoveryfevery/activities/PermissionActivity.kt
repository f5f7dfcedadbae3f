/*
 * Asks for storage access and then moves on to SelectionActivity. On Android 11 and later it
 * checks all-files access and opens the system settings page for it, with the result coming back
 * through mGetPermission. Earlier versions request WRITE_EXTERNAL_STORAGE at runtime and handle
 * the answer in onRequestPermissionsResult. onResume checks again, so returning from settings with
 * access granted moves on even without RESULT_OK. Every path that finds access ends in
 * navToNextScreen, which finishes this activity.
 */
package com.example.newphotorecoveryfevery.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.newphotorecoveryfevery.R

class PermissionActivity : AppCompatActivity() {

    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires;
     * takePermissions relies on it being set.
     */
    var mGetPermission: ActivityResultLauncher<Intent>? = null

    /**
     * Matched in onRequestPermissionsResult to recognize this request's answer.
     */
    private val PERMISSION_CODE = 101
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)


        mGetPermission = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK moves on here; any other result leaves the check to onResume.
                Toast.makeText(this, "Permissions Given", Toast.LENGTH_SHORT).show()
                navToNextScreen()
            }
        }


        findViewById<View>(R.id.btnOkay).setOnClickListener {
            // When access is already granted, no request is made.
            if (isPermissionGranted()) navToNextScreen() else takePermissions()
        }
    }

    private fun navToNextScreen() {
        startActivity(Intent(this, SelectionActivity::class.java))
        finish()
    }

    private fun checkPermission() {

        if (isPermissionGranted()) Toast.makeText(
            this,
            "Permission already",
            Toast.LENGTH_SHORT
        ).show(); else takePermissions()
    }

    private fun isPermissionGranted(): Boolean {
        // Build.VERSION_CODES.R is API 30, where all-files access replaces the write permission
        // check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager();
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun takePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The "package:" URI points the settings page at this app.
                intent.data = Uri.parse(
                    String.format(
                        "package:%s",
                        applicationContext.packageName
                    )
                )
                mGetPermission!!.launch(intent)
            } catch (e: Exception) {
                // When the settings intent cannot be started, the exception is printed and the
                // user stays on this screen.
                e.printStackTrace()
            }
        } else {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_CODE
            );
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read. A denial shows a toast and requests the permission again
        // unless it was denied for good, when the system would deny again without asking.
        if (grantResults.isNotEmpty() && requestCode == PERMISSION_CODE) if (grantResults[0] == PackageManager.PERMISSION_GRANTED) navToNextScreen() else {
            Toast.makeText(this, "Permission Needed", Toast.LENGTH_SHORT).show()
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) takePermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a return from the settings page, where the result callback may not report
        // RESULT_OK.
        if (isPermissionGranted()) navToNextScreen()
    }
}
