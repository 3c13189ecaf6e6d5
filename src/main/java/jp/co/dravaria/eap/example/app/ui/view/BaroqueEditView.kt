/*
 * A compound LinearLayout that inflates common_edit_view into itself from every constructor. The
 * inflate is skipped in layout-editor preview, which leaves binding null so every method does
 * nothing. The init overload with a label sets up the label, line count, length limit and hint. It
 * can also attach a watcher that reports the text to a callback after a delay. setText and text
 * write and read the inner edit field.
 */
package jp.co.dravaria.eap.example.app.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CommonEditViewBinding
import jp.prisatia.core.toolkit.string.ResourceUtils

class BaroqueEditView : LinearLayout {

    var binding: CommonEditViewBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // In edit mode binding stays null, and all later access uses safe calls, so the view
        // renders empty without failing.
        if (isInEditMode) return
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil
                .inflate(inflater, R.layout.common_edit_view, this, true)
    }

    /**
     * Call after construction. Each call with a listener adds another TextWatcher, so calling it
     * twice reports changes twice.
     */
    fun init(text: String,
             lines: Int,
             maxCount: Int? = null,
             hint: String = ResourceUtils.getString(R.string.post_input_label_message_hint),
             inputCheckListener: ((chat: String) -> Unit)? = null) {
        binding?.let {
            it.label.text = text
            it.editText.setLines(lines)
            // Only a count of exactly 1 switches to single-line mode; any other count keeps
            // multi-line input.
            if (lines == 1) {
                it.editText.setSingleLine(true)
            }
            // A null maxCount falls back to 9999999.
            it.setMaxLength(maxCount ?: 9999999)
            it.editText.hint = hint

            if (inputCheckListener != null) {
                it.editText.addTextChangedListener(object :TextWatcher {
                    // True while a report is pending, so at most one delayed callback is queued at
                    // a time.
                    var startHandler = false
                    // Last text handed to the listener. A change that leaves the text equal to it
                    // posts nothing.
                    var saveText = ""
                    var handler = Handler(Looper.getMainLooper())

                    // Reports the text once it has settled for 3 seconds
                    override fun afterTextChanged(s: Editable?) {
                        val str = it.editText.text.toString()
                        // The 3000 ms delay counts from the first change after the last report.
                        // For example, typing "a" at 0 s posts a callback, typing "ab" at 1 s
                        // posts nothing, and at 3 s "ab" is reported.
                        if (!startHandler && saveText != str) {
                            startHandler = true
                            handler.postDelayed({
                                // The text is read when the callback fires, not when it was
                                // posted, so edits made during the wait are included.
                                val editStr = it.editText.text.toString()
                                saveText = editStr
                                startHandler = false
                                // Runs on the main looper, so the listener may touch views
                                // directly.
                                inputCheckListener(editStr)
                            }, 3000)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
        }

    }

    fun setText(text: String) {
        binding?.editText?.setText(text)
    }

    fun text(): String {
        // Returns an empty string when binding is null.
        return binding?.editText?.text?.toString() ?: ""
    }
}
