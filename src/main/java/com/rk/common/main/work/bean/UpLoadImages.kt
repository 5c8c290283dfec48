/*
 * Carries an upload result: a success flag and a file path string.
 */
package com.rk.common.main.work.bean

data class UpLoadImages(
        var success: Boolean,
        var file_path: String
)
