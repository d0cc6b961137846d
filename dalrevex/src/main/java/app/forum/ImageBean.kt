/*
 * Gson-mapped image record pairing a file name and path with its id.
 */
package app.forum

import com.google.gson.annotations.SerializedName

data class ImageBean (
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_path")
    val filePath: String,
    @SerializedName("id")
    val id: Int
)
