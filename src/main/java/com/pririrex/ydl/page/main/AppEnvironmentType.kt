/*
 * Lists four environment choices, each pairing a numeric type with a display label, with companion
 * checks comparing an entry's declared type against 4.
 */
package com.pririrex.ydl.page.main

enum class AppEnvironmentType(val type: Int, val typeName: String) {
    LOCAL_HOST_3001(1, "本地3001环境"),
    LOCAL_HOST(2, "本地环境"),
    ONLINE_TEST_HOST(3, "线上测试环境"),
    ONLINE_HOST(4, "正式环境");

    companion object {
        @JvmStatic
        fun isFormalEnvironment(): Boolean = ONLINE_HOST.type == 4
        @JvmStatic
        private fun isFormalTestEnvironment(): Boolean = ONLINE_TEST_HOST.type == 4
        @JvmStatic
        private fun isLocalEnvironment(): Boolean = LOCAL_HOST.type == 4
        @JvmStatic
        private fun isLocal3000Environment(): Boolean = LOCAL_HOST_3001.type == 4
    }
}
