/*
 * Shows recovered files as swipeable tabs with an adaptive banner beneath them. onCreate binds the
 * views, gives the pager a fragment adapter, links the tab strip to it and opens the first page,
 * then starts the banner. init_bannerAd creates the ad view and adds it to the frame, and then
 * loadBanner sets its size and sends the request, so the size is set before loading. The back
 * button closes the screen directly, with no interstitial step.
 */
package com.example.newphotorecoveryfevery.activities

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.adapter.RestoredFilesFragmentAdapter
import com.example.newphotorecoveryfevery.utils.MyAppConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout

class RecoveredFilesActivity : AppCompatActivity() {

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var btnBack: ImageView
    private var adView: AdView? = null


    private var adContainerView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recovered_files)

        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        btnBack = findViewById(R.id.btnBack)

        btnBack.setOnClickListener { finish() }

        viewPager.adapter = RestoredFilesFragmentAdapter(supportFragmentManager)
        // setupWithViewPager builds the tabs from the adapter's pages and titles, so the adapter
        // has to be set on the pager first.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.currentItem = 0
        init_bannerAd()
    }

    private fun init_bannerAd() {
        adContainerView = findViewById(R.id.adaptive_banner_frame)
        adView = AdView(this)
        adView?.adUnitId = MyAppConfig.getInstance().realBannerId
        adContainerView?.addView(adView)
        loadBanner()
    }
    private fun loadBanner() {
        val adRequest = AdRequest.Builder().build()
        // An AdView needs its size before loadAd is called, which is why setAdSize comes first
        // here.
        adView?.setAdSize(adSize)
        adView?.loadAd(adRequest)

    }

    /**
     * Converts the full display width from pixels to dp for the adaptive size. For example, 1080
     * px at density 2.75 gives 392.7, truncated to 392 dp. The container's own width is never
     * consulted.
     */
    private val adSize: AdSize
        get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

}
