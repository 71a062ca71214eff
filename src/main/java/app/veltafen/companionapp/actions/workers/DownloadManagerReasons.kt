/*
 * Links each reason a download can pause or fail for to a string resource that holds its message.
 * The names match the ERROR_ and PAUSED_ reason constants of Android's DownloadManager.
 */
package app.veltafen.companionapp.actions.workers

import app.veltafen.companionapp.R

enum class DownloadManagerReasons(val resource: Int) {
    ERROR_CANNOT_RESUME(R.string.download_worker_error_cannot_resume),
    ERROR_DEVICE_NOT_FOUND(R.string.download_worker_error_device_not_found),
    ERROR_FILE_ALREADY_EXISTS(R.string.download_worker_error_file_already_exists),
    ERROR_FILE_ERROR(R.string.download_worker_error_file_error),
    ERROR_HTTP_DATA_ERROR(R.string.download_worker_error_http_data_error),
    ERROR_INSUFFICIENT_SPACE(R.string.download_worker_error_insufficient_space),
    ERROR_TOO_MANY_REDIRECTS(R.string.download_worker_error_too_many_redirects),
    ERROR_UNHANDLED_HTTP_CODE(R.string.download_worker_error_unhandled_http_code),
    /**
     * ERROR_UNKNOWN and PAUSED_UNKNOWN are separate fallbacks, one for errors and one for pauses.
     */
    ERROR_UNKNOWN(R.string.download_worker_error_unknown),
    PAUSED_QUEUED_FOR_WIFI(R.string.download_worker_paused_queued_for_wifi),
    PAUSED_WAITING_FOR_NETWORK(R.string.download_worker_paused_waiting_for_network),
    PAUSED_WAITING_TO_RETRY(R.string.download_worker_paused_waiting_to_retry),
    PAUSED_UNKNOWN(R.string.download_worker_paused_unknown)
}
