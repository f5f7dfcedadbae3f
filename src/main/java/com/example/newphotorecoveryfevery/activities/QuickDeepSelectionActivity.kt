package com.example.newphotorecoveryfevery.activities

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.InterstitialManager
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.utils.MyAppConfig
import com.example.newphotorecoveryfevery.utils.MyConstants
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class QuickDeepSelectionActivity : AppCompatActivity() {
    private var adview: AdView? = null
    lateinit var btnSmartScan: ImageView
    lateinit var btnDeepScan: ImageView
    lateinit var btnDuplicate: ImageView
    lateinit var btnBack: ImageView
    lateinit var txtHeading: TextView
    private var fileType = MyConstants.ItemSelected.IMAGE
    lateinit var adContainerView: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_deep_selection)

        // A missing "TYPE" extra falls back to images. The same code is passed on
        // unchanged to every screen opened from here.
        fileType = intent.getIntExtra(MyConstants.IntentType.TYPE, MyConstants.ItemSelected.IMAGE)

        btnSmartScan = findViewById(R.id.btnSmartScan)
        btnDeepScan = findViewById(R.id.btnDeepScan)
        btnDuplicate = findViewById(R.id.btnDuplicate)
        btnBack = findViewById(R.id.btnBack)

        txtHeading = findViewById(R.id.txtHeading)


        // Other values match no branch, so the heading keeps the text the layout gives it.
        when (fileType) {
            MyConstants.ItemSelected.IMAGE -> {
                txtHeading.text = "Images Scanning"
            }
            MyConstants.ItemSelected.DOCUMENT -> {
                txtHeading.text = "Documents Scanning"
            }
            MyConstants.ItemSelected.AUDIO -> {
                txtHeading.text = "Audios Scanning"
            }
            MyConstants.ItemSelected.VIDEO -> {
                txtHeading.text = "Videos Scanning"
            }
        }
        // The smart scan is the quick scanning type. It travels as "SCANNING_TYPE" next to the
        // file type.
        btnSmartScan.setOnClickListener {

            InterstitialManager.addInteraction()

            navToFolders(fileType, MyConstants.ScanningType.QUICK)
        }

        btnDeepScan.setOnClickListener {
            InterstitialManager.addInteraction()
            navToFolders(fileType, MyConstants.ScanningType.DEEP)
        }

        btnBack.setOnClickListener {
            // This goes through the dispatcher rather than calling finish(), so the on-screen back
            // button gets the same interstitial handling as the system back gesture.
            this@QuickDeepSelectionActivity.onBackPressedDispatcher.onBackPressed()
        }

        // Unlike the two scan buttons, opening duplicate search does not count an interaction.
        btnDuplicate.setOnClickListener {
            navToDuplicateFiles(fileType)
        }

        // This callback is enabled from the start, so it takes every back press for this activity
        // in place of the default finish.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When an interstitial is loaded, it is shown instead of finishing and no
                // interaction is counted. Only the no-ad path counts one and then finishes
                // directly.
                if (!InterstitialManager.isAdNull()) {

                    InterstitialManager.showInterstitialAd(
                        this@QuickDeepSelectionActivity,
                        btnBack,
                        true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })
    }

    private fun navToFolders(fileType: Int, scanningType: Int) {
        val intent = Intent(this, FoldersActivity::class.java)
        intent.putExtra(MyConstants.IntentType.TYPE, fileType)
        intent.putExtra(MyConstants.IntentType.SCANNING_TYPE, scanningType)
        startActivity(intent)
    }

    private fun navToDuplicateFiles(fileType: Int) {
        val intent = Intent(this, FevPhDuplicateFilesActivity::class.java)
        // Only the file type is sent here, with no scanning type.
        intent.putExtra(MyConstants.IntentType.TYPE, fileType)
        startActivity(intent)
    }

    private fun loadCollapsibleBannerAd() {
        adContainerView = findViewById(R.id.adaptive_banner_frame)

        // Create a new ad view.
        adview = AdView(this)
        adview?.adUnitId = MyAppConfig.getInstance().realCollapsibleBannerId

        // Set an adaptive ad size. The ad view will resize based on its content.
        adview?.setAdSize(adSize)
        // Create an extra parameter that aligns the bottom edge of the
        // ad with the bottom edge of the banner.
        val extras = Bundle()
        extras.putString("collapsible", "bottom")

        // Build the ad request.
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        adContainerView.addView(adview)
        adview?.loadAd(adRequest)


    }


    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    private val adSize: AdSize
        get() {
            val windowMetrics = windowManager.getCurrentWindowMetrics()
            val bounds = windowMetrics.bounds
            var adWidthPixels = adContainerView.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }
            val density = resources.displayMetrics.density
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}
