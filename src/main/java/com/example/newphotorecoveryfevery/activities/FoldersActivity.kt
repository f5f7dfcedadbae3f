/*
 * Scans device storage for files of one media type and lists every directory that holds matches as
 * a row that opens ScannedFilesActivity. onCreate reads the media type and scanning type from the
 * intent, builds the adapter and then starts the scan. The scan coroutine first shows a
 * non-cancelable dialog with a running count and a native ad. It then walks directories on the IO
 * dispatcher and, after each directory with entries, appends to folderList and refreshes the
 * adapter on the main thread. When the walk ends, the dialog is dismissed if anything was found;
 * otherwise it switches to a no-files view.
 */
package com.example.newphotorecoveryfevery.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.model.FoldersModelClass
import com.example.newphotorecoveryfevery.utils.AppUtils
import com.example.newphotorecoveryfevery.utils.MyAppConfig
import com.example.newphotorecoveryfevery.utils.MyConstants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.io.File
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoldersActivity : AppCompatActivity() {
    /**
     * Written only on the main thread by the scan, which only appends; the adapter indexes it by
     * position.
     */
    var folderList = arrayListOf<FoldersModelClass>()
    private lateinit var foldersRV: RecyclerView
    private lateinit var btnBack: ImageView
    private lateinit var txtHeading: TextView
    /**
     * Overwritten from the intent in onCreate before the adapter or the scan reads it.
     */
    private var mediaType = MyConstants.ItemSelected.IMAGE
    lateinit var noDataLayout: LinearLayout
    /**
     * Assigned in setRecyclerView, which must run before the scan because the scan calls
     * notifyDataSetChanged on it.
     */
    lateinit var adapterRecyclerView: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Holds the scan coroutine so onDestroy and the dialog's cancel button can stop it.
     */
    private var scanningJob: Job? = null
    /**
     * Assigned only when the scan coroutine starts running on the main thread, so onDestroy checks
     * isInitialized before using it.
     */
    private lateinit var dialog: Dialog
    /**
     * Assigned inside the native ad callback from the dialog's native_ad container.
     */
    lateinit var nativeAdLayout: FrameLayout
    /**
     * Lives in the scanning dialog and is written by the scan after every file.
     */
    lateinit var textViewScannedFilesCount: TextView
    private lateinit var lyNoData: LinearLayout
    private lateinit var lyScanning: RelativeLayout
    var scanningType = MyConstants.ScanningType.QUICK
    private var allowInterstitialAdToShow : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folders)
        txtHeading = findViewById(R.id.txtHeading)
        // Media types other than images, audios and videos are treated as documents. Defaults to
        // images when the extra is absent.
        mediaType = intent.getIntExtra(MyConstants.IntentType.TYPE, MyConstants.ItemSelected.IMAGE)
        // A quick scan restricts results to hidden paths; see the filter in scanForDeletedFiles.
        // Defaults to quick.
        scanningType = intent.getIntExtra(MyConstants.IntentType.SCANNING_TYPE, MyConstants.ScanningType.QUICK)
        txtHeading.text = when (mediaType) {
            MyConstants.ItemSelected.IMAGE -> {
                "IMAGES"
            }
            MyConstants.ItemSelected.DOCUMENT -> {
                "DOCUMENTS"
            }
            MyConstants.ItemSelected.AUDIO -> {
                "AUDIOS"
            }
            MyConstants.ItemSelected.VIDEO -> {
                "VIDEOS"
            }
            else -> {
                "DOCUMENTS"
            }
        }
        foldersRV = findViewById(R.id.foldersRV)
        noDataLayout = findViewById(R.id.noDataLayout)
        btnBack = findViewById(R.id.btnBack)
        // Goes through the dispatcher so the callback registered below decides what happens.
        btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Any back press, from the system or from btnBack, finishes the activity without further
        // checks.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Order matters: the adapter must exist before scanForDeletedFiles posts updates that call
        // notifyDataSetChanged on it.
        setRecyclerView()
        scanForDeletedFiles(mediaType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan if the activity closes mid-walk. Otherwise the coroutine would keep
        // touching views of a destroyed activity and its dialog, which closes with it.
        scanningJob?.apply {
            if (this.isActive) {
                this.cancel()
            }
        }
        // Without the isInitialized guard, this would throw when the activity is destroyed before
        // the scan coroutine has created the dialog.
        if (::dialog.isInitialized) dialog.dismiss()
    }

    private fun setRecyclerView() {
        // Reads folderList and mediaType live on every bind, so rows reflect whatever the scan has
        // appended so far.
        adapterRecyclerView = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Highest position animated so far; a row animates only the first time a higher
            // position is bound. For example, after binding 0 to 5, scrolling back to 2 shows no
            // animation.
            private var lastPosition = -1

            override fun onCreateViewHolder(
                viewGroup: ViewGroup,
                viewType: Int,
            ): RecyclerView.ViewHolder {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.folder_item,
                        viewGroup,
                        false)
                return ViewHolderPhotos(view)
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(viewHolderRt: RecyclerView.ViewHolder, position: Int) {
                val viewHolder: ViewHolderPhotos = viewHolderRt as ViewHolderPhotos
                // The listener captures the bind-time position; because the scan only appends to
                // folderList, that index keeps pointing at the same folder.
                viewHolderRt.itemView.setOnClickListener {
                    val intent = Intent(this@FoldersActivity, ScannedFilesActivity::class.java)
                    intent.putExtra(MyConstants.IntentType.FOLDER, folderList[position])
                    intent.putExtra(MyConstants.IntentType.TYPE, mediaType)
                    // If starting the activity fails, the exception is swallowed and the tap does
                    // nothing.
                    try {
                        startActivity(intent)
                    } catch (_: Exception) {
                    }
                }

                viewHolder.tvItemsCount.text = "${folderList[position].itemCount}"
                viewHolder.tvItemsDesc.text = when (mediaType) {
                    MyConstants.ItemSelected.IMAGE -> {
                        "Pictures"
                    }
                    MyConstants.ItemSelected.AUDIO -> {
                        "Audios"
                    }
                    MyConstants.ItemSelected.VIDEO -> {
                        "Videos"
                    }
                    else -> {
                        "Docs"
                    }
                }
                // Images and videos show up to three thumbnails from the first items; the views a
                // smaller folder leaves unused are cleared, so a reused row shows nothing stale.
                if (mediaType == MyConstants.ItemSelected.IMAGE || mediaType == MyConstants.ItemSelected.VIDEO) {
                    // Relies on itemCount equalling itemsList.size, as the scan sets it. For
                    // example, a folder with 5 images loads items 0, 1 and 2, while one with 2
                    // images loads items 0 and 1 and clears the third view.
                    if (folderList[position].itemCount > 2) {
                        Glide.with(this@FoldersActivity).load(folderList[position].itemsList[0])
                            .into(viewHolder.firstImageView)
                        Glide.with(this@FoldersActivity).load(folderList[position].itemsList[1])
                            .into(viewHolder.secondImageView)
                        Glide.with(this@FoldersActivity).load(folderList[position].itemsList[2])
                            .into(viewHolder.thirdImageView)
                    } else if (folderList[position].itemCount == 2) {
                        Glide.with(this@FoldersActivity).load(folderList[position].itemsList[0])
                            .into(viewHolder.firstImageView)
                        Glide.with(this@FoldersActivity).load(folderList[position].itemsList[1])
                            .into(viewHolder.secondImageView)
                        Glide.with(this@FoldersActivity).clear(viewHolder.thirdImageView)
                    } else {
                        // Needs at least one item; the scan only adds folders whose list is
                        // non-empty, so itemCount is at least 1 here.
                        Glide.with(this@FoldersActivity).load(folderList[position].itemsList[0])
                            .into(viewHolder.firstImageView)
                        Glide.with(this@FoldersActivity).clear(viewHolder.secondImageView)
                        Glide.with(this@FoldersActivity).clear(viewHolder.thirdImageView)
                    }
                } else {
                    // Converts dp to pixels with the display density, so on a density of 2.0, 90
                    // dp becomes 180 px.
                    fun setIconSize(view: ImageView, width: Int, height: Int) {
                        view.layoutParams.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            height.toFloat(),
                            resources.displayMetrics
                        ).toInt()

                        view.layoutParams.width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            width.toFloat(),
                            resources.displayMetrics
                        ).toInt()
                    }
                    // Only the first view is resized and filled with the document icon; the second
                    // and third views are left as they are.
                    setIconSize(viewHolder.firstImageView, 90, 90)
                    Glide.with(this@FoldersActivity).load(
                        ContextCompat.getDrawable(this@FoldersActivity,
                            R.drawable.main_screen_document_icon)).into(viewHolder.firstImageView)
                }
                // Runs on every bind; setAnimation decides whether this position still needs its
                // entry animation.
                setAnimation(viewHolderRt.itemView, position)
            }

            private fun setAnimation(viewToAnimate: View, position: Int) {
                if (position > lastPosition) {
                    // Scales the row from nothing to full size around its own centre, since both
                    // pivots are 0.5 relative to the view itself.
                    val anim = ScaleAnimation(0.0f,
                        1.0f,
                        0.0f,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f)
                    anim.duration = 550
                    viewToAnimate.startAnimation(anim)
                    lastPosition = position
                }
            }

            override fun getItemCount(): Int {
                return folderList.size
            }
        }
        foldersRV.adapter = adapterRecyclerView
    }

    /**
     * The parameter shadows the field but receives the same value from onCreate. The coroutine
     * runs on Main so the dialog is built before the walk, and it returns to Main for the final
     * state. The scope is not tied to the lifecycle; stopping it is done only through scanningJob.
     */
    private fun scanForDeletedFiles(mediaType : Int) {
        scanningJob = CoroutineScope(Dispatchers.Main).launch {
            showScanningDialogBox(mediaType)
            withContext(Dispatchers.IO) {
                // A stack of paths makes the walk depth-first. It is seeded with the top-level
                // entries of every storage location.
                val stack = Stack<String>()
                // Counts matching files across all directories, not folders; this is the number
                // shown in the dialog.
                var totalItemsCounter = 0
                val mediaLocations = AppUtils.getStorageMountInfo()
                if (mediaLocations.size > 0) {
                    for (loc in mediaLocations) {
                        // listFiles gives null for a location that cannot be read, so the
                        // null-safe check simply skips it.
                        val rootEntries = File(loc).listFiles()
                        if (rootEntries?.isNotEmpty() == true){
                            for (entry in rootEntries) {
                                stack.push(entry.absolutePath)
                            }
                        }
                    }
                }

                // Depth-first walk over all storage roots, one folder entry per directory with matches
                while (stack.isNotEmpty()) {
                    // Entries that are plain files are skipped here, so files lying directly in a
                    // storage root are never matched; only the contents of directories are
                    // examined.
                    val folder = File(stack.pop())
                    if (!folder.isFile) {
                        // An unreadable or empty directory yields null or an empty array and
                        // contributes nothing, not even an adapter refresh.
                        val list = folder.listFiles()
                        if (list?.isNotEmpty() == true) {
                            // Only the list for the current media type can ever receive paths; the
                            // other three stay empty.
                            val imageList: MutableList<String> = ArrayList()
                            val videoList: MutableList<String> = ArrayList()
                            val audioList: MutableList<String> = ArrayList()
                            val documentList: MutableList<String> = ArrayList()
                            for (file: File in list) {
                                // Subdirectories are pushed as they are met. Their contents are
                                // processed after this directory's files, and before siblings that
                                // were pushed earlier.
                                if (file.isDirectory) {
                                    stack.push(file.absolutePath)
                                } else {
                                    // Each file is handled in its own try, so an error on one file
                                    // is logged and the walk carries on with the next.
                                    try {
                                        // for images
                                        if (mediaType == MyConstants.ItemSelected.IMAGE) {
                                            if (scanningType == MyConstants.ScanningType.QUICK) {
                                                // A quick scan keeps only paths containing "/.",
                                                // meaning the file or one of its parent folders has
                                                // a dot-prefixed (hidden) name. Any other scanning
                                                // type accepts every matching file.
                                                if (file.absolutePath.contains("/.")) {
                                                    // Example of the quick filter: a path such as
                                                    // /storage/x/.thumbs/a.jpg passes the "/." check and
                                                    // is then tested with isImage, while
                                                    // /storage/x/DCIM/a.jpg is dropped before any type
                                                    // test.
                                                    if (AppUtils.isImage(file.absolutePath)) {
                                                        totalItemsCounter++
                                                        imageList.add(file.absolutePath)
                                                    }
                                                }
                                            } else {
                                                if (AppUtils.isImage(file.absolutePath)) {
                                                    totalItemsCounter++
                                                    imageList.add(file.absolutePath)
                                                }
                                            }
                                        }
                                        // for video
                                        if (mediaType == MyConstants.ItemSelected.VIDEO) {
                                            if (scanningType == MyConstants.ScanningType.QUICK) {
                                                if (file.absolutePath.contains("/.")) {
                                                    if (AppUtils.isVideo(file.absolutePath)) {
                                                        totalItemsCounter++
                                                        videoList.add(file.absolutePath)
                                                    }
                                                }
                                            } else {
                                                if (AppUtils.isVideo(file.absolutePath)) {
                                                    totalItemsCounter++
                                                    videoList.add(file.absolutePath)
                                                }
                                            }
                                        }
                                        // for audio
                                        if (mediaType == MyConstants.ItemSelected.AUDIO) {
                                            if (scanningType == MyConstants.ScanningType.QUICK) {
                                                if (file.absolutePath.contains("/.")) {
                                                    if (AppUtils.isAudio(file.absolutePath)) {
                                                        totalItemsCounter++
                                                        audioList.add(file.absolutePath)
                                                    }
                                                }
                                            } else {
                                                if (AppUtils.isAudio(file.absolutePath)) {
                                                    totalItemsCounter++
                                                    audioList.add(file.absolutePath)
                                                }
                                            }
                                        } else if (mediaType != MyConstants.ItemSelected.IMAGE &&
                                            mediaType != MyConstants.ItemSelected.VIDEO) {
                                            // for document
                                            if (scanningType == MyConstants.ScanningType.QUICK) {
                                                // Reached for the document type and for any media
                                                // type value other than image, video or audio, using
                                                // the same hidden-path rule as the other types.
                                                if (file.absolutePath.contains("/.")) {
                                                    if (AppUtils.isDocument(file.absolutePath)) {
                                                        totalItemsCounter++
                                                        documentList.add(file.absolutePath)
                                                    }
                                                }
                                            } else {
                                                if (AppUtils.isDocument(file.absolutePath)) {
                                                    totalItemsCounter++
                                                    documentList.add(file.absolutePath)
                                                }
                                            }
                                        }
                                        // The counter text is updated on the main thread after
                                        // every file, matching or not. For media type values
                                        // outside the four types the message is null, so the text keeps its
                                        // previous value even though documents are still
                                        // collected.
                                        withContext(Dispatchers.Main) {
                                            val message = when (mediaType) {
                                                MyConstants.ItemSelected.IMAGE -> "Images Found"
                                                MyConstants.ItemSelected.DOCUMENT -> "Files Found"
                                                MyConstants.ItemSelected.AUDIO -> "Audios Found"
                                                MyConstants.ItemSelected.VIDEO -> "Videos Found"
                                                else -> null
                                            }

                                            message?.let {
                                                textViewScannedFilesCount.text =
                                                    "$totalItemsCounter $it"
                                            }
                                        }
                                    } catch (throwable: Throwable) {
                                        throwable.printStackTrace()
                                    }
                                }
                            }
                            // The list is changed on the main thread, where the adapter reads
                            // it, and the adapter is refreshed after every directory that had
                            // entries, so folders appear while the scan is still running.
                            withContext(Dispatchers.Main) {
                                // Since at most one list is non-empty, this chain adds at most one
                                // entry per directory. A directory with entries but no matches
                                // adds nothing yet still triggers a refresh.
                                if (imageList.isNotEmpty())
                                    folderList.add(FoldersModelClass("photo",
                                        imageList.size,
                                        imageList))
                                else if (videoList.isNotEmpty())
                                    folderList.add(FoldersModelClass("video",
                                        videoList.size,
                                        videoList))
                                else if (audioList.isNotEmpty())
                                    folderList.add(FoldersModelClass("photo",
                                        audioList.size,
                                        audioList))
                                else if (documentList.isNotEmpty())
                                    folderList.add(FoldersModelClass("document",
                                        documentList.size,
                                        documentList))
                                adapterRecyclerView.notifyDataSetChanged()
                                // Hidden as soon as the first folder appears; nothing in this
                                // activity makes it visible again.
                                if (folderList.isNotEmpty()) {
                                    noDataLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                println("Execute ended found ${folderList.size} folders")
            }
            // Runs on the main thread after the walk returns. If the job was cancelled,
            // withContext throws on return and this block is skipped. With no results, the open
            // dialog swaps its scanning view for the no-file view, whose back view leaves the
            // activity. Otherwise the dialog is dismissed and the list shows underneath.
            if (folderList.isEmpty()) {
                lyNoData.visibility = View.VISIBLE
                lyScanning.visibility = View.GONE
            }else{
                dialog.dismiss()
            }
        }
    }

    /**
     * Must complete before the walk starts, because it assigns textViewScannedFilesCount,
     * lyScanning and lyNoData, which the scan uses. Being non-cancelable, the dialog ignores the
     * back key and outside touches, so only its own views close it.
     */
    private fun showScanningDialogBox(mediaType: Int) {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.scanning_dialog_box)

        val cancelScanningDialog = dialog.findViewById<TextView>(R.id.cancelScanningDialog)
        // Cancelling stops the walk but keeps the folders already added, so the list shows a
        // partial result.
        cancelScanningDialog.setOnClickListener {
            scanningJob?.apply {
                if (this.isActive) {
                    this.cancel()
                }
            }
            dialog.cancel()
        }
        // The cancel button only becomes visible after 10 seconds of scanning
        CoroutineScope(Dispatchers.IO).launch {
            delay(10000)
            withContext(Dispatchers.Main) { cancelScanningDialog.visibility = View.VISIBLE }
        }
        lyScanning = dialog.findViewById(R.id.ly_scanning)
        lyNoData = dialog.findViewById(R.id.ly_no_file_found)
        // Leaves through the back dispatcher, which finishes the activity and so closes the dialog
        // with it.
        dialog.findViewById<TextView>(R.id.back).setOnClickListener {
            allowInterstitialAdToShow = false
            onBackPressedDispatcher.onBackPressed()
        }
        textViewScannedFilesCount = dialog.findViewById(R.id.tv_scanned_files_count)
        dialog.show()
        // Must run before showNativeBannerAds, which reads realNativeId from the instance set up
        // here.
        MyAppConfig.initInstance(this)
        showNativeBannerAds(dialog)
    }

    @SuppressLint("InflateParams")
    private fun showNativeBannerAds(dialog: Dialog) {
        // When an ad arrives, it is inflated into native_mini, filled, and put in the dialog's
        // native_ad frame in place of any earlier content. onAdLoaded makes the frame visible; a
        // failed load leaves the frame as the layout defines it.
        val adLoader =
            AdLoader.Builder(this,
                MyAppConfig.getInstance().realNativeId)
                .forNativeAd { nativeAd: NativeAd ->
                    val nativeAdView: NativeAdView = layoutInflater.inflate(R.layout.native_mini,
                        null) as NativeAdView
                    // The ad layout is in native_mini.xml
                    //  * in the res/layout folder

                    // This method sets the text, images and the native ad, etc into the ad
                    // view.
                    mapNativeAdToLayout(nativeAd, nativeAdView)
                    // Looked up in the dialog passed in, not in the activity layout.
                    nativeAdLayout = dialog.findViewById(R.id.native_ad)
                    nativeAdLayout.removeAllViews()
                    nativeAdLayout.addView(nativeAdView)
                }.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        nativeAdLayout.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                    }
                }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Registers each asset view with the NativeAdView first, then fills it. Optional assets that
     * are null have their views hidden, while the headline is always set. setNativeAd is called
     * last, once every view has been assigned.
     */
    private fun mapNativeAdToLayout(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.nativeMedia)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.nativeHeadline)
        adView.advertiserView = adView.findViewById(R.id.nativeAdvertiser)
        adView.iconView = adView.findViewById(R.id.nativeIcon)
        adView.bodyView = adView.findViewById(R.id.nativeBody)
        adView.priceView = adView.findViewById(R.id.nativePrice)
        adView.storeView = adView.findViewById(R.id.nativeStore)

        adView.callToActionView = adView.findViewById(R.id.nativeAction)

        (adView.headlineView as TextView).text = nativeAd.headline

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        }

        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // This method tells the Google Mobile Ads SDK that you have finished
        // populating your  native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Looks up the five row views once per inflated row; onBindViewHolder reuses them when the row
     * is recycled.
     */
    class ViewHolderPhotos(view: View) : RecyclerView.ViewHolder(view) {
        var firstImageView: ImageView = view.findViewById(R.id.iv_first_item)
        var secondImageView: ImageView = view.findViewById(R.id.iv_second_item)
        var thirdImageView: ImageView = view.findViewById(R.id.iv_third_item)
        var tvItemsCount: TextView = view.findViewById(R.id.tv_items_count)
        var tvItemsDesc: TextView = view.findViewById(R.id.tv_items_desc)
    }
}
