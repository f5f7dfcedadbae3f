/*
 * Keeps a single process-wide instance that reads and writes app-private SharedPreferences,
 * holding one string per id kind plus an int count. initInstance must be called with a non-null
 * Context before getInstance, which returns null until then. Each setter stores its value under a
 * fixed key and writes it out immediately, and each getter reads that same key with a default.
 */
package com.example.newphotorecoveryfevery.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class MyAppConfig {


    private static MyAppConfig ourInstance = null;

    private Context mContext;
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
 /**
  * Set to the platform default typeface in the constructor, and stays null if the instance was
  * built from a null Context.
  */
 public Typeface tfAppDefault;

    private MyAppConfig(Context context) {
        // With a null context no field is set, so the instance still exists but any getter or
        // setter then throws a NullPointerException.
        if (context != null) {
            mContext = context;
            // The file name is the package name plus _preferences; for example, a package
            // com.example.app gives com.example.app_preferences.
            sharedPref = mContext.getSharedPreferences(mContext.getApplicationInfo().packageName + "_preferences", Context.MODE_PRIVATE);
            editor = sharedPref.edit();
             tfAppDefault= Typeface.DEFAULT;

        }
    }

    public static void initInstance(Context context) {
        // Only the first call creates the instance, and later calls with a different Context are
        // ignored.
        if (ourInstance == null) {
            ourInstance = new MyAppConfig(context);
        }
    }

    public static MyAppConfig getInstance() {
        return ourInstance;
    }


    public void setRealAppId(String id) {
        editor.putString("real_app_id", id);
        editor.commit();
        editor.apply();
    }

    public String getRealAppId() {
        // Unlike the other string getters, this one falls back to a fixed non-empty value instead
        // of an empty string.
        return sharedPref.getString("real_app_id", "ca-app-pub-0000000000000000~0000000000");
    }


    public void setRealInterstitialId(String id) {
        editor.putString("real_Interstitial_id", id);
        editor.commit();
        editor.apply();
    }

    public String getRealInterstitialId() {
        return sharedPref.getString("real_Interstitial_id", "");
    }

    public void setRealSplashInterstitialId(String id) {
        editor.putString("real_Splash_Interstitial_id", id);
        editor.commit();
        editor.apply();
    }

    public String getRealSplashInterstitialId() {
        return sharedPref.getString("real_Splash_Interstitial_id", "");
    }

    public void setRealNativeId(String id) {
        editor.putString("real_Native_id", id);
        editor.commit();
        editor.apply();
    }

    public String getRealNativeId() {
        return sharedPref.getString("real_Native_id", "");
    }

    public void setRealBannerId(String id) {
        editor.putString("real_Banner_id", id);
        editor.commit();
        editor.apply();
    }

    public String getRealBannerId() {
        return sharedPref.getString("real_Banner_id", "");
    }

    public void setRealCollapsibleBannerId(String id) {
        editor.putString("real_collapsible_Banner_id", id);
        editor.commit();
        editor.apply();
    }

    public String getRealCollapsibleBannerId() {
        return sharedPref.getString("real_collapsible_Banner_id", "");
    }

    public void setRealAppOpenId(String id) {
        editor.putString("real_AppOpen_id", id);
        editor.commit();
        editor.apply();
    }

    public String getRealAppOpenId() {
        return sharedPref.getString("real_AppOpen_id", "");
    }

    public void setCount(int count) {
        editor.putInt("count", count);
        editor.commit();
        editor.apply();
    }

    public int getCount() {

        // Returns 0 when no count has been stored yet.
        return sharedPref.getInt("count", 0);
    }

}
