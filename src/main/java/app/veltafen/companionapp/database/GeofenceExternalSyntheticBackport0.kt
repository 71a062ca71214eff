package app.veltafen.companionapp.database
