/*
 * Shows a tag label with an optional drawable, inflated from common_input_tag. After construction,
 * init sets the text and can strip the label's drawables. Both steps are skipped when no binding
 * was inflated, as in the layout editor.
 */
package jp.co.dravaria.eap.example.post.ui.input.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CommonInputTagBinding

class InputItemTagView: LinearLayout {

    var binding: CommonInputTagBinding? = null

    constructor(context: Context): super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        this.init(context)
    }

    private fun init(context: Context) {
        if (this.isInEditMode) {
            return;
        }
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(inflater, R.layout.common_input_tag, this, true)
    }

    fun init(text: String?, iconView: Boolean = true) {
        this.binding?.let {
            it.tagName.text = text
            // This only removes drawables; passing true keeps whatever the layout sets, and a
            // later call with true does not bring back drawables already removed.
            if (!iconView) {
                it.tagName.setCompoundDrawables(null, null, null, null)
            }
        }
    }

}
