package app.core

interface SyncStep {

    suspend fun execute(
        exportScope: ExportCachingScope,
        parentScope: ExportCachingScope,
        session: SessionScope
    ): Any?

    val tag: String?
    val isEnabled: Boolean

    class SingleSyncStep(
        val name: String?,
        override val tag: String?,
        override val isEnabled: Boolean
    ) : SyncStep {
        // Copies the named value from the parent scope into the export scope under the tag, or the name if untagged.
        override suspend fun execute(
            exportScope: ExportCachingScope,
            parentScope: ExportCachingScope,
            session: SessionScope
        ): Any? {
            // A null name gives a null lookup key; lookup resolves through the parent scope.
            val value = parentScope.cache.getInherited(name?.toJsString(), parentScope)
            // The tag takes priority over the name; with both null, the key is null.
            val key = (tag ?: name)?.toJsString()
            exportScope.cache.assign(key, value, session)
            return value
        }
    }

    class ListSyncStep(
        override val tag: String?,
        override val isEnabled: Boolean
    ) : SyncStep {
        // With a tag, the whole parent cache is exported under it; otherwise each key/value pair is copied.
        override suspend fun execute(
            exportScope: ExportCachingScope,
            parentScope: ExportCachingScope,
            session: SessionScope
        ): Any? {
            if (tag != null) {
                exportScope.cache.assign(tag.toJsString(), parentScope.cache, session)
                return parentScope.cache
            } else {
                // Entries are read as pairs, key at index 0 and value at 1; shorter entries throw.
                for (entry in parentScope.cache.execute(parentScope) as Iterable<List<ScriptValue>>)
                    exportScope.cache.assign(entry[0], entry[1], session)
                // No single value was exported, so UndefinedValue is returned.
                return UndefinedValue
            }
        }
    }
}
