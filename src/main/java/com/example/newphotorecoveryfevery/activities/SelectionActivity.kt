/*
 * Home screen of the recovery app, with tiles that open the image, audio, video or document folder
 * picker, the recovered-files list or the system-info screen. Each tile click first offers an
 * interstitial from MyAdManager, then from InterstitialManager when its interaction count allows,
 * and otherwise counts an interaction and navigates. The side drawer and the exit sheet are
 * overlays in the same layout, switched only through their visibility. The back press runs the
 * same ad chain and then showBottomForExit. Every view field is lateinit and is bound in onCreate,
 * initDrawer or initExitDialog, so those must run before any click or back press reads them.
 */
package com.example.newphotorecoveryfevery.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.annas.admobads.InterstitialManager
import com.annas.admobads.NativeManager
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.utils.MyAdManager
import com.example.newphotorecoveryfevery.utils.MyAppConfig
import com.example.newphotorecoveryfevery.utils.MyConstants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

class SelectionActivity : AppCompatActivity() {
    lateinit var btnImages:ImageView
    lateinit var btnDocuments:ImageView
    lateinit var btnRecovered:ImageView
    lateinit var btnVideos:ImageView
    lateinit var btnAudios:ImageView
    /**
     * Assigned only inside the native-ad callback of showNativeBannerAds, so any read before that
     * callback runs throws UninitializedPropertyAccessException.
     */
    lateinit var nativeAdLayout:FrameLayout
    /**
     * Bound in showNativeBannerAds and hidden there once a native ad has loaded.
     */
    lateinit var placeholder:LinearLayout
    lateinit var btnSystemInfo:ImageView

    /**
     * Container that NativeManager fills with a native ad in onCreate.
     */
    private lateinit var adPlacholder:FrameLayout
    private lateinit var btnBack:View


    //drawer
    private lateinit var drawerLayout: LinearLayout
    private lateinit var drawerMoreApps: LinearLayout
    private lateinit var drawerShareApp: LinearLayout
    private lateinit var drawerRateApp: LinearLayout
    private lateinit var drawerExitApp: LinearLayout
    private lateinit var cancelDrawer:ImageView
    /**
     * The part of the drawer overlay outside the menu panel. Tapping it closes the drawer, the
     * same as the cancel icon.
     */
    private lateinit var remainingView:View


    //exit
    private lateinit var exitDialogLayout:RelativeLayout
    /**
     * Rate and exit actions of the bottom exit sheet, wired in initExitDialog.
     */
    private lateinit var exitRate:LinearLayout
    private lateinit var exitExitApp:LinearLayout



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection)
        MyAppConfig.initInstance(this)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("main", "MAIN_VISIT")
        // Logs one main_visit analytics event on every creation of this activity, including
        // recreation after a configuration change.
        mFirebaseAnalytics.logEvent("main_visit", bundle)

        btnImages = findViewById(R.id.btnImages)
        btnDocuments = findViewById(R.id.btnDocuments)
        btnVideos = findViewById(R.id.btnVideos)
        btnAudios = findViewById(R.id.btnAudios)
        btnRecovered = findViewById(R.id.btnRecovered)
        btnSystemInfo = findViewById(R.id.btnSystemInfo)


        adPlacholder = findViewById(R.id.adPlacholder)
        btnBack = findViewById(R.id.btnBack)
        // Routes the on-screen back arrow through the dispatcher, so it runs the same ad and
        // exit-sheet callback as the system back gesture.
        btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        NativeManager.showNativeAds(this, MyAppConfig.getInstance().realNativeId, adPlacholder)

        // Both overlays must be bound before the back callback is registered, because
        // showBottomForExit reads drawerLayout and exitDialogLayout.
        initDrawer()
        initExitDialog()

        btnImages.setOnClickListener {
            // Shared three-way chain, repeated for every tile. A loaded MyAdManager ad wins and
            // receives the clicked view. Next, a loaded InterstitialManager ad is shown only once
            // its interaction threshold is met. Only the final branch bumps the interaction
            // counter and navigates directly, so the ad branches do no navigation in this handler.
            if (!MyAdManager.isAdNull()){
                MyAdManager.showInterstitialAd(this, it)
            }else if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                InterstitialManager.showInterstitialAd(this,btnImages, true)
            }else{
                InterstitialManager.addInteraction()
                // The ItemSelected constant tells QuickDeepSelectionActivity which file type to
                // list.
                navToFolders(MyConstants.ItemSelected.IMAGE)
            }
        }

        btnAudios.setOnClickListener {
            if (!MyAdManager.isAdNull()){
                MyAdManager.showInterstitialAd(this, it)
            }else if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                InterstitialManager.showInterstitialAd(this,btnAudios, true)
            }else{
                InterstitialManager.addInteraction()
                navToFolders(MyConstants.ItemSelected.AUDIO)
            }
        }

        btnVideos.setOnClickListener {
            if (!MyAdManager.isAdNull()){
                MyAdManager.showInterstitialAd(this, it)
            }else if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                InterstitialManager.showInterstitialAd(this,btnVideos, true)
            }else{
                InterstitialManager.addInteraction()
                navToFolders(MyConstants.ItemSelected.VIDEO)
            }
        }

        btnDocuments.setOnClickListener {
            if (!MyAdManager.isAdNull()){
                MyAdManager.showInterstitialAd(this, it)
            }else if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                InterstitialManager.showInterstitialAd(this,btnDocuments, true)
            }else{
                InterstitialManager.addInteraction()
                navToFolders(MyConstants.ItemSelected.DOCUMENT)
            }
        }

        btnRecovered.setOnClickListener {
            if (!MyAdManager.isAdNull()){
                MyAdManager.showInterstitialAd(this, it)
            }else if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                InterstitialManager.showInterstitialAd(this,btnRecovered, true)
            }else{
                InterstitialManager.addInteraction()
                // Unlike the four file-type tiles, this tile starts its screen directly and passes
                // no type extra.
                startActivity(  Intent(this, RecoveredFilesActivity::class.java))
            }

        }


        btnSystemInfo.setOnClickListener {
            if (!MyAdManager.isAdNull()){
                MyAdManager.showInterstitialAd(this, it)
            }else if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()){
                InterstitialManager.showInterstitialAd(this,btnSystemInfo, true)
            }else{
                InterstitialManager.addInteraction()
                startActivity(  Intent(this, SystemInfoActivity::class.java))
            }

        }
        // Opening the drawer counts as an interaction, which brings the next InterstitialManager
        // ad closer, but it never shows an ad itself.
        findViewById<ImageView>(R.id.btnDrawer).setOnClickListener {
            InterstitialManager.addInteraction()
            openDrawer()
        }

        // Enabled callback bound to this activity's lifecycle. It replaces the default back
        // behaviour, so back never finishes the activity on its own. Leaving the app happens only
        // through the exit buttons, which call finishAffinity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (!MyAdManager.isAdNull()){
                    MyAdManager.showInterstitialAd(this@SelectionActivity, btnBack)
               }else if (!InterstitialManager.isAdNull()){
                    InterstitialManager.showInterstitialAd(this@SelectionActivity, btnBack, false)
                }else{
                    showBottomForExit()
                }


            }

        })

    }

     /**
      * Back-press fallback that peels one overlay per press. With the drawer open, the first press
      * hides it. The second press slides the exit sheet up, and a third press hides the sheet
      * again.
      */
     fun showBottomForExit() {
        if (drawerLayout.visibility== View.VISIBLE){
            drawerLayout.visibility = View.GONE
        }else{
            if (exitDialogLayout.visibility == View.VISIBLE){
                exitDialogLayout.visibility = View.GONE
            }else{
                exitDialogLayout.visibility = View.VISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.fade_transition_bottom_to_top_animation)
                // setAnimation attaches a fresh fade-up animation, which plays when the sheet is
                // next drawn.
                exitDialogLayout.setAnimation(animation)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each tile gets its own freshly loaded Animation instance, so all six replay the fade-up
        // whenever the user returns to this screen.
        btnImages.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_bottom_to_top_animation))
        btnDocuments.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_bottom_to_top_animation))
        btnRecovered.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_bottom_to_top_animation))
        btnVideos.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_bottom_to_top_animation))
        btnAudios.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_bottom_to_top_animation))
        btnSystemInfo.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_bottom_to_top_animation))

    }

    /**
     * Single entry point for the four file-type tiles. It carries the chosen ItemSelected value
     * under the IntentType.TYPE key.
     */
    private fun navToFolders(type: Int) {
        val intent = Intent(this, QuickDeepSelectionActivity::class.java)
        intent.putExtra(MyConstants.IntentType.TYPE, type)
        startActivity(intent)
    }

    private fun initDrawer(){

        drawerLayout = findViewById(R.id.drawerLayout)
        drawerMoreApps = findViewById(R.id.drawerMoreApps)
        drawerShareApp = findViewById(R.id.drawerShareApp)
        drawerRateApp = findViewById(R.id.drawerRateApp)
        drawerExitApp = findViewById(R.id.drawerExitApp)
        cancelDrawer = findViewById(R.id.cancelDrawer)
        remainingView = findViewById(R.id.remainingView)

        cancelDrawer.setOnClickListener {
            closeDrawer()
        }
        remainingView.setOnClickListener {
            closeDrawer()
        }

        drawerMoreApps.setOnClickListener {
            openMoreApps()
        }
        drawerShareApp.setOnClickListener {
            shareApp()
        }
        drawerRateApp.setOnClickListener {
            rateApp()
        }
        // finishAffinity closes this activity together with every activity below it in the same
        // task.
        drawerExitApp.setOnClickListener { finishAffinity() }


    }

    private fun openDrawer(){
        // Made visible before the slide-in animation is attached, so the animation runs on a shown
        // view. Closing skips any animation.
        drawerLayout.visibility = View.VISIBLE
        drawerLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_transition_left_to_right_animation))
    }
    private fun closeDrawer(){
        drawerLayout.visibility = View.GONE
    }
    private fun initExitDialog(){

        exitRate = findViewById(R.id.exitRate)
        exitExitApp = findViewById(R.id.exitExitApp)
        exitDialogLayout = findViewById(R.id.exitDialogLayout)

        exitRate.setOnClickListener { rateApp() }
        exitExitApp.setOnClickListener { finishAffinity() }


    }

    /**
     * Tries the Play Store app's market scheme first. If no activity handles that URI, the
     * ActivityNotFoundException falls back to the web store page for the same package.
     */
    private fun rateApp() {
        val appPackageName = packageName.toString()
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    private fun shareApp() {
        val appPackageName = packageName.toString()
        var shareMessage = "Let me suggest you this awesome Photo And Documents Recovery App \n  "
        // Appends the store web link for this package to the message, so recipients without the
        // store app can still open it.
        shareMessage = "${shareMessage}http://play.google.com/store/apps/details?id=$appPackageName"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        // createChooser makes the system show the share sheet every time instead of reusing a
        // default target.
        startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    private fun openMoreApps() {
        // The target URI comes from the moreApps string resource, so changing that resource
        // changes where this action leads.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.moreApps))))
    }

    /**
     * Builds its own AdLoader for a compact native layout, separate from the NativeManager ad
     * placed in adPlacholder.
     */
    private fun showNativeBannerAds(){
        placeholder = findViewById(R.id.placeholder)
        val adLoader = AdLoader.Builder(this, MyAppConfig.getInstance().realNativeId)
            .forNativeAd {
                // Inflated with a null parent because it is added to the native_ad frame by hand
                // just below.
                val adView = layoutInflater.inflate(R.layout.native_mini, null) as NativeAdView
                mapNativeAdToLayout(it, adView)
                val frameLayout = findViewById<FrameLayout>(R.id.native_ad)
                nativeAdLayout = frameLayout
                // Clearing the frame first means a reload replaces the previous ad view rather
                // than stacking a second one.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }.withAdListener(object: AdListener(){
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Depends on nativeAdLayout having been assigned in the native-ad callback
                    // above before this listener runs.
                    nativeAdLayout.visibility = View.VISIBLE
                    placeholder.visibility = View.GONE
                }

                // On failure nothing changes, so the placeholder stays visible and the ad frame
                // keeps its layout-defined visibility.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)

                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())

    }

    /**
     * Registers each asset view with the NativeAdView, then fills every asset or hides its view
     * when the ad omits it. For example, an ad with no price collapses the price field, while its
     * headline, icon and other present assets still show. The casts assume that native_mini
     * declares each id as the matching widget type.
     */
    private fun mapNativeAdToLayout(
        mNativeAd: NativeAd,
        mAdView: NativeAdView
    ) {
        val mediaView: MediaView = mAdView.findViewById(R.id.nativeMedia)
        mAdView.mediaView = mediaView
        mAdView.headlineView = mAdView.findViewById(R.id.nativeHeadline)
        mAdView.advertiserView = mAdView.findViewById(R.id.nativeAdvertiser)
        mAdView.iconView = mAdView.findViewById(R.id.nativeIcon)
        mAdView.bodyView = mAdView.findViewById(R.id.nativeBody)
        mAdView.priceView = mAdView.findViewById(R.id.nativePrice)
        mAdView.storeView = mAdView.findViewById(R.id.nativeStore)
        mAdView.callToActionView = mAdView.findViewById(R.id.nativeAction)
        (mAdView.headlineView as TextView).text = mNativeAd.headline
        if (mNativeAd.advertiser == null) {
            mAdView.advertiserView?.visibility = View.GONE
        } else {
            (mAdView.advertiserView as TextView).text = mNativeAd.advertiser
        }
        if (mNativeAd.icon == null) {
            mAdView.iconView?.visibility = View.GONE
        } else {
            (mAdView.iconView as ImageView).setImageDrawable(mNativeAd.icon?.drawable)
        }
        if (mNativeAd.body == null) {
            mAdView.bodyView?.visibility = View.GONE
        } else {
            (mAdView.bodyView as TextView).text = mNativeAd.body
        }
        if (mNativeAd.price == null) {
            mAdView.priceView?.visibility = View.GONE
        } else {
            (mAdView.priceView as TextView).text = mNativeAd.price
        }
        if (mNativeAd.store == null) {
            mAdView.storeView?.visibility = View.GONE
        } else {
            (mAdView.storeView as TextView).text = mNativeAd.store
        }
        if (mNativeAd.callToAction == null) {
            mAdView.callToActionView?.visibility = View.GONE
        } else {
            (mAdView.callToActionView as Button).text = mNativeAd.callToAction
        }
        // Called last, after all asset views are assigned, so the SDK binds the ad to a fully
        // populated view.
        mAdView.setNativeAd(mNativeAd)
    }
}
