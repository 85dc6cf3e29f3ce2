/*
 * Loads the privacy policy page bundled in the app's assets into the layout's WebView and sets the
 * host toolbar title; the host must implement OnFragmentListener or onAttach throws.
 */
package com.mineto.android.menuSettings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mineto.android.R
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {
    private lateinit var binding : FragmentPrivacyPolicyBinding
    private var listener: OnFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false; the fragment manager attaches the returned root to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy,container,false)
        return binding.root
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throwing here stops the fragment from ever running against a host that cannot set the
        // title.
        if (context !is OnFragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        } else {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title goes through listener, which onAttach set before the view existed; the !!
        // relies on that order.
        listener!!.setTootlBarTitle(getString(R.string.privacy_policy))
        // A bundled asset page, so there is no load to wait for.
        binding.webwiewPolicy.loadUrl("file:///android_asset/privacy_policy.html")
        binding.progressBar.visibility = View.GONE
    }

}
