/*
 * Request envelope for GetCancellationReasons, which carries no parameters.
 */
package ru.lannera.api.models

object CancellationReasonReq {
    class Args(
        clubId: String
    ) : BaseRequestWrapperJson<String>(
        clubId = clubId, method = "GetCancellationReasons"
    )
}
