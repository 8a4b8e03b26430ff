/*
 * Holds app-private storage paths built from the application context's cache and files
 * directories. The two base strings are computed when the object is first touched, so the
 * application context must be ready by then.
 */
package com.pririrex.ydl.utils

import androidx.annotation.Keep
import com.pririrex.ydl.ProjectApplication
import java.io.File

@Keep
object FilePath {

    val cachePath: String = ProjectApplication.getAppContext().cacheDir.absolutePath
    val filePath: String = ProjectApplication.getAppContext().filesDir.absolutePath

    /**
     * This path and COMPRESS_CACHE_PATH end with a slash, while modulePath does not.
     */
    val FORMAT_CACHE_PATH: String by lazy {
        "$cachePath/format/"
    }

    val COMPRESS_CACHE_PATH: String by lazy {
        "$cachePath/compress/"
    }

    /**
     * 模块化的路径
     * */
    val modulePath: String
        get() = filePath + File.separator + "module"
}
