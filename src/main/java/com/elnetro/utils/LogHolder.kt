/*
 * Holds the one process-wide Logger that FileLog's setup installs.
 */
package com.elnetro.utils

import org.apache.log4j.Logger

object LogHolder {
    private var logger: Logger? = null

    fun setLogger(log: Logger) {
        logger = log
    }
}
