/*
 * Lists template comments as tappable rows and passes the text of a tapped row to the callback
 * given at construction. Rows are backed by an internal list that setData appends to and onRefresh
 * empties. onRefresh does not notify the view, so its caller must redraw afterwards.
 */
package jp.co.dravaria.eap.example.post.ui.input.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse
import jp.co.dravaria.eap.example.databinding.ContentPostTemplateBinding

class PostTemplateRecyclerAdapter(
    val onClickMessageListener: (String) -> Unit
) : RecyclerView.Adapter<PostTemplateRecyclerAdapter.PostTemplateHolder>() {

    /**
     * The only source of rows; its size is the item count.
     */
    private val templateList: ArrayList<RegistrationHelperResponse.TemplatesEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostTemplateHolder =
        PostTemplateHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.content_post_template,
                parent,
                false
            )
        )

    /**
     * The listener is set again on every bind and reads the text at click time, so a recycled
     * holder reports the text of its current row rather than an earlier one.
     */
    override fun onBindViewHolder(holder: PostTemplateHolder, position: Int) {
        //ここでmodelとレイアウトのボタンの紐づけやクリック時の動作を定義する
        holder.binding.message.text = getModel(position)
        holder.binding.message.setOnClickListener {
            onClickMessageListener(holder.binding.message.text.toString())
        }
    }

    /**
     * Returns the entry's comment, which may be null.
     */
    private fun getModel(index: Int): String? {
        val model = templateList[index]
        return model.comment
    }

    override fun getItemCount(): Int {
        return templateList.size
    }

    /**
     * Adds to the existing rows: loading three templates twice without onRefresh in between shows
     * six rows.
     */
    fun setData(list: List<RegistrationHelperResponse.TemplatesEntity>) {

        templateList.addAll(list)
        notifyDataSetChanged()

    }

    fun onRefresh() {
        templateList.clear()
    }

    class PostTemplateHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * Binds to the view that onCreateViewHolder already inflated rather than inflating a new
         * one.
         */
        var binding: ContentPostTemplateBinding = ContentPostTemplateBinding.bind(convertView)
    }
}
