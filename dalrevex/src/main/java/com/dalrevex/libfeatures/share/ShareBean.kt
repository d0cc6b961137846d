/*
 * Mutable holder of the text, link, image path and novel id to share.
 */
package com.dalrevex.libfeatures.share

data class ShareBean(
    var title: String,
    var content: String,
    var link: String,
    var imagUrl: String,
    var novelId: Int
)
