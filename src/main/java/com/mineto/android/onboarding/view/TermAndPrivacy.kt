package com.mineto.android.onboarding.view

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mineto.android.R

/**
 * Shows the bundled terms or privacy page from the sign-up screen: extra "title" goes to the
 * toolbar, extra "key" picks the page ("terms", otherwise the privacy policy).
 */
class TermAndPrivacy : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term_and_privacy)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // A missing "title" extra sets the text to null, which shows nothing.
        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("title")

        // Only the exact value "terms" picks the terms page. A missing or other key shows the
        // privacy policy.
        if (intent.getStringExtra("key") == "terms") {
            findViewById<WebView>(R.id.web_view).loadUrl("file:///android_asset/terms.html")
        } else {
            findViewById<WebView>(R.id.web_view).loadUrl("file:///android_asset/privacy_policy.html")
        }
    }
}
