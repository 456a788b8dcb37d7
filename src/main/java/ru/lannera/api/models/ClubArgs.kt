/*
 * Wraps a "GetClub" request whose parameter is the given club id.
 */
package ru.lannera.api.models

class ClubArgs(clubId: String) : BaseRequestWrapperJson<String>(
    method = "GetClub",
    parameters = clubId
)
