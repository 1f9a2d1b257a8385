// Stand-in for the TV launcher's TV provider (the authority android.media.tv, absent under Robolectric): keeps the
// channels and programs written through TvContract's URIs in an in-memory SQLite database, one table per kind
// (channel, preview_program, watch_next_program) with the columns TvContract names, so an app's writes can
// be read back. Register it with Robolectric.setupContentProvider(StubTvProvider::class.java, TvContract.AUTHORITY).
package stub.tvprovider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.tv.TvContract
import android.net.Uri

class StubTvProvider : ContentProvider() {
    private val db = SQLiteDatabase.create(null)

    override fun onCreate(): Boolean {
        // A table per kind of row, with the columns its TvContract class names (numbers kept as numbers, as there).
        for ((table, contract) in mapOf(
            "channel" to TvContract.Channels::class.java, "preview_program" to TvContract.PreviewPrograms::class.java,
            "watch_next_program" to TvContract.WatchNextPrograms::class.java,
        )) {
            val columns =
                contract.fields
                    .filter { it.name.startsWith("COLUMN_") }
                    .map { it.isAccessible = true; it.get(null) as String }
                    .distinct()
            db.execSQL(
                "CREATE TABLE $table (${TvContract.BaseTvColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "${columns.joinToString { "$it NUMERIC" }})",
            )
        }
        return true
    }

    override fun getType(uri: Uri): String? = null

    /** The table of a TvContract URI, and the selection it implies: its row id, if it names one, and ?channel=. */
    private fun target(uri: Uri, selection: String?, args: Array<String>?): Triple<String, String?, Array<String>?> {
        val implied = listOfNotNull(
            uri.pathSegments.getOrNull(1)?.let { TvContract.BaseTvColumns._ID to it },
            uri.getQueryParameter("channel")?.let { TvContract.PreviewPrograms.COLUMN_CHANNEL_ID to it },
        )
        val where =
            (implied.map { "${it.first} = ?" } + listOfNotNull(selection?.let { "($it)" }))
                .joinToString(" AND ")
                .ifEmpty { null }
        return Triple(uri.pathSegments[0], where, (implied.map { it.second } + args.orEmpty()).toTypedArray())
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        args: Array<String>?,
        sortOrder: String?,
    ): Cursor {
        val (table, where, whereArgs) = target(uri, selection, args)
        return db.query(table, projection, where, whereArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val (table) = target(uri, null, null)
        return ContentUris.withAppendedId(
            Uri.Builder().scheme("content").authority(TvContract.AUTHORITY).appendPath(table).build(),
            db.insertOrThrow(table, null, values!!),
        )
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (table, where, whereArgs) = target(uri, selection, args)
        return db.update(table, values!!, where, whereArgs)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (table, where, whereArgs) = target(uri, selection, args)
        return db.delete(table, where, whereArgs)
    }
}
