package com.elnetro.utils

import com.elnetro.Sheng

import java.io.File

import kotlin.LazyThreadSafetyMode

import logconfig.Log4jConfig

import org.apache.log4j.Level
import org.apache.log4j.Logger

/**
 * Singleton that configures log4j to write into the app's external cache directory when first
 * used.
 */
class FileLog private constructor() {
    private var logFileName: String? = null

    init {
        initLogger()
    }

    private fun initLogger() {
        // Any failure is swallowed, which leaves logFileName null and the LogHolder logger unset.
        try {
            val configurator = Log4jConfig()
            val logPath1 = Sheng.getInstance().externalCacheDir.toString() + File.separator +"com.elnetro" + File.separator + "compeplivelog" + File.separator+"veco.log"
            configurator.setFileName(logPath1)
            configurator.setRootLevel(Level.DEBUG)
            // The root logger records DEBUG and above, but loggers under "com.elnetro" record
            // only ERROR and above.
            configurator.setLevel("com.elnetro", Level.ERROR)
            configurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n")
            // 1048576 bytes is 1 MiB.
            configurator.setMaxFileSize(1048576L)
            configurator.setImmediateFlush(true)
            configurator.configure()
            // This must run after configure() so the fetched logger uses the settings above.
            LogHolder.setLogger((Logger.getLogger("Log")))
            logFileName = configurator.getFileName()
        } catch (ex: Exception) {
        }
    }

    // Logging is disabled; the message is discarded.
    @JvmName("logDebug")
    fun logDebug(debug: String) {
    }

    // Logging is disabled; the message is discarded.
    fun logInfo(info: String) {
    }


    companion object {
        /**
         * The synchronized lazy delegate guarantees that initLogger runs only once, on first
         * access.
         */
        @get:JvmName("instanceValue")
        val instance: FileLog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileLog()
        }

        /** The same instance, for the callers that ask for it as getInstance(). */
        @JvmStatic
        fun getInstance(): FileLog = instance
    }
}
