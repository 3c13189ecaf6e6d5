package jp.co.dravaria.eap.example.image.data

import android.net.Uri
import java.io.File

/**
 * 端末内の画像1枚(表示用のcontent URIと実ファイル)
 */
data class ImageFileModel(
    val uri: Uri,
    val file: File
)
