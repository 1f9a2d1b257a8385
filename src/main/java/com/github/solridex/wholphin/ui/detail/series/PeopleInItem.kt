/*
 * Holds an item id with its list of people; by default the id is null and the list empty.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.Person
import java.util.UUID

data class PeopleInItem(
    val itemId: UUID? = null,
    val people: List<Person> = listOf(),
)
