/*
 * Builds the app's services as top-level provider lambdas, each building a fresh implementation on
 * every call and wiring its dependencies by calling other providers. Context-taking providers pass
 * the same Context down to the nested providers that need one. Nothing is cached, so two services
 * built together each get their own monitoring object. Providers may refer to ones declared
 * further down, because a lambda reads other properties only when it runs, after the file's
 * properties are initialized.
 */
package app.veltafen.companionapp.di

import android.content.Context

import app.veltafen.companionapp.actions.services.ActionService
import app.veltafen.companionapp.actions.services.DefaultActionService
import app.veltafen.companionapp.actions.services.DefaultPostEnrollmentService
import app.veltafen.companionapp.actions.services.PostEnrollmentService
import app.veltafen.companionapp.commands.apkinstall.DefaultInstallApkService
import app.veltafen.companionapp.commands.apkinstall.InstallApkService
import app.veltafen.companionapp.commands.certinstall.DefaultInstallCertService
import app.veltafen.companionapp.commands.certinstall.InstallCertService
import app.veltafen.companionapp.commands.pushfile.DefaultPushFileService
import app.veltafen.companionapp.commands.pushfile.PushFileService
import app.veltafen.companionapp.commands.remotecontrol.RemoteControlService
import app.veltafen.companionapp.commands.remotecontrol.ZohoRemoteControlService
import app.veltafen.companionapp.commands.remotecontrol.ZohoUnenrollmentCallback
import app.veltafen.companionapp.common.DefaultFileManagingService
import app.veltafen.companionapp.common.FileManagingService
import app.veltafen.companionapp.common.Mapper
import app.veltafen.companionapp.database.Geofence
import app.veltafen.companionapp.geolocation.geofence.AndroidGeofenceService
import app.veltafen.companionapp.geolocation.geofence.GeofenceService
import app.veltafen.companionapp.geolocation.geofence.firebase.GeofenceItem
import app.veltafen.companionapp.geolocation.geofence.mappers.FirebaseGeofenceToGeofenceMapper
import app.veltafen.companionapp.geolocation.geofence.mappers.GeofenceToAndroidGeofenceMapper
import app.veltafen.companionapp.geolocation.geofence.mappers.GeofenceToFirebaseGeofenceMapper
import app.veltafen.companionapp.geolocation.geofence.mappers.GeofenceTransitionMapperFactory
import app.veltafen.companionapp.geolocation.geofence.network.GeofenceTransition
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.companionapp.monitoring.MonitoringService
import app.veltafen.companionapp.monitoring.SentryMonitoringService
import app.veltafen.companionapp.network.ApiManager
import app.veltafen.eu.library.di.injectFeedbackService

import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Geofence as NativeGeofence
import com.zoho.assist.customer.deviceregistration.unenrollment.UnenrollmentCallback

/**
 * A central composition root for your app providing your dependency tree.
 *
 * Dependencies are created lazily, each time their provider is invoked.
 */
val injectInstallCertService: (Context) -> InstallCertService = { DefaultInstallCertService(it, injectMonitoringService(), injectFeedbackService(it), injectFileManagingService(it)) }

/**
 * Needs only the Context, with no monitoring, feedback or file manager.
 */
val injectInstallApkService: (Context) -> InstallApkService = { DefaultInstallApkService(it) }

/**
 * Same dependency set as the certificate installer, and the file manager gets a second, separate
 * monitoring instance from its own provider.
 */
val injectPushFileService: (Context) -> PushFileService = { DefaultPushFileService(it, injectMonitoringService(), injectFeedbackService(it), injectFileManagingService(it)) }

/**
 * A new instance per call, so callers that need one shared monitor must keep the returned object
 * themselves.
 */
val injectMonitoringService: () -> MonitoringService = { SentryMonitoringService() }

/**
 * Obtains the Play services geofencing client bound to the given Context.
 */
val injectGeofencingClient: (Context) -> GeofencingClient = { LocationServices.getGeofencingClient(it) }

/**
 * The client and the mapper to native geofences are combined here, so stored geofences are turned
 * into Play services geofences before registration.
 */
val injectGeofenceService: (Context) -> GeofenceService = { AndroidGeofenceService(it, injectGeofencingClient(it), injectGeofenceToAndroidGeofenceMapper(), injectMonitoringService(), injectFeedbackService(it)) }

/**
 * Converts a GeofenceItem into the stored Geofence type; the provider below maps the other way.
 */
val injectFirebaseGeofenceToGeofenceMapper: () -> Mapper<GeofenceItem, Geofence> = { FirebaseGeofenceToGeofenceMapper() }

val injectGeofenceToFirebaseGeofenceMapper: () -> Mapper<Geofence, GeofenceItem> = { GeofenceToFirebaseGeofenceMapper() }

/**
 * The output type is the Play services Geofence, imported as NativeGeofence to avoid clashing with
 * the database Geofence.
 */
val injectGeofenceToAndroidGeofenceMapper: () -> Mapper<Geofence, NativeGeofence> = { GeofenceToAndroidGeofenceMapper() }

/**
 * The Int is handed to a new GeofenceTransitionMapperFactory, and the mapper its create() returns
 * is what callers receive.
 */
val injectGeofenceTransitionMapperFactory: (Int) -> Mapper<NativeGeofence, GeofenceTransition> = { GeofenceTransitionMapperFactory(it).create() }

/**
 * The unenrollment callback carries its own monitoring instance, separate from the one passed as
 * the second argument.
 */
val injectRemoteControlService: () -> RemoteControlService = { ZohoRemoteControlService(injectRemoteControlUnenrollmentCallback(), injectMonitoringService()) }

/**
 * Exposed as the library's UnenrollmentCallback type rather than the concrete class.
 */
val injectRemoteControlUnenrollmentCallback: () -> UnenrollmentCallback = { ZohoUnenrollmentCallback(injectMonitoringService()) }

val injectFileManagingService: (Context) -> FileManagingService = { DefaultFileManagingService(it, injectMonitoringService()) }

/**
 * Unlike the other providers, this reads the ConfigHandler and ApiManager singletons when called,
 * so those must already be usable at that moment.
 */
val injectPostEnrollmentService: (Context) -> PostEnrollmentService = { DefaultPostEnrollmentService(it, injectFeedbackService(it), ConfigHandler.instance, ApiManager.instance.apiService) }

/**
 * Takes no Context and no dependencies.
 */
val injectActionService: () -> ActionService = { DefaultActionService() }
