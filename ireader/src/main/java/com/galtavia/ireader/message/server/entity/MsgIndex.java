package com.galtavia.ireader.message.server.entity;

import android.os.Parcelable;

/**
 * Unread numbers of one kind of message, handed between screens.
 */
public interface MsgIndex extends Parcelable {
}
