/*
 * Runs a three-page onboarding walkthrough that ends at the permission screen. onCreate applies
 * the saved theme, picks a status bar color from themesNum, inflates the layout and attaches
 * PageAdapter to the ViewPager. Both the page listener and the skip button rewrite the shared
 * title, body and three dot views by page index. Every exit, whether skip on the last page, the
 * back key or the listener's fallback branch, goes through sendActivity.
 */
package com.example.mypdfreader.onBoarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.mypdfreader.AllowPermissionActivity
import com.example.mypdfreader.BaseActivity
import com.example.mypdfreader.R

class OnBoardingScreenActivities : BaseActivity() {
    lateinit var skip : TextView
    lateinit var onBoardingTitle : TextView
    lateinit var onBoardingBody : TextView
    var count = 0
    lateinit var img1 : ImageView
    lateinit var img2 : ImageView
    lateinit var img3 : ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView because a theme set after the views are inflated would not
        // restyle them.
        onActivityCreateSetTheme(this)

        // themesNum comes from BaseActivity; values other than 0 and 1 leave the status bar color
        // unchanged.
        if (themesNum == 0){
            setStatusBarColor(R.color.white)
        }
        else if(themesNum == 1){
            setStatusBarColor(R.color.bgColor)
        }
        setContentView(R.layout.activity_on_boarding_screen)
        skip = findViewById(R.id.skip_btn)
        onBoardingTitle = findViewById(R.id.onBoardingTitle)
        onBoardingBody = findViewById(R.id.onBoardingBody)
        skip = findViewById(R.id.skip_btn)
        img1 = findViewById(R.id.img1)
        img2 = findViewById(R.id.img2)
        img3 = findViewById(R.id.img3)

        val pager = findViewById(R.id.viewPager) as ViewPager
        pager.adapter = PageAdapter(supportFragmentManager)

        // Keeps the title, description and page dots in sync with the current page
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Fires on every scroll frame, not only when a page settles, and branches on
            // pager.currentItem rather than position, so the labels follow the pager's current
            // item; e.g. currentItem 1 shows the secure-documents title and body with the middle
            // dot large.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (pager.currentItem == 2){
                    onBoardingTitle.text = getString(R.string.watermark)
                    onBoardingBody.text = getString(R.string.Watermark_onBoarding_desc)
                    img1.setBackgroundResource(R.drawable.small_dot)
                    img2.setBackgroundResource(R.drawable.small_dot)
                    img3.setBackgroundResource(R.drawable.large_dot)
                }

                else if(pager.currentItem == 0){
                    onBoardingTitle.text = getString(R.string.appName)
                    onBoardingBody.text = getString(R.string.AllDocs_onBoarding_desc)
                    img1.setBackgroundResource(R.drawable.large_dot)
                    img2.setBackgroundResource(R.drawable.small_dot)
                    img3.setBackgroundResource(R.drawable.small_dot)
                }
                else if(pager.currentItem == 1){
                    onBoardingTitle.text = getString(R.string.secure_your_documents)
                    onBoardingBody.text = getString(R.string.Pass_onBoarding_desc)
                    img1.setBackgroundResource(R.drawable.small_dot)
                    img2.setBackgroundResource(R.drawable.large_dot)
                    img3.setBackgroundResource(R.drawable.small_dot)
                }
                else{
                    sendActivity()
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // On page 2 skip leaves onboarding; on pages 0 and 1 it moves forward one page and sets
        // the title, body and dots itself.
        skip.setOnClickListener {
            if (pager.currentItem == 2){
                sendActivity()
            }
            else if(pager.currentItem == 0){
                pager.currentItem = pager.currentItem + 1
                onBoardingTitle.text = getString(R.string.appName)
                onBoardingBody.text = getString(R.string.AllDocs_onBoarding_desc)
                img1.setBackgroundResource(R.drawable.small_dot)
                img2.setBackgroundResource(R.drawable.large_dot)
                img3.setBackgroundResource(R.drawable.small_dot)
            }
            else if(pager.currentItem == 1){
                pager.currentItem = pager.currentItem + 1
                onBoardingTitle.text = getString(R.string.secure_your_documents)
                onBoardingBody.text = getString(R.string.Pass_onBoarding_desc)
                img1.setBackgroundResource(R.drawable.small_dot)
                img2.setBackgroundResource(R.drawable.small_dot)
                img3.setBackgroundResource(R.drawable.large_dot)
            }

        }
    }

    /**
     * finish() takes onboarding off the back stack, so backing out of the permission screen does
     * not return here.
     */
    fun sendActivity(){
        startActivity(Intent(this@OnBoardingScreenActivities,AllowPermissionActivity::class.java))
        finish()
    }

    /**
     * After super handles back, sendActivity still opens the permission screen, so back behaves
     * like finishing onboarding.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        sendActivity()
    }

    /**
     * Reads the int stored under myThemes, defaulting to 0 for the light style; 1 selects the dark
     * style, and any other value keeps the theme the activity already has.
     */
    fun onActivityCreateSetTheme(activity: Activity) {
        when (PreferenceManager.getDefaultSharedPreferences(activity.applicationContext).getInt(
            "myThemes", 0
        )) {
            0 -> activity.setTheme(R.style.LiteTheme)
            1 -> activity.setTheme(R.style.DarkTheme)
        }
    }
}
