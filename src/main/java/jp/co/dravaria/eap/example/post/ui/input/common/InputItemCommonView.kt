/*
 * Inflates the common_item layout into itself as a LinearLayout and exposes the generated binding
 * for callers to fill.
 */
package jp.co.dravaria.eap.example.post.ui.input.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CommonItemBinding

class InputItemCommonView : LinearLayout {

    /**
     * Null in the layout editor, where inflation is skipped; otherwise set once by the private
     * init that each constructor calls.
     */
    var binding: CommonItemBinding? = null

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
        // The last argument attaches the inflated layout to this view as its child.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.common_item, this, true)
    }

    fun init(size: Int) {
    }
}
