/*
 * Shows the app version together with license text read from an asset, and lets the user pull the
 * screen down slightly while at the top, springing back on release. onCreate builds the presenter
 * and registers this fragment as its view. onCreateView inflates the binding, and onViewCreated
 * reads the license, binds a view model and attaches the touch listener. That listener passes
 * events to a GestureDetector whose onScroll moves the view through ViewAnimatorManager. A
 * captured offset is shared between that move and the release animation fired on ACTION_UP.
 */
package jp.co.dravaria.eap.example.app.ui.version

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.FragmentVersionBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.version.EAPUtility
import jp.prisatia.core.ui.base.EAPBaseFragment

class VersionFragment : EAPBaseFragment(), VersionContract.View {

    /**
     * Null until onCreateView, so later code reaches it through safe calls.
     */
    private var binding: FragmentVersionBinding? = null
    private var presenter: VersionContract.Presenter? = null

    companion object {
        @JvmStatic
        fun newInstance(): VersionFragment {
            return VersionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVersionBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val html = readLicenseData()
        binding?.data = VersionViewModel.newInstance(EAPUtility.getVersion(), html)
        setListener()
    }

    /**
     * Reads license.txt line by line and adds '\n' after each line, so any non-empty result ends
     * with a newline. If opening or reading fails, it logs a warning and returns whatever was read
     * so far, which is empty if the open failed. A failure on close is only logged.
     */
    private fun readLicenseData(): String {
        var reader: BufferedReader? = null
        val sb = StringBuilder()
        try {
            val assets = MyApplication.instance.assets
            reader = BufferedReader(InputStreamReader(assets.open("license.txt")))

            while (true) {
                // readLine returns null at end of stream, and the elvis operator turns that into
                // the loop exit.
                val line = reader.readLine() ?: break
                sb.append(line)
                sb.append('\n')
            }
        } catch (e: IOException) {
            EAPLogger.w("Failed to open a license.txt")
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                EAPLogger.w(e)
            }
        }
        return sb.toString()
    }

    /**
     * Runs once per fragment instance from onCreate, before any view exists.
     */
    override fun initPresenter() {
        presenter = VersionPresenter().also {
            it.setView(this)
        }
    }

    private fun setListener() {
        binding?.scrollView?.setOnTouchListener(getScrollListener())
    }

    private fun getScrollListener(): View.OnTouchListener {
        val scrollView = binding?.scrollView
        // Captured by both the gesture callback and the touch listener, which keeps one running
        // offset. It starts at the root's current translation, or 0 when there is no binding.
        var webViewTranslationY = binding?.root?.translationY ?: 0f
        val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                EAPLogger.d("onScroll:start->" + scrollView?.scrollY + "::" + distanceY)
                // Only small downward pulls while scrolled to the top move the view
                if ((scrollView?.scrollY ?: 0) == 0 && distanceY < 0f && -80f < distanceY) {
                    // The returned offset replaces the stored one, so successive scroll events add
                    // up from the last position.
                    webViewTranslationY = ViewAnimatorManager.onScrollMoveView(requireActivity(), scrollView, webViewTranslationY, distanceY)
                    return true
                }
                return false
            }
        })
        return View.OnTouchListener { v, event ->
            EAPLogger.d("onScroll X:" + getItemPosition())
            if (event.action == MotionEvent.ACTION_UP) {
                EAPLogger.d("onFling")
                // On finger lift the current offset is handed to the back animation, and its
                // result becomes the new stored offset.
                webViewTranslationY = ViewAnimatorManager.backViewAnimation(scrollView, webViewTranslationY)
            }
            // The detector gets the event when scrollY is 0 or the touched view is not a
            // RecyclerView. Returning false leaves the touch unconsumed, so normal scrolling
            // continues.
            if (getItemPosition() == 0 || v !is RecyclerView) detector.onTouchEvent(event) else false
        }
    }

    /**
     * Returns the scroll offset in pixels rather than an item index, or 0 when there is no
     * binding.
     */
    private fun getItemPosition(): Int = binding?.scrollView?.scrollY ?: 0

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_side_version)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(
                ResourceUtils.getString(R.string.ga_side_version_ea), null, null
        )
    }
}
