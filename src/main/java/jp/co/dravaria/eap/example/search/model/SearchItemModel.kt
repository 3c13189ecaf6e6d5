/*
 * Plain search-entry holder with no parceling, whose viewCount formats count through a string
 * resource and gives an empty string when count is null.
 */
package jp.co.dravaria.eap.example.search.model

import jp.co.dravaria.eap.example.R
import jp.prisatia.core.toolkit.string.ResourceUtils

class SearchItemModel(
  var id: Int,
  var viewType: Int,
  val text: String = "",
  val link: String? = null,
  val count: Int? = null,
  val icon: String? = null,
  var isSelected: Boolean = false
) {

  fun viewCount(): String = count?.let { ResourceUtils.getString(R.string.article_grid_list_count, count) } ?: run { "" }

}
