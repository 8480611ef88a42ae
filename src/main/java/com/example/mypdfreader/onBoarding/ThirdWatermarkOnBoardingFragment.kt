/*
 * Builds the third onboarding page and fills its ad slot. onCreateView inflates the page layout,
 * finds the ad container and its text view, and passes both to Admobs.loadNativeLargeAdmob with
 * the native_ad_exit layout and the watermark unit id read from SharePrefs.
 */
package com.example.mypdfreader.onBoarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.mypdfreader.ADS.Admobs
import com.example.mypdfreader.R
import com.example.mypdfreader.utils.SharePrefs

class ThirdWatermarkOnBoardingFragment : Fragment() {
    private lateinit var nativeAdArea: FrameLayout
    private lateinit var adTextArea: TextView
    private lateinit var admobs: Admobs
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_third_document_on_boarding, container, false)
        nativeAdArea = view.findViewById(R.id.adArea)
        adTextArea = view.findViewById(R.id.adAreaText)
        // requireContext and requireActivity succeed here because onCreateView runs while the
        // fragment is attached.
        admobs = Admobs(requireContext(), requireActivity())
        admobs.loadNativeLargeAdmob(nativeAdArea,adTextArea,R.layout.native_ad_exit, SharePrefs(context).getDrObWatermarkNativeId())
        return view
    }
}
