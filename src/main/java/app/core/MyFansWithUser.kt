/*
 * Pairs a MyFansEntity with a UserEntity so both can be handled as one value.
 */
package app.core

import com.sytevel.feature.db.model.MyFansEntity
import com.sytevel.feature.db.model.UserEntity

data class MyFansWithUser(
    val fan: MyFansEntity,
    val user: UserEntity,
)
