/*
 * Shows one selectable tag and keeps its look in step with a selected flag. After construction, an
 * init overload sets the label and the starting state. tagClick flips the flag and tagReset clears
 * it, and each of these paths ends in tagUpdate, which restyles the label.
 */
package jp.co.dravaria.eap.example.post.ui.input.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.databinding.CommonCodeInputBinding
import jp.prisatia.core.toolkit.string.ResourceUtils

class CodeTagView: LinearLayout {

    var binding: CommonCodeInputBinding? = null

    /**
     * Set only by the model overload of init, and only when the binding exists; the text overload
     * keeps whatever value was there before.
     */
    var tagModel: ConditionsCategoryModel? = null
    /**
     * When true, tagUpdate shows a filled gray tag with white text; when false, a bordered gray
     * tag with black text.
     */
    var tagSelected = false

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
        // The layout editor gets no binding, so every later init and restyle call leaves the label
        // untouched.
        if (this.isInEditMode) {
            return;
        }
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(inflater, R.layout.common_code_input, this, true)
    }

    fun init(model: ConditionsCategoryModel, selected: Boolean = false) {
        this.binding?.let {
            // The model name is passed into the code_tag_name format string rather than shown as
            // is.
            it.tagName.text = ResourceUtils.getString(R.string.code_tag_name, model.name)
            this.tagSelected = selected
            this.tagModel = model
            tagUpdate()
        }
    }

    fun init(text: String, selected: Boolean = false) {
        this.binding?.let {
            it.tagName.text = text
            this.tagSelected = selected
            tagUpdate()
        }
    }

    fun tagClick() {
        this.tagSelected = !tagSelected
        tagUpdate()
    }

    fun tagReset() {
        this.tagSelected = false
        tagUpdate()
    }

    private fun tagUpdate() {
        this.binding?.let {
            if (this.tagSelected) {
                it.tagName.setBackgroundResource(R.drawable.tag_gray)
                it.tagName.setTextColor(ResourceUtils.getColor(R.color.white))
            } else {
                it.tagName.setBackgroundResource(R.drawable.tag_border_gray)
                it.tagName.setTextColor(ResourceUtils.getColor(R.color.black))
            }
        }
    }
}
