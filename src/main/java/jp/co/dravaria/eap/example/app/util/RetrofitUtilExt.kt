/*
 * Prepares images and text for multipart uploads and handles photo files on the device. A caller
 * can build a downscaling matrix with getResizedMatrix, pass it with the same file to
 * getTemporaryFile to get a smaller JPEG in the app cache, and then wrap that file with fileToPart
 * for a Retrofit request next to stringToRequestBody parts. The other helpers rotate bitmaps,
 * build a path in app-specific Pictures storage, read GPS coordinates from EXIF tags, and publish
 * a bitmap to the shared gallery. Publishing takes one path before Android Q and another from Q
 * on.
 */
package jp.co.dravaria.eap.example.app.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import jp.co.dravaria.eap.example.app.MyApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object RetrofitUtilExt {
    fun fileToPart(
        imageFile: File?,
        mediaTypeName: String = "image/*",
        fieldName: String = "file"
    ): MultipartBody.Part? {
        // A null file gives a null part, so callers can pass an optional image straight through.
        if (imageFile == null) return null
        val requestFile = RequestBody.create(
            mediaTypeName.toMediaTypeOrNull(),
            imageFile
        )
        // The part is sent under fieldName, and the file's own name is used as the upload
        // filename.
        return MultipartBody.Part.createFormData(
            fieldName,
            imageFile.name,
            requestFile
        )
    }

    fun stringToRequestBody(value: String?): RequestBody? {
        if (value == null) return null
        // Every string is labelled application/json here, even if it is not JSON text; a null
        // value gives a null body.
        return RequestBody.create("application/json".toMediaTypeOrNull(), value)
    }

    fun getResizedMatrix(file: File): Matrix {
        val matrix = Matrix()
        val options = BitmapFactory.Options()

        // Reads only the image dimensions without loading pixels. In this mode decodeFile returns
        // null and fills in outWidth and outHeight.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)

        val orgHeight = options.outHeight
        val orgWidth = options.outWidth
        val requestSize = 400f
        // Takes the larger ratio so the shorter side lands on 400 px: a 4000x3000 image gives
        // max(0.1, 0.133) = 0.133, which scales it to about 533x400.
        val ratio = Math.max(requestSize / orgWidth, requestSize / orgHeight)
        // An image whose shorter side is already 400 px or less gets an identity matrix, so it is
        // never enlarged.
        if (ratio < 1) {
            matrix.postScale(ratio, ratio)
        }
        return matrix
    }

    fun getTemporaryFile(file: File, matrix: Matrix): File? {
        // Returns null when the file cannot be decoded; this decode loads the full-size pixels
        // before scaling.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        val scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Each call creates a new, uniquely named file in the cache directory, and nothing here
        // deletes it.
        val temp = File.createTempFile("upload", ".jpg", MyApplication.instance.cacheDir)
        FileOutputStream(temp).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return temp
    }

    fun rotate(bitmap: Bitmap, angle: Int): Bitmap {

        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())

        // createBitmap sizes the result to the rotated bounds, so a 90 degree turn swaps width and
        // height.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix, true
        )
    }

    /**
     * Only builds the path: the file is not created, and the name has no extension.
     */
    fun saveFile(time: Long): File {
        val fileName = "sample_image${time}"
        return File(
            MyApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            fileName
        )
    }

    fun getExifInfo(exif: ExifInterface): Array<String> {
        var latitude: Float? = null
        var longitude: Float? = null
        val convLatitude = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
        val convLatitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
        val convLongitude = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
        val convLongitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)

        // Coordinates are computed only when all four GPS tags exist; otherwise both stay null.
        if ((convLatitude != null) && (convLatitudeRef != null) && (convLongitude != null) && (convLongitudeRef != null)) {
            //緯度の計算
            if (convLatitudeRef == "N") {
                latitude = convertToDegree(convLatitude)
            } else {
                // Any reference other than "N" is treated as south and negated.
                latitude = (0 - convertToDegree(convLatitude))
            }

            // 経度の計算
            if (convLongitudeRef == "E") {
                longitude = convertToDegree(convLongitude)
            } else {
                longitude = (0 - convertToDegree(convLongitude))
            }
        }

        EAPLogger.d("PostInputPresenter" + latitude + ":" + longitude)
        // Returns latitude, then longitude, as strings; a missing value becomes the text "null".
        return arrayOf(latitude.toString(), longitude.toString())
    }


    // "20/1,18/1,497575/32768" のような文字列を緯度経度の表記に変換
    private fun convertToDegree(stringDMS: String): Float {
        // Expects three comma-separated rationals for degrees, minutes and seconds; a malformed
        // string throws here or in the parsing below.
        val DMS = stringDMS.split(",".toRegex(), 3).toTypedArray()

        val stringD = DMS[0].split("/".toRegex(), 2).toTypedArray()
        val d0 = stringD[0].toDouble()
        val d1 = stringD[1].toDouble()
        val degrees = d0 / d1

        val stringM = DMS[1].split("/".toRegex(), 2).toTypedArray()
        val m0 = stringM[0].toDouble()
        val m1 = stringM[1].toDouble()
        val minutes = m0 / m1

        val stringS = DMS[2].split("/".toRegex(), 2).toTypedArray()
        val s0 = stringS[0].toDouble()
        val s1 = stringS[1].toDouble()
        val seconds = s0 / s1

        // A minute is 1/60 of a degree and a second is 1/3600: "35/1,30/1,36/1" gives 35 + 0.5 +
        // 0.01 = 35.51.
        return (degrees + (minutes / 60) + (seconds / 3600).toFloat()).toFloat()
    }
    fun saveImage(activity: Activity, bmp: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = activity.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // IS_PENDING 1 hides the new entry from other apps until the write is finished.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
            // Writes JPEG data at quality 100 through the file descriptor of the new MediaStore
            // entry.
            resolver.openFileDescriptor(uri!!,"w",null).use {
                FileOutputStream(it!!.fileDescriptor).use {
                    bmp.compress(Bitmap.CompressFormat.JPEG,100,it)
                    it.close()
                }
            }
            contentValues.clear()
            // Clearing first means the update sends only IS_PENDING 0, which makes the finished
            // image visible.
            contentValues.put(MediaStore.Images.Media.IS_PENDING,0)
            resolver.update(uri,contentValues,null,null)
        }
        else {
            // Before Q, the JPEG is written straight into the public Pictures directory under a
            // timestamped name.
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            val fileName = "shelpass_wallpaper_${System.currentTimeMillis()}.jpg"
            val file = File(imagesDir,fileName)
            val absolutePath = file.absolutePath
            val fos = FileOutputStream(absolutePath)
            bmp.compress(Bitmap.CompressFormat.JPEG,100,fos)
            fos.close()

            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE,"image/jpeg")
            // Registers the written file by its absolute path so the gallery lists it.
            contentValues.put(MediaStore.MediaColumns.DATA,absolutePath)

            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues)
        }
    }
}
