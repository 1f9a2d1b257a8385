/*
 * Room table of Seerr servers, one row per URL by the unique index; id 0 lets the database assign
 * the key.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "seerr_servers", indices = [Index("url", unique = true)])
data class SeerrServer(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val url: String,
    val name: String?,
    val version: String?,
)
