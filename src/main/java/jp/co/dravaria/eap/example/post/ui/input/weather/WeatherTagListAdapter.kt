/*
 * Lays out one RecyclerView list for choosing at most one weather tag and one heat tag. Rows run
 * in fixed sections: a header, the current selections, a spacer, a weather label with its tags,
 * then a heat label with its tags. Each section start is computed from selectCount and the list
 * sizes, so any change redraws everything. Tapping a list row fills the slot of its section,
 * tapping a selected row clears the slot matching its viewType, and getTagArray returns the
 * result.
 */
package jp.co.dravaria.eap.example.post.ui.input.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.CellNoneBinding
import jp.co.dravaria.eap.example.databinding.CellTagLabelBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.search.ui.list.viewholder.SearchListITagViewHolder

/**
 * selectHeatTag and selectWeatherTag are the two selection slots; either may be preset by the
 * caller and is null when nothing of that kind is chosen.
 */
class WeatherTagListAdapter(
    context: Context
    , var selectHeatTag: PostTagItemModel? = null
    , var selectWeatherTag: PostTagItemModel? = null) : RecyclerView.Adapter<ViewHolder>() {

    private val VIEW_TYPE_SELECT_TAG = 1
    private val VIEW_TYPE_LABEL = 2
    private val VIEW_TYPE_LIST_TAG = 3
    private val VIEW_TYPE_NONE = 4


    private val inflater = LayoutInflater.from(context)

    /**
     * Hold the candidate tags shown under the weather and heat labels; setTags replaces their
     * contents in place rather than the list objects.
     */
    private var heatTags = mutableListOf<PostTagItemModel>()
    private var weatherTags = mutableListOf<PostTagItemModel>()

    fun setTags(heat: List<PostTagItemModel>, weather: List<PostTagItemModel>) {
        heatTags.clear()
        heatTags.addAll(heat)
        weatherTags.clear()
        weatherTags.addAll(weather)
        notifyAllChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_LABEL) {
            TagHistoryLabelViewHolder(inflater.inflate(R.layout.cell_tag_label, viewGroup, false))
        } else if (viewType == VIEW_TYPE_NONE) {
                TagNoneHolder(inflater.inflate(R.layout.cell_none, viewGroup, false))
        } else {
            SearchListITagViewHolder(
                inflater.inflate(
                    R.layout.cell_search_list_tag,
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_NONE -> {
            }
            VIEW_TYPE_LABEL -> {
                // Position 0 keeps the default title as the header above the selections; the two
                // section labels get their recommended titles.
                var textRes = R.string.weather_tag_title
                if (position == heatTagLabelPosition()) {
                    textRes = R.string.heat_tag_recommended_title
                } else if (position == weatherTagLabelPosition()) {
                    textRes = R.string.weather_tag_recommended_title
                }
                (holder as TagHistoryLabelViewHolder).binding.title.setText(textRes)
            }
            else -> {
                (holder as SearchListITagViewHolder).also {
                    val model = getTagModel(position)
                    if (model != null) {

                        it.tagBinding.change.visibility = View.VISIBLE
                        // A list row is disabled while a tag of its own kind is selected, so a
                        // second one can't be picked until the first is cleared; rows
                        // 1..selectCount are the selections and stay tappable.
                        val isDisabled = when (model.viewType) {
                            PostTagItemModel.VIEW_TYPE_WEATHER -> selectWeatherTag != null
                            PostTagItemModel.VIEW_TYPE_HEAT -> selectHeatTag != null
                            else -> false
                        }
                        if (isDisabled && position > selectCount()) {
                            it.tagBinding.change.visibility = View.INVISIBLE
                            it.binding.root.setOnClickListener { }
                        } else {
                            it.binding.root.setOnClickListener {
                                if (model.isSelected) {
                                    changeNotSelectTag(model)
                                } else {
                                    changeSelectTag(PostTagItemModel.convert(model), position)
                                }
                            }
                        }
                        it.tagBinding.setSearchItemModel(model)
                    }
                    it.binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Example with only a weather selection, two weather tags and three heat tags: position 1 is
     * the selection, the weather label is 3 so position 4 gives weatherTags[0], and position 7
     * fails the weather test (7 - 3 = 4 > 2) and gives heatTags[7 - 6 - 1] = heatTags[0].
     */
    private fun getTagModel(position: Int): PostTagItemModel? {
        return if (position <= selectCount()) {
            // 既に選択されている場合
            if (position == 1) {
                selectWeatherTag ?: selectHeatTag
            } else {
                selectHeatTag
            }
        } else if (weatherTags.size >= position - weatherTagLabelPosition()) {
            weatherTags[position - weatherTagLabelPosition() - 1]
        } else {
            heatTags[position - heatTagLabelPosition() - 1]
        }
    }

    /**
     * Weather selection comes first, matching the order of rows 1 and 2.
     */
    fun getTagArray(): ArrayList<PostTagItemModel> {
        return ArrayList<PostTagItemModel>().apply {
            selectWeatherTag?.also { add(it) }
            selectHeatTag?.also { add(it) }
        }
    }

    private fun selectCount(): Int {
        return (if (selectWeatherTag == null) 0 else 1) + (if (selectHeatTag == null) 0 else 1)
    }

    private fun heatTagLabelPosition(): Int {
        return weatherTagLabelPosition() + weatherTags.size+1
    }

    /**
     * The header and selections fill positions 0..selectCount and position selectCount + 1 is a
     * spacer, so the weather label lands at selectCount + 2.
     */
    private fun weatherTagLabelPosition(): Int {
        return selectCount()+2
    }

    /**
     * The heat label plus its tags plus one; with one selection, two weather and three heat tags
     * that is 6 + 3 + 1 = 10.
     */
    override fun getItemCount(): Int {
        return heatTagLabelPosition() + heatTags.size+1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With nothing selected the header row becomes an empty cell.
            position == 0 -> if (selectCount() == 0) VIEW_TYPE_NONE else VIEW_TYPE_LABEL
            1 <= position && position <= selectCount() -> if (selectCount() == 0) VIEW_TYPE_LABEL else VIEW_TYPE_SELECT_TAG
            position == weatherTagLabelPosition() -> VIEW_TYPE_LABEL
            position == heatTagLabelPosition() -> VIEW_TYPE_LABEL
            (weatherTagLabelPosition() + 1) <= position && position <= (weatherTagLabelPosition() + weatherTags.size) -> {
                // A list tag equal to the current selection (same id and viewType) is drawn as an
                // empty cell, so it isn't shown twice.
                val viewModel = getTagModel(position)
                var type = VIEW_TYPE_LIST_TAG
                selectWeatherTag?.also { selectTag ->
                    if (selectTag.id == viewModel?.id && selectTag.viewType == viewModel?.viewType) {
                        type = VIEW_TYPE_NONE
                    }
                }
                type
            }
            (heatTagLabelPosition() + 1) <= position && position <= (heatTagLabelPosition() + heatTags.size) -> {
                val viewModel = getTagModel(position)
                var type = VIEW_TYPE_LIST_TAG
                selectHeatTag?.also { selectTag ->
                    if (selectTag.id == viewModel?.id && selectTag.viewType == viewModel?.viewType) {
                        type = VIEW_TYPE_NONE
                    }
                }
                type
            }
            else -> VIEW_TYPE_NONE
        }
    }

    private fun changeSelectTag(viewModel: PostTagItemModel, position: Int) {
        // The slot is chosen by which section was tapped, not by the model's viewType;
        // re-selecting the tag already in the slot changes nothing but still redraws.
        if (position > heatTagLabelPosition()) {

            val current = selectHeatTag
            if (current == null || current.id != viewModel.id || current.viewType != viewModel.viewType) {
                viewModel.isSelected = true
                selectHeatTag = viewModel
            }
        }else {

            val current = selectWeatherTag
            if (current == null || current.id != viewModel.id || current.viewType != viewModel.viewType) {
                viewModel.isSelected = true
                selectWeatherTag = viewModel
            }
        }
        notifyAllChanged()
    }

    private fun changeNotSelectTag(model: PostTagItemModel) {
        // Clearing goes by viewType, so a model with any other viewType clears nothing.
        when (model.viewType) {
            PostTagItemModel.VIEW_TYPE_HEAT -> {
                selectHeatTag = null
            }
            PostTagItemModel.VIEW_TYPE_WEATHER -> {
                selectWeatherTag = null
            }
        }
        notifyAllChanged()
    }

    /**
     * Every position after the selections shifts when selectCount changes, so a whole-list refresh
     * is used instead of single-item updates.
     */
    private fun notifyAllChanged() {
        notifyDataSetChanged()
        notifyItemChanged(itemCount)
    }

    class TagHistoryLabelViewHolder(itemView: View) : ViewHolder(itemView) {
        lateinit var binding: CellTagLabelBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    class TagNoneHolder(itemView: View) : ViewHolder(itemView) {
        lateinit var binding: CellNoneBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }
    }
}
