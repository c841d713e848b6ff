/*
 * Hosts a single WebView as the whole screen and loads the url passed through start; a missing
 * extra becomes an empty url.
 */
package vallelio.libs.jsbridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/** Shows the page at the url it is started with. */
class WebActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String) {
            // The url travels as the "url" extra, which onCreate reads back.
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
