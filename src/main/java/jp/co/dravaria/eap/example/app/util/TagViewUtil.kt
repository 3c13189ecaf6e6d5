/*
 * Fills a FlexboxLayout with one styled, clickable text chip for each tag of a post. Tapping a
 * chip starts PostListGridActivity with a tag list that holds only that tag. Styling resources
 * come from root's context, while the click starts the activity from the context argument.
 */
package jp.co.dravaria.eap.example.app.util

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridActivity
import jp.elteFen.core.toolkit.view.CustomFontTextView
import jp.prisatia.core.toolkit.string.ResourceUtils

object TagViewUtil {
    fun setupLabels(
        model: PostModel,
        labelLayout: FlexboxLayout,
        root: View,
        context: Context
    ) {
        val labels = model.tags
        if (labels == null
            || labels.isEmpty()) {
            // With no tags, the whole row is hidden rather than left as an empty gap.
            labelLayout.visibility = View.GONE
        } else {
            // Clears chips from an earlier call, so reusing the same layout does not stack tags.
            labelLayout.removeAllViews()
            labelLayout.visibility = View.VISIBLE

            // toList makes a copy of the tags, and the loop runs over that copy.
            labels.toList().forEach { label ->
                val tagView = CustomFontTextView(root.context)
                tagView.text = label.name
                // getDimension already returns pixels, so the size is set in px to avoid scaling
                // it a second time.
                tagView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    root.context.resources.getDimension(R.dimen.default_label_text_size)
                )
                tagView.setTextColor(ResourceUtils.getColor(R.color.white))
                tagView.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.tag_back_color
                )
                tagView.gravity = Gravity.CENTER

                // The view must be added first: a new view has null layout params, and addView
                // gives it the layout's default params, which are cast to margin params just
                // below.
                labelLayout.addView(tagView)

                val layoutParams = tagView.layoutParams as ViewGroup.MarginLayoutParams
                val length = root.context.resources.getDimensionPixelSize(
                    R.dimen.default_micro_margin
                )
                // The micro margin is set on all four sides, so neighbouring chips end up two
                // micro margins apart.
                layoutParams.setMargins(length, length, length, length)
                tagView.layoutParams = layoutParams

                // Horizontal padding uses the normal margin, and vertical padding uses the micro
                // margin.
                tagView.setPadding(
                    root.context.resources.getDimensionPixelSize(
                        R.dimen.default_margin
                    ),
                    root.context.resources.getDimensionPixelSize(
                        R.dimen.default_micro_margin
                    ),
                    root.context.resources.getDimensionPixelSize(
                        R.dimen.default_margin
                    ),
                    root.context.resources.getDimensionPixelSize(
                        R.dimen.default_micro_margin
                    )
                    )

                tagView.setOnClickListener {
                    val tagList = arrayListOf<PostTagItemModel>().apply {
                        // Converts the clicked tag and wraps it on its own, so the list screen
                        // receives only this one tag.
                        add(PostTagItemModel.convert(label))
                    }
                    context.startActivity(
                        PostListGridActivity.createIntent(
                            context,
                            PostTagItemList(
                                list = tagList
                            )
                        )
                    )
                }
            }
        }
    }
}
