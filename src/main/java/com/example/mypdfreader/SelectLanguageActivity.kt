/*
 * Lets the user pick the app language from a fixed list of eleven entries, saves the choice,
 * applies it to the locale and then opens either onboarding or the main screen. onCreate sets the
 * theme, builds the list, attaches it to the adapter and wires up the back and next buttons. The
 * companion field position holds the index of the chosen row; it is restored from preferences at
 * startup and read by the next-button handler. For users without a purchase who are past their
 * first run, the next button shows a blocking progress dialog while an interstitial ad loads, and
 * MainActivity opens whether or not the ad loads.
 */
package com.example.mypdfreader

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.mypdfreader.ADS.Admobs
import com.example.mypdfreader.adapters.LanguagesAdapter
import com.example.mypdfreader.models.LanguageModelClass
import com.example.mypdfreader.onBoarding.OnBoardingScreenActivities
import com.example.mypdfreader.utils.SharePrefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.ArrayList
import java.util.Locale

class SelectLanguageActivity : BaseActivity() {
    lateinit var context: Context
      private lateinit var languagesAdapter: LanguagesAdapter
      private lateinit var languagePreferences: SharedPreferences
      /**
       * Backing list for the adapter. A row's index is what gets stored under "language", so
       * reordering the entries changes which language an already saved index points to.
       */
      private lateinit var arrayList: ArrayList<LanguageModelClass>
      private lateinit var recyclerView: RecyclerView
      private lateinit var next_button: TextView
      private lateinit var backImage: LinearLayout
      /**
       * Nullable and set in onCreate. The next-button callbacks force-unwrap it.
       */
      var progressDialog: ProgressDialog? = null
      private lateinit var mainLayout: RelativeLayout
      private lateinit var ads: Admobs
      private lateinit var tvToolbarTitle: TextView
      private lateinit var nativeAdArea: FrameLayout
      private lateinit var adTextArea: TextView
      private lateinit var adLayout: CardView




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)


        // Kept as a field so the click and ad callbacks can build intents and SharePrefs from this
        // activity.
        context = this@SelectLanguageActivity


        onActivityCreateSetTheme(this@SelectLanguageActivity)
        // Picks the status bar colour for themes 0 and 1. Any other value leaves the status bar
        // unchanged.
        if (themesNum==0)
        {
            setStatusBarColor(R.color.white)
        }
        else if (themesNum==1)
        {
            setStatusBarColor(R.color.bgColor)
        }

        mainLayout = findViewById(R.id.mainLayout);
        tvToolbarTitle = findViewById(R.id.activity_toolbar)
        progressDialog = ProgressDialog(context)
        ads = Admobs(context,this@SelectLanguageActivity)
        nativeAdArea = findViewById(R.id.nativeAdArea)
        adTextArea = findViewById(R.id.adTextArea)
        adLayout = findViewById(R.id.adLayout)
        languagePreferences =
            getSharedPreferences("All_DOCUMENT_READER", MODE_PRIVATE)
        // Restores the saved row index, defaulting to 0 (English). The next button indexes
        // arrayList with it, so it must stay within 0..10.
        position = languagePreferences.getInt("language", 0)
        PreferenceManager.getDefaultSharedPreferences(context).getString(
            "checkMode",
            "on"
        )



        arrayList = ArrayList()
        arrayList.add(
            LanguageModelClass(
                R.drawable.english, "English", "en", true
            )
        )
        arrayList.add(
            LanguageModelClass(
                R.drawable.chinese, "Chinese", "zh", false
            )
        )
        arrayList.add(
            LanguageModelClass(
                R.drawable.french, "French", "fr", false
            )
        )
        arrayList.add(
            LanguageModelClass(
                R.drawable.spanish, "Spanish", "es", false
            )
        )
        arrayList.add(
            LanguageModelClass(
                R.drawable.turkey, "Turkish", "tr", false
            )
        )

        arrayList.add(
            LanguageModelClass(
                R.drawable.portuguese, "Portuguese", "pt", true
            )
        )
        arrayList.add(
            LanguageModelClass(
                R.drawable.japan_flag, "Japanese", "ja", false
            )
        )

        arrayList.add(
            LanguageModelClass(
                R.drawable.korean, "Korean", "ko", false
            )
        )

        // The code "in" is passed unchanged to Locale by setLanguage.
        arrayList.add(
            LanguageModelClass(
                R.drawable.indonesia, "Indonesian", "in", false
            )
        )

        arrayList.add(
            LanguageModelClass(
                R.drawable.hindi, "Hindi", "hi", false
            )
        )
        arrayList.add(
            LanguageModelClass(
                R.drawable.norway,  "Norwegian","nb" , false
            )
        )



        recyclerView = findViewById(R.id.recyclerview)
        next_button = findViewById(R.id.nextButton)
        backImage = findViewById(R.id.ll_back)

        // The adapter also gets this activity, which exposes notifyAdapter and the shared
        // position.
        languagesAdapter = LanguagesAdapter(context, arrayList,this@SelectLanguageActivity)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = languagesAdapter

        // Runs after the layout views are bound, because loadAds either fills nativeAdArea or
        // hides adLayout.
        loadAds()

        tvToolbarTitle.text = getString(R.string.language)


        backImage.setOnClickListener {
           onBackPressed()
        }








        // The button is disabled at once to block repeated taps that would start several
        // activities. It is enabled again after 3000 ms at the end of the handler.
        next_button.setOnClickListener { v ->
             next_button.setClickable(false)
            val code = arrayList[position].getLanguageCode()
                setLanguage(code)



            // The index and the name go to "All_DOCUMENT_READER". The language code goes to
            // SharePrefs twice, once through the setter and once through the property, both with
            // the same value.
            val edit = languagePreferences.edit()
            edit.putInt("language", position)
            edit.putString(
                "languageselected",
                arrayList[position].getLanguageName()
            )
            SharePrefs(this).setSelecteD_LANGUAGE(
                arrayList[position].getLanguageCode()
            )
            edit.apply()

            SharePrefs(v.context).selecteD_LANGUAGE = arrayList[position].getLanguageCode()



            // Four outcomes. Purchased users go to onboarding on first run and otherwise to
            // MainActivity. Unpurchased users go to onboarding on first run and otherwise go
            // through the interstitial path.
            if (!SharePrefs(v.context).getIS_APP_PURCHASE()){
                if (SharePrefs(context).getIs_First_TIme()){
                    startActivity(Intent(v.context, OnBoardingScreenActivities::class.java))
                }
                else{
                    // The dialog cannot be cancelled, so the user waits until one of the load
                    // callbacks dismisses it.
                    progressDialog!!.setMessage("Applying Language")
                    progressDialog!!.show()
                    progressDialog!!.setCanceledOnTouchOutside(false)
                    progressDialog!!.setCancelable(false)
                    val  adRequest = AdRequest.Builder().build()
                    val interstitialId = SharePrefs(v.context).getDrInterstitialId()
                    InterstitialAd.load(v.context,interstitialId,adRequest, object : InterstitialAdLoadCallback(){
                        // MainActivity is started first and the ad is then shown using this
                        // activity as the host.
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            progressDialog!!.dismiss()
                            val intent = Intent(context, MainActivity::class.java)
                            startActivity(intent)
                            interstitialAd.show(this@SelectLanguageActivity)
                        }

                        // On failure the first-run flag is checked again, even though this branch
                        // is reached only when it was false.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            progressDialog!!.dismiss()
                            if (SharePrefs(context).getIs_First_TIme()){

                                val intent = Intent(context, OnBoardingScreenActivities::class.java)
                                startActivity(intent)
                            }
                            else{
                                val intent = Intent(context, MainActivity::class.java)
                                startActivity(intent)
                            }

                        }
                    })
                }

            }
            else{
                if (SharePrefs(context).getIs_First_TIme()){
                    startActivity(Intent(v.context, OnBoardingScreenActivities::class.java))
                }
                else{
                    startActivity(Intent(v.context, MainActivity::class.java))
                }
            }

            // The button is re-enabled on every path, including when the ad load is still pending
            // after 3 seconds.
            Handler().postDelayed(
                { next_button.setClickable(true) },
                3000
            )
        }
    }


    /**
     * super runs first, and then the same first-run check used by the next button picks the
     * destination.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (SharePrefs(context).getIs_First_TIme()){

            val intent = Intent(context, OnBoardingScreenActivities::class.java)
            startActivity(intent)
        }
        else{
            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Lives in the companion, so it is shared by all instances and kept while the process lives,
     * not only for one activity.
     */
    companion object {
        // Index of the selected language in arrayList
        var position = 0
    }

    /**
     * Sets both the JVM default locale and this activity's resource configuration. For example,
     * "fr" makes later lookups through these resources resolve French strings.
     */
    private fun setLanguage(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val res = resources
        val config = res.configuration
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }


    /**
     * Redraws every row, so changes to the list's selection flags become visible.
     */
    fun notifyAdapter() {
        languagesAdapter.notifyDataSetChanged()
    }

    /**
     * The large native ad is requested only when no purchase is recorded. Otherwise the whole ad
     * card is removed from the layout with GONE.
     */
    private fun loadAds() {
        val is_app_purchase = SharePrefs(this).getIS_APP_PURCHASE()
        if (!is_app_purchase){

            ads.loadNativeLargeAdmob(
                nativeAdArea,
                adTextArea, R.layout.native_ad_without_video, SharePrefs(this).getDrLanguageId()
            )
        }
        else{
            adLayout.visibility = View.GONE
        }
    }

    /**
     * Reads "myThemes" from the default preferences: 0 selects LiteTheme and 1 selects DarkTheme.
     * Any other value leaves the current theme as it is.
     */
    fun onActivityCreateSetTheme(activity: Activity) {

        val sharedPref =
            PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
        when (sharedPref.getInt("myThemes", 0)) {
            0 -> activity.setTheme(R.style.LiteTheme)
            1 -> activity.setTheme(R.style.DarkTheme)

        }
    }




}
