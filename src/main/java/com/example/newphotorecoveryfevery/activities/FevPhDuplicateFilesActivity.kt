/*
 * Scans for duplicate files through a view model, lists them, and lets the user view, inspect or
 * delete each one; it also keeps an interstitial ad for the back press. onCreate reads the item
 * type from the intent and builds the view model through a factory with that type. initData,
 * setMode and addObservers then wire the adapter, the animation and the LiveData observers. While
 * a scan runs, a dialog that cannot be dismissed stays open, and the empty-list text is set when
 * the scan ends. Popup positions index duplicateData, the last list the view model posted, so that
 * list has to match what the adapter shows.
 */
package com.example.newphotorecoveryfevery.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.adapter.LargeAndDupAdapter
import com.example.newphotorecoveryfevery.adapter.LargeDupCallbacks
import com.example.newphotorecoveryfevery.databinding.ActivityDuplicateFilesBinding
import com.example.newphotorecoveryfevery.model.FevPhDuplicateFilesViewModel
import com.example.newphotorecoveryfevery.model.FileModel
import com.example.newphotorecoveryfevery.utils.FevPhDuplicateViewModelFactory
import com.example.newphotorecoveryfevery.utils.MyAppConfig
import com.example.newphotorecoveryfevery.utils.MyConstants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.io.File

import kotlinx.coroutines.cancel

/**
 * onClick overrides the LargeDupCallbacks member, so item taps arrive here with a position and the
 * tapped view.
 */
class FevPhDuplicateFilesActivity : AppCompatActivity(), LargeDupCallbacks {
    private lateinit var mBinding: ActivityDuplicateFilesBinding
    private lateinit var adapter: LargeAndDupAdapter
    /**
     * Stays IMAGE unless the intent carries another type; it picks the MIME type in viewItem.
     */
    private var type = MyConstants.ItemSelected.IMAGE
    private lateinit var dialog: Dialog
    /**
     * Starts empty in initData and is replaced by each list the view model posts.
     */
    private lateinit var duplicateData: ArrayList<FileModel>
    private lateinit var mViewModel: FevPhDuplicateFilesViewModel

    /**
     * Null until an ad loads, and set back to null once an ad shows or fails to show, so each
     * loaded ad is shown at most once.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duplicate_files)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_duplicate_files)
        mBinding.btnBack.setOnClickListener {
            finish()
        }

        // The default is images. viewItem opens documents as application files. The same value
        // goes to both the factory and the adapter.
        type = intent.getIntExtra(MyConstants.IntentType.TYPE, MyConstants.ItemSelected.IMAGE)


        // The factory gets the same type the adapter gets; ViewModelProvider keeps the instance
        // for this activity across configuration changes.
        val factory = FevPhDuplicateViewModelFactory(type, application)
        mViewModel = ViewModelProvider(this, factory).get(FevPhDuplicateFilesViewModel::class.java)

        // initData creates the adapter that the duplicateData observer submits to, and initializes
        // MyAppConfig before the ad load reads its ID.
        initData()
        setMode()
        addObservers()
    }

    private fun initData() {
        MyAppConfig.initInstance(this)
        initInterstitialAd()
        mBinding.progressText.isSelected = true
        duplicateData = arrayListOf()
        adapter = LargeAndDupAdapter(type, this)
        mBinding.recyclerView.adapter = adapter
    }

    private fun setMode() {
        // The same scanning animation is used for every item type.
        mBinding.lavProgressbar.setAnimation("image_scanning.json")
    }

    private fun addObservers() {
        //Dialog Code
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog, so it only goes away through Stop
        // or when scanning turns false.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dup_large_scanning_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val btnStop = dialog.findViewById<Button>(R.id.btnStop)
        btnStop.setOnClickListener {
            // Cancelling the view model's coroutine scope stops the running scan work before the
            // dialog is closed.
            mViewModel.coroutineScope.cancel()
            dialog.cancel()
        }


        mViewModel.scanning.observe(this, {
            it?.let {
                when (it) {
                    false -> {
                        dialog.dismiss()
                        // Reads the list value at the moment the scan ends; a null list and an
                        // empty list both show the no-files text.
                        if (mViewModel.duplicateData.value.isNullOrEmpty()) {
                            mBinding.noFilesTextView.visibility = View.VISIBLE
                        } else {
                            mBinding.noFilesTextView.visibility = View.GONE
                        }
                    }
                    true -> {
                        dialog.show()
                    }
                }
            }
        })

        mViewModel.duplicateData.observe(this, {
            it?.let {
                // Keeps the same list reference the adapter gets, so a tapped position finds the
                // same item in both.
                duplicateData = it
                adapter.submitList(duplicateData)

            }
        })
        mViewModel.dupCount.observe(this, {
            it?.let {
                // For example, a count of 3 shows "3 Duplicate(s) Found".
                mBinding.duplicatesFound.text = "$it Duplicate(s) Found"
            }
        })
        mViewModel.scannedText.observe(this, {
            mBinding.statusTextView.text = it
        })

    }

    /**
     * Each tap builds a new popup anchored to the tapped view, and the listener returns true for
     * every item, so the click counts as handled.
     */
    override fun onClick(position: Int, view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.popup)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.nav_popup_delete -> {
                    showDeleteImageDialog(position)

                }
                R.id.nav_popup_info -> {
                    showFileInfoDialog(position)

                }
                R.id.nav_popup_view -> {
                    viewItem(position)
                }

            }
            true
        }

        popupMenu.show()
    }

    private fun viewItem(position: Int) {
        // The position comes from the adapter and must fall inside duplicateData.
        val path = duplicateData[position].path
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // A content URI from the FileProvider is used, not a raw path, so the app that
            // receives it can read the file through the grant flag below.
            val fileUri: Uri = FileProvider.getUriForFile(
                baseContext,
                applicationContext.packageName + ".provider",
                File(path)
            )
            // The MIME type follows the scanned type: images, documents, audios or videos.
            when (type) {
                MyConstants.ItemSelected.IMAGE -> {
                    intent.setDataAndType(fileUri, "image/*")
                }
                MyConstants.ItemSelected.DOCUMENT -> {
                    intent.setDataAndType(fileUri, "application/*")
                }
                MyConstants.ItemSelected.AUDIO -> {
                    intent.setDataAndType(fileUri, "audio/*")
                }
                MyConstants.ItemSelected.VIDEO -> {
                    intent.setDataAndType(fileUri, "video/*")
                }

            }
            // Without this flag, the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When no installed app handles the MIME type, the ActivityNotFoundException is caught
            // and nothing happens.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun showFileInfoDialog(position: Int) {
        val model = duplicateData[position]
        val size = model.size
        val path = model.path
        // Formats the byte count as a short size with a unit, such as a few digits followed by MB.
        val formatShortFileSize = Formatter.formatShortFileSize(this, size)
        // Takes the text after the last slash: "/storage/emulated/0/DCIM/a.jpg" gives "a.jpg". A
        // path with no slash gives -1 + 1 = 0, which keeps the whole path.
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        val msg = StringBuilder()
            .append("NAME:: ").append(fileName).append("\n")
            .append("LOCATION:: ").append(path).append("\n")
            .append("SIZE:: ").append(formatShortFileSize).toString()
        AlertDialog.Builder(this)
            .setTitle("Details")
            .setMessage(msg)
            .setPositiveButton("ClOSE", null).show()
    }

    private fun showDeleteImageDialog(position: Int) {
        AlertDialog.Builder(this)
            .setTitle("Delete Permanently")
            .setMessage("This file will be deleted permanently and cannot be recovered." + "Are you sure?")
            .setPositiveButton("Delete") { dialog, which ->
                // The view model removes the item first, and then the adapter is told about the
                // removal at the same position; a file that could not be deleted stays.
                if (mViewModel.delete(position)) adapter.notifyItemRemoved(position)

            }
            .setNegativeButton("Cancel", null)
            .show()
    }


    /**
     * Starts a load that runs asynchronously; until it succeeds, back presses leave the screen
     * right away.
     */
    fun initInterstitialAd() {
        InterstitialAd.load(this,
            MyAppConfig.getInstance().realInterstitialId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd

                    // The callback is attached before any show, so show, dismiss and failure
                    // events reach it.
                    mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        // When this runs, the reference was already cleared when the ad showed, so
                        // this second onBackPressed reaches super and leaves the screen.
                        override fun onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            onBackPressed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when fullscreen content failed to show. Cleared, so the next
                            // back press leaves the screen.
                            mInterstitialAd = null
                            Log.d("mylog", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            mInterstitialAd = null
                            Log.d("mylog", "The ad was shown.")
                        }
                    })

                    Log.i("mylog", "onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error
                    Log.i("mylog", loadAdError.message)
                    // No new load is started after a failure, so later back presses leave
                    // directly.
                    mInterstitialAd = null
                }
            })
    }

    override fun onBackPressed() {
        if (mInterstitialAd != null) {
            // Showing the ad takes the place of this back press; leaving happens when the ad is
            // dismissed.
            mInterstitialAd!!.show(this)
        } else {
            super.onBackPressed()
        }
    }
}
