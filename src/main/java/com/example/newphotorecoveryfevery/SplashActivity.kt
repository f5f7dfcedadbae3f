/*
 * Runs the app's launch screen: it logs a visit event, gathers ad consent when a data network is
 * reachable, loads ad unit ids and shows a start button. Tapping that button loads a full-screen
 * ad, and after the ad closes or fails the user is sent on to the selection screen or the
 * permission screen. The ad ids and limits are written into the shared MyAppConfig singleton,
 * either from string resources in setStaticIds or from Firebase Realtime Database nodes in the
 * get* listeners. Consent handling and the ads SDK setup can be reached from two callbacks, so an
 * AtomicBoolean lets that setup run once. showUI is the single point where the loading animation
 * gives way to the start button.
 */
package com.example.newphotorecoveryfevery

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.annas.admobads.InterstitialManager
import com.example.newphotorecoveryfevery.activities.PermissionActivity
import com.example.newphotorecoveryfevery.activities.SelectionActivity
import com.example.newphotorecoveryfevery.model.AdIds
import com.example.newphotorecoveryfevery.model.Meta
import com.example.newphotorecoveryfevery.model.Test
import com.example.newphotorecoveryfevery.utils.MyAdManager
import com.example.newphotorecoveryfevery.utils.MyAppConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Splash screen whose views are bound in onCreate; btnUserConsent is looked up but gets no
 * listener here.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var btnStart: Button
    lateinit var lavLoading: LottieAnimationView
    lateinit var txtWait: TextView
    /**
     * Replaced by a new Dialog on each start tap and cancelled by the splash ad load callbacks.
     */
    var splashLoadingDialog: Dialog? = null
    /**
     * Holds the splash interstitial between loading and showing; it is cleared once the ad is
     * shown, dismissed or fails, so it is not shown twice.
     */
    var mInterstitialAd: InterstitialAd? = null
    lateinit var btnUserConsent: Button

    /** Consent state obtained from UMP.  */
    private lateinit var consentInformation: ConsentInformation

    /** Set once the ads SDK setup has been started.  */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_NewPhotoRecoveryFevery)
        setContentView(R.layout.activity_splash)
        // MyAppConfig must be set up before any getInstance() call below, including the start
        // button handler and the Firebase listeners.
        MyAppConfig.initInstance(this)
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(this).logEvent("splash_visit", bundle.apply {
            putString("splash", "SPLASH_VISIT")
        })
        btnStart = findViewById(R.id.btnStart)
        lavLoading = findViewById(R.id.lavLoading)
        txtWait = findViewById(R.id.txtWait)
        btnUserConsent = findViewById(R.id.btnUserConsent)

        // Each tap starts a new ad load; the loading dialog it opens cannot be cancelled, so it
        // stays over the button until the load callback closes it.
        btnStart.setOnClickListener {
            createSplashInterstitialAd(MyAppConfig.getInstance().realSplashInterstitialId)
        }

        // Offline, consent is skipped and the start button appears at once; the ad load it starts
        // then goes through onAdFailedToLoad, which still navigates on.
        if (isDataNetworkAccessible(this)) {
            requestConsentForm()
        } else {
            showUI()
        }
    }

    /**
     * On Android 11 (API 30) and later, only all-files access counts; on older versions, the
     * WRITE_EXTERNAL_STORAGE runtime permission decides.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager() // Check if external storage is managed on Android 11+
        } else {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Both branches call finish(), so pressing back on the next screen does not return to the
     * splash.
     */
    internal fun navToNextScreen() {
        if (isPermissionGranted()) {
            // Permission already granted, go straight to the selection screen
            startActivity(Intent(this@SplashActivity, SelectionActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@SplashActivity, PermissionActivity::class.java))
            finish()
        }
    }

    /**
     * Reads the "Test" node and copies every id into MyAppConfig, then re-runs the ads setup with
     * them. Because addValueEventListener is used, this runs again each time the node changes, not
     * just once.
     */
    fun getTestAdsIds() {
        FirebaseDatabase.getInstance().reference.child("Test").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Fields missing from the node arrive as null through value?.x and are passed
                    // to the setters as null.
                    val value: Test? = dataSnapshot.getValue(Test::class.java)
                    MyAppConfig.getInstance().setRealAppId(value?.appId)
                    MyAppConfig.getInstance().setRealInterstitialId(value?.intId)
                    MyAppConfig.getInstance().setRealNativeId(value?.natId)
                    MyAppConfig.getInstance().setRealBannerId(value?.banId)
                    MyAppConfig.getInstance().setRealAppOpenId(value?.openId)
                    MyAppConfig.getInstance().setRealCollapsibleBannerId(value?.colBanId)
                    MyAppConfig.getInstance().setRealSplashInterstitialId(value?.splashInt)
                    changeApplicationId()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("MY_TEST_ADS", "onCancelled: " + databaseError)
            }
        })
    }

    /**
     * Same flow as getTestAdsIds but reads the "AdIds" node; errors are ignored. It is started
     * from getVersions when a newer count is seen.
     */
    fun getAdsIds() {
        FirebaseDatabase.getInstance().reference.child("AdIds").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    val value: AdIds? = dataSnapshot.getValue(AdIds::class.java)
                    MyAppConfig.getInstance().setRealAppId(value?.appId)
                    MyAppConfig.getInstance().setRealInterstitialId(value?.intId)
                    MyAppConfig.getInstance().setRealNativeId(value?.natId)
                    MyAppConfig.getInstance().setRealBannerId(value?.banId)
                    MyAppConfig.getInstance().setRealAppOpenId(value?.openId)
                    MyAppConfig.getInstance().setRealCollapsibleBannerId(value?.colBanId)
                    MyAppConfig.getInstance().setRealSplashInterstitialId(value?.splashInt)
                    changeApplicationId()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    /**
     * Reads the "Meta" node to set the interstitial limits and to decide whether fresh ad ids must
     * be fetched. Missing limits fall back to 15 requests and 1 interaction.
     */
    fun getVersions() {
        FirebaseDatabase.getInstance().reference.child("Meta").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    val value: Meta? = dataSnapshot.getValue(Meta::class.java)
                    val count: Int? = value?.count
                    val reqLimit: Int? = value?.reqLimit
                    val interactLimit: Int? = value?.interactLimit
                    if (reqLimit != null) {
                        InterstitialManager.requestsLimit(reqLimit)
                    } else {
                        InterstitialManager.requestsLimit(15)
                    }
                    if (interactLimit != null) {
                        InterstitialManager.interactionLimit(interactLimit)
                    } else {
                        InterstitialManager.interactionLimit(1)
                    }
                    // Ids are fetched only when the remote count is higher than the stored one:
                    // stored 3 with remote 4 stores 4 and calls getAdsIds, while remote 3 leaves
                    // everything unchanged. A missing count never triggers a fetch.
                    if (count != null) {
                        if (count > MyAppConfig.getInstance().count) {
                            MyAppConfig.getInstance().count = count
                            getAdsIds() // get new ads ids
                        }
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    /**
     * Writes the current app id into the manifest meta-data object, initializes the ads SDK and
     * preloads the splash interstitial through MyAdManager.
     */
    private fun changeApplicationId() {
        val ai: ApplicationInfo
        try {
            ai = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest has no meta-data, and that NullPointerException
            // is swallowed below, which also skips the SDK initialization and the preload.
            ai.metaData.putString(
                "com.google.android.gms.ads.APPLICATION_ID",
                MyAppConfig.getInstance().realAppId
            )
            MobileAds.initialize(this)
            MyAdManager.createInterstitialAd(
                this, MyAppConfig.getInstance().getRealSplashInterstitialId()
            )
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Shows a loading dialog that cannot be cancelled, waits two seconds off the main thread, then
     * on the main thread shows mInterstitialAd if one is held and closes the dialog.
     */
    private fun showAd() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.loading_ad)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                mInterstitialAd?.show(this@SplashActivity)
                dialog.cancel()
            }
        }
    }

    /**
     * Starts with a loading dialog and then loads the ad. Every outcome (load failure, show
     * failure or dismissal) ends in navToNextScreen and a preload of the general interstitial
     * through InterstitialManager.
     */
    fun createSplashInterstitialAd(interstitialId: String) {
        showLoadingDialogOnSplash(this@SplashActivity)
        InterstitialAd.load(
            this,
            interstitialId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The ad is shown and the dialog closed as soon as loading finishes; the
                    // callback that decides when to navigate is attached right after.
                    mInterstitialAd?.show(this@SplashActivity)
                    splashLoadingDialog?.cancel()
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Dismissal and show failure do the same thing: they drop the used ad,
                            // preload the next interstitial for later screens and then leave the
                            // splash.
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                mInterstitialAd = null
                                InterstitialManager.createInterstitialAd(
                                    this@SplashActivity,
                                    MyAppConfig.getInstance().getRealInterstitialId()
                                )
                                navToNextScreen()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                mInterstitialAd = null
                                InterstitialManager.createInterstitialAd(
                                    this@SplashActivity,
                                    MyAppConfig.getInstance().getRealInterstitialId()
                                )
                                navToNextScreen()
                            }

                            // Only the reference is cleared here; navigation waits for the dismiss
                            // callback.
                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                mInterstitialAd = null
                            }
                        }
                }

                // On a load failure the user is sent on right away; the preload still runs after
                // navToNextScreen has called finish().
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    splashLoadingDialog?.cancel()
                    navToNextScreen()
                    InterstitialManager.createInterstitialAd(
                        this@SplashActivity,
                        MyAppConfig.getInstance().getRealInterstitialId()
                    )
                }
            })
    }

    /**
     * Keeps the dialog in splashLoadingDialog so the asynchronous load callbacks can close it
     * later.
     */
    private fun showLoadingDialogOnSplash(context: Context) {
        splashLoadingDialog = Dialog(context)
        splashLoadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        splashLoadingDialog!!.setCancelable(false)
        splashLoadingDialog!!.setContentView(R.layout.loading_ad)
        splashLoadingDialog!!.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        splashLoadingDialog!!.show()
    }

    /** Returns whether the person can modify consent settings for ads personalization.  */
    fun isPrivacyOptionsRequired(): Boolean {
        // Throws UninitializedPropertyAccessException if called before requestConsentForm has
        // assigned consentInformation.
        return (consentInformation.privacyOptionsRequirementStatus
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
    }


    /**
     * Asks UMP for updated consent and shows the form when required; ads setup follows once
     * consent allows requests. Consent saved in an earlier session can start the setup at once,
     * below.
     */
    private fun requestConsentForm() {
        // Set tag for under age of consent. false means users are not under age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false).build()
        // Assign a local ConsentInformation instance from UMP.
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Set the private `consentInformation` to local `consentInformation` for reuse.
        this.consentInformation = consentInformation
        // The success callback runs after the update finishes, and the form callback runs after
        // the form closes or is not needed. formError is null on success, so the log then shows
        // "null: null".
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // The consent information state was updated.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { formError ->
                    Log.w(
                        "CONSENT_FORM",
                        String.format("%s: %s", formError?.errorCode, formError?.message)
                    )

                    // loadAndShowConsentFormIfRequired is complete.
                    // Consent has been gathered.
                    if (this.consentInformation.canRequestAds()) {
                        // This may be the second route into initializeMobileAdsSdk; the
                        // AtomicBoolean turns a second call into a no-op.
                        initializeMobileAdsSdk()
                    }
                }
            },
            { formError ->
                Log.w(
                    "CONSENT_FORM",
                    String.format("%s: %s", formError.errorCode, formError.message)
                )
            }
        )

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // With consent from an earlier session, setup runs at once, and setStaticIds ends by
            // showing the start button.
            initializeMobileAdsSdk()
        } else {
            // Without consent the ads SDK waits for the consent callback; the app can still start.
            showUI()
        }


    }

    /**
     * getAndSet returns the old value, so only the first caller sees false and goes on; every
     * later call, from either consent path, returns here.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Initialize the Google Mobile Ads SDK.
        setStaticIds()
    }

    fun showUI() {
        // The visibility check lets this run more than once with no further effect; it is reached
        // from the offline path, the path without consent and from setStaticIds.
        if (btnStart.getVisibility() != View.VISIBLE) {
            // The button text warns that tapping the button may show an ad, which matches the load
            // started by the start button.
            lavLoading.visibility = View.GONE
            btnStart.visibility = View.VISIBLE
            txtWait.text = "This Action May Display Ad"
        }
    }

    /**
     * Loads every ad id from string resources, overwriting any values written earlier by the
     * Firebase listeners, then initializes the ads SDK.
     */
    fun setStaticIds() {
        MyAppConfig.getInstance().setRealAppId(resources.getString(R.string.admob_application_id))
        MyAppConfig.getInstance()
            .setRealSplashInterstitialId(resources.getString(R.string.splashInterstitial_id))
        MyAppConfig.getInstance().setRealInterstitialId(resources.getString(R.string.interstitial_id))
        MyAppConfig.getInstance().setRealNativeId(resources.getString(R.string.native_ad))
        MyAppConfig.getInstance().setRealBannerId(resources.getString(R.string.bannerId))
        MyAppConfig.getInstance().setRealAppOpenId(resources.getString(R.string.appOpen_id))
        MyAppConfig.getInstance()
            .setRealCollapsibleBannerId(resources.getString(R.string.collapsible_id))
        MobileAds.initialize(this@SplashActivity)
        // These limits (15 requests, 2 interactions) differ from the interaction fallback of 1
        // used in getVersions; whichever runs last sets the value.
        InterstitialManager.requestsLimit(15)
        InterstitialManager.interactionLimit(2)
        // Called last so the start button appears only after the ids and limits are in place.
        showUI()
    }


}
