/*
 * Turns a command proto into the public Command model: the proto is first run backwards through
 * the registry's converter to get an internal command, whose id, times, state and optional
 * clear-apps-data status are then copied onto a Command builder. Both the client's replies and the
 * service's incoming status updates go through toCommand, so a change here affects both paths.
 */
package com.google.android.gms.internal.amapi

import com.google.android.managementapi.commands.model.Command
import com.google.common.collect.ImmutableMap

/** Converter Utility to convert [CommandProto] to [Command]. */
object CommandConverter {

    fun toCommand(source: CommandProto): Command {
        // reverse() runs the registered converter in the proto-to-internal direction, and the !!
        // turns a null conversion result into a NullPointerException instead of a partly built
        // Command.
        val command = CommandConverterRegistry.converter.reverse().convert(source)!!

        return Command.builder()
            .apply {
                setCommandId(command.commandId)
                setCreateTime(TimeConverter.convert(command.createTime))
                setCompleteTime(TimeConverter.convert(command.completeTime))
                // The internal state is mapped by the position of its constant.
                setState(
                    when (command.state.ordinal) {
                        // For example, a state constant at position 3 yields COMPLETE, while
                        // position 0 or any position past 3 yields UNSPECIFIED.
                        1 -> Command.State.GENERIC_ERROR
                        2 -> Command.State.PENDING
                        3 -> Command.State.COMPLETE
                        else -> Command.State.UNSPECIFIED
                    }
                )
                // Only the clear-apps-data status case carries data across; every other case,
                // including no status being set, leaves the Command with its status cleared.
                when (command.statusCase) {
                    StatusCase.CLEAR_APPS_DATA_STATUS -> {
                        val statusMap = command.clearAppsDataStatus.statusMap
                        val perAppStatuses =
                            ImmutableMap.Builder<String, Command.ClearAppsDataStatus.PerAppStatus>()
                        // Keys come from a map, so no package appears twice and buildOrThrow below
                        // cannot fail on a duplicate; the result keeps the order in which the keys
                        // are iterated.
                        for (packageName in statusMap.keys) {
                            val appStatus = statusMap[packageName]
                            // An entry whose value is null is dropped, so the output map can be
                            // smaller than the input.
                            if (appStatus != null) {
                                // The per-app status is mapped by the position of its constant.
                                val perAppStatus =
                                    Command.ClearAppsDataStatus.PerAppStatus.builder()
                                        .setClearStatus(
                                            when (appStatus.status.ordinal) {
                                                // Positions 1 to 4 map in turn to SUCCESS,
                                                // APP_NOT_FOUND, APP_PROTECTED and API_LEVEL, and
                                                // position 0 or anything above 4 becomes
                                                // UNSPECIFIED.
                                                1 ->
                                                    Command.ClearAppsDataStatus.PerAppStatus
                                                        .ClearStatus.SUCCESS
                                                2 ->
                                                    Command.ClearAppsDataStatus.PerAppStatus
                                                        .ClearStatus.APP_NOT_FOUND
                                                3 ->
                                                    Command.ClearAppsDataStatus.PerAppStatus
                                                        .ClearStatus.APP_PROTECTED
                                                4 ->
                                                    Command.ClearAppsDataStatus.PerAppStatus
                                                        .ClearStatus.API_LEVEL
                                                else ->
                                                    Command.ClearAppsDataStatus.PerAppStatus
                                                        .ClearStatus.UNSPECIFIED
                                            }
                                        )
                                        .build()
                                perAppStatuses.put(packageName, perAppStatus)
                            }
                        }

                        setClearAppsDataStatus(
                            Command.ClearAppsDataStatus.builder()
                                .setStatusMap(perAppStatuses.buildOrThrow())
                                .build()
                        )
                    }
                    else -> clearStatus()
                }
            }
            .build()
    }
}
