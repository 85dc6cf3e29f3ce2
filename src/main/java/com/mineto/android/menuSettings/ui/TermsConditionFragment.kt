/*
 * Shows the terms and conditions page from a bundled HTML asset in a WebView and sets the host's
 * toolbar title. The host activity must implement OnFragmentListener: onAttach enforces this, and
 * onViewCreated uses the listener. The lifecycle runs onAttach, then onCreateView, then
 * onViewCreated, so the listener and binding are both set before they are used.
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
import com.mineto.android.databinding.FragmentTermsConditionBinding

class TermsConditionFragment : Fragment() {
    private lateinit var binding : FragmentTermsConditionBinding
    private var listener: OnFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_condition,container,false)
        return binding.root
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context !is OnFragmentListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        } else {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! depends on onAttach having stored the listener, since onAttach runs before this
        // method.
        listener!!.setTootlBarTitle(getString(R.string.term_conditon))
        binding.webwiewTermConditon.loadUrl("file:///android_asset/terms.html")
        // The progress bar is hidden as soon as loading starts, without waiting for the page to
        // finish.
        binding.progressBar.visibility = View.GONE
    }

}
