package app.column2

data class ColumnPropsBean(
    val column_reward: List<ColumnProps>,
    val column_props: List<ColumnProps>,
    val column_urge: List<ColumnProps>
)
