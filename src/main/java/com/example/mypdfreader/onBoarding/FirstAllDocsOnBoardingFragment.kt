/*
 * Onboarding page that inflates its layout, finds the native-ad frame and its text view, and asks
 * Admobs to fill the frame with this page's ad unit. All of this work runs in onCreateView.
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

class FirstAllDocsOnBoardingFragment : Fragment() {
    /**
     * These lateinit fields are assigned only in onCreateView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nativeAdArea: FrameLayout
    private lateinit var adTextArea: TextView
    private lateinit var admobs: Admobs
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the pager adds the returned view to its container itself.
        val view = inflater.inflate(R.layout.fragment_first_document_on_boarding, container, false)
        nativeAdArea = view.findViewById(R.id.adArea)
        adTextArea = view.findViewById(R.id.adAreaText)
        // Admobs gets both the context and the activity. requireContext and requireActivity throw
        // if the fragment is not attached at this point.
        admobs = Admobs(requireContext(), requireActivity())
        // Loads a native ad into adArea with this page's unit id from SharePrefs. A new request is
        // made each time this view is created.
        admobs.loadNativeLargeAdmob(nativeAdArea,adTextArea,R.layout.native_ad_exit, SharePrefs(context).getDR_OB_AllDOCS_NATIVE_ID())
        return view
    }
}
