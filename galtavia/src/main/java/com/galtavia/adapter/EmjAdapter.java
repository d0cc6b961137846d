package com.galtavia.adapter;

import github.ll.emotionboard.data.PageFactory;

/**
 * The page layout of the comment boards' emoticon pack (lines and rows of a page).
 */
public class EmjAdapter<T> extends PageFactory<T> {
}
