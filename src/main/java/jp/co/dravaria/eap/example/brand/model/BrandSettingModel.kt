/*
 * Wraps each BrandModel with a list row type and a position index, and keeps in oldFavorite the
 * favorite flag the model had when it was wrapped. converts builds wrappers whose index equals
 * their list position. getSortBrandModelList orders wrappers by index and unwraps them back to
 * BrandModels.
 */
package jp.co.dravaria.eap.example.brand.model

import java.util.Collections
import java.util.Comparator
import jp.co.dravaria.eap.example.app.model.BrandModel

class BrandSettingModel
(val model: BrandModel, var viewType: Int, var index: Int) {
    // This is a copy taken at construction, so it still holds the starting value after
    // model.isFavorited changes.
    var oldFavorite= model.isFavorited

    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_LABEL = 1
        const val VIEW_TYPE_MY_BRAND = 2
        const val VIEW_TYPE_BRAND = 3

        @JvmStatic
        fun converts(brandModelList: List<BrandModel>): List<BrandSettingModel> {
            return ArrayList<BrandSettingModel>().apply {
                brandModelList.forEachIndexed { index, brandModel ->
                    add(BrandSettingModel(brandModel, VIEW_TYPE_BRAND, index))
                }
            }
        }

        @JvmStatic
        fun getSortBrandModelList(list: List<BrandSettingModel>): List<BrandModel> {
            val brandModelList = ArrayList<BrandModel>()
            // This sorts the passed list itself, so the caller's list is reordered as well. For
            // example, indices 2, 0, 1 come back as the models in order 0, 1, 2.
            Collections.sort(list, BrandSettingModelComp())
            for (model in list) {
                brandModelList.add(model.model)
            }
            return brandModelList
        }

        class BrandSettingModelComp : Comparator<BrandSettingModel> {
            override fun compare(c1: BrandSettingModel, c2: BrandSettingModel): Int {
                return if (c1.index < c2.index)
                    -1
                else if (c1.index > c2.index)
                    1
                else
                    c1.index.compareTo(c2.index)
            }
        }
    }
}
