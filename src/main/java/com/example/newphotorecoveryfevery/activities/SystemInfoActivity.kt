/*
 * Shows system information in swipeable tabs and puts an interstitial check in front of leaving
 * the screen. onCreate binds the views, attaches the fragment adapter and tab strip, opens the
 * first page and hands banner setup to BannerManager with the configured banner unit id. Both the
 * on-screen back button and the system back action reach one dispatcher callback. That callback
 * either shows a held interstitial or counts an interaction and finishes. init_bannerAd,
 * loadBanner and adSize form a separate local path that builds a collapsible banner inside the
 * frame.
 */
package com.example.newphotorecoveryfevery.activities

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.annas.admobads.BannerManager
import com.annas.admobads.InterstitialManager
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.adapter.SystemInfoFragmentsAdapter
import com.example.newphotorecoveryfevery.utils.MyAppConfig
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout

class SystemInfoActivity : AppCompatActivity() {

    lateinit var viewPager: ViewPager
    private var adView: AdView? = null

    lateinit var tabLayout: TabLayout
    lateinit var btnBack: ImageView
    private var adContainerView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_info)

        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        btnBack = findViewById(R.id.btnBack)

        btnBack.setOnClickListener {
            // Going through the dispatcher instead of calling finish() lets the registered
            // callback decide whether an ad is shown first.
            this@SystemInfoActivity.onBackPressedDispatcher.onBackPressed()
        }

        viewPager.adapter = SystemInfoFragmentsAdapter(supportFragmentManager)
        tabLayout.setupWithViewPager(viewPager)
        viewPager.currentItem = 0
        BannerManager.initBannerAd(this, MyAppConfig.getInstance().realBannerId)

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // isAdNull returning false means an interstitial is held, so it is shown with the
                // back button and true. This branch does not call finish() itself.
                if (!InterstitialManager.isAdNull()) {
                    InterstitialManager.showInterstitialAd(
                        this@SystemInfoActivity,
                        btnBack,
                        true
                    )
                } else {
                    // With no ad available, the exit still counts as an interaction before the
                    // activity closes.
                    InterstitialManager.addInteraction()
                    finish()
                }
            }
        })

    }


    private fun init_bannerAd() {
        adContainerView = findViewById(R.id.adaptive_banner_frame)
        adView = AdView(this)
        adView?.adUnitId = MyAppConfig.getInstance().realBannerId
        adContainerView?.addView(adView)
        loadBanner()
    }
    private fun loadBanner() {
        val extras =Bundle()
        // Passing this extra through the AdMob adapter asks for a collapsible banner anchored at
        // its bottom edge.
        extras.putString("collapsible"         , "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        // The size is set before loadAd, because an AdView cannot load without one.
        adView?.setAdSize(adSize)
        adView?.loadAd(adRequest)

    }

    private val adSize: AdSize
        get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // The same pixel-to-dp conversion as elsewhere: 720 px at density 2.0 gives 360 dp,
            // which is used as the adaptive banner width.
            val adWidth = (widthPixels / density).toInt()

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}
