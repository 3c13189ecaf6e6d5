/*
 * Shows one image in a square of a given pixel size inside the inflated common_input_image layout.
 * The caller constructs the view and then calls init with a file and a size. init records the
 * file, resizes the image view and starts loading through EAPImageLoader.
 */
package jp.co.dravaria.eap.example.post.ui.input.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import java.io.File

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CommonInputImageBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader

class InputImageCommonView : LinearLayout {

    var binding: CommonInputImageBinding? = null

    /**
     * Assigned before the binding check, so the file given to init is kept even in the layout
     * editor, where no image is shown.
     */
    var file: File? = null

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
        this.binding = DataBindingUtil.inflate(inflater, R.layout.common_input_image, this, true)
    }

    fun init(file: File, size: Int) {
        this.file = file
        this.binding?.let {
            it.image?.let{img ->
                val layoutParams = img.layoutParams
                // Width and height both take the same value, so a size of 200 gives a 200 by 200
                // square; the params are assigned back so the view applies them.
                layoutParams.width = size
                layoutParams.height = size
                img.layoutParams = layoutParams
                // Local files are loaded directly; anything else is treated as a path/URL string
                if (file.isFile) {
                    EAPImageLoader.load(img.context, file).into(img)
                } else {
                    EAPImageLoader.load(img.context, file.toString()).into(img)
                }
            }
        }
    }

}
