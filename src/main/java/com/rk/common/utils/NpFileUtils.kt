/*
 * Converts bitmaps to and from Base64 text and writes a bitmap to a fixed JPEG file in external
 * storage. Encoding compresses to JPEG at quality 100 and then applies Base64 with NO_WRAP, so the
 * text has no line breaks; decoding uses the same flag, so output of bitmapToBase64 can be fed
 * back to base64ToBitmap.
 */
package com.rk.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Base64

import com.rk.baihuihua.utils.HFQLogUtils

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class NpFileUtils {

    companion object {
        //把bitmap转换成base64
        fun bitmapToBase64(bitmap: Bitmap?): String? {

            var baos: ByteArrayOutputStream? = null
            var base64: String? = null
            try {
                // A null bitmap skips encoding and the method returns null.
                if (bitmap != null) {
                    baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    baos.flush();
                    baos.close();
                    // Reading the bytes after close still works because closing a
                    // ByteArrayOutputStream has no effect on its buffer.
                    val bitData: ByteArray = baos.toByteArray();
                    base64 = Base64.encodeToString(bitData, Base64.NO_WRAP)
                }
            } catch (e: IOException) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos?.flush();
                        baos?.close();
                    }
                } catch (e: IOException) {
                    e.printStackTrace();
                }
            }
            return base64
        }

        //把base64转换成bitmap
        fun base64ToBitmap(base64Data: String?): Bitmap {
            // Base64.decode throws IllegalArgumentException on malformed input, and bytes that are
            // not an image hit the throw below, so both failures reach the caller as
            // IllegalArgumentException.
            val bytes = Base64.decode(base64Data, Base64.NO_WRAP)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw IllegalArgumentException("Data is not a decodable image")
        }

        /**
         * 保存bitmap为图片
         */
        fun saveFile(bitmap: Bitmap): File {
            // Every call writes to the same path, overwriting the image from the previous call.
            val myCaptureFile = File(
                Environment.getExternalStorageDirectory().toString() + "/zzzzzzzzzz.jpg"
            );
            try {
                BufferedOutputStream(FileOutputStream(myCaptureFile)).use { bos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                }
            } catch (ex: Exception) {
                HFQLogUtils.e(ex.message.toString())
            }
            return myCaptureFile;
        }

    }

}
