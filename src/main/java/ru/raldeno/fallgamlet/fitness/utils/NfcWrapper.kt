/*
 * Binds NFC foreground dispatch to one activity at a time, so tags with the listed technologies
 * are delivered to that activity. startDispatch releases any earlier activity, stores the new one
 * with its default adapter and enables dispatch, while stopDispatch disables it and clears both
 * fields.
 */
package ru.raldeno.fallgamlet.fitness.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import ru.raldeno.fallgamlet.fitness.data.ExceptionLogger

class NfcWrapper {
    private var adapter: NfcAdapter? = null
    private var activity: Activity? = null

    private fun setupForegroundDispatch() {
        try {
            // Returns quietly when the device has no NFC adapter or no activity is bound.
            val ad: NfcAdapter = adapter ?: return
            val aActivity: Activity = activity ?: return
            // SINGLE_TOP lets the tag intent reach the running top activity through onNewIntent
            // instead of starting a new instance.
            val intent = Intent(aActivity, aActivity.javaClass).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pendingIntent = PendingIntent.getActivity(aActivity, 0, intent, 0)
            val filters = arrayOfNulls<IntentFilter>(1)
            filters[0] = IntentFilter().apply {
                addAction(NfcAdapter.ACTION_TECH_DISCOVERED)
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            // A tag must support every technology in one inner array, and matching any one array
            // is enough.
            val techList = arrayOf(
                arrayOf("android.nfc.tech.NfcA"),
                arrayOf("android.nfc.tech.NfcA", "android.nfc.tech.MifareClassic"),
                arrayOf("android.nfc.tech.Ndef")
            )
            ad.enableForegroundDispatch(aActivity, pendingIntent, filters, techList)
        } catch (e: Exception) {
            ExceptionLogger.putException(e)
        }
    }

    private fun stopForegroundDispatch() {
        val aActivity: Activity = activity ?: return
        val ad: NfcAdapter = adapter ?: return
        ad.disableForegroundDispatch(aActivity)
    }

    fun startDispatch(activity: Activity) {
        // Stopping first releases dispatch on the previous activity before its fields are
        // overwritten.
        stopDispatch()
        this.activity = activity
        adapter = NfcAdapter.getDefaultAdapter(activity)
        setupForegroundDispatch()
    }

    fun stopDispatch() {
        stopForegroundDispatch()
        adapter = null
        activity = null
    }
}
