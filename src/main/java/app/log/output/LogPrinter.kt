/*
 * Writes any value's string form to the debug log under tag LogPrinter; null prints as "null".
 */
package app.log.output

import android.util.Log

object LogPrinter {
    @JvmStatic
    fun print(value: Any?) {
        Log.d("LogPrinter", value.toString())
    }
}
