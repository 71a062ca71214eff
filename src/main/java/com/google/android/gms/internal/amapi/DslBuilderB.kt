/*
 * Gives an ApiEventBuilder a narrow surface: nine setters pass their value to the builder method
 * of the same name, and build returns the ApiEvent from the builder's zzn().
 */
package com.google.android.gms.internal.amapi

class DslBuilderB private constructor(
    private val builder: ApiEventBuilder
) {
    companion object {
        /**
         * The constructor is private, so wrap is the only way to get an instance, and it keeps a
         * reference to the given builder.
         */
        fun wrap(builder: ApiEventBuilder): DslBuilderB = DslBuilderB(builder)
    }

    fun build(): ApiEvent = builder.zzn()

    fun setLayer(value: ApiLayer) { builder.setLayer(value) }
    fun setNestedApiDetails(value: ApiDetails) { builder.setNestedApiDetails(value) }
    fun setMigrationEventType(value: MigrationEventType) { builder.setMigrationEventType(value) }
    fun setNestedDeviceEvent(value: DeviceEvent) { builder.setNestedDeviceEvent(value) }
    fun setFirstString(value: String) { builder.setFirstString(value) }
    fun setSecondString(value: String) { builder.setSecondString(value) }
    fun setNestedManagementEvent(value: ManagementEvent) { builder.setNestedManagementEvent(value) }
    fun setNestedConfigEvent(value: ConfigEvent) { builder.setNestedConfigEvent(value) }
    fun setNestedApiPayload(value: ApiPayload) { builder.setNestedApiPayload(value) }
}
