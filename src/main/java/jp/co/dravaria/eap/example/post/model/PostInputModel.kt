/*
 * Holds the state of a post being created or edited: images already on the server, the selected
 * image strings, chosen items, tags, weather tags and the comment. It turns that state into
 * request pieces such as ID lists and item request objects. For each image slot it also decides
 * whether a server image is kept as is or deleted, by comparing it against a list of upload parts
 * indexed in parallel, where null means no new file for that slot.
 */
package jp.co.dravaria.eap.example.post.model

import jp.co.dravaria.eap.example.contents.model.ImageModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import okhttp3.MultipartBody

class PostInputModel {
    var postId: Int? = null
    var type: Int = 0
    /** 投稿済みの画像 */
    var baseFileImage: List<ImageModel> = emptyList()
    /** 選択されている画像 */
    var image: ArrayList<String> = arrayListOf()
    /** 選択された商品 */
    var item: ArrayList<ItemSummaryModel> = arrayListOf()
    /** 選択されたタグ */
    var tags: ArrayList<PostTagItemModel> = arrayListOf()
    /** 選択された天気 */
    var weatherTags: ArrayList<PostTagItemModel> = arrayListOf()
    /** コメント */
    var comment: String = ""

    fun baseFileSize(): Int {
        return baseFileImage.size
    }

    /** 新しいファイルに差し替えられていない投稿済み画像のID */
    fun baseFileId(index: Int, fileList: List<MultipartBody.Part?>): Int? {
        // The slot must hold a server image and have no replacement part. The index must also be
        // within fileList, or the lookup throws. Example: with two server images and fileList
        // [part, null], index 0 gives null and index 1 gives the second image's id.
        return if (baseFileImage.size > index && fileList[index] == null) {
            baseFileImage[index]?.id
        } else null
    }

    /** 投稿済み画像が選択から外されていれば true、残っていれば null */
    fun baseFileDelete(index: Int, fileList: List<MultipartBody.Part?>): Boolean? {
        // Uses the same slot test as baseFileId. The image still counts as selected when its
        // thumbnailFileUrl equals one of the strings in image, so the selection list must hold
        // those URLs for kept server images.
        return if (baseFileImage.size > index && fileList[index] == null) {
            var delete: Boolean? = true
            image.forEach {
                if (baseFileImage[index]?.thumbnailFileUrl == it) {
                    delete = null
                }
            }
            delete
        } else null
    }

    /**
     * Copies ids in selection order; duplicates and an empty list pass through unchanged.
     */
    fun tagIdList(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            tags.forEach { add(it.id) }
        }
    }

    fun itemRequestList(): ArrayList<ItemRequest> {
        return arrayListOf<ItemRequest>().apply {
            // Missing brand, size or color becomes an empty string, so every field of ItemRequest
            // is non-null.
            item.forEach { add(ItemRequest(it.id.toInt(), it.brandName ?: "", it.name, it.size?.label ?: "", it.color?.label ?: "")) }
        }
    }

    fun weatherTagIdList(): ArrayList<Int> {
        return arrayListOf<Int>().apply {
            weatherTags.forEach { add(it.id) }
        }
    }

    class ItemRequest(
        val id: Int,
        val brandName: String,
        val name: String,
        val size: String,
        val color: String
    )
}
