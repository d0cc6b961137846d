/*
 * Gson model that maps the column_reward, column_props and column_urge JSON arrays into three
 * lists of ColumnProps.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class ColumnPropsBean(
    @SerializedName("column_reward")
    val columnReward: List<ColumnProps>,
    @SerializedName("column_props")
    val columnProps: List<ColumnProps>,
    @SerializedName("column_urge")
    val columnUrge: List<ColumnProps>
)
