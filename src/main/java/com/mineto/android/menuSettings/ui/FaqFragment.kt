/*
 * Shows the FAQ page bundled in the app's assets inside a WebView and puts its title in the host's
 * toolbar; attaching to a host that does not implement OnFragmentListener throws.
 */
package com.mineto.android.menuSettings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mineto.android.R
import com.mineto.android.callback.OnFragmentListener
import com.mineto.android.databinding.FragmentFaqBinding

class FaqFragment : Fragment() {
    private lateinit var binding : FragmentFaqBinding
    private var listener: OnFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq,container,false)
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
        // listener was set in onAttach, which runs before onViewCreated, so the !! holds for any
        // host that got past that check.
        listener!!.setTootlBarTitle(getString(R.string.faq))
        // FragmentFaqBinding holds no view fields, so the WebView is looked up by id.
        binding.root.findViewById<WebView>(R.id.webview_faq).loadUrl("file:///android_asset/faq.html")
    }

}
