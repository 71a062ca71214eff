package com.google.android.managementapi.commands

import com.google.android.managementapi.commands.model.Command

/** Listener for status changes of commands issued through [LocalCommandClient]. */
interface CommandListener {
  /** Called with the command each time Android Device Policy reports a change of its status. */
  fun onCommandStatusChanged(command: Command)
}
