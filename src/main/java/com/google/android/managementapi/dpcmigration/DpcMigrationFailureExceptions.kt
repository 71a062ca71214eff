package com.google.android.managementapi.dpcmigration

/** The migration failed because the app lacks the ACCESS_WIFI_STATE permission it needs on this API level. */
object DpcMigrationAccessWifiStatePermissionMissingException :
    DpcMigrationException("The migration failed because the app lacks the ACCESS_WIFI_STATE permission it needs on this API level.")

/** The migration failed because Android Device Policy is not installed. */
object DpcMigrationAndroidDevicePolicyNotInstalledException :
    DpcMigrationException("The migration failed because Android Device Policy is not installed.")

/** The migration failed because the device's API level is too low. */
object DpcMigrationApiLevelException :
    DpcMigrationException("The migration failed because the device's API level is too low.")

/** The migration failed because the device is still awaiting an earlier migration. */
object DpcMigrationAwaitingMigrationException :
    DpcMigrationException("The migration failed because the device is still awaiting an earlier migration.")

/** The migration failed because the token was made for another device. */
object DpcMigrationDeviceIdMismatchException :
    DpcMigrationException("The migration failed because the token was made for another device.")

/** The migration failed because the token names another DPC package. */
object DpcMigrationDpcPackageNameMismatchException :
    DpcMigrationException("The migration failed because the token names another DPC package.")

/** The migration failed because the token names another DPC signature. */
object DpcMigrationDpcPackageSignatureMismatchException :
    DpcMigrationException("The migration failed because the token names another DPC signature.")

/** The migration failed because the token was made for another management mode. */
object DpcMigrationManagementModeMismatchException :
    DpcMigrationException("The migration failed because the token was made for another management mode.")

/** The migration failed because the migration token has expired. */
object DpcMigrationTokenExpiredException :
    DpcMigrationException("The migration failed because the migration token has expired.")

/** The migration failed because the migration token could not be parsed. */
object DpcMigrationTokenParseException :
    DpcMigrationException("The migration failed because the migration token could not be parsed.")

/** The migration failed because the migration token's signature is not valid. */
object DpcMigrationTokenSignatureException :
    DpcMigrationException("The migration failed because the migration token's signature is not valid.")

/** The migration failed because of an unknown error. */
object DpcMigrationUnknownException :
    DpcMigrationException("The migration failed because of an unknown error.")

/** The migration failed because removing configured Wi-Fi networks was requested on a company-owned device. */
object DpcMigrationWifiRemovalRequestedOnCompanyOwnedDeviceException :
    DpcMigrationException("The migration failed because removing configured Wi-Fi networks was requested on a company-owned device.")
