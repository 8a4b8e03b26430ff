/*
 * Builds image output files inside a given directory and maps a module name to a JSON file under
 * FilePath.modulePath.
 */
package com.pririrex.ydl.utils

import java.io.File

/**
 * Creates the directory if needed and deletes any old file of that name. The File is returned even
 * if either step fails, because errors are only printed.
 */
private fun createImageOutFile(outName: String, cacheDir: String): File {
    val tempFile = File(cacheDir, outName)
    try {
        val dir = File(cacheDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        if (tempFile.exists()) {
            tempFile.delete()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return tempFile
}

/**
 * 压缩图片输出路径
 */
fun createImageCompressFile(cachePath: String): File {
    // The name is fixed, so each call deletes the previously compressed image in that directory.
    return createImageOutFile("compressed_image.jpg", cachePath)
}

/**
 * 图片输出路径
 */
fun createImageRandomFile(locationPath: String, cachePath: String): File {
    // For example, "shop" gives "shop_<current millis>.jpg", so repeated calls seldom collide.
    return createImageOutFile(locationPath + "_" + System.currentTimeMillis() + ".jpg",
        cachePath)
}

fun String.asModuleFile(): File {
    // For example, "home".asModuleFile() resolves to modulePath/home.json.
    return File(FilePath.modulePath, "${this}.json")
}
