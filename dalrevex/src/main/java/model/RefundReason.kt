package model

/** A reason offered for refunding a scenic ticket, listed by its title. */
data class RefundReason(val title: String)
