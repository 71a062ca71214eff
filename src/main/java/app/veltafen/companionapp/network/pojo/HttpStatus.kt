/*
 * Status values a server reply may carry in the response classes' nullable status fields.
 */
package app.veltafen.companionapp.network.pojo

enum class HttpStatus {
    OK,
    NOT_FOUND,
    NO_LICENCE_LEFT,
    AMAPI_PENDING
}
