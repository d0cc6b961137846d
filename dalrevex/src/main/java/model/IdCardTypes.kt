package model

/** The kinds of identity document a scenic-ticket traveller is picked by (their titles are listed). */
class IdCardTypes {
    data class IdCardType(val title: String)
}
