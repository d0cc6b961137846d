/*
 * Empty FileProvider subclass; it adds no behavior of its own.
 */
package com.galtavia.libbase.utils.file;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
