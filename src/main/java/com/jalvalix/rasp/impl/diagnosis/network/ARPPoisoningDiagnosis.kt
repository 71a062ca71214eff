package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Checks the ARP table for an ARP poisoning.<BR></BR>
 * The list of MAC/IP pair on the table must be unique: a MAC address paired with more than one IP
 * is reported.
 */
class ARPPoisoningDiagnosis(val context: Context) {

  fun run(): Boolean {
    // Disabled on API > 28
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
      return false
    }
    val ipList = ArrayList<String>()
    val macList = ArrayList<String>()
    return try {
      // The first line of /proc/net/arp is a header, and rows with fewer than four fields are
      // skipped.
      File("/proc/net/arp").bufferedReader().useLines { lines ->
        lines.forEachIndexed { index, line ->
          if (index > 0) {
            // The columns are padded with runs of spaces, with field 0 holding the IP and field 3
            // the MAC.
            val data = line.split(Regex(" +"))
            if (data.size >= 4 && data[3] != "00:00:00:00:00:00") {
              ipList.add(data[0])
              macList.add(data[3])
            }
          }
        }
      }
      if (ipList.isNotEmpty() && macList.isNotEmpty()) {
        arpPoisoningDetector(ipList, macList)
      } else {
        false
      }
    } catch (_: Exception) {
      // An unreadable table reports no poisoning.
      false
    }
  }

  private fun arpPoisoningDetector(ipList: List<String>, macList: List<String>): Boolean {
    for (i in macList.indices) {
      val currentMac = macList[i]
      val currentIP = ipList[i]
      for (index in i + 1 until macList.size) {
        val mac = macList[index]
        val ip = ipList[index]
        // A MAC that repeats with the same IP is not reported.
        if (mac == currentMac && ip != currentIP) {
          return true
        }
      }
    }
    return false
  }
}
