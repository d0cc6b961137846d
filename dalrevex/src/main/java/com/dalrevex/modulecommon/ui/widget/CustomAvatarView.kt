package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.config.AccountManager
import com.dalrevex.modulecommon.ext.loadFile

/** A user's round avatar. */
class CustomAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ImageFilterView(context, attrs) {
    init {
        roundPercent = 1f
        // Seen as a plain disc until the picture loads, or when it doesn't.
        setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_avatar_placeholder)
    }

    /** Shows the user's head; this view draws no avatar frame over it. */
    fun setAvatar(frameUrl: String?, headUrl: String?) = loadFile(context, headUrl)

    /**
     * Shows the avatar at [avatarUrl] (a path on the image host), with corners of [radius] px when
     * one is given; a tap opens the home page of the user [userId].
     */
    fun setUserInfo(userId: Int, avatarUrl: String?, radius: Float = 0f) {
        if (radius > 0f) {
            round = radius
        }
        loadFile(context, avatarUrl)
        setOnClickListener { AccountManager.openUserProfile(userId) }
    }

    fun setUserAvatar(userId: Int, avatarUrl: String?) = setUserInfo(userId, avatarUrl)
}
