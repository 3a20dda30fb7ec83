/*
 * Builds a carrier descriptor from the telephony service: a carrier label, the SIM country ISO and
 * the network country ISO, joined by "&#".
 */
package com.elnetro.utils

import android.content.Context
import android.telephony.TelephonyManager

import com.elnetro.Sheng

class SimOperatorUtils {
    companion object {
        fun getSimOperatorName(): String {
            val telManager =
                Sheng.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val operator = telManager.simOperator
            var simCountryIso = telManager.simCountryIso
            var isOperator: String
            var networkCountryIso = telManager.networkCountryIso
            // Empty ISO codes become a single space, so all three fields stay present, as in
            // "other&# &# ".
            if (StringUtils2.isEmpty(simCountryIso)) {
                simCountryIso = " "
            }
            if (StringUtils2.isEmpty(networkCountryIso)) {
                networkCountryIso = " "
            }
            if (telManager.simState == TelephonyManager.SIM_STATE_READY) {
                // Only when the SIM is ready is the operator code matched against the listed
                // codes; a code that matches none gives "other".
                isOperator = if (operator == "46001" || operator == "46006" || operator == "46009") {
                    // CHINA_UNICOM
                    "china_unicom"
                } else if (operator == "46000" || operator == "46002" || operator == "46004" || operator == "46007") {
                    // CHINA_MOBILE
                    "china_mobile"
                } else if (operator == "46003" || operator == "46005" || operator == "46011") {
                    // CHINA TELECOM
                    "china_telecom"
                } else if ("46020" == operator) {
                    "china_tietong"
                } else {
                    "other"
                }
            } else if (telManager.simState == TelephonyManager.SIM_STATE_ABSENT) {
                // An absent SIM, like every other state that is not ready, yields an empty string
                // instead of the three-field form.
                return ""
            } else {
                return ""
            }

            return isOperator + "&#" + simCountryIso + "&#" + networkCountryIso
        }
    }
}
