/*
 * One product image record, held in ProductDetailsBean's images and details lists.
 */
package shop.bean

import com.google.gson.annotations.SerializedName

/**
 * Only filePath reads a renamed key, file_path.
 */
data class ProductImage(
    val created_at: String,
    val file_name: String,
    @SerializedName("file_path") val filePath: String,
    val file_size: Int,
    val id: Int,
    val product_id: Int,
    val sort: Int,
    val type: Int,
    val updated_at: String
)
