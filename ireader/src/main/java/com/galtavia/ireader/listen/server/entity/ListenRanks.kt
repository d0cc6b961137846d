package com.galtavia.ireader.listen.server.entity

/** The audiobook's first fan, as its details carry it; no screen reads its fields. */
class FirstFansRank

/** The audiobook's first urger, as its details carry it; no screen reads its fields. */
class FirstUrgeRank
