/*
 * Supplies the onboarding pages to the ViewPager: a fixed count of three and a new fragment for
 * each position asked for.
 */
package com.example.mypdfreader.onBoarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PageAdapter (fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FirstAllDocsOnBoardingFragment()
            1 -> SecondPassOnBoardingFragment()
            // Positions past 2 also get the watermark page, though with a count of 3 the pager
            // asks only for 0 to 2.
            2 -> ThirdWatermarkOnBoardingFragment()
            else -> ThirdWatermarkOnBoardingFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position){
            0 -> "Tab 1"
            1 -> "Tab 2"
            2 -> "Tab 3"
            else -> super.getPageTitle(position)
        }
    }
}
