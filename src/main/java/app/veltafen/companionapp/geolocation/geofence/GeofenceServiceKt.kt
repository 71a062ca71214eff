package app.veltafen.companionapp.geolocation.geofence
