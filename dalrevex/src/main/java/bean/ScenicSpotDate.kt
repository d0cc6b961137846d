package bean

/** A bookable day of a scenic ticket ("yyyy-MM-dd") and its price that day. */
data class ScenicSpotDate(val date: String, val price: Double)
