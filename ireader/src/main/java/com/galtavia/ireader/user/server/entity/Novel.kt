package com.galtavia.ireader.user.server.entity

/** The novel an audiobook is read from, as the audiobook's details carry it; no screen reads its fields. */
class Novel
