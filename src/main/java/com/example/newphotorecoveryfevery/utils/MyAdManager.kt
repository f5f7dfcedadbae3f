/*
 * Loads and shows one interstitial ad at a time. All of its state lives in companion fields, so
 * every caller shares a single ad, one loading flag and one loading dialog. createInterstitialAd
 * puts up a loading dialog, loads the ad and shows it as soon as it arrives. showInterstitialAd
 * instead records a clicked view, waits two seconds behind its own dialog and then shows whatever
 * ad is held. Once a shown ad is dismissed or fails to show, the recorded view is clicked again
 * and a further load is requested through InterstitialManager, using the id from MyAppConfig.
 */
package com.example.newphotorecoveryfevery.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.annas.admobads.InterstitialManager
import com.example.newphotorecoveryfevery.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAdManager {

    companion object {
        private lateinit var  myContext : Context
        /**
         * True only between the start of a load and its load callback; together with
         * mInterstitialAd it stops a second load from starting while one is in flight.
         */
        private var adLoading : Boolean  = false
        private var interstitialAdId : String = ""
        /**
         * Cleared as soon as the ad is shown, so a held ad is always one that has loaded but not
         * yet appeared.
         */
        private var mInterstitialAd : InterstitialAd? = null
        /**
         * Set only by showInterstitialAd and never cleared here, so a later dismissal clicks the
         * last view that was recorded.
         */
        private var clickedView: View? = null
        var loadingDialog: Dialog? = null



        fun createInterstitialAd(
            context: Context,
            interstitialId: String
        ) {
            this.myContext = context
            this.interstitialAdId = interstitialId
            // Repeated calls while an ad is held or loading only overwrite the stored context and
            // id; no second dialog or request is started.
            if(mInterstitialAd == null && !adLoading) {
                adLoading = true
                showLoadingDialog(context)
                InterstitialAd.load(
                    myContext,
                    interstitialAdId,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            mInterstitialAd = null;
                            adLoading = false;
                            loadingDialog?.cancel()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            adLoading = false;
                            mInterstitialAd = interstitialAd
                            // The context must be an Activity or this cast throws; the ad is shown
                            // right after loading rather than kept for a later showInterstitialAd
                            // call.
                            mInterstitialAd?.show(context as Activity)
                            loadingDialog?.cancel()
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        mInterstitialAd = null
                                        // Replays the click recorded by showInterstitialAd, so the
                                        // user's own action continues once the ad has closed; with
                                        // none recorded there is nothing to replay.
                                        clickedView?.performClick()
                                        InterstitialManager.createInterstitialAd(
                                            context,
                                         MyAppConfig.getInstance().realInterstitialId
                                        ) // Load the next interstitial ad.

                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        mInterstitialAd = null
                                        clickedView?.performClick()
                                        InterstitialManager.createInterstitialAd(
                                            context,
                                          MyAppConfig.getInstance().realInterstitialId
                                        ) // Load the next interstitial ad.

                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        // Clearing the ad here makes isAdNull report true while
                                        // the ad is still on screen.
                                        mInterstitialAd = null
                                    }

                                }
                        }
                    }
                )
            }

        }

        fun showInterstitialAd(context: Context, view : View) {
            this.clickedView = view
            showAd(context)
        }
        private fun showAd(context: Context) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.loading_ad)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()

            // The two-second wait runs off the main thread, and the show and dialog cancel switch
            // back to Main because views must be touched there; if no ad is held at that point,
            // the dialog just closes with nothing shown.
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000L)
                withContext(Dispatchers.Main) {
                    mInterstitialAd?.show(context as Activity)
                    dialog.cancel()
                }
            }

        }
        @SuppressLint("MissingInflatedId")
        private fun showLoadingDialog(context: Context) {
            loadingDialog = Dialog(context)
            loadingDialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(R.layout.loading_ad)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }
        }

        /**
         * Returns true both before any load finishes and after an ad has been shown, since either
         * case leaves mInterstitialAd null.
         */
        fun isAdNull() : Boolean {
            if (mInterstitialAd == null){
                return true
            }
            return false
        }



    }





}
